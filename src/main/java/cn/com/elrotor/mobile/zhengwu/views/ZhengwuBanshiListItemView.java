/*
 * Binds a ZhengWuBanShiListItemViewMode into the wenzheng_banshi_list_item layout and fills its
 * grid from the model's adapter. On a root click, it hands the model's router value to
 * IntentUtil.startRouter.
 */
package cn.com.elrotor.mobile.zhengwu.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.databinding.WenzhengBanshiListItemBinding;

/**
 * 政务办事列表项
 */
@SuppressLint("ViewConstructor")
public class ZhengwuBanshiListItemView extends BaseCustomView<WenzhengBanshiListItemBinding, ZhengWuBanShiListItemViewMode> {

    public ZhengwuBanshiListItemView(Context context, boolean copyModel) {
        super(context, copyModel);
    }

    /**
     * router is inherited from BaseViewModel; the model class does not declare it.
     */
    @Override
    public void onRootClick(View v) {
        //处理路由跳转
        IntentUtil.startRouter(v.getContext(), viewModel.router);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.wenzheng_banshi_list_item;
    }

    /**
     * The first adapter found wins. Only the services-adapter path hides topLine and sets three
     * columns. If neither adapter is set, the grid keeps whatever adapter it had before.
     */
    @Override
    public void setDataToView(ZhengWuBanShiListItemViewMode zhengWuBanShiListItemViewMode) {
        dataBinding.setViewModel(zhengWuBanShiListItemViewMode);
        if (zhengWuBanShiListItemViewMode.getAdapter() != null) {
            dataBinding.gridView.setAdapter(zhengWuBanShiListItemViewMode.getAdapter());
        } else if (zhengWuBanShiListItemViewMode.getServicesGridAdapter() != null) {
            dataBinding.topLine.setVisibility(View.GONE);
            dataBinding.gridView.setNumColumns(3);
            dataBinding.gridView.setAdapter(zhengWuBanShiListItemViewMode.getServicesGridAdapter());
        }
    }
}
