/*
 * Builds an action bar from a string-array resource that names, slot by slot, which widget goes
 * where, and gives it a background image chosen from app configuration. Construction inflates the
 * data-binding layout, fills the left, middle and right slots through createView, adds the layout
 * to itself and posts one background pass; some bars also register on RxBus for later config
 * events. Compose state holders shared with the created composables let callers toggle icon colour
 * and visibility after construction.
 */
package cn.com.elrotor.mobile.common.actionbar.views

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.AppConfigFinishEvent
import cn.com.elrotor.composebase.theme.AppTheme
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams
import cn.com.elrotor.mobile.common.actionbar.composables.ActionBarAvatar
import cn.com.elrotor.mobile.common.actionbar.composables.ActionBarCheckAllComposable
import cn.com.elrotor.mobile.common.actionbar.composables.ActionBarImageLogoComposable
import cn.com.elrotor.mobile.common.actionbar.composables.ActionBarTitleComposable
import cn.com.elrotor.mobile.common.actionbar.composables.ActionBarTodaySignComposable
import cn.com.elrotor.mobile.common.actionbar.composables.ActionBarVideoComposable
import cn.com.elrotor.mobile.common.actionbar.composables.renderMessageIcon
import cn.com.elrotor.mobile.common.actionbar.composables.renderNewsPaperIcon
import cn.com.elrotor.mobile.common.actionbar.composables.renderSearchBar
import cn.com.elrotor.mobile.common.actionbar.composables.SearchLayoutComposable
import cn.com.elrotor.mobile.common.actionbar.utils.setViewBackground
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.databinding.ActionBarBinding
import cn.com.elrotor.mobile.common.utils.Tools

/**
 * Takes its layout entirely from params: style selects the slot array, and the show flags control
 * the status-bar spacer, event registration and background choice.
 */
class ActionBar(context: Context?, private var params: ActionBarParams) : LinearLayout(context) {
    /**
     * Set during init by inflateViews, so it is non-null once construction returns.
     */
    var binding: ActionBarBinding? = null
    /**
     * Compose state read by the composables built in createView; changing a value recomposes only
     * the widgets that received it, here the search bar of type search_without_theme.
     */
    private val searchVisibility = mutableStateOf(true)
    /**
     * avatarVisibility and avatarIconWhite reach only the avatar_without_theme widget; other
     * avatar types ignore their setters.
     */
    private val avatarVisibility = mutableStateOf(true)
    /**
     * Shared by both the search_without_theme and search entries, so one call recolours both.
     */
    private val searchIconWhite = mutableStateOf(false)
    private val avatarIconWhite = mutableStateOf(false)

    fun setAvatarIconWhite(isWhite: Boolean) {
        avatarIconWhite.value = isWhite
    }

    fun setAvatarVisibility(isShow: Boolean) {
        avatarVisibility.value = isShow
    }

    fun setSearchIconWhite(isWhite: Boolean) {
        searchIconWhite.value = isWhite
    }

    fun setSearchVisibility(isShow: Boolean) {
        searchVisibility.value = isShow
    }

    @OptIn(ExperimentalFoundationApi::class)
    private fun createView(viewType: String): View? {
        // The two classic view types are returned directly; every other string, known or not,
        // yields a ComposeView, with unknown ones rendering nothing.
        if ("smart_layout" == viewType) {
            return ActionBarSmartLayout(context)
        }
        if ("city_select" == viewType) {
            return ActionBarCitySelect(context)
        }
        val view = ComposeView(context)
        view.setContent {
            AppTheme() {
                when (viewType) {
                    "todaysign" -> ActionBarTodaySignComposable()
                    "check_all" -> ActionBarCheckAllComposable()
                    "avatar_without_theme" -> {
                        ActionBarAvatar(
                            isPureBg = false,
                            iconWhite = avatarIconWhite,
                            avatarVisibility = avatarVisibility
                        )
                    }
                    "avatar" -> ActionBarAvatar()
                    "avator_xiang_wen" -> {
                        ActionBarAvatar(
                            isPureBg = false,
                            defaultAvatar = R.mipmap.xiangwen_user_head
                        )
                    }
                    "video" -> ActionBarVideoComposable()
                    "title" -> {
                        // Falls back to a fixed sample title when params carries an empty or null
                        // title.
                        ActionBarTitleComposable(
                            title = if (!TextUtils.isEmpty(params.title.value)) params.title.value else "示例资讯"
                        )
                    }
                    "title_without_theme" -> {
                        ActionBarTitleComposable(
                            title = if (!TextUtils.isEmpty(params.title.value)) params.title.value else "示例资讯",
                            selected = false
                        )
                    }
                    "message" -> renderMessageIcon()
                    "search_without_theme" -> {
                        renderSearchBar(
                            isPureBg = false,
                            iconWhite = searchIconWhite,
                            searchVisibility = searchVisibility
                        )
                    }
                    "search" -> renderSearchBar(
                        iconWhite = searchIconWhite
                    )
                    "search_xiang_wen" -> renderSearchBar(
                        isPureBg = false,
                        isXiangWen = true
                    )
                    "image_logo" -> ActionBarImageLogoComposable()
                    "newspaper" -> renderNewsPaperIcon()
                    "search_layout" -> SearchLayoutComposable()
                    else -> return@AppTheme
                }
            }

        }
        return view
    }

