/*
 * Turns paging results from WitnessVideoListModelV2 into one growing list of view models and tells
 * the view what to show. The presenter passes itself to the model as listener, so every load it
 * starts ends in onLoadFinish or onLoadFail. loadNextPage guards against overlapping requests with
 * the loading flag and asks the model to query with the current channelId and order. Each callback
 * clears that flag last. A first page resets the list and puts a head item in front. showError and
 * updateEmptyState choose which view method to call from the list size, the loading flag and
 * whether the page brought items.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.base.presenter.BasePresenter;
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface;
import cn.com.elrotor.mobile.common.beans.Witness;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmedia.witness.home.models.WitnessVideoListModelV2;
import cn.com.elrotor.mobile.xhnmedia.witness.views.headview.WitnessHeadViewModel;
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class WitnessListPresenter extends BasePresenter<WitnessListPresenter.IWitnessListView> implements IBaseModelListener<List<BaseViewModel>> {

    public interface IWitnessListView extends BaseViewInterface {
        void showLoadMoreError(String message);

        void hideLoadMore();

        void showFooterError(String message);

        void showErrorView(String message);

        void showEmptyView();

        void showList(List<BaseViewModel> viewModels);


    }

    /**
     * The same list instance is handed to view.showList on every result, so the view sees the
     * accumulated items, with the head item at index 0 after a first page.
     */
    public List<BaseViewModel> viewModels = new ArrayList<>();

    /**
     * Read by loadNextPage when it builds the query, so a value given to setOrder only takes
     * effect on the next loadNextPage call.
     */
    public String order = "0";

    public WitnessVideoListModelV2 videoListModel;

    public WitnessListPresenter(String channelId) {
        this.channelId = channelId;
        // Passing this as listener is what routes the model's results into onLoadFinish and
        // onLoadFail.
        this.videoListModel = new WitnessVideoListModelV2(this, channelId);
    }

    public String channelId;

    public String getChannelId() {
        return channelId;
    }

    public String getOrder() {
        return order;
    }

    /**
     * Both paging getters read the model's own state directly, so they reflect the last page the
     * model recorded.
     */
    public int getCurrentPage() {
        return videoListModel.currentPage;
    }

    public String getNextPageKey() {
        return videoListModel.cursor;
    }

    public List<BaseViewModel> getViewModels() {
        return viewModels;
    }

    public ArrayList<Witness> getWitnesses() {
        return videoListModel.witnesses;
    }

    public void init() {

    }


    /**
     * Calls the model without checking or setting loading, unlike loadNextPage.
     */
    public void loadMoreData() {
        videoListModel.loadNextPage();
    }

    public void onDestroy() {

    }

    /**
     * Set by loadNextPage and cleared at the end of both callbacks; while it is set, further
     * loadNextPage calls do nothing.
     */
    public boolean loading = false;

    @Override
    public void onLoadFail(MvvmBaseModel model, VocBaseResponse response, PagingResult... paginationResult) {
        // Falls back to an empty message when either the response or its message is null.
        String error = "";
        if (response != null && response.message != null) {
            error = response.message;
        }
        showError(error);
        // loading is cleared only after showError, so a failed refresh still takes the refresh
        // error branch.
        loading = false;
    }

    @Override
    public void onLoadFinish(MvvmBaseModel<?, ?> model, List<BaseViewModel> hotViewModels, PagingResult... paginationResult) {


        // Only the first paging result is read, and the array must hold at least one, or indexing
        // it throws.
        PagingResult pagingResult = paginationResult[0];
        // On a first page the old items are dropped before the new ones are added, so the page
        // replaces the list rather than extending it.
        if (pagingResult.firstPage) {
            viewModels.clear();
            viewModels.add(new WitnessHeadViewModel());
        }
        // A null result fails the instanceof test and adds nothing. With no view attached, the
        // items are not added at all.
        if (hotViewModels instanceof List && view != null) {
            viewModels.addAll(hotViewModels);
            view.showList(viewModels);

        }

        boolean hasResult = false;

        if (hotViewModels != null && hotViewModels.size() > 0) {
            hasResult = true;

        }

        // Example: a first page with zero items leaves only the head item (size 1), so no empty
        // view is shown, but hideLoadMore is called because hasResult is false.
        updateEmptyState(hasResult);
        loading = false;
    }

    public void loadNextPage() {
        // A call made while a load is running is dropped, not queued.
        if (!loading) {
            loading = true;
            videoListModel.updateQuery(channelId, order);
        }

    }

    public final void showError(String message) {
        if (view == null)
            return;

        // With nothing shown, the whole screen becomes the error view. Otherwise a failed refresh
        // (loading set) stops the refresh spinner and a failed load-more stops the footer's.
        if (viewModels == null || viewModels.size() == 0) {
            view.showErrorView(message);
        } else {
            if (loading) {
                view.showFooterError(message);
            } else {
                view.showLoadMoreError(message);
            }
        }
    }

    public final void updateEmptyState(boolean hasResult) {

        // The two checks are independent. An empty list shows the empty view. A non-empty list
        // that got no new items hides the load-more footer.
        if (viewModels == null || viewModels.size() == 0) {
            if (view != null)
                view.showEmptyView();

        }
        if (viewModels != null && viewModels.size() > 0 && !hasResult) {
            if (view != null)
                view.hideLoadMore();

        }
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Reloads the like state of every video item in the list; other item types are skipped.
     */
    public void resume() {
        for (BaseViewModel viewModel : viewModels) {
            if (viewModel instanceof WitnessVideoViewModel) {
                WitnessVideoViewModel videoViewModel = (WitnessVideoViewModel) viewModel;
                videoViewModel.loadLikeState();
            }
        }
    }
}
