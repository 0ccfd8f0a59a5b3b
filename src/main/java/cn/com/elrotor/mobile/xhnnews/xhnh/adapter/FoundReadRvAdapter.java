/*
 * Binds each ZMTNews to a card with its title, editor, a circle-cropped head image and a list of
 * its article entries built by hand inside a LinearLayout. Each entry row shows a title and a
 * formatted time, and when tapped opens WebPageActivity with that entry's url, title and ID.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.elrotor.mobile.common.utils.CircleTransform;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.ZMTNews;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrotor.xhn.social_sdk_library.WebPageActivity;

import java.util.List;

public class FoundReadRvAdapter extends BaseQuickAdapter<ZMTNews, BaseViewHolder> {


    public FoundReadRvAdapter(int layoutResId, List<ZMTNews> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ZMTNews item) {
        holder.a(R.id.fragment_found_read_adapter_item_dyh);
        holder.a(R.id.fragment_found_read_adapter_item_info);
        holder.setText(R.id.fragment_found_read_adapter_item_name, item.title);
        holder.setText(R.id.fragment_found_read_adapter_item_edit, item.editor);
        final LinearLayout linearLayout = (LinearLayout) holder.getConvertView().findViewById(R.id.fragment_found_read_adapter_item_info);
        final List<ZMTNews> subNews = item.article;
        if (subNews != null && subNews.size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            // Recycled holders still carry rows from the item they showed before, so those are
            // cleared before the new rows are added.
            if (linearLayout.getChildCount() > 0) {
                linearLayout.removeAllViews();
            }
            for (int i = 0; i < subNews.size(); i++) {
                final ZMTNews news = subNews.get(i);
                View view = View.inflate(mContext, R.layout.item_found_read_layout, null);
                TextView titleTv = view.findViewById(R.id.tv_title);
                titleTv.setText(news.title);

                TextView timeTv = view.findViewById(R.id.tv_time);
                timeTv.setText(DateUtil.formatDate(news.addtime));

                // Only the last row hides its line view: with three articles, rows 0 and 1 keep it
                // and row 2 hides it.
                if (i == subNews.size() - 1)
                    view.findViewById(R.id.line).setVisibility(View.GONE);
                // news is a final local made on each pass, so each row's click opens its own
                // article.
                view.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, WebPageActivity.class);
                    intent.putExtra("url", news.url);
                    intent.putExtra("title", news.title);
                    intent.putExtra("id", news.ID);
                    mContext.startActivity(intent);
                });
                linearLayout.addView(view);
            }
        } else {
            // A null or empty article list hides the container, leaving any old rows in it unseen.
            linearLayout.setVisibility(View.GONE);
        }
        // The head image is cropped to a circle by CircleTransform.
        CommonTools.loadImageWithTransform(mContext, item.picurl, (ImageView) holder.getView(R.id.fragment_found_read_adapter_item_head), -1, -1, new CircleTransform(mContext));

    }
}
