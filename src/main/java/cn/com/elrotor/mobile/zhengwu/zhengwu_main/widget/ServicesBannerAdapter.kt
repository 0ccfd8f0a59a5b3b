/*
 * Supplies one banner page per News_ad to a ViewPager. Each page is inflated from
 * item_service_banner_layout, shows the ad's image with default_pic as both placeholder and error
 * image, and shows its ADName as the title. Tapping a page opens the ad's router through
 * IntentUtil. The inflated view itself is the key object for the pager: instantiateItem adds it to
 * the container and returns it, isViewFromObject compares by identity, and destroyItem removes
 * that same view. The page count always equals the list size.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import cn.com.elrotor.mobile.base.widget.VocTextView
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.zhengwu.R

class ServicesBannerAdapter(private var mContext: Context, private var items: List<News_ad>) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity works because instantiateItem returns the very view it added to the container.
        return view === obj
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.item_service_banner_layout, container, false)
        var url = items[position].ImgUrl
        val bannerIV = view.findViewById<View>(R.id.services_banner_img) as ImageView
        CommonTools.loadImage(
            mContext, url, bannerIV,
            R.drawable.default_pic, R.drawable.default_pic
        )
        view.setOnClickListener {
            // The ad is looked up again at tap time through the captured position, so it reads
            // whatever the items list holds at that index then.
            var banner = items[position]

            IntentUtil.startRouter(mContext, banner.getRouter())
        }
        // banner 的title
        val tv: VocTextView = view.findViewById(R.id.service_banner_title)!!
        tv.setText(items[position].ADName)

        // PagerAdapter expects instantiateItem to add the page to the container itself before
        // returning its key.
        container.addView(view)
        return view
    }
}
