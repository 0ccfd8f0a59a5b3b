/*
 * Shows a bubble popup anchored to a news item's view with three actions: two feedback buttons and
 * a report button. The popup's own BubbleDialog is stored as the tag of each button, so each click
 * handler can get it back and dismiss it. The two feedback buttons first post a
 * RemoveRecyclerviewItemEvent carrying the item's view model on the RxBus, so the item is removed
 * without waiting for the server. They then send a set_news_feedback request whose result is only
 * logged. The report button only dismisses the popup and opens a web page through ARouter.
 */
package com.evnedor.wxhn.newslist.newslistfragment.utils;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.customview.RemoveRecyclerviewItemEvent;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.xhn.CgiApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.databinding.NotInterestBinding;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class NotInterestUtil {

    /**
     * view is the anchor and also supplies the Context; viewModel must have a non-null router,
     * because its newsId and isAtlas are read when a feedback button is clicked.
     */
    public static void showNotInterestDialog(final View view, final BaseViewModel viewModel) {
        // Inflated with a null parent and attachToRoot false because the root is handed to the
        // dialog instead of being added to a view hierarchy.
        NotInterestBinding notInterestBinding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.not_interest, null, false);
        BubbleDialog tipBd = new BubbleDialog(view.getContext())
                .b(notInterestBinding.getRoot())
                .a(false, true)
                .a(Auto.UP_AND_DOWN);
        // Tagging each button with the dialog lets the lambdas reach it through the clicked view;
        // when the tag is missing, the instanceof checks below skip both dismissal and the
        // request.
        notInterestBinding.notInterest.setTag(tipBd);
        notInterestBinding.notRecommend.setTag(tipBd);
        notInterestBinding.report.setTag(tipBd);
        notInterestBinding.notInterest.setOnClickListener(view1 -> {
            //不感兴趣
            RxBus.getDefault().post(new RemoveRecyclerviewItemEvent(viewModel));
            // The removal event is posted before this check, so the item leaves the list even when
            // the tag is absent; only dismissal and the request depend on the tag.
            if (view1.getTag() instanceof BubbleDialog) {
                ((BubbleDialog) view1.getTag()).dismiss();
                // This button sends feedback type "1"; isAtlas is sent as text through
                // String.valueOf.
                CgiApi.createApi(CgiNewsListApiInterface.class)
                        .postNewsFeedback(CgiApi.cgiUrl, "set_news_feedback",
                                viewModel.router.newsId, "1", String.valueOf(viewModel.router.isAtlas))
                        .subscribe(new Observer<BaseBean>() {
                            @Override
                            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull BaseBean s) {
                                Log.i("not_interest", GsonUtils.toJson(s));
                            }

                            @Override
                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                Log.i("not_interest", String.valueOf(e.getMessage()));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });

        notInterestBinding.notRecommend.setOnClickListener(view2 -> {
            //不推荐
            RxBus.getDefault().post(new RemoveRecyclerviewItemEvent(viewModel));

            if (view2.getTag() instanceof BubbleDialog) {
                ((BubbleDialog) view2.getTag()).dismiss();
                // Same request as the first button but with feedback type "2"; errors here are
                // logged at error level after passing the message through Gson.
                CgiApi.createApi(CgiNewsListApiInterface.class)
                        .postNewsFeedback(CgiApi.cgiUrl, "set_news_feedback",
                                viewModel.router.newsId, "2", String.valueOf(viewModel.router.isAtlas))
                        .subscribe(new Observer<BaseBean>() {
                            @Override
                            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull BaseBean baseBean) {
                                Log.i("not_recommend", GsonUtils.toJson(baseBean));
                            }

                            @Override
                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                Log.e("not_recommend", GsonUtils.toJson(e.getMessage()));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        // Unlike the feedback buttons, reporting posts no removal event, so the item stays in the
        // list.
        notInterestBinding.report.setOnClickListener(view13 -> {
            //点击举报
            if (view13.getTag() instanceof BubbleDialog) {
                ((BubbleDialog) view13.getTag()).dismiss();
                ARouter.getInstance().build("/social_sdk_library/web")
                        .withString("url", "https://www.12377.cn/")
                        .withBoolean("isShowTitle",true)
                        .navigation();
            }
        });
        tipBd.c(view);
        tipBd.show();
    }
}
