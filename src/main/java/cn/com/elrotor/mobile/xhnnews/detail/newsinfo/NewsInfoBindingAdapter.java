/*
 * Data binding adapter for the attribute setMediaFocus that swaps an ImageView's icon between two
 * focus-button images, doing nothing when the view is null.
 */
package cn.com.elrotor.mobile.xhnnews.detail.newsinfo;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.com.elrotor.mobile.xhnnews.R;

/**
 * <pre>
 *    desc   : 用于转换DataBinding的通用适配器
 * </pre>
 */
public class NewsInfoBindingAdapter {
    @BindingAdapter(value = {"setMediaFocus"})
    public static void setMediaFocus(ImageView imageView,boolean biteur) {
        if (imageView != null) {
            // True shows btn_cancel_focus; false shows btn_focus.
            imageView.setImageResource(biteur?R.mipmap.btn_cancel_focus:R.mipmap.btn_focus);
        }
    }
}
