/*
 * Holds the title and the two flags that TitleLabelView reads. Both flags default to false, and
 * the two-argument constructor passes withPadding false.
 */
package cn.com.elrotor.mobile.common.commonview.titlelableview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class TitleLabelViewModel extends BaseViewModel {
    public String title;
    public boolean showDivider = false, withPadding = false;

    /**
     * Leaves title null, which TitleLabelView skips, so the label keeps its layout text.
     */
    public TitleLabelViewModel() {
    }

    public TitleLabelViewModel(String title, boolean showDivider) {
        this(title, showDivider, false);
    }

    public TitleLabelViewModel(String title, boolean showDivider, boolean withPadding) {
        this.title = title;
        this.showDivider = showDivider;
        this.withPadding = withPadding;
    }
}
