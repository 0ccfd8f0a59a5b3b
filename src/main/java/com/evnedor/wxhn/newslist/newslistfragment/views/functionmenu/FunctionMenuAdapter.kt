/*
 * Binds each menu entry to a cell with its picture and title, sizes the cell from the screen
 * width, and on tap logs an analytics event for three column IDs before navigating by the entry's
 * router. convert runs for each bound cell, so setItemWidth reads the display metrics again on
 * every bind.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.functionmenu

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import cn.com.elrotor.mobile.common.db.tables.NewsMenu
import cn.com.elrotor.mobile.common.router.IntentUtil
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evnedor.wxhn.newslist.R

class FunctionMenuAdapter(private val glide: RequestManager, layoutResId: Int, data: List<NewsMenu>) : BaseQuickAdapter<NewsMenu, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: NewsMenu) {
        glide
                .load(item.pic)
                .into(helper.c(
                        R.id.item_sideslip_img) as ImageView)

        // Width depends on the whole list size, not on the position, so every cell in one list
        // gets the same width.
        setItemWidth(helper, data.size)

        helper.a(R.id.item_sideslip_tv, item.Title)

        helper.f.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The entry is looked up when the tap happens, using layoutPosition, rather than
                // taken from the item captured at bind time.
                val newsMenu = data[helper.layoutPosition]
                val map = HashMap<String, String>()
                map["title"] = newsMenu.Title
                // Only these three column IDs log an event; any other ID skips logging and just
                // navigates.
                when(newsMenu.ColumnID){
                    "3015"->{
                        Monitor.getInstance().onEvent("xiangfan_function", map)
                    }
                    "3527"->{
                        Monitor.getInstance().onEvent("xiangshiting_function", map)
                    }
                    "3634"->{
                        Monitor.getInstance().onEvent("hezhangzhi_function", map)
                    }
                }
                IntentUtil.navigate(mContext, newsMenu.router)
            }
        })
    }

    private fun setItemWidth(holder: BaseViewHolder, size: Int) {
        val itemView = holder.convertView
        val layoutParams = itemView.layoutParams
        val windowManager = mContext.getSystemService(
                Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        windowManager.getDefaultDisplay().getMetrics(dm)
        val screenWidth = dm.widthPixels
        var itemWidth = 0
        // Fewer than four entries share the screen equally: 1080 px with 3 entries gives 360 px
        // each. Four or more are each a quarter, 270 px, so six entries span 1620 px, past the
        // screen width.
        if (size < 4) {
            itemWidth = screenWidth / size
            layoutParams.width = itemWidth
        } else {
            itemWidth = screenWidth / 4
            layoutParams.width = itemWidth
        }
        itemView.layoutParams = layoutParams
    }
}
