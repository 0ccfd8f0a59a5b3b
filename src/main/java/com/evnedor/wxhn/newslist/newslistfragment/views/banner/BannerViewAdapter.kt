/*
 * Pages ads in a loop: the page count is the ad count times loopMultiplier, and every pager
 * position folds back to an ad index by modulo. One BannerItemView per ad index is kept in
 * itemViews so that stopAll and startPlayback can reach live views. instantiateItem registers new
 * views, setPrimaryItem plays the page that became primary, and destroyItem drops an entry. Each
 * item view receives the GoNextInterface so it can ask the banner to advance.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.banner

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.com.elrotor.mobile.common.db.tables.News_ad
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview.BannerItemView
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview.vocvideoview.VocVideoView

class BannerViewAdapter(
    private val context: Context,
    private val data: ArrayList<News_ad>,
    private val goNextInterface: VocVideoView.GoNextInterface,
    private val playTime: Int
) : PagerAdapter() {
    /**
     * Keyed by ad index, not pager position, so with 3 ads positions 1 and 4 share one entry and
     * the latest view wins.
     */
    var itemViews: HashMap<Int, BannerItemView> = HashMap()

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    val loopMultiplier: Int = 50
    private var primaryPosition: Int? = null

    /**
     * Refills the list passed to the constructor in place, so every other holder of that list sees
     * the new ads.
     */
    fun replaceData(data: ArrayList<News_ad>){
        this.data.clear()
        this.data.addAll(data)
    }

    fun stopAll(){
        Log.d("VocVideoView","stop all")
        // 停止播放所有View
        itemViews.forEach{
            it.value.pauseVideo()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        // Removes the entry only if it still points to this view, since a newer page for the same
        // ad index may already have taken the slot.
        if (itemViews[getRealPosition(position)] === `object`) {
            itemViews.remove(getRealPosition(position))
        }
    }

    override fun getCount(): Int {
        // A single ad is not looped; zero ads give 0 pages, and 3 ads give 150.
        if (data!!.size == 1) {
            return 1
        }
        return data!!.size * loopMultiplier
    }

    @Synchronized
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val realPosition = getRealPosition(position)
        val itemView = BannerItemView(container!!.context, goNextInterface)
        // An older view for this ad index is paused before the new one takes its slot.
        if (itemViews[realPosition] != null) {
            Log.d("VocVideoView","pause$"+data[realPosition].ADName +itemViews[realPosition] )
            itemViews[realPosition]?.pauseVideo()
        }
        Log.d("VocVideoView","IteminstantiateItem."+position+data[realPosition].ADName+itemView.vocVideoView)
        itemViews[realPosition] = itemView
        itemView!!.setData(data!![realPosition])
        container!!.addView(itemView as View?)
        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        Log.d("VocVideoView","setPrimaryItem"+data[getRealPosition(position)].ADName+(container.findViewById<View>(R.id.video_view) as VocVideoView).toString())
        // ViewPager sets the primary item repeatedly during layout, so playback starts only when
        // the position actually changes.
        if (primaryPosition == null || primaryPosition != position) {
            itemViews[getRealPosition(position)] = `object` as BannerItemView
            if (itemViews[getRealPosition(position)] != null) {
                itemViews[getRealPosition(position)]?.playVideo()
            }
            primaryPosition = position
            Log.d("VocVideoView","setPrimaryItem successfully."+data[getRealPosition(position)].ADName+(container.findViewById<View>(R.id.video_view) as VocVideoView))
        }
    }

    fun startPlayback(position: Int) {
        if (itemViews.isNotEmpty()) {
            Log.d("VocVideoView","start"+position+data[getRealPosition(getRealPosition(position))].ADName )
            if (itemViews[getRealPosition(position)] != null) {
                itemViews[getRealPosition(position)]?.playVideo()
            }
        }
    }

    fun getData(): List<News_ad> {
        return data
    }

    fun getRealPosition(position: Int): Int {
        // Empty data returns 0 instead of dividing by zero; otherwise 31 with 3 ads gives 1.
        return if (data.size == 0) 0 else position % data.size
    }
}
