/*
 * Row view for one channel in the search results, bound to a ChannelItemViewViewModel. The static
 * binding adapter fills in the channel name and colors the first match of the search keyword red.
 * A root click opens the channel through the news service with the model's id, name and link.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview.channelitemview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchChannelItemViewBinding;

public class ChannelItemView extends BaseCustomView<SearchChannelItemViewBinding, ChannelItemViewViewModel> {

    public ChannelItemView(Context context) {
        super(context, false);
    }


    /**
     * 这里只对频道名称做了高亮
     *
     * @param desc
     * @param keyword
     */

    @BindingAdapter(value = {"setChannelName", "highlightText"}, requireAll = true)
    public static void bindChannelName(TextView textView, String desc, String keyword) {
        // An empty or null name clears the TextView, so a recycled row does not keep its previous
        // text.
        if (!TextUtils.isEmpty(desc)) {
            textView.setText(desc);
            highlightText(textView, desc, keyword, Color.RED);
        } else {
            textView.setText("");
        }
    }

    public static void highlightText(TextView textView, String source, String keyword, int color) {
        // The SPANNABLE buffer type makes getText return a Spannable, which the cast below needs.
        textView.setText(source, TextView.BufferType.SPANNABLE);
        Spannable spans = (Spannable) textView.getText();
        // Only the first match is found, and the match is case-sensitive; keyword must not be
        // null. Example: source "News Channel" with keyword "Chan" gives start 5 and a red span
        // from 5 to 9. An empty keyword gives a span from 0 to 0, which colors nothing.
        int start = source.indexOf(keyword);
        if (start >= 0) {
            spans.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


    @Override
    public void onRootClick(View view) {
        SPIInstance.INSTANCE.getNewsService().openChannel(Boolean.FALSE, viewModel.channelId, viewModel.channelName, "", viewModel.link, "", -1);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.search_channel_item_view;
    }

    @Override
    public void setDataToView(ChannelItemViewViewModel channelItemViewViewModel) {
        dataBinding.setChannelItemViewViewModel(channelItemViewViewModel);
    }
}
