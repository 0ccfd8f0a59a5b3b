/*
 * Paging list view model for a voice channel that supplies an AudioChanelModel for channelId and
 * registers itself as that model's listener for loaded pages.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.model

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class AudioChannelComposableModel(var channelId: String) : BaseNewsListViewModel(null) {

    override fun createModel(): MvvmBaseModel<*, *> {
        return AudioChanelModel(channelId, this as IBaseModelListener<List<BaseViewModel>>)
    }

    override fun onScrollStopped() {

    }


}
