/*
 * Builds a NewsModel from the given context and hands the Huodong it returns straight to the
 * attached view, with nothing in between.
 */
package cn.com.elrotor.mobile.xhnnews.main;

import android.content.Context;

import cn.com.elrotor.mobile.base.presenter.BasePresenter;
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.Huodong;
import cn.com.elrotor.mobile.common.model.NewsModel;

public class NewsPresenter extends BasePresenter<NewsContract.View> implements NewsContract.Presenter {
    private NewsModel model;

    public NewsPresenter(Context mContext, NewsContract.View view) {
        attachView(view);
        model = new NewsModel(mContext);
    }
    @Override
    public void loadHuodong() {

        // The model call runs on the calling thread, and its result, null included, is passed to
        // the view unchanged.
        Huodong huodong = model.getHuodong();
        view.showHuodong(huodong);

    }
}
