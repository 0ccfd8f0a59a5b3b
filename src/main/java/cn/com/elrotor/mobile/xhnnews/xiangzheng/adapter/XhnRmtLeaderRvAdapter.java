/*
 * Binds XhnRmtLeader rows into the same item_xz_leader layout: name from keywords, description
 * from the leader's position, picture, and up to two related news entries built into ll_news.
 * Tapping an entry opens the router that XhnRmtNewsListConverterUtil builds for it. Text sizes
 * follow the FontSizeUtil offset, and an observer on that LiveData rebinds all rows while the
 * given LifecycleOwner is active.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.FontSizeUtil;
import cn.com.elrotor.mobile.common.views.marqueeview.Utils;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.api.XhnRmtLeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil;

import java.util.List;

public class XhnRmtLeaderRvAdapter extends BaseQuickAdapter<XhnRmtLeader, BaseViewHolder> {

    public XhnRmtLeaderRvAdapter(int layoutResId, List<XhnRmtLeader> data, LifecycleOwner lifecycleOwner) {
        super(layoutResId, data);
        //字号大小改变监听
        FontSizeUtil.fontSizeLiveData.observe(lifecycleOwner, new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, XhnRmtLeader rmtLeader) {
        if (rmtLeader != null) {
            helper.S(R.id.tv_name, rmtLeader.getKeywords());
            helper.S(R.id.tv_desc, rmtLeader.getPosition());
            helper.g(R.id.leader_ll);

            CommonTools.loadImage(mContext, rmtLeader.getPictureUrl(), helper.p(R.id.iv_leader), R.mipmap.icon_defult_xz_leader_head, R.mipmap.icon_defult_xz_leader_head);

            List<XhnRmtNewsItem> newsList = rmtLeader.getRelated();
            if (newsList != null && newsList.size() > 0) {
                // Cleared first because recycled rows may still hold news views from an earlier
                // binding.
                LinearLayout ll_news = (LinearLayout) helper.m().findViewById(R.id.ll_news);
                if (ll_news.getChildCount() > 0) {
                    ll_news.removeAllViews();
                }
                // Runs exactly two iterations and skips indexes past the list, so one related item
                // adds a single view and five add only the first two.
                for (int i = 0; i < 2; i++) {
                    if (i < rmtLeader.getRelated().size()) {
                        XhnRmtNewsItem rb = rmtLeader.getRelated().get(i);
                        View view = View.inflate(mContext, R.layout.item_xz_leader_news, null);
                        TextView tv_news = (TextView) view.findViewById(R.id.tv_title);
                        tv_news.setText(rb.t);
                        ((TextView) view.findViewById(R.id.tv_title)).setTextSize(Utils.px2sp(ComposeBaseApplication.instance, ComposeBaseApplication.instance.getResources().getDimension(R.dimen.x15) + FontSizeUtil.fontSizeLiveData.getValue()));
                        //每条新闻点击
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The router is built from the captured news item when the tap
                                // happens, not during binding.
                                IntentUtil.startRouter(mContext, XhnRmtNewsListConverterUtil.createRouter(rb));
                                CommonTools.onViewClicked(v);
                            }
                        });
                        // Hides the divider on whichever view is last shown: index 1 when there
                        // are two or more items, index 0 when there is only one.
                        if (i == 1 || i == rmtLeader.getRelated().size() - 1) { //最后一条新闻
                            view.findViewById(R.id.leader_bottom_line).setVisibility(View.GONE);
                        }
                        ll_news.addView(view);
                    }
                }
            } else {
                //移除新闻
                LinearLayout ll_news = (LinearLayout) helper.m().findViewById(R.id.ll_news);
                // A leader without related news still clears previews left from a recycled row.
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
