/*
 * Renders one system message row: setDataToView binds the model to the layout, builds the flag
 * label from type name and time, and shows the picture card only when a picture is present. A tap
 * on the root opens the model's jump link through the Umeng service.
 */
package cn.com.elrotor.mobile.xhnmessage.sysmessage.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.databinding.SysMessageViewBinding;
import cn.com.elrotor.mobile.xhnmessage.home.MessageTypeListViewModel;

public class SYSMessageIView extends BaseCustomView<SysMessageViewBinding, SYSMessageViewModel> {
    public MessageTypeListViewModel messageTypeListViewModel = new MessageTypeListViewModel();
    public SYSMessageIView(Context context) {
        super(context);
    }
    @Override
    public void onRootClick(View view) {
        // A null or empty jumpUrl makes the tap a no-op. The app-wide context is passed rather
        // than this view's.
        if (!TextUtils.isEmpty(viewModel.jumpUrl)) {
            SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.instance, viewModel.jumpUrl);
        }
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.sys_message_view;
    }

    @Override
    public void setDataToView(SYSMessageViewModel data) {
        dataBinding.setViewModel(data);
        // Example: name "Notice" and time "10:00" give "Notice  10:00", with two spaces between
        // them. With no name, only the time is shown.
        if (!TextUtils.isEmpty(data.messageTypeName)) {
            dataBinding.flagTv.setText(data.messageTypeName + "  " + data.createTime);
        } else {
            dataBinding.flagTv.setText(data.createTime);
        }

        // Both branches set visibility, so reusing this view for another message never carries
        // over the previous card state.
        if (!TextUtils.isEmpty(data.messagePic)) {
            dataBinding.messageCardView.setVisibility(View.VISIBLE);
        } else {
            dataBinding.messageCardView.setVisibility(View.GONE);
        }
    }
}
