/*
 * Binds XZ_leader rows into the item_xz_leader layout: name, description, photo, and up to two
 * news previews that are inflated into ll_news and each open their router on tap. Each text size
 * is a dimension plus the current FontSizeUtil offset, converted to sp. An observer on
 * FontSizeUtil.fontSizeLiveData rebinds every row when that offset changes, and it lives as long
 * as the LifecycleOwner passed in.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.XZ_leader;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.FontSizeUtil;
import cn.com.elrotor.mobile.common.views.marqueeview.Utils;
import cn.com.elrotor.mobile.xhnnews.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LeaderRvAdapter extends BaseQuickAdapter<XZ_leader, BaseViewHolder> {

    public LeaderRvAdapter(int layoutResId, List<XZ_leader> data, LifecycleOwner lifecycleOwner) {
        super(layoutResId, data);
        //字号大小改变监听
        FontSizeUtil.fontSizeLiveData.observe(lifecycleOwner, new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * More than two news items yields the first two; otherwise every item is copied, with the loop
     * bounded by newsList's size, not newsCount. With 5 items the result is items 0 and 1, with 2
     * both, with 0 an empty list.
     */
    public final List<News_list> getPreviewNews(List<News_list> newsList, int newsCount) {
        List<News_list> itemNews = new ArrayList<>();
        if (newsCount > 2) {
            itemNews.add(newsList.get(0));
            itemNews.add(newsList.get(1));
        } else {
            for (int k = 0; k < newsList.size(); k++) {
                itemNews.add(newsList.get(k));
            }
        }
        return itemNews;
    }

    /**
     * Rows are recycled, so ll_news is cleared on both branches; otherwise a reused row would
     * still show the previous leader's news.
     */
    @Override
    public void convert(BaseViewHolder helper, XZ_leader leader) {
        if (leader != null) {
            helper.S(R.id.tv_name, leader.getKeyWords());
            helper.S(R.id.tv_desc, leader.getAbsContent());
            helper.g(R.id.leader_ll);

            CommonTools.loadImage(mContext, leader.getPicUrl(), helper.p(R.id.iv_leader), R.mipmap.icon_defult_xz_leader_head, R.mipmap.icon_defult_xz_leader_head);

            List<News_list> newsList = leader.newsList;
            if (newsList != null && newsList.size() > 0) {
                // convert passes the list's own size, so newsCount and newsList agree here.
                List<News_list> itemNews = getPreviewNews(leader.newsList, leader.newsList.size());
                LinearLayout ll_news = (LinearLayout) helper.m().findViewById(R.id.ll_news);
                if (ll_news.getChildCount() > 0) {
                    ll_news.removeAllViews();
                }
                for (int i = 0; i < itemNews.size(); i++) {
                    News_list rb = itemNews.get(i);
                    View view = View.inflate(mContext, R.layout.item_xz_leader_news, null);
                    TextView tv_news = (TextView) view.findViewById(R.id.tv_title);
                    tv_news.setText(rb.title);
                    ((TextView) view.findViewById(R.id.tv_title)).setTextSize(Utils.px2sp(ComposeBaseApplication.instance, ComposeBaseApplication.instance.getResources().getDimension(R.dimen.x15) + FontSizeUtil.fontSizeLiveData.getValue()));
                    //每条新闻点击
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // rb is captured per iteration, so each preview opens its own router.
                            IntentUtil.startRouter(mContext, rb.getRouter());
                            CommonTools.onViewClicked(v);
                        }
                    });
                    // Each preview is freshly inflated with its divider visible, so only the last
                    // one hides it; with two previews, index 1 loses the divider.
                    if (i == itemNews.size() - 1) { //最后一条新闻
                        view.findViewById(R.id.leader_bottom_line).setVisibility(View.GONE);
                    }
                    ll_news.addView(view);
                }
            } else {
                // Leaders without news still clear leftover previews from a recycled row.
                LinearLayout ll_news = (LinearLayout) helper.m().findViewById(R.id.ll_news);
                if (ll_news.getChildCount() > 0) {
                    ll_news.removeAllViews();
                }
            }
            ((TextView) helper.p(R.id.tv_name)).setTextSize(Utils.px2sp(ComposeBaseApplication.instance, ComposeBaseApplication.instance.getResources().getDimension(R.dimen.x15) + FontSizeUtil.fontSizeLiveData.getValue()));
            ((TextView) helper.p(R.id.tv_desc)).setTextSize(Utils.px2sp(ComposeBaseApplication.instance, ComposeBaseApplication.instance.getResources().getDimension(R.dimen.x13) + FontSizeUtil.fontSizeLiveData.getValue()));
            ((TextView) helper.p(R.id.get_more)).setTextSize(Utils.px2sp(ComposeBaseApplication.instance, ComposeBaseApplication.instance.getResources().getDimension(R.dimen.x11) + FontSizeUtil.fontSizeLiveData.getValue()));
        }
    }
}
