/*
 * Deprecated RecyclerView adapter that draws each BaseComposableModel through the composable
 * service registered for its class name in NewsListComposableServiceManager. getItemViewType gives
 * every position its own view type, and onCreateViewHolder turns that view type back into a list
 * index to build the row's view. onBindViewHolder then fills the row's ComposeView with the item
 * inside XhnTheme. onPause, onResume and onDestroy pass the host's lifecycle on to the shared
 * VideoPlayer.
 */
package com.evnedor.wxhn.newslist.willremove.basenewslist

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.NewsListComposableServiceManager
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.base.recyclerview.BaseRecyclerViewAdapter
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.videoplayer.VideoPlayer

@Deprecated("")
open class BaseNewsListRecyclerViewAdapter(items: List<BaseComposableModel>) : BaseRecyclerViewAdapter() {
    companion object {
        /**
         * Example: position 3 gets view type 100003, and onCreateViewHolder reads mItems[3]; a
         * view type is valid only while that index still exists in the list.
         */
        const val VIEW_TYPE_OFFSET = 100000//viewType与列表位置之间的偏移量
    }

    init {
        // Constructor items are appended to the base class's list.
        mItems.addAll(items)
    }


    override fun getItemCount(): Int {
        //mItems可能为null
        return if (mItems != null && mItems.size > 0) {
            mItems.size
        } else 0
    }

    /**
     * The list reference is replaced rather than copied, and every row is redrawn because no diff
     * is computed.
     */
    override fun setItems(mItems: List<BaseComposableModel>) {
        this.mItems = mItems
        notifyDataSetChanged()
    }

    fun getItem(position: Int): BaseComposableModel {
        return mItems[position]
    }

    // the list's video rows play in the shared player: it follows the page's lifecycle
    fun onPause() {
        VideoPlayer.getInstance().pausePlayback()
    }

    fun onResume() {
        VideoPlayer.getInstance().resumePlayback()
    }

    fun onDestroy() {
        VideoPlayer.getInstance().releasePlayer()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        Logcat.D("Marlow1","onCreateViewHolder")
        // Since each position has a distinct view type, a holder built here is only reused for
        // that same position.
        val item = mItems[viewType - VIEW_TYPE_OFFSET]
        val views= NewsListComposableServiceManager.getService(item.javaClass.name)!!.createView(
            item,parent.context)
        views.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BaseViewHolder(views)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Positions past the end of the list are ignored, leaving the holder's content as it was.
        if (position < mItems.size){
            val item=mItems[position]
            val views=NewsListComposableServiceManager.getService(item.javaClass.name)
            // Items without a registered service fall back to the base binding; a serviced row is
            // drawn again for the item now at its position, which a refresh may have replaced.
            if (views==null){
                super.onBindViewHolder(holder, position)
            } else {
                (holder.itemView as? ComposeView)?.setContent { XhnTheme { views.composeItem(item) } }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        //viewType为位置加上偏移量
        return VIEW_TYPE_OFFSET + position
    }
}
