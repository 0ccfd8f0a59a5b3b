/*
 * Extends the shared news list adapter with seven Xiangwen item kinds, each with its own view
 * model class and view. getItemViewType maps each of those model classes to its own type number
 * and defers to the base adapter for everything else. onCreateViewHolder turns those numbers back
 * into the matching custom view, sized to full width and wrapped height, and passes every other
 * type to the base adapter. The two methods must stay in step: a type returned by one needs a
 * branch in the other.
 */
package cn.com.elrotor.mobile.xiangwen.xiangwenchannel.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.router.newslist.NewsListAdapter;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintView;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.gotocomplaint.GoToComplaintView;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.gotocomplaint.GoToComplaintViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.loadmore.XiangwenLoadMoreView;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.loadmore.XiangwenLoadMoreViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.titlelableview.XiangwenTitleLabelView;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.titlelableview.XiangwenTitleLabelViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwenreply.XiangwenReplyCardView;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwenreply.XiangwenReplyItemViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwentoutiao.XiangWenTouTiaoView;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwentoutiao.XiangWenTouTiaoViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwenvideoview.XiangWenVideoViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwenvideoview.XiangwenVideoView;

import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListRecyclerViewAdapter;

import java.util.List;

public class XiangwenNewsListRecyclerViewAdapter extends BaseNewsListRecyclerViewAdapter implements NewsListAdapter {

    /**
     * Type numbers 22 to 28 must differ from each other and from any number the base
     * getItemViewType can return, because onCreateViewHolder checks these first and would claim a
     * matching base type.
     */
    private static final int TYPE_COMPLAINT = 22;
    private static final int TYPE_REPLY = 23;
    private static final int TYPE_TITLE_LABEL2 = 24;
    private static final int TYPE_GO_TO_COMPLAINT = 25;
    private static final int TYPE_TOUTIAO = 26;
    private static final int TYPE_VIDEO2= 27;
    private static final int TYPE_LOAD_MORE= 28;

    /**
     * The list is handed to the base adapter; the channel fragment passes a fresh empty one.
     */
    public XiangwenNewsListRecyclerViewAdapter(List<BaseViewModel> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order and the first match wins, so a model that is an instance of two
        // of these classes gets the earlier type; for example, a XiangwenLoadMoreViewModel yields
        // 28 and later gets a XiangwenLoadMoreView.
        if (items.get(position) instanceof ComplaintViewModel) {
            return TYPE_COMPLAINT;
        } else if (items.get(position) instanceof XiangwenReplyItemViewModel) {
            return TYPE_REPLY;
        } else if (items.get(position) instanceof XiangwenTitleLabelViewModel) {
            return TYPE_TITLE_LABEL2;
        } else if (items.get(position) instanceof GoToComplaintViewModel) {
            return TYPE_GO_TO_COMPLAINT;
        } else if (items.get(position) instanceof XiangWenTouTiaoViewModel) {
            return TYPE_TOUTIAO;
        } else if (items.get(position) instanceof XiangWenVideoViewModel) {
            return TYPE_VIDEO2;
        } else if (items.get(position) instanceof XiangwenLoadMoreViewModel) {
            return TYPE_LOAD_MORE;
        }
        // Models of any other class get whatever type the base adapter assigns.
        return super.getItemViewType(position);
    }

    /**
     * 其他view可根据需要自行加在super前面，或者加在else中
     *
     * @return 最好不要返回null
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One set of layout params is made per call and given to whichever custom view gets built,
        // so each item spans the parent's width and takes its own content height; when the call
        // falls through to the base adapter, the params go unused.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The custom views are only built while the list has items; with a null or empty list,
        // every type, including 22 to 28, goes to the base adapter.
        if (items != null && items.size() > 0) {
            if (viewType == TYPE_COMPLAINT) {
                ComplaintView complaintView = new ComplaintView(parent.getContext());
                complaintView.setLayoutParams(layoutParams);
                return new BaseViewHolder(complaintView);
            } else if (viewType == TYPE_REPLY) {
                XiangwenReplyCardView xiangwenReplyItemView = new XiangwenReplyCardView(parent.getContext());
                xiangwenReplyItemView.setLayoutParams(layoutParams);
                return new BaseViewHolder(xiangwenReplyItemView);
            } else if (viewType == TYPE_TITLE_LABEL2) {
                XiangwenTitleLabelView xiangwenTitleLabelView = new XiangwenTitleLabelView(parent.getContext());
                xiangwenTitleLabelView.setLayoutParams(layoutParams);
                return new BaseViewHolder(xiangwenTitleLabelView);
            } else if (viewType == TYPE_GO_TO_COMPLAINT) {
                GoToComplaintView goToComplaintView = new GoToComplaintView(parent.getContext());
                goToComplaintView.setLayoutParams(layoutParams);
                return new BaseViewHolder(goToComplaintView);
            } else if (viewType == TYPE_TOUTIAO) {
                XiangWenTouTiaoView xiangWenTouTiaoView = new XiangWenTouTiaoView(parent.getContext());
                xiangWenTouTiaoView.setLayoutParams(layoutParams);
                return new BaseViewHolder(xiangWenTouTiaoView);
            } else if (viewType == TYPE_VIDEO2) {
                XiangwenVideoView xiangWenVideoView = new XiangwenVideoView(parent.getContext());
                xiangWenVideoView.setLayoutParams(layoutParams);
                return new BaseViewHolder(xiangWenVideoView);
            } else if (viewType == TYPE_LOAD_MORE) {
                XiangwenLoadMoreView xiangwenLoadMoreView = new XiangwenLoadMoreView(parent.getContext());
                xiangwenLoadMoreView.setLayoutParams(layoutParams);
                return new BaseViewHolder(xiangwenLoadMoreView);
            }
        }
        // Reached for unmatched types and for a null or empty list.
        return super.onCreateViewHolder(parent, viewType);
    }
}
