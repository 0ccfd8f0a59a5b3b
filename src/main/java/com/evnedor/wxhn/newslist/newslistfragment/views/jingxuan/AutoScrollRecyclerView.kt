/*
 * Scrolls a horizontal list back and forth on its own. A timer nudges the list a few pixels per
 * tick, onScrollStateChanged reverses direction at either end, and touches pause the timer and
 * restart it after a delay. manager is set only in startAutoScroll, so that call must come before
 * any scroll-state change.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 精选的自动滚动轮播的RecycleView
 */
class AutoScrollRecyclerView(mContext: Context, attrs: AttributeSet?): RecyclerView(mContext, attrs) {
    private lateinit var manager: LinearLayoutManager
    private var disposable: Disposable? = null
    /**
     * -1 means setItemCount has not been called yet, and onAttachedToWindow then does not start
     * the timer.
     */
    private var itemCount = -1
    private var scrollForward = true
    /**
     * Created without a Looper argument, so it posts to the thread that constructed the view.
     */
    private val restartHandler = Handler()
    private val restartTask = Runnable { startAutoScroll() }

    /**
     * 停止自动滚动的方法
     */
    private fun stopAutoScroll(){
        disposable?.let {
            if (!it.isDisposed){
                it.dispose()
                disposable = null
            }
        }
    }

    /**
     * 开始自动滚动的方法
     */
    fun startAutoScroll(){
        // Any running timer is disposed first. Repeated calls from setItemCount, attach or the
        // touch restart therefore never leave two timers scrolling at once.
        disposable?.let {
            if (!it.isDisposed)
                it.dispose()
        }
        manager = getLayoutManager() as LinearLayoutManager
        // The first tick comes after 1000 ms, then one every 50 ms; at 10 px per tick that is
        // about 200 px per second. observeOn moves the scroll calls onto the main thread.
        disposable = Observable.interval(1000, 50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(t: Long?) {
                        if (scrollForward)
                            smoothScrollBy(10, 0)
                        else
                            smoothScrollBy(-10, 0)
                    }

                })
    }

    /**
     * 当触屏时暂停停滚
     * 触屏后延迟500ms重新开始自动滚动
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A press stops scrolling at once; releasing or cancelling the touch schedules a single
        // restart 500 ms later.
        val action = ev?.actionMasked
        if (action == MotionEvent.ACTION_DOWN){
            // Dropping a pending restart here means a second press within 500 ms of release keeps
            // the list still.
            restartHandler.removeCallbacks(restartTask)
            stopAutoScroll()
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartHandler.removeCallbacks(restartTask)
            restartHandler.postDelayed(restartTask, 500)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (itemCount != -1)
            startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        // Cancels a restart still pending from a recent touch, so it cannot start the timer after
        // detach.
        restartHandler.removeCallbacks(restartTask)
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (scrollForward){
            // For example, with 5 items the direction flips once position 4 is fully visible, and
            // flips back once position 0 is fully visible again.
            if (manager.findLastCompletelyVisibleItemPosition() == (itemCount - 1)){
                scrollForward = false
            }
        } else{
            if (manager.findFirstCompletelyVisibleItemPosition() == 0){
                scrollForward = true
            }
        }
    }

    /**
     * 设置列表View中的条目数量
     */
    fun setItemCount(itemCount: Int){
        this.itemCount = itemCount
        startAutoScroll()
    }
}
