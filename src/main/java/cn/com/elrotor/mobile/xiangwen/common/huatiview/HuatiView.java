/*
 * Binds a HuatiViewModel to the huati_view layout through data binding; taps on the view do
 * nothing.
 */
package cn.com.elrotor.mobile.xiangwen.common.huatiview;

import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.databinding.HuatiViewBinding;

public class HuatiView extends BaseCustomView<HuatiViewBinding,HuatiViewModel> {

    public HuatiView(Context context) {
        super(context);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.huati_view;
    }

    @Override
    public void setDataToView(HuatiViewModel viewModel) {
        dataBinding.setViewModel(viewModel);
    }

    /**
     * Root clicks are consumed with no action.
     */
    @Override
    public void onRootClick(View view) {
    }
}
