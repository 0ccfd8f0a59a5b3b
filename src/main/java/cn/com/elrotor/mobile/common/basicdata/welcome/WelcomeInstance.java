/*
 * Caches splash-screen ads in the local Welcome_ad table and hands out ones not yet shown. A
 * lazily created singleton registers with ForegroundManager, so every return to the foreground
 * calls requestWelcomeAds. Its observer writes the server list into the table position by
 * position, trims surplus rows and stamps the cache time. getUnshownAds reads the table, drops it
 * when the stamp is from an earlier day, and resets every ad to unshown once all have been shown.
 * The class also tells whether a subscription class is of the recommended type and can persist a
 * robot preference string.
 */
package cn.com.elrotor.mobile.common.basicdata.welcome;

import android.text.TextUtils;
import android.text.format.DateUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.foreground.ForegroundManager;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.basicdata.welcome.api.WelcomeApi;
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.WelcomeBean;
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.WelcomeImage;
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.cloud.CloudWelcomeBean;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.common.db.tables.Welcome_ad;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.common.utils.WelcomeUtil;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.List;

public class WelcomeInstance implements ForegroundManager.Listener {
    public static final String TAG = "WelcomeInstance";

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile WelcomeInstance instance = null;
    public static final String ROBOT_PREF_KEY = "robot_pref_key_v2";

    /**
     * Computed once at class load; it is true when height is at least twice the width, e.g. a
     * 2400x1080 screen gives 2.22.
     */
    public static boolean isLongScreen = Tools.getScreenHeight(ComposeBaseApplication.instance) / (double) Tools.getScreenWidth(ComposeBaseApplication.instance) >= 2;

    public WelcomeInstance() {
        ForegroundManager.getInstance().addListener(this);
        saveRobotPref(SharedPreferencesTools.getCommonString(ROBOT_PREF_KEY, ""), false);
    }

    @Override
    public void onBecameBackground() {

    }

    @Override
    public void onBecameForeground() {
        // Refetches on every foreground transition; there is no throttling here.
        requestWelcomeAds();
    }

    public static WelcomeInstance getInstance() {
        //线程安全的单例
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two instances.
            synchronized (WelcomeInstance.class) {
                if (instance == null) {
                    instance = new WelcomeInstance();
                }
            }
        }

