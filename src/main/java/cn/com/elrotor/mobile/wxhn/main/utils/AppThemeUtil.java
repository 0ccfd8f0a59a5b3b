/*
 * Maps bottom-bar tab ids to fragment classes and drawable resources, and restyles the bar's icons
 * and title colors from a JSON theme kept in shared preferences. applyBottomBarTheme parses that
 * JSON into MainBottom, reads ten icon URLs from its fields and downloads each one with Glide.
 * Once every image has arrived, it assigns them in pairs to the first five bar items. Static state
 * carries the last handled JSON and the downloaded drawables between these steps, while the icon
 * lookups read resource arrays loaded when the class initializes.
 */
package cn.com.elrotor.mobile.wxhn.main.utils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.loginutil.activity.xhncloud.XhnCloudPersonalCenterFragment;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.zhengwu.WenZhengFragmentService;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.wxhn.main.H5MainFragment;
import cn.com.elrotor.mobile.wxhn.main.bean.MainBottom;
import cn.com.elrotor.mobile.wxhn.widget.bottombar.BottomBarItem;
import cn.com.elrotor.mobile.wxhn.widget.bottombar.BottomBarLayout;
import cn.com.elrotor.mobile.xhnmedia.benshipin.BenShiPinFragment;
import cn.com.elrotor.mobile.xhnmedia.main.MediaFragment;
import cn.com.elrotor.mobile.xhnnews.iyuetangshiting.IYuetangShitingFragment;
import cn.com.elrotor.mobile.xhnnews.main.cloudmain.CloudNewsIndicatorFragment;
import cn.com.elrotor.mobile.xhnnews.xhncloud.yongxing.ui.YongXingHomePage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public final class AppThemeUtil {

    /**
     * Tab ids start at 1; the switch statements below key on these values, and each method has its
     * own fallback for unknown ids.
     */
    public static final int TAB_HOME = 1;
    public static final int TAB_NEWS = 2;
    public static final int TAB_TV = 3;
    public static final int TAB_GOV = 4;
    public static final int TAB_SERVICE = 5;

    public static final int TAB_WENZHENG = 6;
    public static final int TAB_MY = 7;

    /**
     * Holds five of the seven ids; TAB_WENZHENG and TAB_MY are absent here but still handled by
     * the lookup methods.
     */
    public static final int[] TAB_IDS = new int[]{
            TAB_HOME,
            TAB_NEWS,
            TAB_TV,
            TAB_GOV,
            TAB_SERVICE
    };

    /**
     * Titles line up by index with TAB_IDS, so index 2 pairs TAB_TV with its title.
     */
    public static final String[] TAB_TITLES = new String[]{
            "首页",
            "新闻",
            "电视",
            "政务",
            "服务"
    };

    /**
     * Resolved once, when the class initializes, from a drawable resource array; getNormalIcon
     * indexes into it by position.
     */
    private static int[] normalIconRes = Tools.getDrawableArrayToRes(BaseApplication.INSTANCE,
            cn.com.elrotor.loginutil.R.array.tab_drawable_list);

    private static int[] selectedIconRes = Tools.getDrawableArrayToRes(BaseApplication.INSTANCE,
            cn.com.elrotor.loginutil.R.array.tab_drawable_list_select);

    /**
     * Names come in normal/selected pairs: entry 2i is the normal icon and 2i+1 the selected icon
     * of bar item i. Each name is also read as a MainBottom field name to get its URL.
     */
    private static String[] ICON_NAMES = new String[]{
            "Icon_news_normal",
            "Icon_news_selected",
            "Icon_newspaper_normal",
            "Icon_newspaper_selected",
            "Icon_media_normal",
            "Icon_media_selected",
            "Icon_service_normal",
            "Icon_service_selected",
            "Icon_found_normal",
            "Icon_found_selected",
    };

    /**
     * Replaced by a new map on every subscribe and filled by the Glide callbacks, keyed by icon
     * name.
     */
    private static Map<String, Drawable> iconDrawables;

    /**
     * Last JSON handled by applyBottomBarTheme; it starts empty, so the first non-empty config
     * always proceeds.
     */
    private static String lastMainTab = "";

    private AppThemeUtil() {
    }

    /**
     * 更新底部tab的主题配置
     */
    @SuppressLint("CheckResult")
    public static void applyBottomBarTheme(final BottomBarLayout bottomBarLayout) {
        String mainTabJson = SharedPreferencesTools.getMainTab(BaseApplication.INSTANCE);
        // Returns when no theme is stored or when it matches the last one handled. lastMainTab is
        // updated before parsing, so JSON that fails to parse is skipped on later calls until it
        // changes.
        if (TextUtils.isEmpty(mainTabJson) || lastMainTab.equals(mainTabJson)){
            return;
        }
        lastMainTab = mainTabJson;
        MainBottom mainTabConfig = GsonUtils.fromLocalJson(mainTabJson, MainBottom.class);
        if (mainTabConfig == null) {
            return;
        }

        // The colors are captured here for use inside the Glide callbacks.
        String iconColorNormal = mainTabConfig.icon_text_color_normal;
        String iconColorSelected = mainTabConfig.icon_text_color_selected;

        // No scheduler is given, so the map and subscribe steps run on the calling thread during
        // this call.
        Observable.just(mainTabConfig).map(mainBottom -> {
            Map<String, String> urls = new HashMap<>();
            for (String iconName :
                    ICON_NAMES) {
                // CommonTools.getFieldValue reads the MainBottom field named after the icon, so
                // the map ends with one entry per name, ten in all.
                urls.put(iconName, CommonTools.getFieldValue(mainBottom, iconName));
            }
            return urls;
        }).doOnSubscribe(disposable -> {
            // Runs before the map step, so each theme application starts from an empty drawable
            // map.
            iconDrawables = new HashMap<>();
        }).subscribe(urls -> {
            // urls.size() is ten, matching ICON_NAMES, and position copies i into a final local
            // for the callback.
            for (int i = 0; i < urls.size(); i++) {
                final int position = i;
                Glide.with(BaseApplication.INSTANCE).load(urls.get(ICON_NAMES[i])).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Only successful loads reach onResourceReady, and each stores its
                        // drawable under its icon name.
                        iconDrawables.put(ICON_NAMES[position], resource);

                        // The bar changes only when all ten drawables are present; 10 / 2 gives
                        // the five items to update.
                        if (iconDrawables.size() == ICON_NAMES.length) {
                            //全部下载完成了
                            for (int i = 0; i < iconDrawables.size() / 2; i++) {
                                // Item i takes entries 2i and 2i+1; for example, i = 2 uses
                                // Icon_media_normal and Icon_media_selected.
                                BottomBarItem bottomBarItem = bottomBarLayout.getItem(i);
                                // A pair with a missing drawable leaves that item unchanged.
                                if (iconDrawables.get(ICON_NAMES[i * 2]) == null || iconDrawables.get(ICON_NAMES[i * 2 + 1]) == null) {
                                    continue;
                                }
                                bottomBarItem.setNormalIcon(iconDrawables.get(ICON_NAMES[i * 2]));
                                bottomBarItem.setSelectedIcon(iconDrawables.get(ICON_NAMES[i * 2 + 1]));
                                // 动态设置底部tab的文字颜色
                                if (!TextUtils.isEmpty(iconColorNormal) && !TextUtils.isEmpty(iconColorSelected)) {
                                    // Reached only when the theme supplies both colors; otherwise
                                    // the item keeps its current title colors.
                                    bottomBarItem.setTitleNormalColor(iconColorNormal);
                                    bottomBarItem.setTitleSelectedColor(iconColorSelected);
                                }
                                bottomBarItem.refresh();

                            }
                        }
                    }
                });

            }

        });


    }




    /**
     * 获取选中的drawable ID
     */
    public static int getSelectedIcon(int id) {
        // id is used as a zero-based array index; -1 comes back when the array is missing or too
        // short, e.g. id 5 on a five-entry array.
        if (selectedIconRes != null && selectedIconRes.length > id) {
            return selectedIconRes[id];
        }
        return -1;
    }

    /**
     * 获取主题第position个item的默认图标
     */
    public static int getNormalIcon(int id) {
        // Follows the same bounds rule as getSelectedIcon, over the normal icon array.
        if (normalIconRes != null && normalIconRes.length > id) {
            return normalIconRes[id];
        }
        return -1;
    }

    /**
     * Fetched through RouteServiceManager on the first getFragmentClass call and kept for later
     * calls.
     */
    private static WenZhengFragmentService wenZhengService;

    /**
     * 获取当前主题tab对应的Fragment
     */
    public static Class getFragmentClass(int id, boolean isShowH5Model) {
        if (wenZhengService == null) {
            wenZhengService = RouteServiceManager.getService(WenZhengFragmentService.class, "/zhengwu/wenzhengfragment");
        }
        // isShowH5Model switches the TV, government and service tabs to H5MainFragment, while the
        // home, news and my tabs ignore it.
        switch (id) {
            case TAB_HOME:
                // 永兴模块
                return YongXingHomePage.class;
            case TAB_NEWS:
                return CloudNewsIndicatorFragment.class;
            case TAB_TV:
                if (isShowH5Model) {
                    return H5MainFragment.class;
                }
                // Without the H5 flag, a boolean resource chooses between IYuetangShitingFragment
                // and MediaFragment.
                if (BaseApplication.INSTANCE.getResources().getBoolean(cn.com.elrotor.loginutil.R.bool.isUseNativeShitingFragmentForH5Model)) {
                    return IYuetangShitingFragment.class;
                } else {
                    return MediaFragment.class;
                }
            case TAB_GOV:
                // 按appid区分，appid为122时政务改为本地视频
                String appId = BaseApplication.INSTANCE.getResources().getString(cn.com.elrotor.mobile.pay.R.string.appid);
                // The appid string resource is compared exactly; any other value takes the
                // fragment class provided by the route service.
                if (appId.equals("122")) {
                    return isShowH5Model ? H5MainFragment.class : BenShiPinFragment.class;
                } else {
                    return isShowH5Model ? H5MainFragment.class : wenZhengService.getZhengWuFragmentClass();
                }
            case TAB_WENZHENG:
                return H5MainFragment.class;
            case TAB_SERVICE:
                return isShowH5Model ? H5MainFragment.class : wenZhengService.getServiceFragmentClass();
            case TAB_MY:
                return XhnCloudPersonalCenterFragment.class;
            // Unknown ids fall back to H5MainFragment.
            default:
                return H5MainFragment.class;
        }
    }

    /**
     * 获取当前主题tab对应的drawable
     */
    public static int getTabDrawable(int id) {
        // Returns -1 for any id outside TAB_HOME through TAB_MY.
        switch (id) {
            case AppThemeUtil.TAB_HOME:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_home_xhncloud;
            case AppThemeUtil.TAB_NEWS:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_news_xhncloud;
            case AppThemeUtil.TAB_TV:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_tv_xhncloud;
            case AppThemeUtil.TAB_GOV:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_zhengwu_xhncloud;
            case AppThemeUtil.TAB_SERVICE:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_service_xhncloud;
            case AppThemeUtil.TAB_WENZHENG:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_wenzheng_xhncloud;
            case AppThemeUtil.TAB_MY:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_my_xhncloud;
        }
        return -1;
    }

    /**
     * 获取当前主题tab对应的选中的drawable
     */
    public static int getTabSelectedDrawable(int id) {
        // Selected-state counterpart of getTabDrawable, with the same -1 fallback.
        switch (id) {
            case AppThemeUtil.TAB_HOME:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_home_xhncloud_select;
            case AppThemeUtil.TAB_NEWS:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_news_xhncloud_select;
            case AppThemeUtil.TAB_TV:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_tv_xhncloud_select;
            case AppThemeUtil.TAB_GOV:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_zhengwu_xhncloud_select;
            case AppThemeUtil.TAB_SERVICE:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_service_xhncloud_select;
            case AppThemeUtil.TAB_WENZHENG:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_wenzheng_xhncloud_select;
            case AppThemeUtil.TAB_MY:
                return cn.com.elrotor.loginutil.R.drawable.tab_drawable_my_xhncloud_select;
        }
        return -1;
    }


}
