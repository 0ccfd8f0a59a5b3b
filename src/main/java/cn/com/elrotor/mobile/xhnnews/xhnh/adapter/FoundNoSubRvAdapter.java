/*
 * Binds each XhnhNoFollow item to a row with title, content, hit count, thumbnail and a follow
 * icon chosen from its state, and lets callers switch that icon on a row they already hold through
 * updateFollowIcon.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.adapter;

import android.view.View;

import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhNoFollowBean;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoundNoSubRvAdapter extends BaseQuickAdapter<XhnhNoFollowBean.DataBean.XhnhNoFollow, BaseViewHolder> {


    private RequestManager glideManager;

    public FoundNoSubRvAdapter(RequestManager manager, int layoutResId, List<XhnhNoFollowBean.DataBean.XhnhNoFollow> data) {
        super(layoutResId, data);
        this.glideManager = manager;
    }

    /**
     * A new holder is built around the given item view and iconRes is passed for its follow view;
     * a null view is ignored.
     */
    public void updateFollowIcon(View view, int iconRes) {
        if (view != null)
            createBaseViewHolder(view).c(R.id.fragment_found_zmt_adapter_item_dy, iconRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, final XhnhNoFollowBean.DataBean.XhnhNoFollow item) {
        helper.setText(R.id.fragment_found_zmt_adapter_item_title, item.getTitle());
        helper.setText(R.id.fragment_found_zmt_adapter_item_content, item.getContent());
        helper.setText(R.id.activity_found_zmt_adapter_item_hits, item.getCnt());
        int state = item.getState();
        // State 1 shows icon_follow and 0 icon_unfollow; any other value leaves whatever icon the
        // recycled view showed before.
        if (state == 1) {
            helper.c(R.id.fragment_found_zmt_adapter_item_dy, R.mipmap.icon_follow);
        } else if (state == 0) {
            helper.c(R.id.fragment_found_zmt_adapter_item_dy, R.mipmap.icon_unfollow);
        }
        // The thumbnail loads from getPicurl with icon_zmt_news_defult given for both drawable
        // arguments.
        CommonTools.loadImage(mContext, item.getPicurl(),
                helper.getView(R.id.fragment_found_zmt_adapter_item_thumb), R.mipmap.icon_zmt_news_defult, R.mipmap.icon_zmt_news_defult);
        helper.a(R.id.fragment_found_zmt_adapter_item_dy);
    }
}
