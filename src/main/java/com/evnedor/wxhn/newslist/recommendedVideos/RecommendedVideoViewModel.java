/*
 * A view model for the recommended-video screen. Its constructor reads classId, newsId and from
 * out of the SavedStateHandle. createModel then picks one of two models, based on a static
 * application flag and the news id.
 */
package com.evnedor.wxhn.newslist.recommendedVideos;

import androidx.lifecycle.SavedStateHandle;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.MediaUtil;

import java.util.List;

public class RecommendedVideoViewModel extends MvvmBaseViewModel<BaseViewModel> {
    public String classId;
    public String newsId;
    public String from;
    public RecommendedVideoViewModel(SavedStateHandle savedStateHandle) {
        super();
        classId = (String)savedStateHandle.get("classId");
        newsId = (String)savedStateHandle.get("newsId");
        from = (String)savedStateHandle.get("from");
    }

    @Override
    public MvvmBaseModel createModel() {
        // The XhnRmt model is used when the static flag is set or newsId is recognised as a media
        // id; it receives only newsId and classId, while the other model also gets from.
        if (ComposeBaseApplication.isXhnRmt || MediaUtil.Companion.isMediaId(newsId)) {
            return new RecommendedVideoModelForXhnRmt(this, newsId, classId);
        } else {
            // The cast passes through the raw IBaseModelListener type so that this view model can
            // be handed over where a listener of RecommendedVideoData lists is expected.
            return new RecommendedVideoModel((IBaseModelListener<List<RecommendedVideoData>>) (IBaseModelListener) this,
                    classId, newsId, from);
        }
    }

}
