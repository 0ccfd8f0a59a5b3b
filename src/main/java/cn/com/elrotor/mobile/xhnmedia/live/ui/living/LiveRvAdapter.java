/*
 * Extends the shared news-list adapter with one extra row kind: any LiveListViewModel is shown as
 * a full-width LiveNoticeListView, and every other row keeps the base adapter's view creation.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.living;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel;
import cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeListView;

import com.evnedor.wxhn.newslist.willremove.basenewslist.BaseNewsListRecyclerViewAdapter;

import java.util.List;

public class LiveRvAdapter extends BaseNewsListRecyclerViewAdapter {

    public final static int TYPE_LIVE_LIST = 101;

    public LiveRvAdapter(List<BaseViewModel> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position) {
        if (mItems.get(position) instanceof LiveListViewModel) {
            return TYPE_LIVE_LIST;
        }
        // Other rows get position plus 100000, a distinct type per position that cannot equal 101
        // because positions start at zero; position 3 yields 100003, which reaches the base
        // adapter.
        return position + 100000;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mItems != null && mItems.size() > 0 && viewType == TYPE_LIVE_LIST) {
            LiveNoticeListView liveView = new LiveNoticeListView(parent.getContext());
            liveView.setLayoutParams(layoutParams);
            return new BaseViewHolder(liveView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
