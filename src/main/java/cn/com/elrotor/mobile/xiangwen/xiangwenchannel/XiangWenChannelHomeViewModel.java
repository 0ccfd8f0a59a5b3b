/*
 * Feeds the Xiangwen channel home list from two models: the list model returned by createModel,
 * and cgiModel, whose results are placed at the top of the list. cgiModel reports back through a
 * listener registered in the constructor. The last non-empty result is kept in otherModels so it
 * can be put back whenever the base view model clears the whole list.
 */
package cn.com.elrotor.mobile.xiangwen.xiangwenchannel;

import androidx.lifecycle.SavedStateHandle;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.models.XiangWenChannelHomeCgiModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.models.XiangWenChannelHomeTsModel;

import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 湘问频道首页的viewModel
 */
public class XiangWenChannelHomeViewModel extends BaseNewsListViewModel<XiangWenChannelHomeTsModel> {

    XiangWenChannelHomeCgiModel cgiModel = new XiangWenChannelHomeCgiModel();
    List<BaseViewModel> otherModels = new ArrayList<>();
    // kept as a field so the registered listener stays referenced
    IBaseModelListener listener;

    public XiangWenChannelHomeViewModel(SavedStateHandle savedStateHandle) {
        listener = new IBaseModelListener< List<BaseViewModel>>() {
                              @Override
                              public void onLoadFinish(MvvmBaseModel model, List<BaseViewModel> response, PagingResult... isFromCache) {
                                  // A non-empty result replaces the top block and is remembered; a
                                  // null or empty result removes the top block and forgets it.
                                  if (response != null && response.size() > 0) {
                                      addOtherModelsDataToTop(response);
                                      otherModels = response;
                                  } else {
                                      clearOtherModelsData();
                                      otherModels.clear();
                                  }
                              }

                              @Override
                              public void onLoadFail(MvvmBaseModel model, String msg, PagingResult... isFromCache) {
                                  // Failures from cgiModel go to the same error handling as the
                                  // rest of the list, with only the message passed along.
                                  handleApiError(msg);
                              }
                          };
        // Registered in the constructor so that any load started later, through onLoadCacheAndLoad
        // or onRefresh, reaches this listener.
        cgiModel.register(listener);
    }

    @Override
    protected void addOtherModelsDataAfterWholeListCleared() {
        // Restores the remembered top block after a full clear; after an empty result, the block
        // passed here is the emptied list.
        addOtherModelsDataToTop(otherModels);
    }

    @Override
    public void onLoadCacheAndLoad() {
        cgiModel.getCachedDataAndLoad();
    }

    @Override
    public void onRefresh() {
        cgiModel.refresh();
    }

    @Override
    public XiangWenChannelHomeTsModel createModel() {
        return new XiangWenChannelHomeTsModel();
    }

}
