/*
 * Builds BenVideoDetailParams and hands them as JSON to the media service, which opens either the
 * compilation screen or the single-video detail screen. openVideoDetail picks the route: with no
 * router it opens the item's URL instead. With a router, a non-empty collection id chooses the
 * compilation screen, and otherwise the item itself is sent. openCollectionDetail opens the
 * compilation screen straight from a collection id, title and URL. Both methods seed the same
 * first-page paging values.
 */
package com.evnedor.wxhn.newslist.home.views.video;

import android.text.TextUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.services.SPIInstance;

import java.util.ArrayList;

public class VideoColletionUtil {


    /**
     * A router on the item is what allows the native video screens. Without one, the item's URL is
     * opened through the Umeng service.
     */
    public static void openVideoDetail(VideoViewModel videoViewModel) {
        if (videoViewModel.router != null) {
            BenVideoDetailParams benVideoDetailParams = new BenVideoDetailParams();
            // Fixed first-page values: page "1", with index, order and rTime "0".
            benVideoDetailParams.setPage("1");
            benVideoDetailParams.setIndex("0");
            benVideoDetailParams.setOrder("0");
            benVideoDetailParams.setRTime("0");

            benVideoDetailParams.setClassId(videoViewModel.ClassID);
            benVideoDetailParams.setVideoId(videoViewModel.news_id);

            // The list is attached while empty. Only the single-video branch adds the item, so the
            // compilation screen receives an empty list.
            ArrayList<BaseViewModel> benBaseViewModelArrayList = new ArrayList<>();

            benVideoDetailParams.setVideoList(benBaseViewModelArrayList);

            benVideoDetailParams.setSingle(false);

            benVideoDetailParams.setFromNewsList(true);
            // benType 3 sets only fromPersonal, 4 sets only fromeBenKeHome, and any other value
            // sets neither.
            benVideoDetailParams.setFromPersonal(videoViewModel.benType == 3);
            benVideoDetailParams.setFromeBenKeHome(videoViewModel.benType == 4);

            // TextUtils.isEmpty treats null and "" the same, so either one falls through to the
            // single-video detail screen.
            if (!TextUtils.isEmpty(videoViewModel.collection_id)) {
                benVideoDetailParams.setCollectionId(videoViewModel.collection_id);
                benVideoDetailParams.setCollectionTitle(videoViewModel.collection_title);
                benVideoDetailParams.setCollectionUrl(videoViewModel.collection_url);
                String json = GsonUtils.toJson(benVideoDetailParams);
                SPIInstance.INSTANCE.getMediaService().startBenCompilationVideoActivity(json);
            } else {
                // Makes the clicked item the list's only entry. The detail screen therefore starts
                // with a one-element list.
                benBaseViewModelArrayList.add(videoViewModel);
                benVideoDetailParams.setVideoList(benBaseViewModelArrayList);
                String json = GsonUtils.toJson(benVideoDetailParams);
                SPIInstance.INSTANCE.getMediaService().startBenVideoDetailActivity(json);
            }

        } else {
            // Uses the application instance as context, because no Activity is available in this
            // static helper.
            SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.instance, videoViewModel.url);
        }

    }

    /**
     * A null or empty collectionId means nothing is opened and no error is raised. Personal and
     * home flags are always false here.
     */
    public static void openCollectionDetail(String collectionId,String collectionTitle,String collectionUrl){
        BenVideoDetailParams benVideoDetailParams = new BenVideoDetailParams();
        benVideoDetailParams.setPage("1");
        benVideoDetailParams.setIndex("0");
        benVideoDetailParams.setOrder("0");
        benVideoDetailParams.setRTime("0");
        benVideoDetailParams.setVideoList(new ArrayList<>());

        benVideoDetailParams.setSingle(false);

        benVideoDetailParams.setFromNewsList(true);
        benVideoDetailParams.setFromPersonal(false);
        benVideoDetailParams.setFromeBenKeHome(false);

        if (!TextUtils.isEmpty(collectionId)) {
            benVideoDetailParams.setCollectionId(collectionId);
            benVideoDetailParams.setCollectionTitle(collectionTitle);
            benVideoDetailParams.setCollectionUrl(collectionUrl);
            String json = GsonUtils.toJson(benVideoDetailParams);
            SPIInstance.INSTANCE.getMediaService().startBenCompilationVideoActivity(json);
        }
    }
}
