/*
 * Shows a bubble popup for a news list item with three actions: not interested, do not recommend,
 * and report. Two entry points build the same popup and differ only in placement, one at given
 * coordinates and one against an anchor view. The first two actions post a removal event for the
 * item on the RxBus, release the shared video player, close the popup and send feedback with a
 * reason code. Report only closes the popup and opens a report page. Each option view carries the
 * dialog as its tag, which its click handler reads back to close the popup.
 */
package com.evnedor.wxhn.newslist.home.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.composebase.newslist.basenewslist.events.receive.RemoveRecyclerviewItemEvent;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi;
import cn.com.elrotor.mobile.videoplayer.VideoPlayer;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.NotInterestBinding;
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public final class NotInterestUtil {

    /**
     * 显示不感兴趣弹窗 (指定坐标XY)
     */
    public static void showNotInterestDialog(Context context, int x, int y, final BaseViewModel viewModel) {
        // Inflated without a parent and not attached, because the root is handed to the bubble
        // dialog as its content.
        NotInterestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.not_interest, null, false);

        BubbleDialog dialog = new BubbleDialog(context);
        dialog.addContentView(binding.getRoot());
        // dl is the reference that gets tagged, positioned and shown below; UP_AND_DOWN lets the
        // library open the bubble above or below the clicked point.
        BubbleDialog dl = dialog.setThroughEvent(false, true)
                .autoPosition(Auto.UP_AND_DOWN);
        // Each option's tag holds the dialog, and its click handler reads it back to dismiss the
        // popup.
        binding.notInterest.setTag(dl);
        binding.notRecommend.setTag(dl);
        binding.reportThisNews.setTag(dl);

        binding.notInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The removal event and the player release run before the tag check, so the item
                // leaves the list and playback stops even if the tag is not a dialog. The server
                // call is made only inside the check.
                RxBus.getInstance().post(new RemoveRecyclerviewItemEvent(viewModel));
                VideoPlayer.getInstance().releasePlayer();
                if (view.getTag() instanceof BubbleDialog) {
                    ((BubbleDialog) view.getTag()).dismiss();
                    // Feedback request with the channel name, the item's news id from its router,
                    // reason code 1 for not interested, and the stored oauth token;
                    // viewModel.router must be non-null or this throws.
                    XhnRmtApi.createService4(NewsListModuleXhnRmtApiInterface.class)
                            .postNotInterest(ComposeBaseApplication.getInstance().getChannelName(),
                                    viewModel.router.newsId, "1",
                                    SharedPreferencesTools.getUserInfo("oauth_token"))
                            .subscribe(new Observer<VocBaseResponse>() {

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull VocBaseResponse baseResponse) {
                                    // Nothing in the list or popup depends on the reply, because
                                    // the item was already removed locally.
                                    GsonUtils.toJson(baseResponse);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                    // A failed request is neither retried nor shown, and the item
                                    // stays removed from the list.
                                    e.getMessage();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });

        // Same order of steps as not interested, but sends reason code 2.
        binding.notRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post(new RemoveRecyclerviewItemEvent(viewModel));
                VideoPlayer.getInstance().releasePlayer();
                if (view.getTag() instanceof BubbleDialog) {
                    ((BubbleDialog) view.getTag()).dismiss();
                    XhnRmtApi.createService4(NewsListModuleXhnRmtApiInterface.class)
                            .postNotInterest(ComposeBaseApplication.getInstance().getChannelName(),
                                    viewModel.router.newsId, "2", SharedPreferencesTools.getUserInfo("oauth_token"))
                            .subscribe(new Observer<VocBaseResponse>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull VocBaseResponse baseResponse) {
                                    GsonUtils.toJson(baseResponse);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    GsonUtils.toJson(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });

        // Report neither removes the item nor releases the player; it only closes the popup and
        // opens the report web page through the service from SPIInstance.
        binding.reportThisNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getTag() instanceof BubbleDialog) {
                    ((BubbleDialog) view.getTag()).dismiss();
                    SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.getInstance(), "https://h5-cloud.example/app-report");
                }
            }
        });
        // Positions the bubble at the caller's x and y rather than against a view, and shows it
        // once all three listeners are attached.
        dl.setClickedPosition(x, y);
        dl.show();
    }


    /**
     * 显示不感兴趣弹窗
     */
    public static void showNotInterestDialogForView(View anchorView, final BaseViewModel viewModel) {
        // Builds the same popup as showNotInterestDialog, taking the context for inflation and for
        // the dialog from anchorView, which therefore must be non-null.
        NotInterestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(anchorView.getContext()), R.layout.not_interest, null, false);

        BubbleDialog dialog = new BubbleDialog(anchorView.getContext());
        dialog.addContentView(binding.getRoot());
        BubbleDialog dl = dialog.setThroughEvent(false, true)
                .autoPosition(Auto.UP_AND_DOWN);
        binding.notInterest.setTag(dl);
        binding.notRecommend.setTag(dl);
        binding.reportThisNews.setTag(dl);

        binding.notInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in the coordinate variant, remove and release first, then dismiss and send
                // reason code 1.
                RxBus.getInstance().post(new RemoveRecyclerviewItemEvent(viewModel));
                VideoPlayer.getInstance().releasePlayer();
                if (view.getTag() instanceof BubbleDialog) {
                    ((BubbleDialog) view.getTag()).dismiss();
                    XhnRmtApi.createService4(NewsListModuleXhnRmtApiInterface.class)
                            .postNotInterest(ComposeBaseApplication.getInstance().getChannelName(),
                                    viewModel.router.newsId, "1",
                                    SharedPreferencesTools.getUserInfo("oauth_token"))
                            .subscribe(new Observer<VocBaseResponse>() {

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull VocBaseResponse baseResponse) {
                                    GsonUtils.toJson(baseResponse);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                    e.getMessage();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });

        binding.notRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps with reason code 2.
                RxBus.getInstance().post(new RemoveRecyclerviewItemEvent(viewModel));
                VideoPlayer.getInstance().releasePlayer();
                if (view.getTag() instanceof BubbleDialog) {
                    ((BubbleDialog) view.getTag()).dismiss();
                    XhnRmtApi.createService4(NewsListModuleXhnRmtApiInterface.class)
                            .postNotInterest(ComposeBaseApplication.getInstance().getChannelName(),
                                    viewModel.router.newsId, "2", SharedPreferencesTools.getUserInfo("oauth_token"))
                            .subscribe(new Observer<VocBaseResponse>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull VocBaseResponse baseResponse) {
                                    GsonUtils.toJson(baseResponse);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    GsonUtils.toJson(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });
        binding.reportThisNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getTag() instanceof BubbleDialog) {
                    ((BubbleDialog) view.getTag()).dismiss();
                    SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.getInstance(), "https://h5-cloud.example/app-report");
                }
            }
        });
        // Anchors the bubble to anchorView instead of a point, so it opens next to that view's
        // position on screen.
        dl.setClickedView(anchorView);
        dl.show();
    }
}
