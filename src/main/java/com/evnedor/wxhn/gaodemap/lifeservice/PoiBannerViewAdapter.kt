/*
 * Pages a ViewPager through a list of photos: instantiateItem builds one center-cropped ImageView
 * per position, captions it with the photo's name, fills it with Glide from the photo's url and
 * returns that view as the page key.
 */
package com.evnedor.wxhn.gaodemap.lifeservice

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

/**
 * The pages of a place's picture banner, one picture a page.
 */
class PoiBannerViewAdapter(private val context: Context, private val photos: ArrayList<Photo>) : PagerAdapter() {
    override fun getCount(): Int = photos.size

    /**
     * The page key is the view itself, so an identity comparison is enough, and destroyItem casts
     * the key back to a View to remove it.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.contentDescription = photos[position].name
        Glide.with(context).load(photos[position].url).into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
