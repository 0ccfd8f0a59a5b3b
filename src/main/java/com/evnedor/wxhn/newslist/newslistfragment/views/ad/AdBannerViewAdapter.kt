/*
 * Supplies one AdBannerItemView per Welcome_ad to a ViewPager and remembers each created view by
 * its data position, so it can be played or paused later. instantiateItem records views in
 * itemViews, setPrimaryItem starts the video of the page that becomes primary, and stopAll pauses
 * every recorded view. Pager positions pass through toRealPosition before every lookup.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.ad

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import cn.com.elrotor.mobile.common.db.tables.Welcome_ad

import com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview.vocvideoview.VocVideoView

/**
 * data is the caller's list, not a copy, so setData2 also changes the list held by whoever passed
 * it in.
 */
class AdBannerViewAdapter(private val context: Context,
                          private var data:ArrayList<Welcome_ad>, private val goNextInterface: VocVideoView.GoNextInterface, private val picturePlayTime:Int) : PagerAdapter() {
    /**
     * Keyed by real data position; an entry is replaced whenever its position is instantiated
     * again.
     */
    var itemViews:HashMap<Int,AdBannerItemView>
    /**
     * 需要放大的倍数
     */
    val loopFactor = 1
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var lastPosition: Int? = null

    init{
        itemViews = HashMap()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * A view already stored for the same position is paused before the new one takes its place, so
     * an old video does not keep playing off screen.
     */
    @Synchronized
    override fun instantiateItem(container: ViewGroup, loopPosition: Int): Any {
        val realPosition = toRealPosition(loopPosition)
        val itemView = AdBannerItemView(container.context,goNextInterface)
        if(itemViews[realPosition]!=null) {
            itemViews[realPosition]!!.pauseVideo()
        }
        itemViews[realPosition] = itemView
        itemView.setData(data[realPosition])
        container.addView(itemView)
        return itemView
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        super.setPrimaryItem(container, position, any)
        // ViewPager calls setPrimaryItem repeatedly for the same page, so the lastPosition check
        // limits playVideo to the first call after the primary page changes.
        if (lastPosition == null || lastPosition != position) { //防止多次加载同一个位置的item

            if(itemViews[toRealPosition(position)]!=null) {
                itemViews[toRealPosition(position)]!!.playVideo()
            }
            lastPosition = position
        }
    }

    /**
     * Clears and refills the existing list in place instead of replacing the reference.
     */
    fun setData2(data: ArrayList<Welcome_ad>) {
        this.data.clear()
        this.data.addAll(data)
    }

    fun getData(): List<Welcome_ad> {
        return data
    }

    fun pauseItem(currentItem: Int) {
        if(itemViews.isNotEmpty()&&itemViews[toRealPosition(currentItem)]!=null) {
            itemViews[toRealPosition(currentItem)]!!.playVideo()
        }
    }

    fun stopAll(){
        Log.d("VocVideoView","stop all")
        for((key,item) in itemViews){
            item.pauseVideo()
        }
    }

    /**
     * 把循环位置换算成数据中的实际位置
     */
    fun toRealPosition(position: Int): Int {
        // Empty data maps every position to 0. Otherwise the position wraps, so with three ads
        // position 4 becomes 1.
        return if (data.size == 0) {
            0
        } else {
            position % data.size
        }
    }
}
