/*
 * Custom view that binds a ComplaintViewModel to the complaint_view layout and handles taps on its
 * root. A status of "0" shows a toast saying the content is still under review. Any other status
 * opens the complaint detail screen through XiangWenService.
 */
package cn.com.elrotor.mobile.xiangwen.common.complaintview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.services.xiangwen.XiangWenService;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.databinding.ComplaintViewBinding;

public class ComplaintView extends BaseCustomView<ComplaintViewBinding, ComplaintViewModel> {
    public ComplaintView(Context context) {
        super(context);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.complaint_view;
    }

    @Override
    public void setDataToView(ComplaintViewModel viewModel) {
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public void onRootClick(View view) {
        // Only the exact status "0" blocks the tap; null, empty or any other status falls through
        // to the detail screen.
        if(!TextUtils.isEmpty(viewModel.status) && "0".equals(viewModel.status) ){
            MyToast.INSTANCE.show(getContext(),"您发布的内容因处于审核中，请您在审核通过后再查看");
        }else{
            // Passes the item's id, type, url and title text to the service that opens the detail
            // screen.
            VocServiceLoader.load(XiangWenService.class).openComplaintDetail(viewModel.id,viewModel.type,viewModel.url,viewModel.title.toString());
        }
    }
}
