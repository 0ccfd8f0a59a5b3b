/*
 * A Compose topic page whose data reaches the UI through an RxBus event. onCreate picks
 * ZhuantiRmtModel or ZhuantiCloudModel by isChannelNine and calls refresh. A successful load
 * stores the first topic, and both success and failure post ZhuanTiUpdateEvent. Body subscribes in
 * a DisposableEffect whose closure gets hasData and loading. It shows a LazyColumn of two leading
 * items and one item per remaining tag, otherwise a loading or empty text. A LaunchedEffect keyed
 * on the first visible index passes listState, selectedIndex and showTop to a closure, and the
 * animated top bar gets selectedIndex, scope and listState.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.db.tables.Zhuanti
import cn.com.elrotor.mobile.common.rxbusevent.ZhuanTiUpdateEvent
import cn.com.elrotor.mobile.xhnnews.zhuanti.model.ZhuantiCloudModel
import cn.com.elrotor.mobile.xhnnews.zhuanti.model.ZhuantiRmtModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Compose 专题页：头部（轮播/题图、简介），第一个标签直接展开，其余标签可展开；头部滚出后顶部显示标签栏。
 * Extras (NewsService.openZhuanti): id, title, pic, publishTime, classCn, from, IsBigPic, BigPic.
 */
class ZhuantiActivityCompsable : BaseComposeActivity(), IBaseModelListener<List<Zhuanti>> {

    companion object {
        /**
         * Assigns only when the value differs; setting true on a state already true writes
         * nothing.
         */
        fun setTopVisible(showTop: MutableState<Boolean>, visible: Boolean) {
            if (showTop.value != visible) showTop.value = visible
        }
    }

    /**
     * Set by onLoadFinish and read by Body when it composes.
     */
    var zhuanti: Zhuanti? = null
    private var pageTitle = ""
    /**
     * Typed as the base model, so either concrete model fits.
     */
    private lateinit var model: MvvmBaseModel<*, List<Zhuanti>>

    override fun onCreate(savedInstanceState: Bundle?) {
        val id = intent.getStringExtra("id") ?: ""
        pageTitle = intent.getStringExtra("title") ?: ""
        // The extras are read before super.onCreate, so pageTitle is already set while the base
        // class initialises.
        super.onCreate(savedInstanceState)
        model = if (ComposeBaseApplication.isChannelNine) ZhuantiRmtModel(this, id) else ZhuantiCloudModel(this, id)
        model.refresh()
    }

    override fun getActionBarTitle(): String = pageTitle

    @Composable
    override fun Body() {
        // Both flags start from zhuanti at first composition. Before any load, hasData is false
        // and loading is true, which shows the 加载中 text.
        val hasData = remember { mutableStateOf(zhuanti != null) }
        val loading = remember { mutableStateOf(zhuanti == null) }
        val showTop = remember { mutableStateOf(false) }
        // Holds the tab index state, starting at 0. The same reference goes to the scroll effect
        // and to the top bar closure.
        val selectedIndex = remember { AtomicReference<MutableIntState?>(mutableIntStateOf(0)) }
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so the subscription closure runs once when Body enters composition, and
        // its disposal runs when Body leaves.
        DisposableEffect(Unit) {
            ZhuantiActivityCompsableZhuantiContentClosure4x1(
                ZhuantiActivityCompsableZhuantiContentRxBusObjectClosure(this@ZhuantiActivityCompsable, hasData, loading)
            )(this)
        }
        // Restarts whenever the first visible item changes, e.g. from item 0 to item 1.
        LaunchedEffect(listState.firstVisibleItemIndex) { ZhuantiActivityCompsableZhuantiContentClosure2(listState, selectedIndex, showTop)(this) }
        Box(Modifier.fillMaxSize()) {
            val zt = zhuanti
            // zt is a local copy so the null check holds for the block. A topic with no tags falls
            // through to the text.
            if (hasData.value && zt != null && zt.tagList.isNotEmpty()) {
                LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    // Item 0 is built from the activity and listState.
                    item { ZhuantiActivityCompsableZhuantiContentClosure1x2x1(this@ZhuantiActivityCompsable, listState)(this) }
                    item { ZhuantiActivityCompsableZhuantiContentClosure1x2x2(this@ZhuantiActivityCompsable)(this) }
                    // Tags after the first follow the two leading items, e.g. 4 tags give 5 list
                    // items.
                    zt.tagList.drop(1).forEach { tag ->
                        item { ZhuantiActivityCompsableZhuantiContentClosure1x2x3x1(tag, this@ZhuantiActivityCompsable)(this) }
                    }
                }
                AnimatedVisibility(visible = showTop.value) { ZhuantiActivityCompsableZhuantiContentClosure1x1(selectedIndex, this@ZhuantiActivityCompsable, scope, listState)(this) }
            } else {
                // When loading is false and there is still no data, this shows 暂无内容.
                VocText(
                    text = if (loading.value) "加载中，请稍候..." else "暂无内容",
                    color = Color.Gray,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }

    override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: List<Zhuanti>?, vararg pageResult: PagingResult?) {
        // Null or empty data keeps the previous topic. The event is posted in either case.
        data?.firstOrNull()?.let { zhuanti = it }
        RxBus.getInstance().post(ZhuanTiUpdateEvent())
    }

    override fun onLoadFail(model: MvvmBaseModel<*, *>?, errorBean: VocBaseResponse?, vararg pageResult: PagingResult?) {
        // A failure leaves zhuanti unchanged but still posts the event.
        RxBus.getInstance().post(ZhuanTiUpdateEvent())
    }
}
