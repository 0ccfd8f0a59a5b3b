/*
 * Builds and drives the main screen's bottom tab bar. It picks a fragment class, title and tab
 * type for each tab, creates one fragment per tab, rebuilds the bar items to match, and switches
 * fragments when a tab is chosen. When the H5 mode resource flag is set, tabs come from the remote
 * app config or built-in defaults; otherwise they come from resource arrays. loadTabConfig must
 * run before tab switching or event handling, because it fills the shared tab arrays that the
 * other methods index, and position i in those arrays, the fragment list and the bar items always
 * refer to the same tab. RxBus events, registered in the constructor, steer the bar to a tab by
 * class name or tab type until unregister is called.
 */
package cn.com.elrotor.mobile.wxhn.main.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.beans.AppConfigBean;
import cn.com.elrotor.mobile.common.router.xhnmedia.JumpToMediaTabIndexEvent;
import cn.com.elrotor.mobile.common.router.xhnmedia.XhnmediaRouter;
import cn.com.elrotor.mobile.common.rxbusevent.JumpColumnEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpMediaEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpNewsChannelEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpServiceEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpTabMsgEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpToLocalEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpWatchTVEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpWitnessHomeEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpZhengWuEvent;
import cn.com.elrotor.mobile.common.rxbusevent.XhnCloudAppConfigEvent;
import cn.com.elrotor.mobile.network.base.BaseNetworkApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;
import cn.com.elrotor.mobile.wxhn.MainActivityV2;
import cn.com.elrotor.mobile.wxhn.main.H5ServiceFragment;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.wxhn.widget.bottombar.BottomBarItem;
import cn.com.elrotor.mobile.wxhn.widget.bottombar.BottomBarLayout;
import cn.com.elrotor.mobile.xhnnews.dingyue.clouddingyue.DingyueActivity;
import cn.com.elrotor.mobile.xhnnews.main.NewsIndicatorFragment;
import cn.com.elrotor.mobile.xhnnews.main.cloudmain.CloudNewsIndicatorFragment;
import cn.com.elrotor.mobile.xhnnews.web.ServiceFragment;
import cn.com.elrotor.mobile.xhnnews.xhncloud.yongxing.ui.YongXingHomePage;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class BottomBarManager {
    public static final int defaultTabIndex = 0;
    /**
     * Stays -1 until the first switchToTab call records a position, so callers can tell that no
     * tab has been shown yet.
     */
    private int selectedIndex = -1;
    private Context context;
    private BottomBarLayout bottomBar;
    private FragmentManager fragmentManager;
    /**
     * Static, so the tab classes and the names below are shared by every instance of this class;
     * each loadTabConfig call replaces them.
     */
    private static Class[] tabClasses;
    private static String[] tabNames;
    /**
     * Read once in the constructor; it chooses between config-driven tabs and resource-array tabs
     * in every method that branches on it.
     */
    private boolean h5Mode;
    /**
     * Holds one fragment per tab, in tab order; createFragments clears and refills it.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Bar item of the H5 service tab, found in updateH5ServiceMsg. It stays null until then, and
     * switchToTab checks for that before hiding its message.
     */
    private BottomBarItem h5ServiceItem;
    /**
     * Filled only on the H5 path of loadTabConfig; holds the config id of each visible tab at the
     * same index as tabClasses.
     */
    private int[] tabTypes;
    /**
     * The last tab list taken from config or defaults, hidden tabs included; loadTabConfig
     * compares the next list with it so it can skip a config whose tabs have not changed.
     */
    private List<AppConfigBean.TabsBean> tabs = new ArrayList<>();
    /**
     * Title color currently applied to the bar items; when it is null, createTabItem falls back to
     * the color resources.
     */
    private AppConfigBean.TabTextColorBean tabTextColor;

    public BottomBarManager(Context context, BottomBarLayout bottomBar, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.bottomBar = bottomBar;
        h5Mode = context.getResources().getBoolean(R.bool.isH5Model);
        // Registration lets the @Subscribe methods below receive events, and they keep receiving
        // them until unregister is called.
        RxBus.getDefault().register(this);
    }

    //跳转见证主页
    @Subscribe
    public void onJumpWitnessHomeEvent(JumpWitnessHomeEvent event) {
        // Requests position 0 among the media screen's inner tabs.
        selectMediaTab(0);
    }

    @Subscribe
    public void onJumpMediaEvent(JumpMediaEvent event) {
        selectMediaTab(event.getTabIndex());
    }

    /**
     * Only runs when BaseApplication.sIsXinhunan is set. It looks for tab classes whose name
     * contains "MediaFragment" and reads the fragment at the same index, so it relies on
     * createFragments having built exactly one fragment per tab class.
     */
    private void selectMediaTab(int tabIndex) {
        if (BaseApplication.sIsXinhunan) {
            for (int i = 0; i < tabClasses.length; i++) {

                if (tabClasses[i].getName().contains("MediaFragment")) {
                    // When the media fragment has not been added yet, the index is stored in
                    // XhnmediaRouter.mediaTabIndex for it to read; otherwise the event is posted
                    // to the existing fragment.
                    if (!getFragments().get(i).isAdded()) {
                        XhnmediaRouter.mediaTabIndex = tabIndex;
                    } else {
                        RxBus.getDefault().post(new JumpToMediaTabIndexEvent(tabIndex));
                    }
                    // The loop does not stop at a match, so if several classes match, the last one
                    // ends up selected.
                    bottomBar.setCurrentItem(i);
                }
            }
        }

    }

    private void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Subscribe
    public void onXhnCloudAppConfigEvent(XhnCloudAppConfigEvent event) {
        // Only H5 mode reloads here, because the resource-array tabs do not depend on the remote
        // config.
        if (h5Mode) {//更新新的tabConfig
            // loadTabConfig overwrites tabTextColor with the new config color, so the color
            // already applied is kept here and restored afterwards. applyTabTextColors then
            // compares the old value with the config, finds a difference and pushes the new color
            // to the existing items. Without this step the two colors would look equal, and
            // nothing would be updated whenever loadTabConfig returned early for unchanged tabs.
            AppConfigBean.TabTextColorBean appliedColor = tabTextColor;
            loadTabConfig();
            tabTextColor = appliedColor;
            applyTabTextColors();
        }
    }

    /**
     * Hidden tabs are filtered out first, so index i counts visible tabs only and matches the bar,
     * which holds one item per visible tab. A tab keeps its built-in drawables unless both its
     * normal and selected icon strings are non-empty. Example: with tabs shown, hidden and shown,
     * the third config entry's icons go to bar item 1.
     */
    private void applyTabIcons() {
        if (h5Mode) {
            List<AppConfigBean.TabsBean> visibleTabs = new ArrayList<>();
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).is_show()) {
                    visibleTabs.add(tabs.get(i));
                }
            }
            for (int i = 0; i < visibleTabs.size(); i++) {
                String normal = visibleTabs.get(i).getIcon_normal();
                String selected = visibleTabs.get(i).getIcon_selected();
                if (!TextUtils.isEmpty(normal) && !TextUtils.isEmpty(selected)) {
                    BottomBarItem tabItem = bottomBar.getBottomItem(i);
                    if (tabItem != null) {
                        tabItem.setNormalIcon(normal);
                        tabItem.setSelectIcon(selected);
                    }
                }
            }
        }
    }

    private void applyTabTextColors(){
        // Colors are reapplied only when they differ from the last applied value; nothing is
        // applied when the config or its tab_text_color is absent.
        AppConfigBean.AppConfigData config = AppConfigInstance.getInstance().getAppConfigData();
        AppConfigBean.TabTextColorBean newColor = config == null ? null : config.getTab_text_color();
        // Example: if the applied color is null and the config now has one, that color is taken
        // and written to every item; if the two colors are equal, nothing happens.
        if(newColor != null && (tabTextColor == null || !tabTextColor.equals(newColor))){
            tabTextColor = newColor;
            // Loops over the fragment count, which equals the bar item count because both are
            // built from tabClasses.
            for (int i = 0; i < getFragments().size(); i++) {
                BottomBarItem itemLocal = bottomBar.getBottomItem(i);
                itemLocal.setTitleNormalColor(tabTextColor.getNormal());
                itemLocal.setTitleSelectedColor(tabTextColor.getSelected());
                itemLocal.updateTitleColor();
            }
        }
    }

    private int[] getTabTypes() {
        return tabTypes;
    }

    /**
     * Order matters. Fragments must exist before the service lookup, which matches fragment
     * classes to the freshly rebuilt bar items. Icons are set last so that they replace the
     * drawables createTabItem assigned.
     */
    private void refreshTabs() {
        createFragments();
        rebuildBottomBar();
        updateH5ServiceMsg();
        applyTabIcons();
    }

    //刷新BottomBar的tabs　add/remove.
    private void rebuildBottomBar() {
        if (bottomBar.getChildCount() > 0) {
            // Items are removed from the last index down, so each removal leaves the indices still
            // to be removed unchanged.
            for (int i = bottomBar.getChildCount() - 1; i >= 0; i--) {
                bottomBar.removeItem(i);
            }
        }
        for (int i = 0; i < tabClasses.length; i++) {
            BottomBarItem itemLocal = createTabItem(i);
            bottomBar.addItem(itemLocal);
        }
        bottomBar.initItems();
    }

    private void updateH5ServiceMsg() {
        // Finds the bar item at the same index as the H5ServiceFragment tab, keeps it in
        // h5ServiceItem, and sets the service tag as its message when the tag is non-empty.
        if (BaseApplication.sIsXinhunan) {
            for (int i = 0; i < fragments.size(); i++) {

                if (fragments.get(i).getClass().getName().contains("H5ServiceFragment")) {
                    h5ServiceItem = bottomBar.getBottomItem(i);
                    String tag = AppConfigInstance.getServiceTag();
                    if (!TextUtils.isEmpty(tag)) {
                        h5ServiceItem.setMsg(tag);
                    }
                }
            }
        }
    }

    /**
     * Every fragment gets "title" and "index" arguments. On the H5 path it also gets "type" and a
     * page "url" built from the tab type and the appid string, pointing to the dev host unless
     * BaseNetworkApi.isProduction() is true.
     */
    private void createFragments() {
        fragments.clear();
        /** 在Activity中恢复Fragment可能会出现java.lang.IllegalStateExcetpion:
         * 如果之前添加一个Fragment实例，再添加同一个Class的时候报错；
         * 解决方案：添加前，清空fragmentManager中fragment。
         */
        if (fragmentManager != null && fragmentManager.s().size() > 0) {//fragmentManager中已添加的所有Fragment
            FragmentTransaction tran = fragmentManager.b();
            List<Fragment> temps = fragmentManager.s();//添加过的所有fragment。
            for (Fragment fragment : temps) {
                tran.d(fragment);
            }
            tran.e();
        }
        Fragment fragmentTemp;
        try {
            for (int i = 0; i < tabClasses.length; i++) {
                // newInstance needs an accessible no-argument constructor. If any class fails, the
                // catch below ends the loop, and fragments keeps only the tabs built before the
                // failure.
                fragmentTemp = (Fragment) tabClasses[i].newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("title", tabNames[i]);
                bundle.putInt("index", i);
                if (h5Mode) {
                    bundle.putInt("type", tabTypes[i]);
                    if (!BaseNetworkApi.isProduction()) {
                        // Example: tab type 3 yields a url with page=3, then the appid string and
                        // hasZhengWuDetail=true.
                        bundle.putString("url", "http://dev.news-app.example/app/?page=" + tabTypes[i] + "&appid=" + context.getResources().getString(cn.com.elrotor.mobile.pay.R.string.appid) + "&hasZhengWuDetail=true");
                    } else {
                        bundle.putString("url", "https://h5.news-app.example/app/?page=" + tabTypes[i] + "&appid=" + context.getResources().getString(cn.com.elrotor.mobile.pay.R.string.appid) + "&hasZhengWuDetail=true");
                    }
                } else {
                    // On the resource-array path, only ServiceFragment, YongXingHomePage and
                    // H5ServiceFragment tabs get extra arguments; every other class receives just
                    // title and index.
                    if (tabClasses[i].getName().equals(ServiceFragment.class.getName())) {
                        // For the appid value checked here, positions 2 and 3 get their own titles
                        // and flags; for any other appid, only position 3 does.
                        if (context.getResources().getString(cn.com.elrotor.mobile.pay.R.string.appid).equals("28")) {
                            if (i == 2) {
                                bundle.putBoolean("isDingzhi", true);
                                bundle.putString("title", "政务");
                            } else if (i == 3) {
                                bundle.putString("title", "问政");
                                bundle.putBoolean("isShowMyTousu", false);
                            }
                        } else if (i == 3) {//问政
                            bundle.putString("title", "问政");
                            bundle.putBoolean("isShowMyTousu", false);
                        }
                        // A WenZhengFragmentIndex of -1 turns this override off. When the index
                        // equals i, this check runs after the appid cases, so its title replaces
                        // whatever they set, and it adds the url.
                        if (context.getResources().getInteger(R.integer.WenZhengFragmentIndex) != -1 && context.getResources().getInteger(R.integer.WenZhengFragmentIndex) == i) {//问政
                            bundle.putString("title", context.getResources().getString(R.string.ServiceFragmentTitle));
                            bundle.putString("url", context.getResources().getString(R.string.wenzhengurl));
                        }
                    }
                    if (tabClasses[i].getName().equals(YongXingHomePage.class.getName())) {//专题
                        if (BaseNetworkApi.isProduction()) {
                            bundle.putString("url", ApixhncloudApi.getInstance().getBaseUrl() + "special/index?appid=" + context.getResources().getString(cn.com.elrotor.mobile.pay.R.string.appid));
                        } else {
                            bundle.putString("url", "http://dev.news-app.example/app/?appid=" + context.getResources().getString(cn.com.elrotor.mobile.pay.R.string.appid));
                        }
                    }
                    if (tabClasses[i].getName().equals(H5ServiceFragment.class.getName())) {
                        if (BaseNetworkApi.isProduction()) {
                            bundle.putString("url", "https://h5.news-app.example/xhnservice/");
                        } else {
                            bundle.putString("url", "http://dev.news-app.example/xhnservice/");
                        }
                    }
                }
                // Arguments are set before the fragment joins the list or any transaction.
                fragmentTemp.setArguments(bundle);
                fragments.add(fragmentTemp);
            }
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the shown tab from oldPosition to position within one transaction on the fragment
     * manager. The first branch runs when the target fragment is not yet added and the manager's
     * lookup with its tab name returns null. In that branch an oldPosition below 0, as on the very
     * first switch, skips the call on the old fragment.
     */
    public void switchToTab(int oldPosition, int position) {
        FragmentTransaction bft = fragmentManager.b();
        fragmentManager.n();
        // Positions at or past the fragment count are ignored entirely, so selectedIndex and the
        // statistics event are left untouched.
        if (fragments.size() > 0 && fragments.size() > position) {
            if (!fragments.get(position).isAdded() && fragmentManager.b(tabNames[position]) == null) {
                if (oldPosition >= 0) {
                    bft.c(fragments.get(oldPosition));
                }
                bft.a(com.evnedor.wxhn.activity.R.id.fl_content, fragments.get(position), tabNames[position]);
                Logcat.D("transaction.add-" + fragments.get(position).getClass().getSimpleName());
            } else {
                bft.c(fragments.get(oldPosition)).f(fragments.get(position));
                Logcat.D("transaction.hide-" + fragments.get(oldPosition).getClass().getSimpleName());
                Logcat.D("transaction.show-" + fragments.get(position).getClass().getSimpleName());
            }
            setSelectedIndex(position);
            bft.f();
            // Opening the H5 service tab uses up its pending service tag. The tag is saved to
            // preferences, the message on its item is hidden, and the tag in AppConfigInstance is
            // cleared. This only happens when the service item was found and a tag exists.
            if (fragments.get(position).getClass().getName().contains("H5ServiceFragment")) {
                if (h5ServiceItem != null && AppConfigInstance.getServiceTag() != null) {
                    SharedPreferencesTools.setServiceTag(AppConfigInstance.getServiceTag());
                    h5ServiceItem.hideMsg();
                    AppConfigInstance.clearServiceTag();
                }
            }
            //统计tab切换点击 
            Monitor.getInstance().onEvent("tabbar",Monitor.buildParams(new Pair<String, String>("channel_name", tabNames[position])));
        }
    }


    /**
     * Returns the live list, so callers see each refill made by createFragments.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * In H5 mode it takes the config's tabs. When the config or its tab list is absent or empty,
     * it builds one visible default tab per AppThemeUtil.TAB_IDS entry instead. It returns without
     * touching the bar when the new list equals the last applied one element by element. Without
     * H5 mode it reads the tab_package_list and tab_name_list resource arrays and always
     * refreshes.
     */
    public void loadTabConfig() {
        boolean isChanged = false;
        if (h5Mode) {
            AppConfigBean.AppConfigData config = AppConfigInstance.getInstance().getAppConfigData();
            // Set before the change check, so even an unchanged tab list leaves tabTextColor
            // holding the config color; onXhnCloudAppConfigEvent restores the applied one
            // afterwards.
            tabTextColor = config == null ? null : config.getTab_text_color();
            List<AppConfigBean.TabsBean> temp = null;
            if (config != null && config.getTabs() != null && config.getTabs().size() > 0) {
                temp = config.getTabs();
            } else {
                temp = new ArrayList<>();
                for (int i = 0; i < AppThemeUtil.TAB_IDS.length; i++) {
                    // TabsBean is an inner class, so an AppConfigBean instance is needed to create
                    // it.
                    AppConfigBean.TabsBean bean = new AppConfigBean().new TabsBean();
                    bean.setId(AppThemeUtil.TAB_IDS[i]);
                    bean.setName(AppThemeUtil.TAB_TITLES[i]);
                    bean.set_show(true);
                    temp.add(bean);
                }
            }
            if (tabs != null && tabs.size() > 0) {
                // Comparing up to the longer length catches added or removed tabs. With 2 old and
                // 3 new tabs, i = 2 finds tabs.size() < 3 and marks a change. Equal lists of any
                // length leave isChanged false.
                int max = Math.max(tabs.size(), temp.size());
                for (int i = 0; i < max; i++) {
                    if (tabs.size() < i + 1 || temp.size() < i + 1 || !tabs.get(i).equals(temp.get(i))) {
                        isChanged = true;
                        break;
                    }
                }
            } else {
                // An empty previous list, as on the first call, always counts as a change.
                isChanged = true;
            }

            if (!isChanged) {
                return;
            }
            tabs = temp;

            //筛选可显示的数据
            List<Integer> types = new ArrayList<>();
            List<Boolean> h5modes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // Only tabs with is_show true enter the arrays, so array positions are visible
            // positions. The parallel lists hold the type, the H5 flag and the name of the same
            // tab at the same index.
            for (AppConfigBean.TabsBean bean : tabs) {
                if (bean.is_show()) {
                    types.add(bean.getId());
                    h5modes.add(bean.is_h5());
                    names.add(bean.getName());

                    // A type 3 tab that is not H5 and carries a non-empty short_video list hands
                    // that list to AppConfigInstance.
                    if (bean.getId() == 3) {//3_短视频
                        if (!bean.is_h5() && bean.getShort_video() != null && bean.getShort_video().size() > 0) {
                            AppConfigInstance.setShortVideo(bean.getShort_video());
                        }
                    }
                }
            }
            tabTypes = new int[types.size()];
            tabClasses = new Class[types.size()];
            tabNames = new String[types.size()];
            for (int i = 0; i < types.size(); i++) {
                tabTypes[i] = types.get(i);
                // The fragment class depends on both the tab id and its is_h5 flag.
                tabClasses[i] = AppThemeUtil.getFragmentClass(types.get(i), h5modes.get(i));
                tabNames[i] = names.get(i);
            }
            refreshTabs();
        } else {
            // tabTypes is not set on this path, which is why the type-based branches of the event
            // handlers run only in H5 mode.
            tabClasses = Tools.getPackageNameArrayToRes(context, R.array.tab_package_list);
            String[] tabNamesTemp = context.getResources().getStringArray(R.array.tab_name_list);
            tabNames = tabNamesTemp;
            if (context.getString(cn.com.elrotor.mobile.pay.R.string.app_type).equals("1")) {
                // app_type为1时新闻tab使用CloudNewsIndicatorFragment
                for (int i = 0; i < tabClasses.length; i++) {
                    // Comparison is by full class name, so every position holding
                    // NewsIndicatorFragment is replaced.
                    if (tabClasses[i].getName().equals(NewsIndicatorFragment.class.getName())) {
                        tabClasses[i] = CloudNewsIndicatorFragment.class;
                    }
                }
            }

            refreshTabs();
        }
    }

    public Class[] getTabClasses() {
        return tabClasses;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Builds one bar item for tab i. In H5 mode the drawables are chosen by the tab's type,
     * otherwise by its position. Config title colors are used only when both the normal and the
     * selected strings are non-empty; otherwise the two color resources apply.
     */
    private BottomBarItem createTabItem(int i) {
        int normal;
        int selected;
        if (h5Mode) {
            normal = AppThemeUtil.getTabDrawable(tabTypes[i]);
            selected = AppThemeUtil.getTabSelectedDrawable(tabTypes[i]);
        } else {
            normal = AppThemeUtil.getNormalIcon(i);
            selected = AppThemeUtil.getSelectedIcon(i);
        }

        final BottomBarItem.Builder builder = new BottomBarItem.Builder(context);
        builder.setTitleTextSize(context.getResources().getDimensionPixelSize(com.evnedor.wxhn.activity.R.dimen.tab_text_size));
        int tabIconWidth = context.getResources().getDimensionPixelSize(com.evnedor.wxhn.activity.R.dimen.tab_icon_width);
        builder.setIconWidth(tabIconWidth);
        builder.setIconHeight(context.getResources().getDimensionPixelSize(com.evnedor.wxhn.activity.R.dimen.tab_icon_height));
        builder.setMode(1);

        //设置红点的大小
        builder.setMsgDotSize(context.getResources().getDimensionPixelSize(R.dimen.x7));

        if (tabTextColor != null && !TextUtils.isEmpty(tabTextColor.getNormal()) && !TextUtils.isEmpty(tabTextColor.getSelected())) {
            builder.setTitleNormalColor(tabTextColor.getNormal());
            builder.setTitleSelectedColor(tabTextColor.getSelected());
        } else {
            builder.setTitleNormalColorRes(R.color.tab_text_color);
            builder.setTitleSelectedColorRes(R.color.tab_text_color_focus);
        }
        return builder.create(normal, selected, tabNames[i]);
    }


    /**
     * Pairs with the registration in the constructor; until it runs, the event handlers stay
     * registered with RxBus.
     */
    public void unregister() {
        RxBus.getDefault().unregister(this);
    }

    //跳转到栏目
    @Subscribe
    public void onJumpNewsChannelEvent(JumpNewsChannelEvent event) {
        //如果是10086，直接打开订阅页面
        if ("10086".equals(event.getChannelId())) {
            // A channel id equal to the literal above opens DingyueActivity instead of switching
            // tabs. The cast below requires context to be an Activity.
            Intent intent = new Intent(context, DingyueActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_top, R.anim.scale_out);
            return;
        }

        // The name check also matches CloudNewsIndicatorFragment. For each match, the channel id
        // is saved, the tab is selected and a JumpColumnEvent is posted, which requires the id to
        // parse as an int.
        for (int i = 0; i < getTabClasses().length; i++) {
            if (getTabClasses()[i].getName().contains("NewsIndicatorFragment")) {
                SharedPreferencesTools.setJumpNewsChannel(event.getChannelId());
                bottomBar.setCurrentItem(i);
                JumpColumnEvent jumpColumnEvent = new JumpColumnEvent();
                jumpColumnEvent.setColumnId(Integer.parseInt(event.getChannelId()));
                RxBus.getDefault().post(jumpColumnEvent);
            }
        }
    }

    //跳转视频tab
    @Subscribe
    public void onJumpWatchTvEvent(JumpWatchTVEvent event) {
        // Stops at the first match. Without H5 mode the tab is found by class name; in H5 mode it
        // is found by type 3 in tabTypes, which has the same length as tabClasses because both
        // come from the same visible list.
        for (int i = 0; i < getTabClasses().length; i++) {
            if (!h5Mode) {//本地配置
                if (getTabClasses()[i].getName().contains("WatchTvFragment")) {
                    bottomBar.setCurrentItem(i);
                    return;
                }
            } else {//h5
                if (getTabTypes()[i] == 3) {
                    bottomBar.setCurrentItem(i);
                    return;
                }
            }
        }
    }


    //跳转服务tab
    @Subscribe
    public void onJumpServiceEvent(JumpServiceEvent event) {
        // "ServiceFragment" also matches H5ServiceFragment, and only this local-config match sets
        // the jump-services preference. In H5 mode type 5 is searched instead. When no tab
        // matches, the loop falls through to the router call below.
        for (int i = 0; i < getTabClasses().length; i++) {
            if (!h5Mode) {//本地配置
                if (getTabClasses()[i].getName().contains("ServiceFragment")) {
                    SharedPreferencesTools.setJumpServices(true);
                    bottomBar.setCurrentItem(i);
                    return;
                }
            } else {//h5
                if (getTabTypes()[i] == 5) {
                    bottomBar.setCurrentItem(i);
                    return;
                }
            }
        }
        ARouter.f().a("/zhengwu/mycomplaint").a("isNeedUid", false).a("title", "服务").w();
    }

    //跳转政务tab
    @Subscribe
    public void onJumpZhengWuEvent(JumpZhengWuEvent event) {
        // Searches for a class name containing "XZZWZFragment", or for type 4 in H5 mode. Without
        // a match, the router fallback runs only for the appid value checked below.
        for (int i = 0; i < getTabClasses().length; i++) {
            if (!h5Mode) {//本地配置
                if (getTabClasses()[i].getName().contains("XZZWZFragment")) {
                    SharedPreferencesTools.setJumpServices(true);
                    bottomBar.setCurrentItem(i);
                    return;
                }
            } else {//h5
                if (getTabTypes()[i] == 4) {//政务
                    bottomBar.setCurrentItem(i);
                    return;
                }
            }
        }
        if (context.getResources().getString(cn.com.elrotor.mobile.pay.R.string.appid).equals("47")) {
            ARouter.f().a("/zhengwu/mycomplaint").a("title", "政务").w();
        }
    }

    //回到主页并跳转到指定类型的tab
    @Subscribe
    public void onJumpTabMsgEvent(JumpTabMsgEvent event) {
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required.
        // CLEAR_TOP removes any activities stacked above an existing MainActivityV2.
        Intent intent = new Intent(BaseApplication.INSTANCE, MainActivityV2.class);
        BaseApplication.INSTANCE.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

        // A tab is selected only in H5 mode and only for a positive tab type. The first index
        // whose type matches wins, and a null tabTypes, as before any H5 config has loaded,
        // selects nothing.
        if (event != null && h5Mode) {
            if (event.getTabType() > 0) {
                if (getTabTypes() != null) {
                    for (int i = 0; i < getTabTypes().length; i++) {
                        if (getTabTypes()[i] == event.getTabType()) {
                            bottomBar.setCurrentItem(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    //跳转本地新闻tab
    @Subscribe
    public void onJumpToLocalEvent(JumpToLocalEvent event) {
        // The loop does not stop at a match, so when several class names contain
        // "LocalHomeFragment", the last one stays selected.
        for (int i = 0; i < getTabClasses().length; i++) {
            if (getTabClasses()[i].getName().contains("LocalHomeFragment")) {
                bottomBar.setCurrentItem(i);
            }
        }
    }
}
