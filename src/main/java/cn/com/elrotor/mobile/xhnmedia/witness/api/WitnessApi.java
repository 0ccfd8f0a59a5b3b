/*
 * Wraps each short-video backend call in a static method that builds a form-field map, gets a
 * Retrofit service for WitnessApiInterface and subscribes the caller's RxJava Observer to the
 * result. Every map starts from ApixhncloudApi.getAppIdParams() and then gets the call's own
 * fields, so that map must be mutable. Most methods branch on
 * ComposeBaseApplication.isChannelNine: when it is set, XhnRmtApi.createService4 sends to a v5
 * endpoint, otherwise ApixhncloudApi.createService6 sends to the unversioned one. The navigation
 * and category calls don't branch; the caller chooses the plain or the Remote variant. Results and
 * errors reach the caller only through its Observer.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.api;

import android.annotation.SuppressLint;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;
import cn.com.elrotor.mobile.xhnmedia.witness.beans.ChannelListBean;
import cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessVideoListBean;

import io.reactivex.Observer;

import java.util.Map;

/**
 * Turns off Android lint's CheckResult check for the whole class.
 */
@SuppressLint("CheckResult")
public class WitnessApi {
    /**
     * 小视频导航
     *
     * @param observer
     */
    public static void getVideoNav(Observer<ChannelListBean> observer) {
        // No flag check here: this always uses the legacy service and the unversioned
        // shortVideoNav path.
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        ApixhncloudApi.createService6(WitnessApiInterface.class)
                .fetchVideoNavLegacy(map)
                .subscribe(observer);
    }
    /**
     * 小新云视频导航
     */
    public static void getVideoNavRemote(Observer<ChannelListBean> observer) {
        // Sends the same app-id fields as getVideoNav, but through XhnRmtApi to the root-absolute
        // /v5/shortvideo/shortVideoNav path.
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        XhnRmtApi.createService4(WitnessApiInterface.class)
                .fetchVideoNav(map)
                .subscribe(observer);
    }

