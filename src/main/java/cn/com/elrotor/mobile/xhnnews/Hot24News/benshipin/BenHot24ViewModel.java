/*
 * Supplies the Ben hot-24 list, loading it through BenHot24Model with itself as the model's
 * listener. When a load ends with no next page, it adds an EndViewModel to the end of the current
 * list, publishes the list, and shows content. It then lets the base class handle the loaded data.
 */
package cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin;

import cn.com.elrotor.composebase.mvvm.composablemodel.ViewStatus;
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.viewModle.BenHot24ItemViewModel;

import java.util.List;

public class BenHot24ViewModel extends MvvmBaseViewModel<BaseViewModel> {
    @Override
    public BenHot24Model createModel() {
        // The cast through the raw type lets this view model be passed as a listener for
        // BenHot24ItemViewModel lists; the cast is unchecked.
        return new BenHot24Model((IBaseModelListener<List<BenHot24ItemViewModel>>) (IBaseModelListener) this);
    }

    @Override
    public void onLoadFinish(MvvmBaseModel<?, ?> model, List<BaseViewModel> data, PagingResult... pagingResult) {
        //没有下一页时，在列表底部加上结束提示
        if(pagingResult != null && pagingResult.length > 0 && !pagingResult[0].hasNextPage) {
            // The marker is added to the current list before super.onLoadFinish runs with the new
            // data.
            dataList.getValue().add(new EndViewModel());
            dataList.postValue(dataList.getValue());
            viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
        }
        super.onLoadFinish(model, data, pagingResult);
    }

}
