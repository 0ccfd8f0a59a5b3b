/*
 * Shows one manuscript message as a list item bound to a TougaoViewModel, with a gray title when
 * read and the normal title color otherwise. A click on an unread item reports it as read through
 * MessageTypeListViewModel and grays the title at once. Then, if the item has a jump URL, it opens
 * that page with the item's title.
 */
package cn.com.elrotor.mobile.xhnmessage.tougao.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.databinding.TougaoViewBinding;
import cn.com.elrotor.mobile.xhnmessage.home.MessageTypeListViewModel;

/**
 *
 *稿件
 */
public class TougaoIView extends BaseCustomView<TougaoViewBinding, TougaoViewModel> {
    /**
     * Each item view holds its own instance, used only to report that an item was read.
     */
    public MessageTypeListViewModel messageTypeListViewModel = new MessageTypeListViewModel();

    public TougaoIView(Context context) {
        super(context);
    }

    @Override
    public void onRootClick(View view) {
        // Status "0" means unread; setting it to "1" right after reporting means a second click
        // does not report again.
        if (TextUtils.equals(viewModel.status, "0")) {
            messageTypeListViewModel.markTypeRead("" + viewModel.messageId);
            viewModel.status = "1";
            // The title is recolored here directly, so the change shows without binding the data
            // again.
            dataBinding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        }
        // A null or empty jumpUrl opens nothing; the read marking above still happens.
        if(!TextUtils.isEmpty(viewModel.jumpUrl)) {
            SPIInstance.INSTANCE.getUmengService().openWebPageWithTitle(ComposeBaseApplication.instance,viewModel.jumpUrl,viewModel.title);

        }

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.tougao_view;
    }

    /**
     * 设置数据到view
     * @param viewModel
     */
    @Override
    public void setDataToView(TougaoViewModel viewModel) {
        dataBinding.setViewModel(viewModel);
        // A null status is treated like any value other than "1"; "1" means read and
        // shows gray, any other value shows the normal title color.
        if (TextUtils.equals(this.viewModel.status, "1")) {
            dataBinding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        }else {
            dataBinding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.list_item_title_color));
        }
    }
}
