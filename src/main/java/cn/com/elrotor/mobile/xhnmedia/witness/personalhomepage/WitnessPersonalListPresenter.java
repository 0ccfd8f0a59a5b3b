/*
 * Mediates between WitnessPersonalVideoListModelV2 and a list view for one review status,
 * optionally for a given uid. requestData sets loading and hands status to the model. The model
 * answers through onLoadFinish or onLoadFail, which append to items or report an error, then clear
 * loading. items accumulates the pages and is the list object passed to the view.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.base.presenter.BasePresenter;
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface;
import cn.com.elrotor.mobile.common.beans.Witness;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmedia.witness.home.WitnessHomePresenter;
import cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage.model.WitnessPersonalVideoListModelV2;
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class WitnessPersonalListPresenter extends BasePresenter<WitnessPersonalListPresenter.IWitnessListView>
        implements IBaseModelListener<List<BaseViewModel>> {

    public interface IWitnessListView extends BaseViewInterface {
        void showItems(List<BaseViewModel> items);
        void showLoadMoreError(String message);
        void showError(String message);
        void showEmptyError(String message);
        void showEmpty();
        void showNoMore();
    }

    public WitnessPersonalVideoListModelV2 model;
    public List<BaseViewModel> items = new ArrayList<>();
    public String uid;
    /**
     * Read from WitnessHomePresenter at the moment each presenter is built.
     */
    public String channelId = WitnessHomePresenter.channelId;
    public String status;
    /**
     * Keeps requestData from starting a second request; both model callbacks clear it, and
     * loadNextPage does not set it.
     */
    public boolean loading = false;

    /**
     * status is the review status, "0" or "1", of a status tab.
     */
    public WitnessPersonalListPresenter(String status) {
        this.status = status;
        model = new WitnessPersonalVideoListModelV2(this, status);
    }

    public WitnessPersonalListPresenter(String status,String uid) {
        this.status = status;
        this.uid  = uid;
        model = new WitnessPersonalVideoListModelV2(this, status,uid);
    }

    public String getChannelId() {
        return channelId;
    }

    public int getPageNumber() {
        return model.currentPage;
    }

    public String getLastTime() {
        return model.lastTime;
    }

    public String getStatus() {
        return status;
    }

    public String getVideoCount() {
        return model.videoCount;
    }
    public List<BaseViewModel> getItems() {
        return items;
    }

    public ArrayList<Witness> getWitnesses(){
        return model.witnesses;
    }

    public void load(){
        requestData();
    }

    public boolean isVip() {
        return model.isVip;
    }

    @Override
    public void onLoadFail(MvvmBaseModel model, VocBaseResponse response, PagingResult... pagingResult) {
        // A null response or message is reported as an empty string.
        String msg = response == null || response.message == null ? "" : response.message;
        // showLoadError runs before loading is cleared. With items present, a failure after
        // requestData shows the load-more error, while one after loadNextPage alone shows the
        // general error; with no items, the empty error is shown.
        showLoadError(msg);
        loading = false;
    }

    public void loadNextPage() {
        model.loadNextPage();
    }

    public void unbind() {
        unBindRxBus();
    }

    public void requestData() {
        // A call made while a request is pending is dropped, not queued.
        if (!loading) {
            loading = true;
            model.setStatus(status);
        }

    }

    public final void showLoadError(String message) {
        if (view != null) {
            if (items != null && items.size() != 0) {
                if (loading) {
                    view.showLoadMoreError(message);
                } else {
                    view.showError(message);
                }
            } else {
                view.showEmptyError(message);
            }
        }
    }

    public final void updateEmptyState(boolean canLoadMore) {
        if (view != null && (items == null || items.size() == 0)) {
            view.showEmpty();
        }else if(view != null && items != null && items.size() > 0 && !canLoadMore) {
            view.showNoMore();
        }
    }

    public void loadLikeStates() {
        for (BaseViewModel viewModel:items ) {
            if(viewModel instanceof WitnessVideoViewModel){
                ((WitnessVideoViewModel) viewModel).loadLikeState();
            }
        }
    }

    @Override
    public void onLoadFinish(MvvmBaseModel<?, ?> model, List<BaseViewModel> changedItems, PagingResult... pagingResult) {
        // Reads the first PagingResult, so the model must pass at least one.
        if(pagingResult[0].firstPage){
            //如果是第一页的话,删除之前的items
            items.clear();
        }
        // A null changedItems fails instanceof, and with no view attached nothing is appended, so
        // items grows only while a view is bound.
        if (changedItems instanceof List && view != null) {
            items.addAll(changedItems);
            view.showItems(items);
        }
        updateEmptyState(changedItems != null && changedItems.size() > 0);
        loading = false;
    }
}