    init {
        // The resource must hold at least seven entries, one per slot from left1 to right2, or
        // inflateViews fails with an index error; a null context fails here too.
        val actionBarConfig = context!!.resources.getStringArray(params.style)
        inflateViews(actionBarConfig)
        if (!params.showCity || params.showSearch) {
            // Bars without a city selector, and bars showing search, receive the app-config event;
            // other bars get just the single call posted at the end of inflateViews.
            RxBus.getInstance().register(this);
        }
    }

    /**
     * Invoked by RxBus for registered bars and once from inflateViews for every bar; each call
     * starts a fresh asynchronous image load.
     */
    @Subscribe
    public fun onAppConfigFinish(event: AppConfigFinishEvent?) {
        // Nothing happens unless showBackground is set, and a bar without showSearch gets no
        // background either, so the one combination left unregistered in init, city without
        // search, is one this handler ignores anyway.
        if (!params.showBackground) return
        if (params.showSearch && params.showCity) {
            // With both search and city shown, the remote Android background from app config wins;
            // backgroundRes is the fallback while that config is absent.
            if (null != AppConfigInstance.appConfigData?.newsTopBg?.bgAndroid) {
                setViewBackground(
                    AppConfigInstance.appConfigData?.newsTopBg?.bgAndroid!!,
                    this
                )
            } else {
                setViewBackground(params.backgroundRes, this)
            }

        } else if (params.showSearch) {
            setViewBackground(params.backgroundRes, this)
        }
    }

    /**
     * 依据字符串数组资源中声明的配置，在这里加载Action_bar 上面应该出现的控件
     */
    private fun inflateViews(actionBarConfig: Array<String>) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false so the slots can be filled first; the root is added to
        // this layout only at the end.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.action_bar, this,
            false
        )
        // A spacer as tall as the status bar goes at index 0, ahead of the bar's other children.
        if (params.showBack) {
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Tools.getStatusBarHeight(context)
            )
            val view = LinearLayout(context)
            view.layoutParams = layoutParams
            binding!!.root.addView(view, 0)
        }

        // Each array index maps to one fixed container; an empty entry leaves that container
        // untouched.
        if (!TextUtils.isEmpty(actionBarConfig[0])) {
            binding!!.left1.setVisibility(VISIBLE)
            binding!!.left1.addView(createView(actionBarConfig[0]))
        }
        if (!TextUtils.isEmpty(actionBarConfig[1])) {
            binding!!.left2.setVisibility(VISIBLE)
            binding!!.left2.addView(createView(actionBarConfig[1]))
        }
        if (!TextUtils.isEmpty(actionBarConfig[2])) {
            binding!!.left3.setVisibility(VISIBLE)
            binding!!.left3.addView(createView(actionBarConfig[2]))
        }
        if (!TextUtils.isEmpty(actionBarConfig[3])) {
            // search_layout 放入 rest，其余放入中间区域
            if ("search_layout".equals(actionBarConfig[3], ignoreCase = true)) {
                // Unlike the other slots, neither rest nor middleView has its visibility changed
                // here.
                binding!!.rest.addView(createView(actionBarConfig[3]))
            } else {
                binding!!.middleView.addView(createView(actionBarConfig[3]))
            }
        }
        if (!TextUtils.isEmpty(actionBarConfig[4])) {
            if (createView(actionBarConfig[4]) != null) {
                binding!!.right0.setVisibility(VISIBLE)
                binding!!.right0.addView(createView(actionBarConfig[4]))
            }
        }
        if (!TextUtils.isEmpty(actionBarConfig[5])) {
            if (createView(actionBarConfig[5]) != null) {
                binding!!.right1.setVisibility(VISIBLE)
                binding!!.right1.addView(createView(actionBarConfig[5]))
            }
        }
        if (!TextUtils.isEmpty(actionBarConfig[6])) {
            binding!!.right2.setVisibility(VISIBLE)
            if (createView(actionBarConfig[6]) != null) {
                binding!!.right2.addView(createView(actionBarConfig[6]))
            }
        }
        addView(binding!!.root)

        // Posted rather than called directly, so the first background pass runs later from the
        // view's message queue; every bar gets this call whether or not it registered on RxBus.
        post {
            onAppConfigFinish(AppConfigFinishEvent())
        }
    }
}
