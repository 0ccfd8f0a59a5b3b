/*
 * A list view model that merges one paged main model's results with optional data from other
 * sources and publishes both the list and a view status. refresh and loadNextPage create the model
 * lazily and ask it to load. The model answers through onLoadFinish or onLoadFail, which rebuild
 * the one shared list instance from dataListForMainModel plus other models' items and then post a
 * ViewStatus. Subclasses add other sources through the addOtherModels hooks and
 * otherModelsReturned. onResume, bound to the owner's lifecycle, either shows cached content or
 * starts a refresh.
 */
package cn.com.elrotor.mobile.base.mvvm.viewmodel;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel;
import cn.com.elrotor.composebase.mvvm.composablemodel.ViewStatus;
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * MVVM 版baseViewModel
 *   封装 loading noData 错误处理 加载更多
 */
@Deprecated()
public abstract class MvvmBaseViewModel<D> extends ViewModel implements IBaseModelListener<List<D>>, LifecycleObserver {
    /**
     * Called lazily by refresh, onResume and loadNextPage only while model is still null, so it
     * runs once per non-null result.
     */
    public abstract MvvmBaseModel createModel();
    /**
     * Only callbacks from this exact instance are applied in onLoadFinish.
     */
    protected MvvmBaseModel model;
    /**
     * Holds one ArrayList that every method mutates in place and reposts, so observers always
     * receive the same list object.
     */
    public MutableLiveData<List<D>> dataList = new MutableLiveData();
    /**
     * 主model返回的数据
     */
    protected List<D> dataListForMainModel = new ArrayList<>();
    /**
     * Starts as LOADING in both constructors.
     */
    public MutableLiveData<ViewStatus> viewStatusLiveData = new MutableLiveData<>();
    /**
     * Set by handleApiError and read by the activity for toasts, and an empty string means no
     * toast.
     */
    public String errorMessage;
    protected Bundle savedStateHandle;
    /**
     * Set false when a load starts, and set true once the main model answers, whether it succeeds
     * or fails.
     */
    protected boolean isMainModelDataReturned;

    /**
     * setValue rather than postValue means construction must happen on the main thread.
     */
    public MvvmBaseViewModel(Bundle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        dataList.setValue(new ArrayList());
        viewStatusLiveData.setValue(ViewStatus.LOADING);
        errorMessage = "";
    }
    public MvvmBaseViewModel() {
        dataList.setValue(new ArrayList());
        viewStatusLiveData.setValue(ViewStatus.LOADING);
        errorMessage = "";
    }

    private boolean isAutoRefreshAfterResume(){
        return true;
    }

    /**
     * 如果要恢复列表加载其他model的数据
     * @param dataFromOtherModels
     */
    public void addOtherModelsDataToTop(List<D> dataFromOtherModels){
        // Rebuilds with other-model items first, so other [a] plus main [b, c] gives [a, b, c].
        dataList.getValue().clear();
        dataList.getValue().addAll(dataFromOtherModels);
        dataList.getValue().addAll(dataListForMainModel);
        dataList.postValue(dataList.getValue());
        if(dataList.getValue().size()<=0){
            // While other sources are still pending, an empty list posts no status, leaving the
            // previous status in place.
            if(otherModelsReturned()){
                viewStatusLiveData.postValue(ViewStatus.EMPTY);
            }else {
                //其他model未返回，不显示异常，
            }
        }else{
            viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
        }
    }

    /**
     * Same rebuild as the top variant but with main items first, so main [b, c] plus other [a]
     * gives [b, c, a].
     */
    public void addOtherModelsDataToBottom(List<D> dataFromOtherModels){
        dataList.getValue().clear();
        dataList.getValue().addAll(dataListForMainModel);
        dataList.getValue().addAll(dataFromOtherModels);
        dataList.postValue(dataList.getValue());
        if(dataList.getValue().size()<=0){

            if(otherModelsReturned()){
                viewStatusLiveData.postValue(ViewStatus.EMPTY);
            }else {
                //其他model未返回，不显示异常，
            }
        }else{
            viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
        }
    }

    /**
     * 当整个列表被清空的时候，接着加入其他model的数据
     */
    public void addOtherModelsDataAfterWholeListCleared(){}

    /**
     * 是否其他model的数据都返回了
     * @return
     */
    public boolean otherModelsReturned(){
        // Defaults to true, so an empty merged list reports EMPTY right away unless a subclass
        // waits for other sources.
        return true;
    }

    /**
     * Drops every non-main item by rebuilding the list from main data alone.
     */
    public void clearOtherModelsData(){
        dataList.getValue().clear();
        dataList.getValue().addAll(dataListForMainModel);
        dataList.postValue(dataList.getValue());
        if(dataList.getValue().size()<=0){
            if(otherModelsReturned()){
                viewStatusLiveData.postValue(ViewStatus.EMPTY);
            }else {
                //其他model未返回，不显示异常，
            }
        }else{
            viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
        }
    }

    /**
     * 有些model需要暴露移除model的接口，供其他model调用
     * @param baseViewModel
     */
    public void removeBaseViewModel(BaseComposableModel baseViewModel){
        // Items found in the main data are removed from it. Any other item is passed to the
        // subclass's other-model removal hook.
        if(dataListForMainModel.indexOf(baseViewModel)>=0){
            dataListForMainModel.remove(baseViewModel);
        }else{
         removeItemFromOtherModels(baseViewModel);
        }
        // Posts the rebuilt list but no status, so removing the last item does not switch to
        // EMPTY.
        dataList.getValue().clear();
        dataList.getValue().addAll(dataListForMainModel);
        addOtherModelsDataAfterWholeListCleared();
        dataList.postValue(dataList.getValue());
    }

