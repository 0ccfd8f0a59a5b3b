/*
 * Draws a section title label from view_title_label. TitleLabelViewModel is applied by hand, not
 * through a binding variable: title text, visibility of the top divider, and optional padding.
 */
package cn.com.elrotor.mobile.common.commonview.titlelableview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.databinding.ViewTitleLabelBinding;

public class TitleLabelView extends BaseCustomView<ViewTitleLabelBinding, TitleLabelViewModel> {

    public TitleLabelView(Context context) {
        super(context, false);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.view_title_label;
    }

    @Override
    public void setDataToView(TitleLabelViewModel data) {
        // A null or empty title leaves the label's current text, so a title from an earlier bind
        // stays if the view is bound again without one.
        if (!TextUtils.isEmpty(data.title)) {
            dataBinding.labelTitle.setText(data.title);
        }
        //设置分割线
        if (data.showDivider) {
            dataBinding.lineTop.setVisibility(VISIBLE);
        } else {
            dataBinding.lineTop.setVisibility(GONE);
        }
        // Padding is only set when the flag is true; false leaves earlier padding in place. Left
        // and right padding use the list margin, top uses x15, and bottom is 0.
        if (data.withPadding){
            int padding1=getResources().getDimensionPixelOffset(R.dimen.news_list_left_right_margin);
            int padding2=getResources().getDimensionPixelOffset(R.dimen.x15);
            dataBinding.titleLabelLayout.setPadding(padding1, padding2, padding1, 0);
        }
    }

    @Override
    public void onRootClick(View view) {

    }
}
