/*
 * Shows one audio channel's detail and its paged list of programs in Compose. beforeContent reads
 * the channelId extra, gets an AudioChannelComposeModelV2 through a factory bound to that id, and
 * starts a refresh. drawBody wraps the content in Tips and SwipeRefreshLayout using the model's
 * status and refresh flag, and drawList adds paging through LoadMoreListHandler. The action bar
 * title comes from the name in the loaded detail.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreListHandler
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.tips.Tips
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.model.AudioChannelComposeModelV2

/** 音频频道（/v5/voice/getVoiceDetail）：频道信息、一键播放、节目列表（分页）；extra "channelId" 为频道 id */
class AudioChannelActivity : BaseComposeActivity() {
    lateinit var viewModel: AudioChannelComposeModelV2

    private val listContent: @Composable () -> Unit = { drawList() }

    override fun beforeContent() {
        // A missing extra gives an empty id rather than null, and the model is still created and
        // refreshed with it.
        val channelId = intent.getStringExtra("channelId") ?: ""
        // The factory returns AudioChannelComposeModelV2 whatever class is requested, so the cast
        // holds for the lookup that follows. A model kept by the ViewModelStore keeps the
        // channelId it was first created with.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AudioChannelComposeModelV2(channelId) as T
        })[AudioChannelComposeModelV2::class.java]
        viewModel.refresh()
    }

    @Composable
    override fun ComposableContent() {
        AudioChannelActivityComposableContentClosure(WindowInsets.statusBars.asPaddingValues().calculateTopPadding(), this)()
    }

    /**
     * Empty until detailState holds a loaded detail.
     */
    override fun getActionBarTitle(): String = viewModel.detailState.value?.name ?: ""

    @Composable
    fun drawActionBar() = ActionBar()

    @Composable
    fun drawBody() {
        Tips(viewModel.status, AudioChannelActivityContentClosure3x1(this), { viewModel.errorMessage }) {
            SwipeRefreshLayout(
                isRefreshing = viewModel.isRefreshing,
                onRefresh = AudioChannelActivityContentClosure3x1(this),
                refreshHeader = ComposableSingletonsAudioChannelActivity.swipeRefreshHeaderLambda,
                content = { AudioChannelActivityContentClosure3x2(this).invoke(currentComposer, 0) }
            )
        }
    }

    /** the list, run with the composer the content closure hands on */
    @Suppress("UNCHECKED_CAST")
    fun AudioChannelComposable(composer: Composer, changed: Int) = (listContent as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun drawList() {
        val state = rememberLazyListState()
        // The closure gets the current detail value, so the list is rebuilt when detailState
        // changes. LoadMoreListHandler shares its state to trigger loadNextPage.
        LazyColumn(state = state, content = AudioChannelActivityAudioChannelComposableClosure(viewModel.detailState.value, this))
        LoadMoreListHandler(state = state, onLoadMore = { viewModel.loadNextPage() })
    }
}