    public void removeItemFromOtherModels(BaseComposableModel baseViewModel){};

    @Override
    public void onLoadFinish(@Nullable MvvmBaseModel<?, ?> model, List<D> dataList, @Nullable PagingResult... pagingResults) {
        //目前只支持一个分页列表，多个分页列表暂无场景
        if (model == this.model) {
            // Paging models must pass at least one PagingResult, because only pagingResults[0] is
            // read.
            if (model.isPaging()) {
                PagingResult pagingResult = pagingResults[0];
                // An empty later page only reports NO_MORE_DATA and returns early, keeping the
                // list as it is.
                if (pagingResult.empty) {
                    if (!pagingResult.firstPage) {
                        isMainModelDataReturned = true;
                        viewStatusLiveData.postValue(ViewStatus.NO_MORE_DATA);
                        return;
                    } else {
                        dataListForMainModel.clear();
                        this.dataList.getValue().clear();
                        isMainModelDataReturned = true;
                        addOtherModelsDataAfterWholeListCleared();
                        this.dataList.postValue(this.dataList.getValue());
                    }
                } else {
                    if (pagingResult.firstPage) {
                        // The incoming list becomes the main data itself, so later pages are
                        // appended to that same object.
                        this.dataListForMainModel = dataList;
                        this.dataList.getValue().clear();
                        this.dataList.getValue().addAll(dataList);
                        isMainModelDataReturned = true;
                        addOtherModelsDataAfterWholeListCleared();
                        this.dataList.postValue(this.dataList.getValue());
                    } else {
                        // Later pages append, so a first page of 10 then a page of 5 leaves 15
                        // main items.
                        dataListForMainModel.addAll(dataList);
                        this.dataList.getValue().addAll(dataList);
                        this.dataList.postValue(this.dataList.getValue());
                        isMainModelDataReturned = true;
                    }
                }
                // Applies to every paging case that did not return early, including an empty first
                // page, which ends as EMPTY when other sources are done.
                if(this.dataList.getValue().size()<=0){
                    if(otherModelsReturned()){
                        viewStatusLiveData.postValue(ViewStatus.EMPTY);
                    }else {
                        //其他model未返回，不显示异常，
                    }
                }else{
                    viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
                }
            } else {
                // A non-paging result replaces the main data and always reports SHOW_CONTENT, even
                // when empty.
                this.dataListForMainModel = dataList;
                this.dataList.getValue().clear();
                this.dataList.getValue().addAll(dataList);
                isMainModelDataReturned = true;
                addOtherModelsDataAfterWholeListCleared();
                this.dataList.postValue(this.dataList.getValue());
                viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
            }
        }
    }

    /**
     * Restores the list to the last good main data plus other sources, so a failed reload does not
     * wipe shown items.
     */
    public void handleApiError(String message){
        this.errorMessage = message;
        dataList.getValue().clear();
        dataList.getValue().addAll(dataListForMainModel);
        addOtherModelsDataAfterWholeListCleared();
        if (dataList.getValue().isEmpty()) {
            viewStatusLiveData.postValue(ViewStatus.REFRESH_ERROR);
        } else {
            viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
            // The Handler binds to the calling thread's Looper. The one-second delay lets
            // SHOW_CONTENT reach the view before LOAD_MORE_FAILED triggers the error toast.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewStatusLiveData.postValue(ViewStatus.LOAD_MORE_FAILED);
                }
            },1000);
        }
    }

    @Override
    public void onLoadFail(MvvmBaseModel model, VocBaseResponse response, PagingResult... pagingResults) {
        // response must be non-null, since its message is read directly.
        handleApiError(response.message);
        isMainModelDataReturned = true;
    }

    /**
     * onRefresh runs only when a model exists, right after the model's refresh is requested.
     */
    public void refresh() {
        isMainModelDataReturned = false;
        if (model == null) {
            model = createModel();
        }
        if (model != null) {
            model.refresh();
            onRefresh();
        }
    }

    public void onRefresh(){
    }

    /**
     * 组件第一次显示时会回调，组件重新显示时也会回调
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Cached items are shown again without reloading when the component returns.
        if (dataList != null && dataList.getValue() != null && dataList.getValue().size() != 0) {
            viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
        } else {
            if (model == null) {
                model = createModel();
            }
            // Because the status starts as LOADING, the first resume with an empty list does not
            // refresh here. A refresh runs only after some other status has been posted.
            if (isAutoRefreshAfterResume() && viewStatusLiveData.getValue() != ViewStatus.LOADING) {
                refresh();
            }
        }
    }

    /**
     * Reuses the model created by refresh or onResume, and results arrive through onLoadFinish as
     * a non-first page.
     */
    public void loadNextPage() {
        isMainModelDataReturned = false;
        if (model == null) {
            model = createModel();
        }
        if (model != null) {
            model.loadNextPage();
        }
    }

    @Override
    public void onCleared() {
        if (model != null) {
            // Disposes the model's pending work once the view model is discarded, so no callbacks
            // arrive afterwards.
            model.clearDisposables();
        }
    }

    public boolean isMainModelEmpty(){
       // Returns false when the main data is null, and true only for an existing empty list.
       return dataListForMainModel!=null && dataListForMainModel.size()==0;
    }
}
