/*
 * Keeps one process-wide set of observable theme values for the news page header, tabs and icons,
 * and hands them to the views bound to them. The constructor seeds each value with either a
 * bundled resource id turned into a string or a color read as a string, and picks some entries by
 * the sIsXinhunan flag. The observe methods wrap a view in an observer and bind it to one value
 * under a lifecycle owner. Later, applyNewsTopBg, applyNewsBottom and refreshTodaySign update
 * those same values, so a view bound early gets the configuration that arrives later.
 */
package cn.com.elrotor.mobile.common.basicdata.theme;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.basicdata.theme.base.VocMutableLiveData;
import cn.com.elrotor.mobile.common.basicdata.theme.observer.ImageViewObserver;
import cn.com.elrotor.mobile.common.basicdata.theme.observer.RecyclerViewObserver;
import cn.com.elrotor.mobile.common.basicdata.theme.observer.TabLayoutObserver;
import cn.com.elrotor.mobile.common.basicdata.theme.observer.TextViewObserver;
import cn.com.elrotor.mobile.common.basicdata.theme.observer.TodaySignImageViewObserver;
import cn.com.elrotor.mobile.common.basicdata.theme.observer.UserAvatarViewObserver;
import cn.com.elrotor.mobile.common.basicdata.theme.observer.ViewGroupObserver;
import cn.com.elrotor.mobile.common.basicdata.usergrow.todaysign.TodaySign;
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.NewsBottom;
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.NewsTopBg;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;

