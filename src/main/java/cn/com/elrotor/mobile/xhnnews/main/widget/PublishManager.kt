/*
 * Builds, once at construction, a popup that lists publish entries and opens the chosen entry's
 * url through an ARouter web route. The entries come from JSON stored in SharedPreferencesTools
 * when present, otherwise from a built-in three-entry list. The popup is placed right-aligned just
 * below a ViewFlipper button, which is switched to child 1 while the popup shows and back to child
 * 0 when it closes. showPopupFrom sets that button, so it must run before the first showPopup
 * call, which reads the lateinit field.
 */
package cn.com.elrotor.mobile.xhnnews.main.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.base.util.CommonTools
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.Publish
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.main.widget.commonpop.CommonPopupWindow
import cn.com.elrotor.mobile.xhnnews.main.widget.commonpop.PublishRvAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken

class PublishManager constructor(private val mContext: Context) {
    fun getContext(): Context {
        return mContext
    }

    private lateinit var btnPublish: ViewFlipper
    /**
     * Read from the x120 dimension in init before the popup is built, because both the builder and
     * the placement math use it.
     */
    private val popupWidth: Int
    private lateinit var publishPopupWindow: CommonPopupWindow
    /**
     * Fallback entries used when no publish data has been stored.
     */
    private fun getPublishList(): ArrayList<Publish> {
        val datas = ArrayList<Publish>()
        datas.add(Publish("投诉", "0", "xhnscheme://openComplaintsPage"))
        datas.add(Publish("目击者", "1", "xhnscheme://openWitnessSubmitPage"))
        datas.add(Publish("湘影投稿", "2", "xhnscheme://openXiangYingSubmitPage"))
        return datas
    }

    private fun initPublishPop() {
        publishPopupWindow = CommonPopupWindow.Builder(mContext)
                //设置PopupWindow布局
                .setView(R.layout.publish_pop_layout)
                //设置宽高
                .setWidthAndHeight(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置动画
                .setAnimationStyle(R.style.publish_pop_anim_style)
                //设置PopupWindow里的子View及事件
                .setViewOnclickListener(object : CommonPopupWindow.ViewInterface {
                    override fun getChildView(view: View, layoutResId: Int) {
                        val dataList: List<Publish>
                        val isPubStart: Boolean
                        // 有发布按钮数据，直接拿这个数据解析
                        val dataString = SharedPreferencesTools.getPublishData()
                        // A non-empty stored string is parsed as a Publish list, and the adapter
                        // gets false as its last flag. Otherwise the built-in list is used with
                        // true.
                        if (!TextUtils.isEmpty(dataString)) {
                            dataList = GsonUtils.fromLocalJson(dataString, object : TypeToken<ArrayList<Publish?>?>() {}.type)
                            isPubStart = false
                        } else {
                            dataList = getPublishList()
                            isPubStart = true
                        }
                        val recyclerView = view.findViewById<View>(R.id.publish_recyclerview) as RecyclerView
                        val adapter: BaseQuickAdapter<Publish, BaseViewHolder> = PublishRvAdapter(R.layout.item_publish_pop_layout, dataList, isPubStart)
                        recyclerView.setHasFixedSize(true)
                        recyclerView.layoutManager = LinearLayoutManager(getContext())
                        // A tap opens the item's url in the web route, closes the popup and passes
                        // the tapped view to setEnableDelay.
                        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                            ARouter.getInstance()
                                    .build("/social_sdk_library/web")
                                    .withString("url", (adapter.data[position] as Publish).url)
                                    .navigation()
                            publishPopupWindow.dismiss()
                            CommonTools.setEnableDelay(view)
                        }
                        recyclerView.adapter = adapter
                    }
                })
                //设置外部是否可以触摸
                .setOutsideTouchable(true)
                .create()

        // 设置关闭监听
        publishPopupWindow.setOnDismissListener { btnPublish!!.displayedChild = 0 }
    }

    fun showPopup(contentView: View) {
        val location = IntArray(2)
        btnPublish.getLocationOnScreen(location)
        btnPublish.displayedChild = 1
        // x puts the popup's right edge at the button's right edge plus the x2 offset, and y puts
        // its top at the button's bottom. For example, a button at x 900 with width 100,
        // popupWidth 360 and x2 of 2 gives x 642, so the popup spans 642 to 1002.
        publishPopupWindow.showAtLocation(contentView, Gravity.START or Gravity.TOP, location[0] - popupWidth + btnPublish.width + mContext.resources.getDimensionPixelOffset(R.dimen.x2), location[1] + btnPublish.height)
    }

    fun showPopupFrom(contentView: View, newBtnPublish: ViewFlipper) {
        val location = IntArray(2)
        // The new anchor replaces the stored one, so later showPopup calls and the dismiss
        // listener use this button.
        btnPublish = newBtnPublish
        btnPublish.getLocationOnScreen(location)
        btnPublish.displayedChild = 1
        publishPopupWindow.showAtLocation(contentView, Gravity.START or Gravity.TOP, location[0] - popupWidth + btnPublish.width + mContext.resources.getDimensionPixelOffset(R.dimen.x2), location[1] + newBtnPublish.height)
    }

    init {
        popupWidth = mContext.resources.getDimensionPixelOffset(R.dimen.x120)
        initPublishPop()
    }
}
