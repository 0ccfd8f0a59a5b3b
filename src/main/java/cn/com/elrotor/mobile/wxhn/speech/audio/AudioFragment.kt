/*
 * Shows TodayNews audio items below a header row and plays them through a SoundManager. init runs
 * initAdapter before initSoundManager because showNews, showError and showLoading use both the
 * adapter and soundManager. cacheData is the one list shared with SoundManager. It is seeded from
 * the first loaded batch and replaced with the adapter's contents when an item is clicked while
 * the two differ. RxBus events pause playback and move the highlighted row, and updateSelected
 * passes each change to AudioRvAdapter.refreshSelection.
 */
package cn.com.elrotor.mobile.wxhn.speech.audio

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.rxbusevent.AudioPlayEvent
import cn.com.elrotor.mobile.common.rxbusevent.AudioStopEvent
import cn.com.elrotor.mobile.common.rxbusevent.VideoPlayEvent
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.wxhn.speech.audio.bean.TodayNews
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnmedia.audio.AudioContract

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnedor.wxhn.activity.R

@Route(path = "/speech/audio_fragment")
class AudioFragment : BaseMvpFragment<AudioPresenter>(), AudioContract.View {
    private lateinit var soundManager: SoundManager
    private lateinit var mRvAdapter: AudioRvAdapter
    /**
     * Playlist given to SoundManager, so indexes passed to play and read from curPlayPosition
     * refer to this list.
     */
    private val cacheData = ArrayList<TodayNews>()
    private fun initAdapter() {
        val audioHead = View.inflate(mContext, R.layout.item_audio_top_layout, null)
        // Requests another batch, which showNews appends with addData rather than replacing the
        // rows.
        audioHead.findViewById<View>(R.id.change_list_ll).setOnClickListener {
            presenter.loadData()
            Monitor.getInstance().report("audio_change")
        }
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.audio_recyclerview)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        mRvAdapter = AudioRvAdapter(R.layout.item_audio_list_layout, ArrayList<TodayNews>())
        mRvAdapter.addHeaderView(audioHead)
        mRvAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // List == compares contents. For example, after a second batch of 5 is appended to
                // 5 cached items the lists differ, so the playlist is rebuilt with all 10 before
                // playing.
                if (mRvAdapter.data == cacheData) {
                    soundManager.play(i)
                } else {
                    cacheData.clear()
                    cacheData.addAll(mRvAdapter.data)
                    // The manager is reset to the rebuilt playlist at index 0 before the clicked
                    // index is played.
                    soundManager.setData(cacheData, 0)
                    soundManager.play(i)
                }
                CommonTools.clickEffect(view)
            }
        }
        recyclerView.adapter = mRvAdapter
    }

    private fun initSoundManager() {
        // The manager receives the same cacheData instance, which is still empty at this point and
        // is filled later by showNews.
        soundManager = SoundManager(mContext, contentView, cacheData, 0)

        initTips(contentView.findViewById<View>(R.id.audio_fragment_content_ll) as LinearLayout,
                object : DefaultTipsHelper.RefreshListener {
                    override fun callRefresh() {
                        presenter.loadData()
                    }
                })
        presenter.loadData()
    }

    override fun showError(error: String) {
        // With rows already shown, the tips error gets false, and with an empty list it gets true;
        // a toast is shown in both cases.
        if (mRvAdapter.data.size > 0) {
            tips.showError(false, error)
        } else {
            tips.showError(true, error)
        }
        MyToast.show(mContext, error)
    }

    override fun showNews(list: List<TodayNews>) {
        // Only the first batch seeds the playlist, and later batches reach it only through an item
        // click.
        if (cacheData.isEmpty()) {
            cacheData.addAll(list)
            soundManager.setData(cacheData, 0)
        }
        mRvAdapter.addData(list)
    }

    override fun createPresenter(): AudioPresenter {
        return AudioPresenter(this)
    }

    override fun setContentView(): Int {
        return R.layout.fragment_audio
    }

    override fun init() {
        initAdapter()
        initSoundManager()
        bindRxBus()
    }

    override fun updateSelected(id: String) {
        // An empty selection is never compared, so clearing an already empty selection still
        // refreshes the rows.
        if (!TextUtils.isEmpty(mRvAdapter.selectedId)) {
            // An id equal to the current selection is treated as already selected, which
            // skips a redundant redraw.
            if (id == mRvAdapter.selectedId) {
                return
            }
        }
        mRvAdapter.selectedId = id
        mRvAdapter.refreshSelection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player was built from contentView, so it is released together with the view.
        soundManager.release()
    }

    override fun showLoading() {
        // Existing rows get a loading dialog, while an empty list uses the full tips loading
        // state.
        if (mRvAdapter.data.size > 0) {
            showCustomDialog(com.chad.library.R.string.loading)
        } else {
            tips.showLoading(true)
        }
    }

    @Subscribe
    fun onVideoPlayEvent(videoPlayEvent: VideoPlayEvent) {
        // Audio pauses only when a video reports it is playing, not when it stops.
        if (videoPlayEvent.isPlaying) {
            soundManager.pause()
        }
    }

    @Subscribe
    fun onAudioStopEvent(audioStopEvent: AudioStopEvent) {
        soundManager.pause()
    }

    @Subscribe
    fun onAudioPlayEvent(audioPlayEvent: AudioPlayEvent) {
        if (audioPlayEvent.playing) {
            if (mRvAdapter.data.isNotEmpty()) {
                // curPlayPosition indexes cacheData rather than the adapter, so the highlight
                // follows the playlist entry.
                val id = cacheData[soundManager.curPlayPosition].id
                updateSelected(id)
            }
        } else {
            // Stopping clears the selection, and an empty id removes every highlight in convert.
            updateSelected("")
        }
    }
}
