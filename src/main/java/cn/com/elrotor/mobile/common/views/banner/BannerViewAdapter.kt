/*
 * A PagerAdapter that turns each News_ad into one banner page: it inflates
 * item_news_banner_layout, fills in the tag, title and image, and routes a click through
 * IntentUtil. Each page object is the inflated view itself, so isViewFromObject compares by
 * identity and destroyItem removes that view. getData exposes the item list, and BannerView uses
 * it to size and update its dots.
 */
package cn.com.elrotor.mobile.common.views.banner

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import cn.com.elrotor.mobile.base.util.CommonTools
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.router.IntentUtil

import kotlinx.android.synthetic.main.item_news_banner_layout.view.*

import java.util.ArrayList

class BannerViewAdapter(private val context: Context, private var items: ArrayList<News_ad>, private val is43: Boolean) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val newsItem: News_ad = items[position]
        val view = inflater.inflate(R.layout.item_news_banner_layout, container, false)
        // ADType holds the string that NewsBannerModel.saveNewsAds stored from isAtlas; a
        // non-numeric value throws NumberFormatException here.
        val type = Integer.valueOf(newsItem.ADType)
        val adTag = newsItem.tag

        view.ad_rl.visibility = View.VISIBLE
        // The tag block appears only for a non-empty tag. A null or empty tag hides ad_rl
        // entirely.
        if(!TextUtils.isEmpty(adTag)){
            view.ad_rl.visibility = View.VISIBLE
            view.ad_tag_tv.text = adTag
            view.ad_tag_tv.visibility = View.VISIBLE
        }else{
            view.ad_rl.visibility = View.GONE
        }
        view.ad_title.text = items[position].ADName
        val imageUrl = items[position].ImgUrl
        val imageView = view.news_banner_img
        // default_pic serves as both the placeholder and the error image.
        CommonTools.loadImage(context, imageUrl, imageView, R.drawable.default_pic, R.drawable.default_pic)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The item is read at click time, so after replaceItems the click follows whatever
                // item now sits at this position.
                val newsAd = items[position]
                IntentUtil.navigate(context, newsAd.getRouter())
            }
        })
        container.addView(view)
        return view
    }

    /**
     * The contents are replaced in place, so the list returned by getData sees the new items.
     */
    fun replaceItems(data: ArrayList<News_ad>) {
        items.clear()
        items.addAll(data)
    }

    fun getData(): List<News_ad> {
        return items
    }
}
