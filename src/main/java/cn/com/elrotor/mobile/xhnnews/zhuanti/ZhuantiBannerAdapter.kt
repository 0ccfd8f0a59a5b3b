/*
 * Feeds a ViewPager with one image page per banner entry, inflating each page on demand and
 * opening that banner's router when the page is tapped. The pager tracks each page by the inflated
 * View itself: instantiateItem adds it and returns it, isViewFromObject compares against it with
 * ==, and destroyItem removes it.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_banner
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnnews.R

class ZhuantiBannerAdapter(var mContext: Context, var data: List<Zhuanti_banner>) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the View that instantiateItem returned, so the cast holds.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.item_zhuanti_banner_layout, container, false)
        CommonTools.loadImage(mContext, data.get(position).ImgUrl, view.findViewById<View>(R.id.zhengwu_banner_img) as ImageView, R.drawable.default_pic, R.drawable.default_pic)
        // The listener captures position, so each page opens the banner at the index it was built
        // for.
        view.setOnClickListener {
            openBannerRouter(position, it)
        }
        // Inflation used attachToRoot false, so this call is what attaches the page to the pager.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * 打开轮播图地址页面
     */
    private fun openBannerRouter(position: Int, view: View) {
        // The banner is read as a BaseViewModel, and only its router is used for navigation.
        val model: BaseViewModel = data[position]
        IntentUtil.startRouter(mContext, model.router)
    }

}
