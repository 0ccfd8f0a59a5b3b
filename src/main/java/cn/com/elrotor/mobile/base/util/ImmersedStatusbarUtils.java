/*
 * Sets up edge-to-edge system bars for an activity window and can pad a view down by the status
 * bar height. init() does the window work: it clears the translucent flags, builds a system UI
 * visibility mask, makes the status bar transparent and, on API 26 and up, may tint or clear the
 * navigation bar. setStatusBar() applies the top padding from a height supplied by the compose
 * helper. The public methods combine the two: three call init() with one icon flag passed twice,
 * and all but initAfterSetContentView(Activity, boolean) call setStatusBar() afterward.
 */
package cn.com.elrotor.mobile.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import cn.com.elrotor.composebase.composables.ImmerseComposableKt;

public class ImmersedStatusbarUtils {
    /**
     * Returns with no effect when the activity or its window is null. translucent adds the light
     * status bar flag (dark status icons), isBarColorLightIcons adds the light navigation bar flag
     * and isNavigationOverlay lets layout extend behind the navigation bar, the last two only on
     * API 26 and up. Example: (true, true, false) on API 28 sets LAYOUT_FULLSCREEN, LAYOUT_STABLE,
     * LIGHT_STATUS_BAR and LIGHT_NAVIGATION_BAR, then paints the navigation bar white.
     */
    public static void init(@Nullable Activity activity,
                            boolean translucent,
                            boolean isBarColorLightIcons,
                            boolean isNavigationOverlay) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;

        int sdkVersion = Build.VERSION.SDK_INT;
        // The translucent flags have to be cleared, because setStatusBarColor has no visible
        // effect while FLAG_TRANSLUCENT_STATUS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();

        // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the
        // reported insets steady when bars show or hide.
        int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (translucent) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (isNavigationOverlay && sdkVersion >= Build.VERSION_CODES.O) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (isBarColorLightIcons && sdkVersion >= Build.VERSION_CODES.O) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        // This replaces the whole mask, so visibility flags set earlier on the decor view are
        // dropped.
        decorView.setSystemUiVisibility(systemUiVisibility);

        // Without this flag the window does not paint the bar colors set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Overlaid content gets a transparent navigation bar; otherwise it is painted white, which
        // keeps the dark navigation icons readable.
        if (isBarColorLightIcons && sdkVersion >= Build.VERSION_CODES.O) {
            window.setNavigationBarColor(isNavigationOverlay ? Color.TRANSPARENT : Color.WHITE);
        }
    }

    /**
     * 设置基础的沉浸模式
     *
     * @param activity activity
     * @param isBarColorLightIcons true 状态栏及导航栏使用深色图标，false 使用浅色图标
     */
    public static void initAfterSetContentView(@NotNull Activity activity, boolean isBarColorLightIcons) {
        // The same flag drives both status and navigation icon darkness, and the navigation bar is
        // never overlaid.
        ImmersedStatusbarUtils.init(activity, isBarColorLightIcons, isBarColorLightIcons, false);
    }

    /**
     * 设置沉浸模式，并给 statusBarPadding 顶部留出状态栏高度
     *
     * @param activity                  activity
     * @param isBarColorLightIcons      true 状态栏及导航栏使用深色图标，false 使用浅色图标
     * @param isNavigationBarColorLight true 时内容延伸到导航栏下方，Android 8.0 及以上生效
     * @param statusBarPadding          需要留出状态栏高度的View
     */
    public static void initAfterSetContentViewForActivity(@NotNull Activity activity,
                                                          boolean isBarColorLightIcons,
                                                          boolean isNavigationBarColorLight,
                                                          @Nullable View statusBarPadding) {
        // Passes fullScreen as false, so a non-null view always gets the status bar height as top
        // padding.
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(
            activity,
            isBarColorLightIcons,
            isNavigationBarColorLight,
            statusBarPadding,
            false
        );
    }

    /**
     * 给 statusBarPadding 顶部留出状态栏高度
     *
     * @param activity         activity
     * @param statusBarPadding 需要留出状态栏高度的View
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initAfterSetContentViewForFragment(@NotNull Activity activity,
                                                          @Nullable View statusBarPadding) {
        // Only the padding is applied; the window flags and bar colors stay as they are.
        ImmersedStatusbarUtils.setStatusBar(activity, statusBarPadding, false);
    }

    /**
     * @param activity   activity
     * @param fullScreen 是否全屏，true 时不留状态栏高度
     */
    private static void setStatusBar(@Nullable Activity activity, @Nullable View statusBarPadding, boolean fullScreen) {
        // A null activity or view makes this a no-op. setPadding sets all four sides, so any left,
        // right or bottom padding the view had becomes 0.
        if (activity == null || statusBarPadding == null) return;
        statusBarPadding.setPadding(0, fullScreen ? 0 : ImmerseComposableKt.getStatusBarHeight(activity), 0, 0);
    }

    /**
     * 设置沉浸模式，并给 statusBarPadding 顶部留出状态栏高度
     *
     * @param activity                  activity
     * @param isBarColorLightIcons      true 状态栏及导航栏使用深色图标，false 使用浅色图标
     * @param isNavigationBarColorLight true 时内容延伸到导航栏下方，Android 8.0 及以上生效
     * @param statusBarPadding          需要留出状态栏高度的View
     * @param fullScreen                是否全屏
     */
    public static void initAfterSetContentView(@NotNull Activity activity,
                                               boolean isBarColorLightIcons,
                                               boolean isNavigationBarColorLight,
                                               boolean fullScreen,
                                               @Nullable View statusBarPadding) {
        // Does the same work as the five-argument initAfterSetContentViewForActivity; only the
        // order of fullScreen and statusBarPadding differs.
        ImmersedStatusbarUtils.init(activity,
            isBarColorLightIcons,
            isBarColorLightIcons,
            isNavigationBarColorLight);
        ImmersedStatusbarUtils.setStatusBar(activity, statusBarPadding, fullScreen);
    }

    /**
     * 设置沉浸模式，并给 statusBarPadding 顶部留出状态栏高度
     *
     * @param activity                  activity
     * @param isBarColorLightIcons      true 状态栏及导航栏使用深色图标，false 使用浅色图标
     * @param isNavigationBarColorLight true 时内容延伸到导航栏下方，Android 8.0 及以上生效
     * @param statusBarPadding          需要留出状态栏高度的View
     * @param fullScreen                是否全屏
     */
    public static void initAfterSetContentViewForActivity(@NotNull Activity activity,
                                                          boolean isBarColorLightIcons,
                                                          boolean isNavigationBarColorLight,
                                                          @Nullable View statusBarPadding,
                                                          boolean fullScreen) {
        ImmersedStatusbarUtils.init(activity,
            isBarColorLightIcons,
            isBarColorLightIcons,
            isNavigationBarColorLight);
        ImmersedStatusbarUtils.setStatusBar(activity, statusBarPadding, fullScreen);
    }
}
