/*
 * Declares the two sides of a view–presenter pair for one screen. The presenter is asked to load
 * data for a Context and an integer type, or to refresh. It reports back through the view, which
 * has one show method per response payload, for example entrances, public services, ads and typed
 * news. The view also has callbacks for loading, errors, messages, and the no-data, no-more and
 * refresh-dismiss states.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import android.content.Context;

import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface;
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.zhengwu.bean.wenzheng.MyFollowWenZhengListPackage;
import cn.com.elrotor.mobile.zhengwu.bean.wenzheng.PublicServicePackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.WZData;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.WenZhengData;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.WenZhengTypeNewsData;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.ZhengWuLboData;

import java.util.List;

public class IWenZhengItemContract {
    public interface View extends BaseViewInterface {
        void showAppentrances(AppentrancePackage networkPackage);

        void showPublicServices(PublicServicePackage networkPackage);

        void showWZData(WZData wzData);

        void showWenZheng(WenZhengData networkPackage);

        void showLbo(ZhengWuLboData data);

        void showAds(List<News_ad> adList);

        void showError(String error);

        void showMessage(String message);

        @Override
        void hideLoading();

        void showTypeNews(List<WenZhengTypeNewsData> networkPackage);
        void showMyFollowList(MyFollowWenZhengListPackage myFollowWenZhengListPackage);

        void onNoData();

        void onNoMore();

        void dismissRefresh();

        void showLoading();
    }

    /**
     * It is typed on this contract's View, so the view that BasePresenterInterface works with is
     * the one that has these callbacks.
     */
    public interface Presenter extends BasePresenterInterface<View> {

        void loadData(Context context, int type);

        void refresh();

    }
}
