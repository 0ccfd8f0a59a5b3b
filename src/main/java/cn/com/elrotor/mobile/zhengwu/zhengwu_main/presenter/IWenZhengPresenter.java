/*
 * Drives the politics page view. loadData fetches items through WZItemModel, loadAppentrance
 * fetches entrances under the key "politics", and refresh asks NewsBannerModel for banners, whose
 * results come back through bannerCallback. Banner results replace bannerAds with the ads of the
 * first banner model, then updateListState picks between the no-data and no-more states. Only the
 * two-argument constructor creates bannerModel, so refresh relies on that constructor having been
 * used. onDestroy runs the base teardown and then clears the sub-column model.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.presenter.BasePresenter;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.AppentrancePackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.IWenZhengItemContract;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WZPackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.model.SubColumnModel;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.model.WZAppentranceItemModel;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.model.WZItemModel;

import com.evnedor.wxhn.newslist.newslistfragment.views.banner.BannerViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.models.NewsBannerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 问政主页面
 */
public class IWenZhengPresenter extends BasePresenter<IWenZhengItemContract.View> implements IWenZhengItemContract.Presenter {


    /**
     * Created in both constructors and cleared in onDestroy; no load goes through it here.
     */
    SubColumnModel columnModel;
    WZItemModel wzItemModel;
    WZAppentranceItemModel appentranceModel;
    private NewsBannerModel bannerModel;

    /**
     * Shared by bannerCallback and updateListState; its size decides between onNoData and
     * onNoMore.
     */
    private List<News_ad> bannerAds = new ArrayList<>();//轮播图数据
    /**
     * Raw-typed callback given to NewsBannerModel; a successful result is expected to be a List of
     * BannerViewModel.
     */
    private BaseCallbackInterface bannerCallback = new BaseCallbackInterface() {
        @Override
        public void onSuccess(Object o) {
            // A result that is not a List is not shown, but the list state is still updated; one
            // that arrives after the view is gone is neither shown nor updates the list state.
            boolean hasData = o instanceof List && view != null;
            if (hasData) {
                List<BannerViewModel> news_ads = (List<BannerViewModel>) o;
                // An empty list keeps the previous bannerAds. For example, with 3 ads already
                // shown, an empty result leaves all 3, hasMore is false, and the view gets
                // onNoMore.
                if (!news_ads.isEmpty()) {
                    bannerAds.clear();
                    List<BannerViewModel> navigation = new ArrayList<>();
                    navigation.addAll(news_ads);
                    // Only the first banner model's ads are used; any further entries in the list
                    // are ignored.
                    bannerAds.addAll(0, navigation.get(0).getNewsAds());
                    view.showAds(bannerAds);
                }
            }

            // hasMore is true for any non-empty List. If the first model carried no ads, bannerAds
            // is empty and onNoData still wins.
            updateListState(o instanceof List && ((List) o).size() > 0);
        }

        @Override
        public void onFailure(Object o) {
            // The failure object is cast to BaseBean only to read its message.
            BaseBean wzPackage = (BaseBean) o;
            view.showMessage(wzPackage.message);
            view.hideLoading();
        }

        @Override
        public void onFinish() {
            view.hideLoading();
        }
    };

    /**
     * Leaves bannerModel null, so refresh must not be called on an instance built this way.
     */
    public IWenZhengPresenter(IWenZhengItemContract.View view) {
        attachView(view);
        columnModel = new SubColumnModel();
        wzItemModel = new WZItemModel();
        appentranceModel = new WZAppentranceItemModel();
    }

    public IWenZhengPresenter(IWenZhengItemContract.View view, String columnId) {
        attachView(view);
        columnModel = new SubColumnModel();
        wzItemModel = new WZItemModel();
        appentranceModel = new WZAppentranceItemModel();
        // Ties banner results to bannerCallback, which fills bannerAds and updates the list state.
        bannerModel = new NewsBannerModel(columnId, bannerCallback);


    }

    @Override
    public void loadData(Context context, int columnID) {
        // Loading is hidden in onSuccess and onFailure, because this callback's onFinish does
        // nothing.
        view.showLoading();

        wzItemModel.loadWZItems(context, columnID, new BaseCallbackInterface<WZPackage>() {
            @Override
            public void onSuccess(WZPackage bean) {
                view.showWZData(bean.data);
                view.hideLoading();
            }

            @Override
            public void onFailure(WZPackage bean) {
                view.showError(bean.message);
                view.showMessage(bean.message);
                view.hideLoading();
            }

            @Override
            public void onFinish() {

            }
        });

    }

    public void loadAppentrance(Context context) {
        // Failure and finish are ignored, so the view gets no message when entrances fail to load.
        appentranceModel.loadAppentrances(context, "politics", new BaseCallbackInterface<AppentrancePackage>() {
            @Override
            public void onSuccess(AppentrancePackage bean) {
                view.showAppentrances(bean);
            }

            @Override
            public void onFailure(AppentrancePackage bean) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void refresh() {
        // Results arrive asynchronously in bannerCallback, not as a return value.
        bannerModel.queryBanners();
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        columnModel.clear();
    }

    /**
     * No ads gives onNoData. Ads with hasMore false give onNoMore. Ads with hasMore true only hide
     * loading.
     */
    private void updateListState(boolean hasMore) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if (bannerAds == null || bannerAds.size() == 0) {
            if (view != null) {
                view.onNoData();
                return;
            }
        }

        if (bannerAds != null && bannerAds.size() > 0 && !hasMore) {
            view.onNoMore();
        }
    }
}
