/*
 * A process-wide singleton that fetches the emoji configuration and keeps the latest result in
 * cachedEmojiConfig. Its init registers it with ForegroundManager, so every return to the
 * foreground calls refresh, and loadData delivers the response to onData through a BaseObserver.
 * Errors are ignored, so the previous value, possibly null, stays in place.
 */
package cn.com.elrotor.mobile.common.views.emojicomment

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.basicdata.emoji.EmojiApiInterface
import cn.com.elrotor.mobile.common.beans.EmojiConfigBean
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi

object EmojiConfigInstance : MvvmBaseModel<EmojiConfigBean, EmojiConfigBean.DataBean>(
    false,
    "app_emoji_config"
), ForegroundManager.Listener {

    @JvmField
    var cachedEmojiConfig: EmojiConfigBean? = null

    init {
        // This runs on first access to the object, so foreground refreshes begin only after
        // something first touches EmojiConfigInstance.
        ForegroundManager.getInstance().addListener(this)
    }

    override suspend fun loadData() {
        // The !! throws if ComposeBaseApplication.application has not been set yet.
        TuiGuangApi.createService3(EmojiApiInterface::class.java).getEmojiConfig(
            "v2",
            ComposeBaseApplication.application!!.getAppId()
        ).subscribe(
            BaseObserver(
                null,
                this
            )
        )
    }

    override fun onData(data: EmojiConfigBean, fromCache: Boolean) {
        // Cached and fresh results are stored alike, and the latest delivery wins.
        cachedEmojiConfig = data
    }

    override fun onError(throwable: ResponseThrowable) {

    }

    override fun onBecameForeground() {
        refresh()
    }

    override fun onBecameBackground() {

    }
}
