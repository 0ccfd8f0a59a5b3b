/*
 * A bottom popup where the user picks at most one role and any number of interest tags, then
 * confirms or skips. onCreate wires the buttons, loads the header images, copies the role and tag
 * lists out of data, and renders both grids. It then observes the stored user settings, marks
 * matching entries selected and re-renders. Selection lives on the model objects, and each item
 * view's isSelected only mirrors it. Confirm joins the selected ids and submits them; skip can
 * reset the role first, then logs an event.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.asLiveData
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.smartcard.SmartCardUtils
import cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardDialogData
import cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardRole
import cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardTag
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.BottomPopupView

/**
 * @Description 订阅卡片UI
 */
@SuppressLint("ViewConstructor")
class SmartCardDialogView(
    context: Context,
    var data: SmartCardDialogData,
    private val isMenuClick: Boolean = false,
    private val postEventOnSkip: Boolean = false
) : BottomPopupView(context) {
    /**
     * Lazy lookups need the popup content already inflated; they are first touched in onCreate,
     * and the !! throws if an id is absent from the layout.
     */
    private val confirmButton by lazy {
        popupContentView.findViewById<Button>(R.id.btn_confirm)!!
    }
    private val interestsGrid by lazy {
        popupContentView.findViewById<GridLayout>(R.id.grid_interests)!!
    }
    private val rolesGrid by lazy {
        popupContentView.findViewById<GridLayout>(R.id.grid_roles)!!
    }
    /**
     * Both lists are filled in onCreate before any rendering. They are new ArrayLists, but the
     * elements are the same objects held by data, so selection flags set here are also visible
     * through data.
     */
    private lateinit var roleList: ArrayList<SmartCardRole>
    private lateinit var interestList: ArrayList<SmartCardTag>

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
        // When opened from a menu, the skip button gets a different label but keeps the same skip
        // handler.
        if(isMenuClick) {
            popupContentView.findViewById<TextView>(R.id.btn_skip)!!.text = "取消"
        }
        popupContentView.findViewById<View>(R.id.btn_skip)!!.setOnClickListener {
            onSkipClick(it)
        }
        Glide.with(context).asDrawable().load(data.role?.image?:"").apply(RequestOptions()).into(popupContentView.findViewById<ImageView>(R.id.iv_role)!!)
        Glide.with(context).asDrawable().load(data.tag?.image?:"").apply(RequestOptions()).into(popupContentView.findViewById<ImageView>(R.id.iv_tag)!!)
        popupContentView.findViewById<TextView>(R.id.tv_role)!!.text = data.role?.text?:""
        // A null role, tag or inner list yields an empty list, so its grid renders nothing and
        // that group cannot enable confirm.
        roleList = ArrayList(data.role?.data ?: emptyList())
        interestList = ArrayList(data.tag?.data ?: emptyList())
        renderRoles(roleList)

        renderInterests(interestList)
        updateConfirmButton()
        // 初始化用户配置
        SmartCardUtils.readUserSettings().asLiveData().observe(this@SmartCardDialogView){
            val userRoleId = it.first
            val tagIds = it.second
            var needUpdate = false
            roleList.firstOrNull { itt -> itt.id == userRoleId }?.let {
                it.selected = true
                needUpdate = true
            }
            tagIds.split(",").let {
                interestList.forEach { tag ->
                    if (it.contains(tag.id)) {
                        needUpdate = true
                        tag.isSelected = true
                    }
                }
            }
            // Re-render only when something matched, avoiding a needless rebuild of both grids.
            if(needUpdate) {
                renderRoles(roleList)
                renderInterests(interestList)
                updateConfirmButton()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.smart_card_dialog_view

    /**
     * Caps the popup at 90% of the screen, e.g. 2000 px gives 1800.
     */
    override fun getMaxHeight(): Int {
        return (Tools.getScreenHeight(context) * 0.9).toInt()
    }

    /**
     * Confirm is enabled as soon as either group has a selection; it needs not both.
     */
    private fun updateConfirmButton() {
        val hasRole = roleList.any { it.selected }
        val hasInterest = interestList.any { it.isSelected }
        confirmButton.isEnabled = hasRole || hasInterest
    }

    /**
     * Example: role r1 plus tags t1 and t3 submits ("r1", "t1,t3", false, true). With no role the
     * id is an empty string, and a tag with a null id contributes an empty entry.
     */
    private fun onConfirmClick(view: View) {
        val roleSelect = roleList.firstOrNull { it.selected }
        val interestSelect =
            interestList.filter { it.isSelected }.joinToString(",") { it.id.orEmpty() }
        SmartCardUtils.submitUserRole(roleSelect?.id.orEmpty(), interestSelect, false, true)
        dismiss()
    }

    /**
     * The reset runs only when postEventOnSkip is set; the event is logged and the popup dismissed
     * either way.
     */
    private fun onSkipClick(view: View) {
        if (postEventOnSkip) {
            SmartCardUtils.resetUserRole(isSkip = true, postEvent = true)
        }
        Monitor.getInstance().onEvent("smartcard_dingyue_skip")
        dismiss()
    }

    /**
     * The model flag is flipped first so the view state and the confirm check both read the new
     * value.
     */
    private fun onInterestClick(interest: SmartCardTag, view: View) {
        interest.isSelected = !interest.isSelected
        view.isSelected = interest.isSelected
        updateConfirmButton()
    }

    /**
     * 点击角色
     */
    private fun onRoleClick(
        viewRoleMap: MutableMap<View, SmartCardRole>,
        roleList: MutableList<SmartCardRole>,
        view: View,
    ) {
        // Works as a single choice that can be undone. With A selected, clicking A clears
        // everything; clicking B clears A and selects B. A view missing from the map does nothing.
        val currentRole = viewRoleMap[view] ?: return
        val targetSelected = currentRole.selected
        //重置所有角色
        roleList.forEach {
            it.selected = false
        }
        if (!targetSelected) {//原先没选，选上；原先选了，都去掉
            currentRole.selected = true
        }
        // Every child is refreshed from the map, since selecting one role can deselect another.
        rolesGrid.children.forEach {//刷新ui
            val role = viewRoleMap[it]
            it.isSelected = role?.selected ?: false
        }
        updateConfirmButton()
    }

    /**
     * 渲染兴趣标签
     */
    private fun renderInterests(interests: MutableList<SmartCardTag>) {
        // Clearing first makes a re-render, such as the one from the settings observer, replace
        // the items rather than append duplicates.
        interestsGrid.removeAllViews()
        val inflater = LayoutInflater.from(context)
        interests.forEach { interest ->
            val buttonView =
                inflater.inflate(R.layout.item_interest_card, rolesGrid, false) as LinearLayout
            val titleTv = buttonView.findViewById<TextView>(R.id.tv_interest_title)!!
            titleTv.text = interest.name
            buttonView.isSelected = interest.isSelected
            buttonView.setOnClickListener {
                onInterestClick(interest, it)
            }
            // Width 0 with a weight-1 column spec lets the items in a row share the width equally.
            buttonView.layoutParams = GridLayout.LayoutParams().apply {
                width = 0
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                setMargins(
                    context.resources.getDimensionPixelOffset(R.dimen.x7),
                    context.resources.getDimensionPixelOffset(R.dimen.x8),
                    context.resources.getDimensionPixelOffset(R.dimen.x7),
                    context.resources.getDimensionPixelOffset(R.dimen.x8)
                )
            }
            interestsGrid.addView(buttonView)
        }
    }

    /**
     * 渲染角色列表
     */
    private fun renderRoles(roles: MutableList<SmartCardRole>) {
        rolesGrid.removeAllViews()
        val inflater = LayoutInflater.from(context)
        // The map is rebuilt on every render and captured by that render's click handlers, so it
        // always matches the views currently in the grid.
        val viewRoleMap = mutableMapOf<View, SmartCardRole>()
        roles.forEach { role ->
            // 加载单个按钮的布局并设置文本和点击事件
            val buttonView =
                inflater.inflate(R.layout.item_role_card, rolesGrid, false) as LinearLayout
            val titleTv = buttonView.findViewById<TextView>(R.id.tv_role_title)!!
            val subTitleTv = buttonView.findViewById<TextView>(R.id.tv_role_subtitle)!!
            titleTv.text = role.name
            subTitleTv.text = role.description
            buttonView.isSelected = role.selected
            buttonView.layoutParams = GridLayout.LayoutParams().apply {
                width = 0
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                setMargins(
                    context.resources.getDimensionPixelOffset(R.dimen.x5),
                    context.resources.getDimensionPixelOffset(R.dimen.x7),
                    context.resources.getDimensionPixelOffset(R.dimen.x5),
                    context.resources.getDimensionPixelOffset(R.dimen.x7)
                )
            }
            viewRoleMap[buttonView] = role
            buttonView.setOnClickListener { onRoleClick(viewRoleMap, roles, it) }
            rolesGrid.addView(buttonView)
        }
    }
}
