/*
 * Keeps the item list shown by a news list screen and fills it from two models: a BannerModel for
 * the top banner and the news model built by NewsListModelFactory for the column. Both report back
 * through onLoadFinish and onLoadFail. Banner results only replace item 0, while news results
 * clear and rebuild the list on a first page and append on later pages. The loading flag lets one
 * news request run at a time: onResume, refresh and loadMore set it, and only a news result or a
 * news failure clears it.
 */
package com.evnedor.wxhn.newslist.newslistfragment.presenter;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.elrotor.mobile.base.customview.BaseRouter;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.mobile.base.presenter.BasePresenter;
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.db.tables.NewsMenu;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;
import cn.com.elrotor.mobile.common.router.video.IVideoManagerService;
import cn.com.elrotor.mobile.common.rxbusevent.AiRefreshButtonUpdateEvent;

import com.evnedor.wxhn.newslist.airefreshnewslist.AiRefreshModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.NewsListModelFactory;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.BannerViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.models.BannerModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.endview.EndViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.titlelableview.TitleLabelViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewsListPresenter extends BasePresenter<NewsListPresenter.INewsListView> implements IBaseModelListener<List<BaseViewModel>> {
    private static final String TAG = "NewsListPresenter";
    public static final int DEFAULT_PAGE_TYPE = 2;
    public static final int DEFAULT_LIMIT = 11;
    /**
     * Its results arrive through the same listener methods as news pages and are told apart with
     * instanceof BannerModel.
     */
    private BannerModel bannerModel;

    private NewsListModelFactory modelFactory;

    /**
     * The single list the view renders. getItems hands out this same list, so changes made here
     * appear after notifyDataChanged.
     */
    private List<BaseViewModel> items = new ArrayList<>();
    private String logPrefix;
    private String bannerKey;
    private String bannerId;
    /**
     * 是否隐藏地级市selectItem
     */
    private boolean hideArea;
    /**
     * 栏目id
     */
    private String columnId;
    /**
     * Number of AI-refresh items counted in the last news page that came from an AiRefreshModel.
     */
    private int aiRefreshCount = 0;
    private IVideoManagerService videoManagerService;
    private String bannerSourceId;
    /**
     * True while a news request is in flight; banner results never reset it.
     */
    private boolean loading = false;
    /**
     * True when the last news result came from an AiRefreshModel; a new banner resets it to false.
     */
    private boolean aiRefresh = false;

    public NewsListPresenter(int listType, String sjrBaseCodeParam, String columnId, String from, boolean hideArea, String bannerId, String url, String bannerSourceId, String logPrefix) {
        videoManagerService = RouteServiceManager.getServiceByPath(IVideoManagerService.class, "/video_manager/service");
        this.columnId = columnId;
        this.hideArea = hideArea;
        this.bannerId = bannerId;
        this.bannerKey = from;
        this.bannerSourceId = bannerSourceId;
        // The factory is given this presenter as its listener, so news pages arrive in
        // onLoadFinish.
        modelFactory = new NewsListModelFactory(listType, sjrBaseCodeParam, columnId, url, bannerSourceId, this);
        bannerModel = new BannerModel(from, this.bannerSourceId, false);
        bannerModel.register(this);
        this.logPrefix = logPrefix;
    }

    /**
     * With no items at all, the empty view wins. Otherwise, when end views are allowed and the
     * page brought no data, the end view is shown and an EndViewModel is appended. Header items
     * count as items, so a column that holds only a banner or menu shows the end view instead of
     * the empty view.
     */
    private void showEndState(boolean hasData, boolean hasEndView) {
        if ((items == null || items.size() == 0) && view != null) {
            view.showEmptyView();
        } else {
            if (hasEndView && items != null && items.size() > 0) {
                if (!hasData && view != null) {
                    view.showEndView(true);
                    items.add(new EndViewModel());
                }
            }
        }
    }

    /**
     * 通过传入的columnId, 找到本地已有缓存中的栏目数据，地级市栏目时添加地区选项
     */
    private void addAreaItems() {
        if (hideArea) {
            return;
        }
        if (!TextUtils.isEmpty(columnId)) {
            // parseInt throws NumberFormatException for a non-numeric columnId. Area items are
            // added only when the stored column has isArea equal to 1.
            Dingyue_list dingyue_list = NewsDBHelper.getColumnById(Integer.parseInt(columnId));
            if (dingyue_list != null && dingyue_list.getIsArea() == 1) {
                items.addAll(NewsListConverterUtil.convertAreaItems(dingyue_list));
            }
        }
    }


    private void addMenuItems() {
        if (TextUtils.isEmpty(columnId)) {
            return;
        }
        List<NewsMenu> newsMenus = NewsMenu.getNewsMenuList(columnId);
        if (newsMenus != null && newsMenus.size() > 0) {
            items.addAll(NewsListConverterUtil.convertNewsMenus((ArrayList<NewsMenu>) NewsMenu.getNewsMenuList(columnId)));
        }
    }

    /**
     * The call order sets the order of the headers at the top of the list: banner, then menu, then
     * area.
     */
    private void addHeaderItems() {
        addBannerItems();
        addMenuItems();
        addAreaItems();
    }

    private void addBannerItems() {
        if (!TextUtils.isEmpty(bannerId)) {
            items.addAll(NewsListConverterUtil.convertBannerItems(bannerId));
        }
    }

    /**
     * Returns the position of the first BannerViewModel, or -1 when the list holds no banner.
     */
    public int findBannerIndex() {
        for (BaseViewModel viewModel : items
        ) {
            if (viewModel instanceof BannerViewModel) {
                return items.indexOf(viewModel);
            }
        }
        return -1;
    }

    /**
     * Out-of-range positions and items without a router give an empty string.
     */
    public String getDidByIndex(int position) {
        if (position >= 0 && position < items.size() && items.get(position).router != null) {
            Log.d("getDidByIndex", items.get(position).router.title + "");
            return items.get(position).router.didForAiRefresh;
        }
        return "";
    }

    public List<BaseViewModel> getItems() {
        return items;
    }

    public boolean isAiRefreshAvailable() {
        // Requires an attached view, a last news result from an AiRefreshModel, and a list that
        // isNewsListEmpty does not treat as empty.
        return view != null && aiRefresh && !NewsListConverterUtil.isNewsListEmpty(items);
    }

    public boolean isAiRefresh() {
        return aiRefresh;
    }

    /**
     * @return 最后一项是否为标签
     */
    public boolean isTitleLabelAtEnd() {
        if (items != null && items.size() > 0 && items.get(items.size() - 1) instanceof TitleLabelViewModel) {
            return true;
        }
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onLoadFail(MvvmBaseModel model, String errorMessage, PagingResult... pagingResult) {
        // Banner failures are ignored, leaving the current items and the loading flag untouched.
        if (model instanceof BannerModel) {
            return;
        }
        if (view != null) {
            // With nothing to show, the error takes the place of the list, and the method returns
            // before the AI refresh button event is posted.
            if (items == null || items.size() == 0) {
                view.showEmptyError(errorMessage);
                loading = false;
                return;
            } else {
                // Otherwise the error is shown as a refresh error or a load-more error, depending
                // on which page the failed request was for.
                if (pagingResult[0].isFirstPage) {
                    view.showRefreshError(errorMessage);
                } else {
                    view.showLoadMoreError(errorMessage);
                }
            }
        }

        if (view != null && model instanceof AiRefreshModel) {
            // Posts an AiRefreshButtonUpdateEvent with true after a failed AI refresh request.
            RxBus.getDefault().post(new AiRefreshButtonUpdateEvent(true));
        }
        loading = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // The first resume with an empty list starts the initial load. The banner and news models
        // each start from cache and then go to the network, and the headers are added in between
        // so that they come before the news items.
        if (items == null || items.size() == 0) {
            if (!loading) {
                loading = true;
                bannerModel.getCachedDataAndLoad();
                addHeaderItems();
                modelFactory.getCachedDataAndLoad();
            }
        } else {
            // A non-empty list with an empty adapter is redrawn from the kept items without
            // reloading.
            if (view != null && items.size() > 0 && view.isAdapterEmpty()) {
                view.notifyDataChanged();
            }
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    /**
     * Ignored while a news request is pending, so repeated calls request the next page only once.
     */
    public void loadMore() {
        if (!loading) {
            loading = true;
            modelFactory.loadNextPage();
        }
    }

    public boolean isVideoManagerPlaying() {
        return videoManagerService != null
                && videoManagerService.isPlaying();
    }

    /**
     * Refreshes both models, but only the news result clears loading.
     */
    public void refresh() {
        if (!loading) {
            loading = true;
            modelFactory.refresh();
            bannerModel.refresh();
        }
    }

    /**
     * Items are matched by identity. The loop breaks right after the removal, because continuing a
     * for-each over a list changed inside it would throw ConcurrentModificationException. The
     * factory is then asked to delete the item from its model.
     */
    public void removeBaseViewModel(BaseViewModel baseViewModel) {
        for (BaseViewModel item : items
        ) {
            if (baseViewModel == item) {
                items.remove(baseViewModel);
                if (view != null) {
                    if (items.size() > 0) {
                        view.notifyDataChanged();
                    } else {
                        view.showEmptyView();
                    }
                }
                modelFactory.deleteItem(baseViewModel);
                break;
            }
        }
    }

    /**
     * Stops auto-scrolling on every banner whose view exists; resumeBannerScroll turns it back on.
     */
    public void pauseBannerScroll() {
        for (BaseViewModel baseViewModel : items) {
            if (baseViewModel instanceof BannerViewModel) {
                BannerViewModel bannerViewModel = (BannerViewModel) baseViewModel;
                if (bannerViewModel.getBannerView() != null) {
                    bannerViewModel.getBannerView().setAutoScrollStatus(false);
                }
            }
        }
    }

    public void resumeBannerScroll() {
        for (BaseViewModel baseViewModel : items) {
            if (baseViewModel instanceof BannerViewModel) {
                BannerViewModel bannerViewModel = (BannerViewModel) baseViewModel;
                if (bannerViewModel.getBannerView() != null) {
                    bannerViewModel.getBannerView().setAutoScrollStatus(true);
                }
            }
        }
    }

    /**
     * Uses the same bounds and router checks as getDidByIndex, but returns null instead of an
     * empty string.
     */
    public BaseRouter getRouterByIndex(int position) {
        if (position >= 0 && position < items.size() && items.get(position).router != null) {
            Log.d("getRouterByIndex", items.get(position).router.title + "");
            return items.get(position).router;
        }
        return null;
    }

    @Override
    public void onLoadFinish(MvvmBaseModel model, List<BaseViewModel> list, PagingResult... pagingResult) {
        if (model instanceof BannerModel) {
            Log.d(TAG, logPrefix + "mBannerCallback onSuccess" + view);
            // An old banner is recognised only at index 0. It is removed before the new one is
            // inserted, so the list never holds two.
            if (items.size() > 0 && items.get(0) instanceof BannerViewModel) {
                items.remove(0);
                if (view != null) {
                    view.notifyDataChanged();
                }
            }
            // A banner is inserted only when the result's first item is a BannerViewModel with at
            // least one banner item. An empty result leaves the list without a banner.
            if (list instanceof List && list.size() > 0 && (list.get(0) instanceof BannerViewModel) &&
                    ((BannerViewModel) list.get(0)).getBannerItems().size() > 0) {
                Log.d(TAG, logPrefix + "Get banner view network data. ");
                items.addAll(0, list);
                aiRefresh = false;
                if (view != null) {
                    view.notifyDataChanged();
                }
            }
        } else {
            if (pagingResult != null && pagingResult.length > 0) {
                aiRefresh = model instanceof AiRefreshModel;
                if (pagingResult[0].isFirstPage) {
                    // On a first page, the banner at index 0 survives the clear, because the
                    // banner model may have answered before the news model. For example, [Banner,
                    // Menu, A, B] with a new page [C, D] becomes [Banner], then the header items,
                    // then C and D.
                    if (items.size() > 0 && items.get(0) instanceof BannerViewModel) {
                        List<BaseViewModel> headers = new ArrayList<>();
                        headers.addAll(items.subList(0, 1));
                        items.clear();
                        items.addAll(headers);
                    } else {
                        items.clear();
                    }
                    addHeaderItems();
                }
                // An empty page appends nothing but still goes through the end-state check below.
                if (!pagingResult[0].isEmpty) {
                    items.addAll(list);
                }
                if (aiRefresh) {
                    aiRefreshCount = NewsListConverterUtil.countAiRefreshItems(list);
                }
                if (view != null) {
                    view.notifyDataChanged();
                }
                showEndState(!pagingResult[0].isEmpty, true);
            }
            // Cleared even when no paging result came back, so later loads are not blocked.
            loading = false;
        }
    }

    public int getAiRefreshCount() {
        return aiRefreshCount;
    }

    /**
     * Callbacks the presenter drives; every call to them is guarded by a null check on view.
     */
    public interface INewsListView extends BaseViewInterface {
        void notifyDataChanged();

        void showRefreshError(String error);

        void showLoadMoreError(String error);

        void showEmptyError(String error);

        void showEmptyView();

        void showEndView(boolean animate);

        boolean isAdapterEmpty();
    }

    /**
     * create ignores modelClass and always builds a NewsListPresenter from the stored route
     * params.
     */
    public static class NewsListViewModelFactory implements ViewModelProvider.Factory {

        private NewsListParams params;

        public NewsListViewModelFactory(NewsListParams params) {
            this.params = params;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new NewsListPresenter(params.listType, params.sjrBaseCodeParam, params.columnId, params.from, params.hideArea, params.bannerId, params.url, params.bannerSourceId, params.logPrefix);
        }
    }
}