        return instance;
    }

    /**
     * 返回未展示过的开屏广告。
     * 缓存不是今天的则先清空；全部都展示过时，重置展示状态。
     *
     * @return 未展示过的开屏广告列表。
     */
    public List<Welcome_ad> getUnshownAds() {
        RuntimeExceptionDao<Welcome_ad, Integer> welcomeAdDao = NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(Welcome_ad.class);
        long cacheTime = SharedPreferencesTools.getWelcomeAdCacheTime();
        // A stamp of zero means nothing was cached yet, so the table is kept; any stamp from a
        // previous day deletes every row.
        if (cacheTime > 0 && !DateUtils.isToday(cacheTime)) {
            List<Welcome_ad> welcomeAds = welcomeAdDao.queryForAll();
            if (welcomeAds != null && welcomeAds.size() > 0) {
                welcomeAdDao.delete(welcomeAdDao.queryForAll());
            }
        }
        // Unshown ads are returned as-is, so callers rotate through them until each has been
        // shown.
        List<Welcome_ad> videoAds = welcomeAdDao.queryForEq("hasShow", false);// 获取没展示的开屏广告
        if (videoAds != null && videoAds.size() > 0) {
            return videoAds;
        }
        // Reached when every row has been shown or the table is empty. All rows are reset to
        // unshown so the rotation restarts; an empty table yields an empty list.
        List<Welcome_ad> ads = welcomeAdDao.queryForAll();
        if (ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                Welcome_ad ads_default = ads.get(i);
                ads_default.hasShow = false;
                welcomeAdDao.update(ads_default);
            }
        }
        videoAds = welcomeAdDao.queryForEq("hasShow", false);
        return videoAds;
    }

    public void requestWelcomeAds() {
        MvvmNetworkObserver<VocBaseResponse> observer = new MvvmNetworkObserver<VocBaseResponse>() {
            @Override
            public void onData(VocBaseResponse data, boolean isCache) {
                // Either state code equal to 1 counts as success; on any other response the cache
                // and its timestamp are left untouched.
                if (data.stateCode == 1 || data.oldStateCode == 1) { // 解析数据成功
                    Welcome_ad welcome_ad = null;
                    WelcomeBean cloudWelcomeBean = null;
                    List<WelcomeImage> welcomeAdList = null;
                    List<Welcome_ad> adList = null;
                    RuntimeExceptionDao<Welcome_ad, Integer> welcomeadDao = NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(Welcome_ad.class);
                    // Existing rows, in queryForAll order, are matched to the new images by index.
                    adList = welcomeadDao.queryForAll();

                    // A response that is not a CloudWelcomeBean leaves the list null, so the loop
                    // is skipped and every existing row is deleted below.
                    if (data instanceof CloudWelcomeBean){
                        cloudWelcomeBean = ((CloudWelcomeBean) data).data;
                        welcomeAdList = cloudWelcomeBean.pics;
                    }

                    if (cloudWelcomeBean != null) {
                        SharedPreferencesTools.setWelcomeShowTime(cloudWelcomeBean.welcome_show_time);
                    }
                    // 将相应的Welcome_ad信息存入数据库
                    int existingCount = 0;
                    if (welcomeAdList != null && welcomeAdList.size() > 0) {
                        for (int pos = 0; pos < welcomeAdList.size(); pos++) {
                            WelcomeImage welcomeImage = welcomeAdList.get(pos);
                            welcome_ad = new Welcome_ad();
                            // The assignment happens inside the test, so ImageUrl is set even when
                            // empty, but only a non-empty URL is preloaded.
                            if (!TextUtils.isEmpty(welcome_ad.ImageUrl = welcomeImage.imageUrl)) {
                                WelcomeUtil.INSTANCE.preLoadImage(ComposeBaseApplication.instance, welcomeImage.imageUrl);
                            }
                            welcome_ad.url = welcomeImage.url;
                            // Non-integer types are skipped, leaving the default value.
                            if (Tools.isInteger(welcomeImage.type)) {
                                welcome_ad.type = Integer.parseInt(welcomeImage.type);
                            }
                            if (welcomeImage.video != null) {
                                // The video is stored both as JSON and as separate cover, URL and
                                // mute fields; its cover is preloaded like a static image.
                                welcome_ad.videoJson = GsonUtils.toJson(welcomeImage.video);
                                welcome_ad.videoCover = welcomeImage.video.getCoverUrl();
                                welcome_ad.videoUrl = welcomeImage.video.getVideoUrl();
                                welcome_ad.muted = welcomeImage.video.getMuted();
                                WelcomeUtil.INSTANCE.preLoadImage(ComposeBaseApplication.instance, welcomeImage.video.getCoverUrl());
                            }
                            if (Tools.isInteger(welcomeImage.direct)) {
                                // Non-integer values are skipped, leaving the default value, and
                                // the same holds for banner, width and height.
                                welcome_ad.direct = Integer.parseInt(welcomeImage.direct);
                            }
                            if (Tools.isInteger(welcomeImage.banner)) {
                                welcome_ad.banner = Integer.parseInt(welcomeImage.banner);
                            }
                            if (Tools.isInteger(welcomeImage.width)) {
                                welcome_ad.width = Integer.parseInt(welcomeImage.width);
                            }
                            if (Tools.isInteger(welcomeImage.height)) {
                                welcome_ad.height = Integer.parseInt(welcomeImage.height);
                            }
                            // An empty tag keeps the row's default value.
                            if (!TextUtils.isEmpty(welcomeImage.tag)) {
                                welcome_ad.tag = welcomeImage.tag;
                            }
                            welcome_ad.adID = welcomeImage.iD;
                            // When an old row exists at this index, its ID is reused and it is
                            // written only if its content differs; otherwise a new row is created.
                            // With 3 old rows and 2 images, rows 0 and 1 are updated in place when
                            // changed and row 2 is deleted below.
                            if (adList != null && adList.size() > pos) {
                                Welcome_ad oldWelcome_ad = adList.get(pos);
                                if (!oldWelcome_ad.isContentEqual(welcome_ad)) {
                                    welcome_ad.ID = oldWelcome_ad.ID;
                                    welcomeadDao.update(welcome_ad);
                                }
                            } else {
                                welcomeadDao.create(welcome_ad);
                            }
                            // Counts every processed image, so after the loop it equals the list
                            // size.
                            existingCount++;
                        }
                    }
                    if (adList != null) {
                        // Deletes the old rows beyond the new list's length, leaving exactly one
                        // row per image.
                        for (int pos = existingCount; pos < adList.size(); pos++) {
                            welcomeadDao.delete(adList.get(pos));
                        }
                    }
                    // The stamp is what getUnshownAds compares against today to decide whether to
                    // wipe the cache.
                    SharedPreferencesTools.setWelcomeAdCacheTime(System.currentTimeMillis()); // 保存请求时间
                }
            }

            @Override
            public void onError(ResponseThrowable e) {

            }
        };

        WelcomeApi.requestWelcome(observer);
    }

    /**
     * True only when a subscription with this classId exists and its class type equals "tuijian"
     * ignoring case; an empty or unknown id gives false.
     */
    public boolean isRecommended(String classId) {
        boolean recommended = false;
        if(!TextUtils.isEmpty(classId)){
            Dingyue_list_base byClassId = NewsDBHelper.getDingyueByClassId(classId);
            if(byClassId!=null){
                recommended = "tuijian".equalsIgnoreCase(byClassId.getClassType());
            }
        }
        return recommended;
    }

    /**
     * The value is persisted only when serverSide is true; otherwise the call changes nothing.
     */
    public final void saveRobotPref(String response, boolean serverSide) {
        if (serverSide) {
            SharedPreferencesTools.setCommonString(ROBOT_PREF_KEY, response);
        }
    }

}
