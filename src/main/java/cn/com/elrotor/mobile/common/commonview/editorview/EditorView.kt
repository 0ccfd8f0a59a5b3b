/*
 * A horizontal card strip that advances by itself. The constructor sets up a horizontal
 * LinearLayoutManager and an adapter. setDataToView copies the view model's items into the
 * adapter, picks one of three title modes from isRelated and isPush, and starts rotation.
 * startPlay runs an RxJava interval on the main thread that scrolls to the next card every three
 * seconds, or back to the first card. The single subscription is kept in disposable, disposed on
 * restart, detach and destroy, and restarted on attach. The "more" click opens the list that
 * matches the current mode.
 */
package cn.com.elrotor.mobile.common.commonview.editorview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.commonview.editorview.recyclerview.MainEditorRecyclerViewAdapter
import cn.com.elrotor.mobile.common.databinding.ItemLeaderEditorBinding
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 主编推荐
 */
@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class EditorView(context: Context, isAddEasySwipeMenuLayout: Boolean) :
    BaseCustomView<ItemLeaderEditorBinding, EditorViewModel>(context, isAddEasySwipeMenuLayout),
    View.OnClickListener {
    private val RELATED_TITLE = "相关文章"
    private val PUSH_TITLE = "要闻推送"
    private val EDITOR_TITLE = "主编推荐"
    /**
     * Holds the running interval subscription. onSubscribe sets it, and startPlay disposes the old
     * one first, so at most one timer drives the list.
     */
    var disposable: Disposable? = null
    private val newsService: INewsService
    /**
     * Created once in init; setDataToView replaces its items on every bind.
     */
    var mainEditorRecyclerViewAdapter: MainEditorRecyclerViewAdapter

    override fun onRootClick(rootView: View) {}
    private fun startPlay() {
        // Both onAttachedToWindow and setDataToView call startPlay, so the old timer is stopped
        // here to keep ticks from stacking.
        if (disposable != null) {
            disposable!!.dispose()
        }
        // With zero or one card there is nothing to rotate, so no new timer starts; any old one
        // was already disposed above.
        if (viewModel!!.items.size < 2){
            return
        }
        // First tick after 3 seconds, then every 3 seconds. Ticks arrive on the main thread, so
        // the RecyclerView can be touched directly.
        Observable.interval(3, 3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                fun tick(aLong: Long) {

                    if (viewModel == null && viewModel!!.items == null){
                        return
                    }
                    // The target is the card after the first visible one. If nothing is visible,
                    // findFirstVisibleItemPosition gives -1, so i is 0 and the branch below
                    // scrolls to position 0.
                    val i =
                        (dataBinding!!.recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition() + 1
                    // With 4 items, i = 4 gives 4 % 4 == 0, so once the last card has been shown
                    // the list jumps back to the start. Every other tick smooth scrolls to the
                    // next card.
                    if (i % viewModel!!.items!!.size == 0) {
                        dataBinding!!.recyclerView.scrollToPosition(0)
                    } else {
                        // Snapping to start lines the target card's leading edge up with the
                        // list's start, so each tick shows one whole card at the left.
                        val smoothScroller: LinearSmoothScroller = object :
                            LinearSmoothScroller(getContext()) {
                            override fun getHorizontalSnapPreference(): Int {
                                return SNAP_TO_START
                            }
                        }
                        smoothScroller.targetPosition = i % viewModel!!.items!!.size
                        dataBinding!!.recyclerView.layoutManager!!
                            .startSmoothScroll(smoothScroller)
                    }
                }

                // Keeps the handle so startPlay, onDetachedFromWindow and onDestroy can cancel
                // this timer.
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // An interval emits Long values, but the observer is typed Any, so the value is
                // cast back before tick.
                override fun onNext(aLong: Any) {
                    tick((aLong as Number).toLong())
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Detaching disposed the timer, so rotation restarts whenever the view returns to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPlay()
    }

    override fun setViewLayoutId(): Int {
        return R.layout.item_leader_editor
    }

    override fun onClick(v: View) {
        // The title is read back from the label, so it is the text that setDataToView chose for
        // the current mode.
        if (v.id == R.id.get_more2) {
            val title = dataBinding!!.titleLabel.labelTitle.text.toString()
            val service =
                VocServiceLoader.load(
                    INewsListFragmentService::class.java
                )
            // isRelated is checked before isPush, the same order setDataToView uses, so the list
            // that opens matches the title shown.
            if (viewModel!!.isRelated) {
                service.openHuati(title, viewModel!!.huatiId)
            } else {
                if (viewModel!!.isPush) {
                    //要闻推送
                    service.openPushList(title)
                } else {
                    newsService.openEditorList(context, title)
                }
            }
        }
    }

    /**
     * Same cleanup as on detach; disposing an already disposed Disposable has no effect, so both
     * paths can run.
     */
    override fun onDestroy() {
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    override fun setDataToView(data: EditorViewModel) {
        // The items are copied from viewModel into a new list, so the adapter does not share the
        // view model's ArrayList.
        mainEditorRecyclerViewAdapter.setItems(ArrayList<BaseComposableModel>().apply {
            viewModel!!.items.forEach {
                add(it)
            }
        })
        dataBinding!!.titleLabel.getMoreLayout.visibility = View.VISIBLE
        dataBinding!!.titleLabel.getMoreLayout.setOnClickListener(this)
        // Order of modes: related, then push, then editor picks. Only push mode shows push_marker
        // and push_view and hides listSubLine.
        if (data.isRelated) {
            dataBinding!!.titleLabel.labelTitle.text = RELATED_TITLE
            dataBinding!!.titleLabel.root.findViewById<View>(R.id.push_marker)!!.visibility = View.GONE
            dataBinding!!.titleLabel.root.findViewById<View>(R.id.push_view)!!.visibility = View.GONE
            dataBinding!!.listSubLine.visibility = View.VISIBLE
        } else {
            if (data.isPush) {
                dataBinding!!.titleLabel.labelTitle.text = PUSH_TITLE
                dataBinding!!.titleLabel.root.findViewById<View>(R.id.push_marker)!!.visibility = View.VISIBLE
                dataBinding!!.titleLabel.root.findViewById<View>(R.id.push_view)!!.visibility = View.VISIBLE
                dataBinding!!.listSubLine.visibility = View.GONE
            } else {
                dataBinding!!.titleLabel.root.findViewById<View>(R.id.push_marker)!!.visibility = View.GONE
                dataBinding!!.titleLabel.labelTitle.text = EDITOR_TITLE
                dataBinding!!.titleLabel.root.findViewById<View>(R.id.push_view)!!.visibility = View.GONE
                dataBinding!!.listSubLine.visibility = View.VISIBLE
            }
        }
        // Restarts rotation so the timer follows the new item count, including stopping it when
        // fewer than two items remain.
        startPlay()
    }

    init {
        newsService = VocServiceLoader.load(INewsService::class.java)
        mainEditorRecyclerViewAdapter =
            MainEditorRecyclerViewAdapter()
        dataBinding!!.titleLabel.getMoreLayout.isClickable = true
        dataBinding!!.titleLabel.getMoreLayout.setOnClickListener(this)
        // startPlay casts this layout manager to LinearLayoutManager, so replacing it with another
        // type would break rotation.
        val leaderLayoutManager = LinearLayoutManager(getContext())
        leaderLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding!!.recyclerView.layoutManager = leaderLayoutManager
        dataBinding!!.recyclerView.adapter = mainEditorRecyclerViewAdapter
    }
}