    /**
     * 我的小视频列表
     *
     * @param page
     * @param status
     * @param observer
     */
    public static void getMyVideoList(int page, int status, Observer<WitnessVideoListBean> observer) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        // page and status go out as decimal strings, so page 2 and status 1 add page=2 and
        // status=1 to the app-id fields.
        map.put("page", String.valueOf(page));
        map.put("status", String.valueOf(status));
        // When set, the request goes to v5/shortvideo/myList on XhnRmtApi, otherwise to
        // shortvideo/myList on ApixhncloudApi; both parse into WitnessVideoListBean.
        if (ComposeBaseApplication.isChannelNine) {
            XhnRmtApi.createService4(WitnessApiInterface.class)
                    .fetchMyVideoList(map)
                    .subscribe(observer);
        } else {
            ApixhncloudApi.createService6(WitnessApiInterface.class)
                    .fetchMyVideoListLegacy(map)
                    .subscribe(observer);
        }
    }

    /**
     * 小视频列表接口(推荐)
     */
    public static void getVideoList(int page, String order,
                                    Observer<WitnessVideoListBean> observer) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        // Both classid and order go out as the literal "0", so page 1 sends classid=0, page=1,
        // order=0 plus the app-id fields.
        map.put("classid", "0");
        map.put("page", String.valueOf(page));
        map.put("order", "0");
        if (ComposeBaseApplication.isChannelNine) {
            XhnRmtApi.createService4(WitnessApiInterface.class)
                    .fetchVideoList(map)
                    .subscribe(observer);
        } else {
            ApixhncloudApi.createService6(WitnessApiInterface.class)
                    .fetchVideoListLegacy(map)
                    .subscribe(observer);
        }
    }

    /**
     * Searches videos through the same getList endpoints as the other list calls, adding only page
     * and word to the app-id fields.
     */
    public static void searchVideos(String order,
                                    String word,
                                    int page,
                                    Observer<WitnessVideoListBean> observer) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        map.put("page", String.valueOf(page));
        // Retrofit rejects a null value in a @FieldMap, so a null word fails the request instead
        // of sending an empty field.
        map.put("word", word);
        if (ComposeBaseApplication.isChannelNine) {
            XhnRmtApi.createService4(WitnessApiInterface.class)
                    .fetchVideoList(map)
                    .subscribe(observer);
        } else {
            ApixhncloudApi.createService6(WitnessApiInterface.class)
                    .fetchVideoListLegacy(map)
                    .subscribe(observer);
        }
    }

    /**
     * Searches users but uses WitnessVideoListBean as the response type; page and word are the
     * only fields it adds.
     */
    public static void searchUsers(String word,
                                   int page,
                                   Observer<WitnessVideoListBean> observer) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        map.put("page", String.valueOf(page));
        map.put("word", word);
        if (ComposeBaseApplication.isChannelNine) {
            XhnRmtApi.createService4(WitnessApiInterface.class)
                    .searchUsers(map)
                    .subscribe(observer);
        } else {
            ApixhncloudApi.createService6(WitnessApiInterface.class)
                    .searchUsersLegacy(map)
                    .subscribe(observer);
        }
    }


    /**
     * 按分类获取小视频列表
     *
     * @param classId
     * @param order
     * @param page
     * @param uid
     * @param observer
     */
    public static void getVideosByClass(String classId,
                                        String order,
                                        int page,
                                        String uid,
                                        Observer<WitnessVideoListBean> observer) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        // String.valueOf turns a null classId into the text "null", so that field is never null.
        map.put("classid", String.valueOf(classId));
        map.put("page", String.valueOf(page));
        // order is put as given, so a null order fails Retrofit's field-map check. Example:
        // classId "12", order "1" and page 3 send classid=12, page=3 and order=1.
        map.put("order", order);
        if (ComposeBaseApplication.isChannelNine) {
            XhnRmtApi.createService4(WitnessApiInterface.class)
                    .fetchVideoList(map)
                    .subscribe(observer);
        } else {
            ApixhncloudApi.createService6(WitnessApiInterface.class)
                    .fetchVideoListLegacy(map)
                    .subscribe(observer);
        }
    }

    /**
     * 获取用户发布的视频
     */
    public static void getUserVideos(String userId, int page,
                                     String order,
                                     Observer<WitnessVideoListBean> observer) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        // Goes to the same getList endpoints as the feed and the search; the uid field alone picks
        // this user's videos.
        map.put("uid", userId);
        map.put("page", String.valueOf(page));
        if (ComposeBaseApplication.isChannelNine) {
            XhnRmtApi.createService4(WitnessApiInterface.class)
                    .fetchVideoList(map)
                    .subscribe(observer);
        } else {
            ApixhncloudApi.createService6(WitnessApiInterface.class)
                    .fetchVideoListLegacy(map)
                    .subscribe(observer);
        }
    }

    /**
     * 小视频列表分类
     *
     * @param observable
     */
    public static void getChannelCategories(Observer<ChannelListBean> observable) {
        // This always uses the legacy service and the unversioned getCategory path;
        // getChannelCategoriesRemote calls the v5 one.
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        ApixhncloudApi.createService6(WitnessApiInterface.class)
                .fetchCategories(map)
                .subscribe(observable);
    }
    /**
     * 小新云小视频列表分类
     *
     * @param observable
     */
    public static void getChannelCategoriesRemote(Observer<ChannelListBean> observable) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        // fetchCategoriesV5's path starts with "/", so it resolves from the host root and not from
        // the base URL's path.
        XhnRmtApi.createService4(WitnessApiInterface.class)
                .fetchCategoriesV5(map)
                .subscribe(observable);
    }

    /**
     * 删除视频
     *
     * @param id id
     */
    public static void deleteVideo(String id, Observer<VocBaseResponse> observer) {
        Map<String, String> map = ApixhncloudApi.getAppIdParams();
        // The flag picks v5/shortvideo/delShortVideo or shortvideo/delShortVideo; both answer with
        // a plain VocBaseResponse.
        map.put("id", id);
        if (ComposeBaseApplication.isChannelNine) {
            XhnRmtApi.createService4(WitnessApiInterface.class)
                    .deleteVideo(map)
                    .subscribe(observer);
        } else {
            ApixhncloudApi.createService6(WitnessApiInterface.class)
                    .deleteVideoLegacy(map)
                    .subscribe(observer);
        }
    }

    /**
     * 新增视频
     *
     * @param params 投稿参数
     */
    public static void addVideo(Map<String, String> params, Observer<VocBaseResponse> observer) {
        // Both branches build the app-id map and then putAll the caller's params, so a caller key
        // equal to an app-id key overwrites it. The caller's own map is not modified.
        if (ComposeBaseApplication.isChannelNine) {
            Map<String, String> map = ApixhncloudApi.getAppIdParams();
            map.putAll(params);
            XhnRmtApi.createService4(WitnessApiInterface.class)
                    .addVideo(map)
                    .subscribe(observer);
        } else {
            Map<String, String> map = ApixhncloudApi.getAppIdParams();
            map.putAll(params);
            ApixhncloudApi.createService6(WitnessApiInterface.class)
                    .addVideoLegacy(map)
                    .subscribe(observer);
        }
    }
}
