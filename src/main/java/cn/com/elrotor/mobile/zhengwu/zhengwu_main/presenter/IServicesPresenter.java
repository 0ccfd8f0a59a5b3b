/*
 * Presenter for a services screen that loads a banner and several service lists into
 * IServicesItemContract.View. Each load method sends a ZhengWuApi request whose response goes to
 * an anonymous observer, which updates the view and hides loading. Banner results instead arrive
 * in the shared observer field, which fills ads from the first banner model. loadMinsheng and
 * loadZhengwu call the same typed endpoint with different type strings.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.presenter;

import android.content.Context;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.presenter.BasePresenter;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.zhengwu.api.ZhengWuApi;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.IServicesItemContract;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WZServicePackage;

import com.evnedor.wxhn.newslist.home.views.banner.BannerViewModel;
import com.evnedor.wxhn.newslist.home.views.banner.models.NewsBannerModel;

import java.util.ArrayList;
import java.util.List;

import model.services.ServicePackage;

public class IServicesPresenter extends BasePresenter<IServicesItemContract.View>
        implements IServicesItemContract.Presenter {

    public NewsBannerModel bannerModel;
    public List<News_ad> ads=new ArrayList<News_ad>();
    /**
     * attachView comes first so view is set before any callback; observer is already assigned here
     * because field initializers run before the constructor body.
     */
    public IServicesPresenter(IServicesItemContract.View view, String classid) {
        attachView(view);
        bannerModel=new NewsBannerModel(classid,observer);
    }

    @Override
    public void loadMinsheng(Context mContext) {
        view.showLoading();
        // "minsheng" selects which services are fetched, and the result goes to showServices.
        ZhengWuApi.getServicesByType( new BaseObserver<>(null, new MvvmNetworkObserver<ServicePackage>() {
            @Override
            public void onData(ServicePackage o, boolean update) {
                view.showServices(o);
                view.hideLoading();
            }

            @Override
            public void onError(ResponseThrowable e) {
                view.showErrorMessage(e.getMessage());
                view.onLoadFailed(e.getMessage());
                view.hideLoading();
            }
        }),"minsheng");
    }

    @Override
    public void loadBanner() {
        // Results come back through observer, not as a return value.
        bannerModel.loadBannerViewModels();
    }

    public MvvmNetworkObserver observer =new MvvmNetworkObserver() {

        @Override
        public void onError(ResponseThrowable e) {
            // A banner failure reports the message to the view but leaves ads as they were.
            view.onLoadFailed(e.getMessage());
            view.hideLoading();
            view.hideLoading();
        }


        @Override
        public void onData(Object o, boolean requestPdate) {
            // Only a List result is handled, and only the data of its first BannerViewModel goes
            // into ads; an empty list leaves ads cleared and shown empty.
            if (o instanceof List && view != null) {
                ads.clear();
                List<BannerViewModel> hotads = new ArrayList<BannerViewModel>();
                hotads.addAll((List<BannerViewModel>) o);
                if (hotads.size() > 0)
                    ads.addAll(0,hotads.get(0).getData());
                view.showBanners(ads);
            }
            if (view == null) return;
            // ad_fill is true when the response list has items. Example: an empty list clears ads
            // and shows them, then updateAdState(false) finds ads empty and shows them again.
            updateAdState((o instanceof List) && ((List) o).size() > 0);
            view.hideLoading();
        }
    };

    /**
     * Shows the banners again when ads is empty, or when the response was empty but ads still has
     * entries; with a filled response and non-empty ads it only hides loading.
     */
    public final void updateAdState(boolean ad_fill) {
        view.hideLoading();
        if ((ads == null || ads.size() == 0) && view != null) {
            view.showBanners(ads);
        } else if (!ad_fill && view != null && ads != null && ads.size() > 0) {
            view.showBanners(ads);
        }
    }


    public void loadWZServices(Context mContext) {
        // Unlike the other loaders, this one does not call showLoading first, but it still hides
        // loading on completion.
        ZhengWuApi.getServiceList(new BaseObserver<>(null, new MvvmNetworkObserver<WZServicePackage>() {
            @Override
            public void onData(WZServicePackage serviceItemPackage, boolean update) {
                view.showWzServices(serviceItemPackage);
                view.hideLoading();
            }

            @Override
            public void onError(ResponseThrowable e) {
                view.showErrorMessage(e.getMessage());
                view.onLoadFailed(e.getMessage());
                view.hideLoading();
            }
        }));
    }

    @Override
    public void loadZhengwu(Context mContext) {
        view.showLoading();
        // Same endpoint as loadMinsheng with "zhengwu", delivered through showServicePackage
        // instead.
        ZhengWuApi.getServicesByType(new BaseObserver<>(null, new MvvmNetworkObserver<ServicePackage>() {
            @Override
            public void onData(ServicePackage o, boolean update) {
                view.showServicePackage(o);
                view.hideLoading();
            }

            @Override
            public void onError(ResponseThrowable e) {
                view.showErrorMessage(e.getMessage());
                view.onLoadFailed(e.getMessage());
                view.hideLoading();
            }
        }), "zhengwu");
    }
}
