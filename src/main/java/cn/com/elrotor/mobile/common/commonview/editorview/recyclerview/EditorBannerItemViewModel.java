/*
 * Holds one editor banner item's display data: text fields, publish time, image and link URLs, and
 * a styled title.
 */
package cn.com.elrotor.mobile.common.commonview.editorview.recyclerview;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class EditorBannerItemViewModel extends BaseViewModel {
    public String tag , summary, subtitle ,title;
    public long publishTime;
    public String imageUrl;
    public String linkUrl;
    /**
     * Starts as an empty builder rather than null, so readers can append without a null check.
     */
    public SpannableStringBuilder styledTitle = new SpannableStringBuilder();
    public EditorBannerItemViewModel() {
        super();
    }
}
