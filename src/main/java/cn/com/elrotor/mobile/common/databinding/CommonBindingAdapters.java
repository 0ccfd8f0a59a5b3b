/*
 * Data binding adapters that let layout XML attributes drive image loading and show/hide logic on
 * common views. Image attributes pass a URL to CommonTools or Glide, with a placeholder and error
 * drawable chosen per attribute. Text attributes compute a string and set the view to GONE when
 * that string is empty or the flag is false. Every adapter is static and keeps no state, so the
 * binding framework calls it with the bound value each time an expression changes. Visibility only
 * switches between VISIBLE and GONE, never INVISIBLE, so hidden views give up their layout space.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.base.widget.GlideBlurTransformation;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.common.views.livestateview.LiveStateView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CommonBindingAdapters {

    /** 直播条目（router.position 为 10）才显示直播角标 */
    @BindingAdapter("liveState")
    public static void setLiveState(LiveStateView view, boolean isLive) {
        // GONE rather than INVISIBLE, so the badge takes no space in the row when isLive is false.
        view.setVisibility(isLive ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("circleImage")
    public static void loadCircleImage(final ImageView view, String imageUrl){
        // The same icon_personal drawable serves as both placeholder and error image, and the
        // application instance is passed as context instead of the view's own.
        CommonTools.loadCircleImage(ComposeBaseApplication.instance,imageUrl,view,R.mipmap.icon_personal,R.mipmap.icon_personal);
    }

    @BindingAdapter("gaussianBlurImage")
    public static void loadGaussianBlurImage(final ImageView view, String url){
        // bitmapTransform sets GlideBlurTransformation as the request's transformation, and a new
        // transformation object is built from the view's context on every bind.
        Glide.with(view.getContext())
                .load(url)
                .apply(RequestOptions
                        .bitmapTransform(new GlideBlurTransformation(view.getContext())))
                .into(view);
    }

    @BindingAdapter("imageUrlWithCenterCrop")
    public static void loadCenterCropImage(final ImageView view, String imageUrl){
        CommonTools.loadCenterCropImage(ComposeBaseApplication.instance,imageUrl,view,R.drawable.default_pic,R.drawable.default_pic);
    }

    @BindingAdapter("bigImageUrl")
    public static void loadBigImage(final ImageView view, String imageUrl){
        // Same arguments as the imageUrl adapter: default_pic is both placeholder and error
        // drawable.
        CommonTools.loadImage(view.getContext(),imageUrl,view,R.drawable.default_pic,R.drawable.default_pic);
    }

    @BindingAdapter("imageHeadUrl")
    public static void loadHeadImage(final ImageView view, String imageUrl){
        // Head images fall back to icon_witness_head for both the loading and the failed state.
        CommonTools.loadCircleImage(view.getContext(),imageUrl,view,R.drawable.icon_witness_head,R.drawable.icon_witness_head);
    }

    @BindingAdapter("imageHeadUrlWithBorder")
    public static void loadHeadImageWithBorder(final ImageView view, String imageUrl){
        // The border color is white, resolved from resources through ContextCompat with the view's
        // context.
        CommonTools.loadCircleImageWithBorder(view.getContext(),imageUrl,view,R.drawable.icon_witness_head,R.drawable.icon_witness_head, ContextCompat.getColor(view.getContext(), R.color.white));
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(final ImageView view, String imageUrl){
        CommonTools.loadImage(view.getContext(),imageUrl,view,R.drawable.default_pic,R.drawable.default_pic);
    }

    @BindingAdapter("imageUrlWithoutPre")
    public static void loadImageWithoutPrefix(final AppCompatImageView view, String url) {
        // A null or empty URL starts no request, so the view keeps whatever drawable it already
        // holds.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    @BindingAdapter("imageUrlSmall")
    public static void loadSmallImage(final ImageView view, String imageUrl){
        // default_pic_small replaces default_pic for both placeholder and error.
        CommonTools.loadImage(view.getContext(),imageUrl,view,R.drawable.default_pic_small,R.drawable.default_pic_small);
    }

    @BindingAdapter("imageUrlNoDefault")
    public static void loadImageNoDefault(final ImageView view, String url){
        // As with imageUrlWithoutPre, a null or empty URL is skipped entirely.
        if(!TextUtils.isEmpty(url)){
            // Empty RequestOptions add no placeholder, error drawable or transformation.
            RequestOptions options = new RequestOptions();
            Glide.with(view.getContext()).load(url).apply(options).into(view);
        }
    }


    @BindingAdapter("roundImage")
    public static void loadRoundImage(final ImageView view, String imageUrl){
        // The last argument is the x5 dimension, converted to whole pixels by
        // getDimensionPixelOffset and read from the application's resources.
        CommonTools.loadRoundImage(ComposeBaseApplication.instance,imageUrl,view,R.drawable.default_pic,R.drawable.default_pic,ComposeBaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.x5));
    }

    /**
     * 二者均满足条件时才显示
     */
    @BindingAdapter(value={"setListTimeText","visibility"},requireAll = true)
    public static void setListTimeText(final TextView view, long publishTime,boolean visibility){
        if (view != null) {
            // The formatted string is checked before the flag, so an empty result hides the view
            // even when visibility is true.
            String time = DateUtil.formatListTime(publishTime);
            if (TextUtils.isEmpty(time)) {
                view.setVisibility(View.GONE);
                return;
            }
            // When visibility is false the view is hidden even if the time is non-empty.
            if (visibility) {
                view.setVisibility(View.VISIBLE);
                // Text is set only on the visible path, so a hidden view keeps its previous text.
                view.setText(time);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 二者满足其一即可显示
     */
    @BindingAdapter(value={"setListTimeTextAndVisibility","timeStr"},requireAll = false)
    public static void setListTimeTextAndVisibility(final TextView view, long publishTime,String timeStr){
        if (view != null) {
            // A non-empty timeStr wins, and publishTime is formatted only as a fallback. Because
            // requireAll is false, an omitted attribute arrives as its default: 0 for publishTime
            // or null for timeStr.
            if (TextUtils.isEmpty(timeStr)){
                timeStr = DateUtil.formatListTime(publishTime);
            }
            // The view is hidden only when both the supplied string and the formatted fallback are
            // empty.
            if (TextUtils.isEmpty(timeStr)) {
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
                view.setText(timeStr);
            }

        }
    }
    @BindingAdapter("setPinglunTextAndVisibility")
    public static void setCommentCountText(final TextView view, String typeStr){
        if (view != null) {
            // Hidden for null, empty or exactly "0". For example, "12" shows as "12评论", while "0"
            // hides the label.
            if (TextUtils.isEmpty(typeStr) || "0".equalsIgnoreCase(typeStr)) {
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
                view.setText(typeStr+ "评论");
            }
        }
    }

    @BindingAdapter("setReadTextAndVisibility")
    public static void setReadText(final TextView view, String typeStr){
        if (view != null) {
            // Same hide rule as the comment count, but the text is shown without any suffix.
            if (TextUtils.isEmpty(typeStr) || "0".equalsIgnoreCase(typeStr)) {
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
                view.setText(typeStr);
            }
        }
    }
    @BindingAdapter("setTextAndVisibility")
    public static void setTextAndVisibility(final TextView view, String text){
        if (view != null) {
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
                view.setText(text);
            }
        }
    }

    @BindingAdapter("setViewVisibility")
    public static void setViewVisibility(final View view, Boolean bool){
        // Only the view is null-checked. The Boolean is unboxed by the ternary, so callers must
        // pass a non-null value.
        if (view != null) {
            view.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 当没有方法利用BindingAdapter来设置某个属性时,可以用这种方式来设置
     * 这样setVariable时,如果参数类型为Boolean,那么可以调用下面这个方法
     * @param view
     * @param bool
     */
    @BindingAdapter("android:visibility")
    public static void setAndroidVisibility(final View view, Boolean bool){
        view.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    /**
     * 有数量时显示（如未读提示），否则隐藏
     */
    @BindingAdapter("bindEmptyState")
    public static void bindEmptyState(final ImageView view, boolean show) {
        // The flag alone decides visibility; no count is examined here.
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Five adapters share the setVisibility attribute, one each for ImageView, LinearLayout,
     * TextView, AppCompatImageView and CardView. Data binding picks one by the view's type, and
     * all five behave the same.
     */
    @BindingAdapter("setVisibility")
    public static void setImageVisibility(final ImageView view, Boolean bool){
        if (view != null) {
            view.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    @BindingAdapter("setVisibility")
    public static void setLayoutVisibility(final LinearLayout view, Boolean bool){
        if (view != null) {
            view.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    @BindingAdapter("setVisibility")
    public static void setTextViewVisibility(final TextView view, Boolean bool){
        if (view != null) {
            view.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    @BindingAdapter("setVisibility")
    public static void setAppCompatImageVisibility(final AppCompatImageView view, Boolean bool){
        if (view != null) {
            view.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    @BindingAdapter("setVisibility")
    public static void setCardVisibility(final CardView view, Boolean bool){
        if (view != null) {
            view.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    @BindingAdapter("xhnhCircleImage")
    public static void loadXhnhCircleImage(final ImageView view, String imageUrl){
        // Same circle loading as circleImage, but with xhnh_head_placeholder as both placeholder
        // and error drawable.
        CommonTools.loadCircleImage(ComposeBaseApplication.instance,imageUrl,view,R.mipmap.xhnh_head_placeholder,R.mipmap.xhnh_head_placeholder);
    }

}
