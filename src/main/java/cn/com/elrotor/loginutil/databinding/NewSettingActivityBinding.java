/*
 * Exposes the settings screen layout as a typed object with forty-six final, non-null view fields,
 * one of them the root LinearLayout. It also offers static factories that either inflate
 * R.layout.new_setting_activity or wrap a view already inflated from it. Every factory ends in the
 * data binding base class, through inflateInternal or bind, and NewSettingActivityBindingImpl
 * fills the fields through the constructor below. Fields are assigned once, so callers can read
 * them as soon as a factory returns. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * Abstract because the dirty-flag bookkeeping, executeBindings and the view-to-slot mapping live
 * in the Impl subclass; this level only stores views and offers factories.
 */
public abstract class NewSettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final VocTextView aboutUsItemTitle;
    @NonNull
    public final LinearLayout aboutUsLayout;
    @NonNull
    public final VocTextView agreementItemTitle;
    @NonNull
    public final LinearLayout agreementLayout;
    @NonNull
    public final LinearLayout announcerContentLayout;
    @NonNull
    public final VocTextView announcerItemTitle;
    @NonNull
    public final VocTextView autoUpdateItemTitle;
    @NonNull
    public final LinearLayout autoUpdateLayout;
    /**
     * One of five SwitchButton fields: auto update, cloud auto update, cloud push, float video and
     * push. Nothing in the binding sets or reads their checked state, so callers own listeners and
     * initial values.
     */
    @NonNull
    public final SwitchButton autoUpdateSwitchButton;
    @NonNull
    public final LinearLayout clearCacheContentLayout;
    @NonNull
    public final VocTextView clearCacheItemTitle;
    /**
     * Every cloud-prefixed field, from cloudAutoUpdateItemTitle through cloudVideoSettingLayout,
     * comes from bindings slots 30 to 45 in the Impl. All plain-named views use slots 1 to 29.
     */
    @NonNull
    public final VocTextView cloudAutoUpdateItemTitle;
    @NonNull
    public final LinearLayout cloudAutoUpdateLayout;
    @NonNull
    public final SwitchButton cloudAutoUpdateSwitchButton;
    @NonNull
    public final LinearLayout cloudClearCacheContentLayout;
    @NonNull
    public final VocTextView cloudClearCacheItemTitle;
    @NonNull
    public final VocTextView cloudFontSizeItemContent;
    @NonNull
    public final VocTextView cloudFontSizeItemTitle;
    @NonNull
    public final LinearLayout cloudFontSizeLayout;
    @NonNull
    public final VocTextView cloudPushItemTitle;
    @NonNull
    public final LinearLayout cloudPushLayout;
    @NonNull
    public final SwitchButton cloudPushSwitchButton;
    @NonNull
    public final VocTextView cloudSettingItemCache;
    @NonNull
    public final VocTextView cloudVersionItemTitle;
    @NonNull
    public final LinearLayout cloudVersionLayout;
    @NonNull
    public final VocTextView cloudVideoSettingItemTitle;
    @NonNull
    public final LinearLayout cloudVideoSettingLayout;
    @NonNull
    public final VocTextView copyrightItemTitle;
    @NonNull
    public final LinearLayout copyrightLayout;
    @NonNull
    public final SwitchButton floatVideoSwitchButton;
    @NonNull
    public final ImageView imAnnouncerRightArrow;
    @NonNull
    public final LinearLayout loginoutLayout;
    @NonNull
    public final VocTextView loginoutTitle;
    /**
     * The only ViewFlipper here; the Impl takes it from bindings slot 1.
     */
    @NonNull
    public final ViewFlipper mainViewFlipper;
    @NonNull
    public final VocTextView privacyItemTitle;
    @NonNull
    public final LinearLayout privacyLayout;
    @NonNull
    public final VocTextView pushItemTitle;
    @NonNull
    public final LinearLayout pushLayout;
    @NonNull
    public final SwitchButton pushSwitchButton;
    /**
     * Taken from bindings slot 0, the root of the inflated tree, not from an id lookup; the Impl
     * clears this view's tag during construction.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final VocTextView settingItemCache;
    /**
     * Declared as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View underView;
    @NonNull
    public final VocTextView versionItemTitle;
    @NonNull
    public final LinearLayout versionLayout;
    @NonNull
    public final VocTextView videoSettingItemTitle;
    @NonNull
    public final LinearLayout videoSettingLayout;

    /**
     * Parameters run in alphabetical field order, not layout order, so a subclass must pass each
     * view in exactly its position or a field would hold the wrong view. _localFieldCount sizes
     * the base class's table of observed fields; the Impl passes 0.
     */
    public NewSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VocTextView aboutUsItemTitle, LinearLayout aboutUsLayout, VocTextView agreementItemTitle,
            LinearLayout agreementLayout, LinearLayout announcerContentLayout,
            VocTextView announcerItemTitle, VocTextView autoUpdateItemTitle,
            LinearLayout autoUpdateLayout, SwitchButton autoUpdateSwitchButton,
            LinearLayout clearCacheContentLayout, VocTextView clearCacheItemTitle,
            VocTextView cloudAutoUpdateItemTitle, LinearLayout cloudAutoUpdateLayout,
            SwitchButton cloudAutoUpdateSwitchButton, LinearLayout cloudClearCacheContentLayout,
            VocTextView cloudClearCacheItemTitle, VocTextView cloudFontSizeItemContent,
            VocTextView cloudFontSizeItemTitle, LinearLayout cloudFontSizeLayout,
            VocTextView cloudPushItemTitle, LinearLayout cloudPushLayout,
            SwitchButton cloudPushSwitchButton, VocTextView cloudSettingItemCache,
            VocTextView cloudVersionItemTitle, LinearLayout cloudVersionLayout,
            VocTextView cloudVideoSettingItemTitle, LinearLayout cloudVideoSettingLayout,
            VocTextView copyrightItemTitle, LinearLayout copyrightLayout,
            SwitchButton floatVideoSwitchButton, ImageView imAnnouncerRightArrow,
            LinearLayout loginoutLayout, VocTextView loginoutTitle, ViewFlipper mainViewFlipper,
            VocTextView privacyItemTitle, LinearLayout privacyLayout, VocTextView pushItemTitle,
            LinearLayout pushLayout, SwitchButton pushSwitchButton, LinearLayout rootLayout,
            VocTextView settingItemCache, View underView, VocTextView versionItemTitle,
            LinearLayout versionLayout, VocTextView videoSettingItemTitle,
            LinearLayout videoSettingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsItemTitle = aboutUsItemTitle;
        this.aboutUsLayout = aboutUsLayout;
        this.agreementItemTitle = agreementItemTitle;
        this.agreementLayout = agreementLayout;
        this.announcerContentLayout = announcerContentLayout;
        this.announcerItemTitle = announcerItemTitle;
        this.autoUpdateItemTitle = autoUpdateItemTitle;
        this.autoUpdateLayout = autoUpdateLayout;
        this.autoUpdateSwitchButton = autoUpdateSwitchButton;
        this.clearCacheContentLayout = clearCacheContentLayout;
        this.clearCacheItemTitle = clearCacheItemTitle;
        this.cloudAutoUpdateItemTitle = cloudAutoUpdateItemTitle;
        this.cloudAutoUpdateLayout = cloudAutoUpdateLayout;
        this.cloudAutoUpdateSwitchButton = cloudAutoUpdateSwitchButton;
        this.cloudClearCacheContentLayout = cloudClearCacheContentLayout;
        this.cloudClearCacheItemTitle = cloudClearCacheItemTitle;
        this.cloudFontSizeItemContent = cloudFontSizeItemContent;
        this.cloudFontSizeItemTitle = cloudFontSizeItemTitle;
        this.cloudFontSizeLayout = cloudFontSizeLayout;
        this.cloudPushItemTitle = cloudPushItemTitle;
        this.cloudPushLayout = cloudPushLayout;
        this.cloudPushSwitchButton = cloudPushSwitchButton;
        this.cloudSettingItemCache = cloudSettingItemCache;
        this.cloudVersionItemTitle = cloudVersionItemTitle;
        this.cloudVersionLayout = cloudVersionLayout;
        this.cloudVideoSettingItemTitle = cloudVideoSettingItemTitle;
        this.cloudVideoSettingLayout = cloudVideoSettingLayout;
        this.copyrightItemTitle = copyrightItemTitle;
        this.copyrightLayout = copyrightLayout;
        this.floatVideoSwitchButton = floatVideoSwitchButton;
        this.imAnnouncerRightArrow = imAnnouncerRightArrow;
        this.loginoutLayout = loginoutLayout;
        this.loginoutTitle = loginoutTitle;
        this.mainViewFlipper = mainViewFlipper;
        this.privacyItemTitle = privacyItemTitle;
        this.privacyLayout = privacyLayout;
        this.pushItemTitle = pushItemTitle;
        this.pushLayout = pushLayout;
        this.pushSwitchButton = pushSwitchButton;
        this.rootLayout = rootLayout;
        this.settingItemCache = settingItemCache;
        this.underView = underView;
        this.versionItemTitle = versionItemTitle;
        this.versionLayout = versionLayout;
        this.videoSettingItemTitle = videoSettingItemTitle;
        this.videoSettingLayout = videoSettingLayout;
    }

    /**
     * Inflates with no parent and no attachment, through the component overload, so no layout
     * params come from a parent.
     */
    @NonNull
    public static NewSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * params, and a null root gives neither.
     */
    @NonNull
    public static NewSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds when the library maps new_setting_activity to a subclass of this type, such
     * as NewSettingActivityBindingImpl.
     */
    @Deprecated
    @NonNull
    public static NewSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewSettingActivityBinding) inflateInternal(inflater, R.layout.new_setting_activity, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static NewSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NewSettingActivityBinding) inflateInternal(inflater, R.layout.new_setting_activity, null, false, component);
    }

    /**
     * For a view inflated from new_setting_activity elsewhere; the default component is passed as
     * in inflate.
     */
    public static NewSettingActivityBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated new_setting_activity tree, because bind looks up
     * the binder by this layout id.
     */
    @Deprecated
    public static NewSettingActivityBinding bindView(@NonNull View view, @Nullable Object component) {
        return (NewSettingActivityBinding)bind(component, view, R.layout.new_setting_activity);
    }
}