public final class ThemeManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed manager.
     */
    private static volatile ThemeManager instance;
    /**
     * Created only when sIsXinhunan is true, while navBgLive and headBgLive are created only when
     * it is false, so each of these three may stay null.
     */
    private VocMutableLiveData<String> topBgLive;
    private VocMutableLiveData<String> titleIconLive;
    private VocMutableLiveData<String> navBgLive;
    private VocMutableLiveData<String> headBgLive;
    private VocMutableLiveData<TabLayoutObserver.TabLayoutTheme> tabLayoutLive;
    private VocMutableLiveData<String> searchIconLive;
    private VocMutableLiveData<String> newspaperIconLive;
    private VocMutableLiveData<String> publishIconLive;
    private VocMutableLiveData<String> plusIconLive;
    private VocMutableLiveData<String> userHeadLive;
    private VocMutableLiveData<String> titleColorLive;
    private VocMutableLiveData<String> shadowIndicatorLive;
    private VocMutableLiveData<String> tabTextColorLive;
    private VocMutableLiveData<String> textColorLive;
    private VocMutableLiveData<TodaySignImageViewObserver.TodaySignTheme> todaySignLive;
    /**
     * Last config applied by applyNewsTopBg, compared with equals to skip repeat applies; it is
     * null until the first apply.
     */
    private NewsTopBg newsTopBg;
    private VocMutableLiveData<String> publishCloseIconLive;
    private VocMutableLiveData<String> settingIconLive;

    /**
     * Values are resource ids as decimal strings, e.g. String.valueOf(R.mipmap.ic_search), or
     * colors read through getString with color ids, which is what the ResourceType suppression
     * covers.
     */
    @SuppressLint("ResourceType")
    private ThemeManager() {
        // The flag decides which header values exist: one branch gives a top background and a
        // title drawable, the other gives a title image plus nav and head backgrounds.
        if (BaseApplication.sIsXinhunan) {
            topBgLive = new VocMutableLiveData<>(String.valueOf(R.mipmap.news_top_bg));
            titleIconLive = new VocMutableLiveData<>(String.valueOf(R.drawable.news_top_title));
        } else {
            titleIconLive = new VocMutableLiveData<>(String.valueOf(R.mipmap.news_head_name));
            navBgLive = new VocMutableLiveData<>(String.valueOf(R.color.trans));
            headBgLive = new VocMutableLiveData<>(String.valueOf(R.mipmap.app_news_head_bg));
        }
        shadowIndicatorLive = new VocMutableLiveData<>(String.valueOf(R.drawable.shadow_indicator));
        // Starts with all three tab colors null until applyNewsTopBg supplies them.
        tabLayoutLive = new VocMutableLiveData<>(new TabLayoutObserver.TabLayoutTheme(null, null, null));
        searchIconLive = new VocMutableLiveData<>(String.valueOf(R.mipmap.ic_search));
        userHeadLive = new VocMutableLiveData<>(String.valueOf(R.mipmap.ic_user_head));
        plusIconLive = new VocMutableLiveData<>(String.valueOf(R.mipmap.icon_plus));
        titleColorLive = new VocMutableLiveData<>(BaseApplication.INSTANCE.getResources().getString(R.color.fragment_title_color));
        newspaperIconLive = new VocMutableLiveData<>(String.valueOf(R.drawable.indic_newspaper_svg));
        publishIconLive = new VocMutableLiveData<>(String.valueOf(R.mipmap.news_indicator_publish));
        publishCloseIconLive = new VocMutableLiveData<>(String.valueOf(R.mipmap.news_indicator_publish_close));
        textColorLive = new VocMutableLiveData<>(BaseApplication.INSTANCE.getResources().getString(R.color.appThemeText));
        tabTextColorLive = new VocMutableLiveData<>(BaseApplication.INSTANCE.getResources().getString(R.color.tab_text_color));
        // The signed state is read once here, so the theme holds a snapshot that refreshTodaySign
        // renews later.
        todaySignLive = new VocMutableLiveData<>(
                new TodaySignImageViewObserver.TodaySignTheme(
                        String.valueOf(R.drawable.action_bar_today_signed),
                        String.valueOf(R.drawable.action_bar_today_unsign),
                        TodaySign.INSTANCE.getSignedState().getValue()));
        settingIconLive = new VocMutableLiveData<>(String.valueOf(R.drawable.ic_setting));

    }

    /**
     * Lazily builds the single manager; the unlocked check skips synchronization once it exists,
     * and the second check inside the lock stops two threads from both constructing it.
     */
    public static ThemeManager getInstance() {
        if (instance == null) {
            synchronized (ThemeManager.class) {
                if (instance == null) {
                    instance = new ThemeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Title text follows the selected column color, because applyNewsTopBg feeds
     * colorColumnTextSelected into titleColorLive.
     */
    public void observeTitleColor(LifecycleOwner lifecycleOwner, TextView textView) {
        titleColorLive.bindObserver(lifecycleOwner, new TextViewObserver(textView));
    }

    public void observePlusIcon(LifecycleOwner lifecycleOwner, ImageView plusIcon) {
        plusIconLive.bindObserver(lifecycleOwner, new ImageViewObserver(plusIcon));
    }

    public void observeTitleIcon(LifecycleOwner lifecycleOwner, ImageView titleIcon) {
        titleIconLive.bindObserver(lifecycleOwner, new ImageViewObserver(titleIcon));
    }

    public void observeNewspaperIcon(LifecycleOwner lifecycleOwner, ImageView newspaperIcon) {
        newspaperIconLive.bindObserver(lifecycleOwner, new ImageViewObserver(newspaperIcon));
    }

    public void observePublishCloseIcon(LifecycleOwner lifecycleOwner, ImageView publishIcon) {
        publishCloseIconLive.bindObserver(lifecycleOwner, new ImageViewObserver(publishIcon));
    }

    public void observePublishIcon(LifecycleOwner lifecycleOwner, ImageView publishIcon) {
        publishIconLive.bindObserver(lifecycleOwner, new ImageViewObserver(publishIcon));
    }

    /**
     * 更改资讯页搜索图标
     */
    public void observeSearchIcon(LifecycleOwner lifecycleOwner, ImageView searchIcon) {
        searchIconLive.bindObserver(lifecycleOwner, new ImageViewObserver(searchIcon));
    }

    /**
     * 更改设置图标
     *
     * @param settingImageView
     */
    public void observeSettingIcon(LifecycleOwner lifecycleOwner, ImageView settingImageView) {
        settingIconLive.bindObserver(lifecycleOwner, new ImageViewObserver(settingImageView));
    }

    /**
     * 资讯页tab阴影指示器
     */
    public void observeShadowIndicator(LifecycleOwner lifecycleOwner, ImageView shadowImageView) {
        shadowIndicatorLive.bindObserver(lifecycleOwner, new ImageViewObserver(shadowImageView));
    }

    public void observeTodaySign(LifecycleOwner lifecycleOwner, ImageView signImageView) {
        todaySignLive.bindObserver(lifecycleOwner, new TodaySignImageViewObserver(signImageView));
    }

    /**
     * Shares userHeadLive with observeUserHeadImage; the two differ only in the observer class
     * applied to the view.
     */
    public void observeUserAvatar(LifecycleOwner lifecycleOwner, ImageView userAvatarImageView) {
        userHeadLive.bindObserver(lifecycleOwner, new UserAvatarViewObserver(userAvatarImageView));
    }

    /**
     * 设置用户个人中心头像样式
     */
    public void observeUserHeadImage(LifecycleOwner lifecycleOwner, ImageView userHeadImageView) {
        userHeadLive.bindObserver(lifecycleOwner, new ImageViewObserver(userHeadImageView));
    }

    /**
     * Does nothing when navBgLive was not created, which depends on the sIsXinhunan branch; the
     * observer always gets false here, while observeHeadBackground lets the caller choose.
     */
    public void observeNavBackground(LifecycleOwner lifecycleOwner, ViewGroup layoutNav) {
        if (navBgLive != null) {
            navBgLive.bindObserver(lifecycleOwner, new ViewGroupObserver(layoutNav, false));
        }
    }

    /**
     * Binds the same navBgLive as observeNavBackground, so a nav image and a nav layout can follow
     * one value; it is skipped when that value is null.
     */
    public void observeNavImage(LifecycleOwner lifecycleOwner, ImageView ivNavBg) {
        if (navBgLive != null) {
            navBgLive.bindObserver(lifecycleOwner, new ImageViewObserver(ivNavBg));
        }
    }

    /**
     * Skipped when headBgLive is null; applyNewsTopBg sets headBgLive to the transparent color
     * string on each new config.
     */
    public void observeHeadBackground(LifecycleOwner lifecycleOwner, ViewGroup layoutHead, boolean useImage) {
        if (headBgLive != null) {
            headBgLive.bindObserver(lifecycleOwner, new ViewGroupObserver(layoutHead, useImage));
        }
    }

    /**
     * There is no null check here, so this needs topBgLive, which exists only when sIsXinhunan is
     * true.
     */
    public void observeTopBackground(LifecycleOwner lifecycleOwner, ViewGroup layoutTop) {
        topBgLive.bindObserver(lifecycleOwner, new ViewGroupObserver(layoutTop, false));
    }

    /**
     * The flag given to the observer is true only when exactly one boolean is passed, and the
     * value of that boolean is ignored: passing none gives false, passing false gives true, and
     * passing true, true gives false.
     */
    public void observeTabLayout(LifecycleOwner lifecycleOwner, MySmartTabLayout tabLayout, PagerAdapter pagerAdapter, ViewPager viewPager, boolean... textFillColor) {
        tabLayoutLive.bindObserver(lifecycleOwner, new TabLayoutObserver(tabLayout, pagerAdapter, viewPager, textFillColor != null && textFillColor.length == 1));
    }

    /**
     * Has the same precondition as observeTopBackground: topBgLive must exist.
     */
    public void observeTopImage(LifecycleOwner lifecycleOwner, ImageView ivTopBackground) {
        topBgLive.bindObserver(lifecycleOwner, new ImageViewObserver(ivTopBackground));
    }

    /**
     * tabTextColorLive starts at tab_text_color and then takes colorColumnTextSelected from each
     * applied top config.
     */
    public void observeTabTextColor(LifecycleOwner lifecycleOwner, RecyclerView recyclerView) {
        tabTextColorLive.bindObserver(lifecycleOwner, new RecyclerViewObserver(recyclerView));
    }

    /**
     * textColorLive is changed only by applyNewsBottom, not by the top config.
     */
    public void observeTextColor(LifecycleOwner lifecycleOwner, TextView tabTitle) {
        textColorLive.bindObserver(lifecycleOwner, new TextViewObserver(tabTitle));
    }

    /**
     * 根据顶部背景配置更新主题
     *
     * @param newsTopBg
     */
    public void applyNewsTopBg(NewsTopBg newsTopBg) {
        // A null config, or one equal to the last applied, is ignored, so delivering the same
        // config twice does not post every value again.
        if (newsTopBg != null && !newsTopBg.equals(this.newsTopBg)) {
            // The null guards matter for topBgLive, navBgLive and headBgLive, which exist in only
            // one sIsXinhunan branch; the constructor creates all the other values in both
            // branches.
            if (titleIconLive != null)
                titleIconLive.updateValue(newsTopBg.iconAndroid);
            if (topBgLive != null)
                topBgLive.updateValue(newsTopBg.bgAndroid);
            if (navBgLive != null)
                navBgLive.updateValue(newsTopBg.bg_android_nav);
            // The normal, selected and underline column colors become one tab theme that is posted
            // at once.
            if (tabLayoutLive != null)
                tabLayoutLive.updateValue(new TabLayoutObserver.TabLayoutTheme(newsTopBg.colorColumnTextNormal, newsTopBg.colorColumnTextSelected, newsTopBg.colorColumnTextUnderline));
            if (searchIconLive != null)
                searchIconLive.updateValue(newsTopBg.iconHeadSearch);
            if (newspaperIconLive != null)
                newspaperIconLive.updateValue(newsTopBg.icon_head_news_paper);
            if (publishIconLive != null)
                publishIconLive.updateValue(newsTopBg.news_top_publish);
            if (publishCloseIconLive != null)
                publishCloseIconLive.updateValue(newsTopBg.news_top_publish_close);
            // userHeadLive feeds both observeUserAvatar and observeUserHeadImage.
            if (userHeadLive != null)
                userHeadLive.updateValue(newsTopBg.iconHeadUser);
            if (plusIconLive != null)
                plusIconLive.updateValue(newsTopBg.iconHeadColumn);
            // The selected column color drives the title color here and the tab text color further
            // down.
            if (titleColorLive != null)
                titleColorLive.updateValue(newsTopBg.colorColumnTextSelected);
            // The head background becomes the transparent color string whatever the config holds.
            if (headBgLive != null)
                headBgLive.updateValue(BaseApplication.INSTANCE.getResources().getString(R.string.transparent_color_string));
            // The shadow indicator is cleared only when a selected column color is given;
            // otherwise the bundled shadow drawable stays.
            if (shadowIndicatorLive != null && !TextUtils.isEmpty(newsTopBg.colorColumnTextSelected))
                shadowIndicatorLive.updateValue(BaseApplication.INSTANCE.getResources().getString(R.string.transparent_color_string));
            if (tabTextColorLive != null)
                tabTextColorLive.updateValue(newsTopBg.colorColumnTextSelected);
            // Both sign images must be non-empty, or else the previous sign theme stays; the
            // current signed state is read at this point.
            if (todaySignLive != null
                    && !TextUtils.isEmpty(newsTopBg.newsTopTodaySigned)
                    && !TextUtils.isEmpty(newsTopBg.newsTopTodayUnsign)
            )
                todaySignLive.updateValue(
                        new TodaySignImageViewObserver.TodaySignTheme(newsTopBg.newsTopTodaySigned, newsTopBg.newsTopTodayUnsign, TodaySign.INSTANCE.getSignedState().getValue())
                );
            // Stored last, so the next call's equals check compares against this config.
            this.newsTopBg = newsTopBg;
        }
    }

    /**
     * Updates only the shared text color with the selected icon text color; a null config is
     * ignored, and unlike applyNewsTopBg an equal repeat is posted again.
     */
    public void applyNewsBottom(NewsBottom newsBottom) {
        if (newsBottom != null) {
            textColorLive.updateValue(newsBottom.icon_text_color_selected);
        }
    }

    /**
     * Posts the sign theme again with the current signed state; when no theme is held, it falls
     * back to the bundled signed and unsigned drawables.
     */
    public void refreshTodaySign() {
        if (todaySignLive.getValue() == null) {
            todaySignLive.updateValue(
                    new TodaySignImageViewObserver.TodaySignTheme(String.valueOf(
                            R.drawable.action_bar_today_signed),
                            String.valueOf(R.drawable.action_bar_today_unsign),
                            TodaySign.INSTANCE.getSignedState().getValue()));
        } else {
            // Keeps the current theme's nightImage and dayImage, passed in that order, and
            // replaces only the signed state.
            todaySignLive.updateValue(
                    new TodaySignImageViewObserver.TodaySignTheme(todaySignLive.getValue().nightImage,
                            todaySignLive.getValue().dayImage,
                            TodaySign.INSTANCE.getSignedState().getValue()));
        }
    }
}
