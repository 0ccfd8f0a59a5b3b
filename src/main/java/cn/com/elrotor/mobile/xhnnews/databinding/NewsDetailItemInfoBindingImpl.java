/*
 * Binds a NewsDetailInfoViewModel onto a news-detail info row. The media-account, theme and topic
 * sections are shown or hidden from the news detail's is_media, is_theme and is_topic values, and
 * their titles, images and tag styling are written into the views. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views the set bits cover. The observable mediaFocused
 * is watched through local slot 0, so a change to it alone re-runs just the focus-icon update.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.loginutil.activity.AppIdUrlBuilder;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.api.zimeitihao.Media;
import cn.com.elrotor.mobile.common.api.zimeitihao.NewsDetailTopic;
import cn.com.elrotor.mobile.common.api.zimeitihao.Theme;
import cn.com.elrotor.mobile.common.api.zimeitihao.TitleTag;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.db.tables.News_detail;
import cn.com.elrotor.mobile.common.views.GradientDrawableUtil;
import cn.com.elrotor.mobile.xhnnews.BR;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsDetailInfoViewModel;
import cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsInfoBindingAdapter;

import java.util.List;

public class NewsDetailItemInfoBindingImpl extends NewsDetailItemInfoBinding {

    /**
     * No layouts are included, so mapBindings only has to place the tagged views and the ids
     * listed below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no bound expression get fixed slots 13 to 23 of the bindings
        // array. Slots 0 to 12 are the views the constructor reads by index, such as the root at
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_news_title, 13);
        sViewsWithIds.put(R.id.ll_news_channel, 14);
        sViewsWithIds.put(R.id.tv_news_channel, 15);
        sViewsWithIds.put(R.id.iv_news_channel_arrow, 16);
        sViewsWithIds.put(R.id.tv_news_time, 17);
        sViewsWithIds.put(R.id.tv_news_read, 18);
        sViewsWithIds.put(R.id.ll_news_toutiaoshoulu, 19);
        sViewsWithIds.put(R.id.detail_zbtj_ll, 20);
        sViewsWithIds.put(R.id.update_data_id2, 21);
        sViewsWithIds.put(R.id.detail_zbtj_tv, 22);
        sViewsWithIds.put(R.id.ll_news_huati, 23);
    }
    /**
     * The root and four views are held here rather than in the base class; the four views after
     * the root are written by executeBindings.
     */
    @NonNull
    public final LinearLayout rootLayout2;
    @NonNull
    public final VocTextView tvNewsSource;
    @NonNull
    public final VocTextView tvNewsChannel;
    @NonNull
    public final ImageView ivNewsIcon;
    @NonNull
    public final VocTextView tvNewsRead;

    /**
     * Maps the inflated tree into a 24-slot array (indices 0 to 23) and hands it to the array
     * constructor.
     */
    public NewsDetailItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public NewsDetailItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves the single observable slot that mediaFocused
        // is registered in. Each cast relies on its slot holding the view type the layout puts
        // there; for example, slot 20 is the LinearLayout with id detail_zbtj_ll.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[11]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[15]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[18]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[17]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[13]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[21]
            );
        // The bound views' tags are cleared now that mapBindings has matched them to their slots.
        this.ivIconFirst.setTag(null);
        this.ivIconThird.setTag(null);
        this.ivIconFourth.setTag(null);
        this.llItemThird.setTag(null);
        this.llItemFourth.setTag(null);
        this.llItemFifth.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.tvNewsSource = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[12];
        this.tvNewsSource.setTag(null);
        this.tvNewsChannel = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6];
        this.tvNewsChannel.setTag(null);
        this.ivNewsIcon = (android.widget.ImageView) bindings[8];
        this.ivNewsIcon.setTag(null);
        this.tvNewsRead = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[9];
        this.tvNewsRead.setTag(null);
        this.tvItemFirst.setTag(null);
        this.tvItemThird.setTag(null);
        // setRootTag links the root view back to this binding before the first invalidateAll asks
        // for a full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsDetailInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsDetailInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaFocused((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all marks bit 0x1, and ObservableBoolean reports its set
     * calls that way. An update for a specific property id is not treated as dirty, and the false
     * return means no rebind.
     */
    public final boolean onChangeViewModelMediaFocused(androidx.databinding.ObservableBoolean ViewModelMediaFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change arriving while the views are
        // being written then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. The locals below keep their defaults (null, 0,
        // false) when it or any nested object is null.
        NewsDetailInfoViewModel viewModel = mViewModel;
        List<String> viewModelTopicTitleTagBgColors = null;
        int viewModelIsThemeVisibility = 0;
        String viewModelThemeNumString = null;
        String viewModelThemePic = null;
        int viewModelIsMediaVisibility = 0;
        int viewModelIsTopicVisibility = 0;
        String viewModelTopicTitleTagFontColor = null;
        String viewModelMediaTitle = null;
        String viewModelTopicTitle = null;
        int viewModelTopicTitleTagVisibility = 0;
        boolean viewModelMediaFocusedGet = false;
        String viewModelMediaAvatar = null;
        String viewModelTopicTitleTagTitle = null;
        String viewModelThemeTitle = null;

        // The mask 0x7 covers all three bits, while 0x6 covers only the view-model and
        // full-invalidate bits. For example, when only mediaFocused changed, dirtyFlags is 0x1:
        // this block runs, the 0x6 block inside it is skipped, and only the focus icon is
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                NewsDetailTopic viewModelTopic = null;
                Media viewModelMedia = null;
                News_detail viewModelNewsDetail = null;
                Theme viewModelTheme = null;
                if (viewModel != null) {
                    viewModelTopic = viewModel.topic;
                    viewModelMedia = viewModel.media;
                    viewModelNewsDetail = viewModel.newsDetail;
                    viewModelTheme = viewModel.theme;
                }

                TitleTag viewModelTopicTitleTag = null;
                if (viewModelTopic != null) {
                    viewModelTopicTitle = viewModelTopic.getTitle();
                    viewModelTopicTitleTag = viewModelTopic.getTitle_tag();
                }

                // Without a media object the account name and avatar stay null, and those nulls
                // are what the avatar loader and tvItemThird receive.
                if (viewModelMedia != null) {
                    viewModelMediaTitle = viewModelMedia.getAccount_name();
                    viewModelMediaAvatar = viewModelMedia.getAvatar();
                }

                int viewModelNewsDetailIsTopic = 0;
                int viewModelNewsDetailIsMedia = 0;
                int viewModelNewsDetailIsTheme = 0;
                if (viewModelNewsDetail != null) {
                    viewModelNewsDetailIsTopic = viewModelNewsDetail.is_topic;
                    viewModelNewsDetailIsMedia = viewModelNewsDetail.is_media;
                    viewModelNewsDetailIsTheme = viewModelNewsDetail.is_theme;
                }

                String viewModelThemeNum = null;
                if (viewModelTheme != null) {
                    viewModelThemePic = viewModelTheme.getPicture();
                    viewModelThemeNum = viewModelTheme.getArticle_num();
                    viewModelThemeTitle = viewModelTheme.getTitle();
                }

                if (viewModelTopicTitleTag != null) {
                    viewModelTopicTitleTagBgColors = viewModelTopicTitleTag.getTagBackgroundColor();
                    viewModelTopicTitleTagFontColor = viewModelTopicTitleTag.getTagFontColor();
                    viewModelTopicTitleTagTitle = viewModelTopicTitleTag.getTagName();
                }

                // Only the exact value 1 turns a section on; 0, 2 or a missing news detail all
                // count as off.
                boolean viewModelIsTopic = viewModelNewsDetailIsTopic == 1;
                boolean viewModelIsMedia = viewModelNewsDetailIsMedia == 1;
                boolean viewModelIsTheme = viewModelNewsDetailIsTheme == 1;

                // The theme's article count is wrapped in a StringBuilder and passed to
                // AppIdUrlBuilder.appendString together with the resources and the string id
                // news_detail_theme_num. The result becomes tvNewsChannel's text.
                StringBuilder viewModelThemeNumBuilder = new StringBuilder().append(viewModelThemeNum);
                viewModelThemeNumString = AppIdUrlBuilder.appendString(tvNewsChannel.getResources(), R.string.news_detail_theme_num, viewModelThemeNumBuilder);

                // The branch taken for each condition is also recorded in the local copy of the
                // flags; these bits stay in this call and never reach mDirtyFlags.
                dirtyFlags |= viewModelIsTopic ? 0x40L : 0x20L;
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= viewModelIsMedia ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= viewModelIsTheme ? 0x100L : 0x80L;
                }

                boolean viewModelTopicTitleTagTitleEmpty = TextUtils.isEmpty(viewModelTopicTitleTagTitle);
                // 0 and 8 are View.VISIBLE and View.GONE. With a null view model all three
                // sections end up GONE, because every is_ value stays 0.
                viewModelIsTopicVisibility = viewModelIsTopic ? 0 : 8;
                viewModelIsMediaVisibility = viewModelIsMedia ? 0 : 8;
                viewModelIsThemeVisibility = viewModelIsTheme ? 0 : 8;
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= !viewModelTopicTitleTagTitleEmpty ? 0x10L : 0x8L;
                }
                // the title tag is only shown when it has a title
                viewModelTopicTitleTagVisibility = viewModelTopicTitleTagTitleEmpty ? 8 : 0;
            }

            // mediaFocused is read whenever any bit is set, since the view model may have been
            // replaced even if the observable itself did not change.
            ObservableBoolean viewModelMediaFocused = null;
            if (viewModel != null) {
                viewModelMediaFocused = viewModel.mediaFocused;
            }
            // Points observable slot 0 at the current mediaFocused object and drops the listener
            // on any previous one, so later set calls come back through onFieldChange. When the
            // value is null, nothing is observed.
            updateRegistration(0, viewModelMediaFocused);
            if (viewModelMediaFocused != null) {
                viewModelMediaFocusedGet = viewModelMediaFocused.get();
            }
        }
        // Everything derived from the view model is written only when the view model or a full
        // invalidate is dirty. The same theme picture feeds both ivIconFirst and ivNewsIcon,
        // through loadImage and loadSmallImage respectively.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBindingAdapters.loadImage(this.ivIconFirst, viewModelThemePic);
            CommonBindingAdapters.loadXhnhCircleImage(this.ivIconFourth, viewModelMediaAvatar);
            this.llItemThird.setVisibility(viewModelIsMediaVisibility);
            this.llItemFourth.setVisibility(viewModelIsThemeVisibility);
            this.llItemFifth.setVisibility(viewModelIsTopicVisibility);
            // The topic title goes to tvNewsSource, the theme title to tvNewsRead and the media
            // account name to tvItemThird; a null value leaves that view without text.
            TextViewBindingAdapter.setText(this.tvNewsSource, viewModelTopicTitle);
            TextViewBindingAdapter.setText(this.tvNewsChannel, viewModelThemeNumString);
            CommonBindingAdapters.loadSmallImage(this.ivNewsIcon, viewModelThemePic);
            TextViewBindingAdapter.setText(this.tvNewsRead, viewModelThemeTitle);
            this.tvItemFirst.setVisibility(viewModelTopicTitleTagVisibility);
            // The tag view's visibility is set first. Its title, font color and background color
            // list then go to GradientDrawableUtil.updateGradient, which also receives these as
            // null when the topic has no title tag.
            GradientDrawableUtil.updateGradient(this.tvItemFirst, viewModelTopicTitleTagTitle, viewModelTopicTitleTagFontColor, viewModelTopicTitleTagBgColors);
            TextViewBindingAdapter.setText(this.tvItemThird, viewModelMediaTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every set bit; when the view model or its mediaFocused is null, the icon
            // gets false.
            NewsInfoBindingAdapter.setMediaFocus(this.ivIconThird, viewModelMediaFocusedGet);
        }
    }
    // dirty flag: 0x1 viewModel.mediaFocused, 0x2 viewModel, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
