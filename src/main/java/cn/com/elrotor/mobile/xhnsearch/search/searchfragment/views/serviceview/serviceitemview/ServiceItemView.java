/*
 * Shows one service cell by binding a ServiceItemViewViewModel through data binding, and opens its
 * detailUrl through the Umeng service on tap. The static binding adapter lets the layout set a
 * channel name with its matching part colored by highlightMatch.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.serviceitemview;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchServiceItemViewBinding;

public class ServiceItemView extends BaseCustomView<SearchServiceItemViewBinding, ServiceItemViewViewModel> {

    public ServiceItemView(Context context) {
        super(context, false);
    }


    @Override
    public void onRootClick(View v) {
        SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.getInstance(), viewModel.detailUrl);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.search_service_item_view;
    }

    @Override
    public void setDataToView(ServiceItemViewViewModel viewModel) {
        dataBinding.setViewModel(viewModel);
    }

    /**
     * Both attributes must be bound. When channelName is null or empty, the TextView is
     * cleared, which matters for recycled views.
     */
    @BindingAdapter(value = {"setChannelName", "highlightText"}, requireAll = true)
    public static void bindChannelName(TextView textView, String channelName, String highlightText) {
        if (!TextUtils.isEmpty(channelName)) {
            textView.setText(channelName);
            // 0xFFFF0000 is opaque red in ARGB form.
            highlightMatch(textView, channelName, highlightText, 0xFFFF0000);
        } else {
            textView.setText("");
        }
    }

    public static void highlightMatch(TextView textView, String text, String matchText, int color) {
        // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the next line
        // relies on. Setting the text again also drops spans left from an earlier bind.
        textView.setText(text, TextView.BufferType.SPANNABLE);
        Spannable str = (Spannable) textView.getText();
        // Only the first occurrence is colored. With text "abcabc" and matchText "bc", i is 1 and
        // the span covers indices 1 to 3. With no match the text stays plain.
        int i = text.indexOf(matchText);
        if (i >= 0) {
            str.setSpan(new ForegroundColorSpan(color), i, i + matchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


}
