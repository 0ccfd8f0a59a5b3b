/*
 * View model that builds an XhnVideoListModel reporting to the listener passed in, keeps it in
 * model, and lets search hand a keyword to that model through setTid.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmedia.video.model.XhnVideoListModel;

import java.util.List;

public class VideoPlayerViewModel extends MvvmBaseViewModel<BaseViewModel> {

    public IBaseModelListener<List<BaseViewModel>> listener;

    public VideoPlayerViewModel(IBaseModelListener<List<BaseViewModel>> listener) {
        this.listener = listener;
    }

    public XhnVideoListModel model = null;

    @Override
    public XhnVideoListModel createModel() {
        model = new XhnVideoListModel(listener, false, true);
        return model;
    }

    /**
     * Does nothing until createModel has run, because model stays null before then.
     */
    public void search(String keyword) {
        if (model != null) {
            model.setTid(keyword);
        }
    }
}
