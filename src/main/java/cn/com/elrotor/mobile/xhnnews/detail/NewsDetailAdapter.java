/*
 * Feeds a RecyclerView with the mixed blocks of a news detail page. setItems keeps only the
 * BaseViewModel entries of the incoming list and triggers a full refresh. getItemViewType maps
 * each entry's class to one of the VIEW_TYPE constants, onCreateViewHolder builds the matching
 * view for that code, and onBindViewHolder hands the entry to the holder's bind. Two types differ
 * from the others: the web view holder is created once and returned for every request, and vote
 * views receive their model at creation, so binding skips them. Each created holder is recorded
 * once in the inherited viewHolders list.
 */
package cn.com.elrotor.mobile.xhnnews.detail;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.compose.foundation.ExperimentalFoundationApi;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel;
import cn.com.elrotor.composebase.newslist.composablemanager.NewsListComposableServiceManager;
import cn.com.elrotor.mobile.base.recyclerview.BaseRecyclerViewAdapter;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.commonview.comment.view.Comment;
import cn.com.elrotor.mobile.common.commonview.comment.view.CommentItemView;
import cn.com.elrotor.mobile.common.commonview.editorview.EditorView;
import cn.com.elrotor.mobile.common.commonview.editorview.EditorViewModel;
import cn.com.elrotor.mobile.common.commonview.endview.EndView;
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel;
import cn.com.elrotor.mobile.common.commonview.titlelableview.TitleLabelView;
import cn.com.elrotor.mobile.common.commonview.titlelableview.TitleLabelViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsDetailInfoView;
import cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsDetailInfoViewModel;
import cn.com.elrotor.mobile.xhnnews.detail.nocomment.NoCommentView;
import cn.com.elrotor.mobile.xhnnews.detail.nocomment.NoCommentViewModel;
import cn.com.elrotor.mobile.xhnnews.detail.share.NewsDetailShareView;
import cn.com.elrotor.mobile.xhnnews.detail.share.NewsDetailShareViewModel;
import cn.com.elrotor.mobile.xhnnews.detail.webview.NewsDetailWebView;
import cn.com.elrotor.mobile.xhnnews.detail.webview.NewsDetailWebViewModel;

import com.evnedor.wxhn.newslist.home.views.banner.BannerView;
import com.evnedor.wxhn.newslist.home.views.banner.BannerViewModel;
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalView;
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel;
import com.evnedor.wxhn.newslist.home.views.vote.VoteComposableModel;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailAdapter extends BaseRecyclerViewAdapter {
    //资讯文字视图
    public static final int VIEW_TYPE_NEWS_INFO = 1;
    //webview图片展示视图
    public static final int VIEW_TYPE_WEBVIEW = 2;
    //投票视图
    public static final int VIEW_TYPE_VOTE = 3;
    //分享视图
    public static final int VIEW_TYPE_SHARE = 4;
    //轮播图视图
    public static final int VIEW_TYPE_BANNER = 5;
    //记者编辑视图
    public static final int VIEW_TYPE_EDITOR = 6;
    //普通资讯视图
    public static final int VIEW_TYPE_NEWS_NORMAL = 7;
    //普通评论视图
    public static final int VIEW_TYPE_COMMENT = 8;
    //没有评论视图
    public static final int VIEW_TYPE_NO_COMMENT = 9;
    //标题标签视图
    public static final int VIEW_TYPE_TITLE_LABEL = 10;
    //列表全文结束视图
    public static final int VIEW_TYPE_END = 11;

    /**
     * Row n of the RecyclerView is items.get(n). The field is public and may be replaced, which is
     * why getItemCount checks it for null.
     */
    public List<BaseViewModel> items = new ArrayList<>();

    /**
     * Single holder shared by every VIEW_TYPE_WEBVIEW request. It is created on first demand in
     * onCreateViewHolder and returned again afterwards, so the page keeps one web view instance.
     */
    public BaseViewHolder webViewHolder;
    /**
     * Style code handed to each CommentItemView when its holder is created. Changing it affects
     * only holders created afterwards.
     */
    public int commentStyle = 1;

    @Override
    public List<?> rows() {
        return items;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        if (items != null && items.size() > 0)
            return items.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order and the first match wins, so an entry matching several
        // listed types gets the earliest one. An entry of no listed type maps to 0, and
        // onCreateViewHolder has no case for 0.
        if (items.get(position) instanceof NewsDetailInfoViewModel) {
            return VIEW_TYPE_NEWS_INFO;
        } else if (items.get(position) instanceof NewsDetailWebViewModel) {
            return VIEW_TYPE_WEBVIEW;
        } else if (items.get(position) instanceof VoteComposableModel) {
            return VIEW_TYPE_VOTE;
        } else if (items.get(position) instanceof NewsDetailShareViewModel) {
            return VIEW_TYPE_SHARE;
        } else if (items.get(position) instanceof BannerViewModel) {
            return VIEW_TYPE_BANNER;
        } else if (items.get(position) instanceof EditorViewModel) {
            return VIEW_TYPE_EDITOR;
        } else if (items.get(position) instanceof NewsNormalViewModel) {
            return VIEW_TYPE_NEWS_NORMAL;
        } else if (items.get(position) instanceof Comment) {
            return VIEW_TYPE_COMMENT;
        } else if (items.get(position) instanceof NoCommentViewModel) {
            return VIEW_TYPE_NO_COMMENT;
        } else if (items.get(position) instanceof TitleLabelViewModel) {
            return VIEW_TYPE_TITLE_LABEL;
        } else if (items.get(position) instanceof EndViewModel) {
            return VIEW_TYPE_END;
        }
        return 0;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<BaseComposableModel> lst) {
        // Clears first so the adapter mirrors lst exactly. Entries that are not a BaseViewModel
        // are dropped and later rows move up: a list of five whose second entry is not a
        // BaseViewModel yields four rows.
        this.items.clear();

        for (BaseComposableModel item : lst) {
            if (item instanceof BaseViewModel)
                this.items.add((BaseViewModel) item);
        }
        // Full refresh, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @SuppressLint("NewApi")
    @OptIn(markerClass = {ExperimentalFoundationApi.class})
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // Width fills the parent and height wraps the content. Only the share, no-comment and end
        // views get these params.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            case VIEW_TYPE_NEWS_INFO:
                viewHolder = new BaseViewHolder(new NewsDetailInfoView(parent.getContext()));
                break;
            case VIEW_TYPE_WEBVIEW:
                // Built only on the first request. Later requests get the same holder, even when
                // the list holds more than one web view entry.
                if (webViewHolder == null) {
                    webViewHolder = new BaseViewHolder(new NewsDetailWebView(parent.getContext()));
                }
                viewHolder = webViewHolder;
                break;
            case VIEW_TYPE_VOTE:
                //获取被NewsListComposableServiceManager托管的Service，然后注入model，来获得相应的视图
                for (BaseViewModel item : items) {
                    if (item instanceof VoteComposableModel) {
                        View view = NewsListComposableServiceManager.INSTANCE.getService(item.getClass().getName()).createView(item, parent.getContext());
                        viewHolder = new BaseViewHolder(view);
                        break;
                    }
                }
                break;
            case VIEW_TYPE_SHARE:
                viewHolder = new BaseViewHolder(new NewsDetailShareView(parent.getContext()));
                viewHolder.itemView.setLayoutParams(layoutParams);
                break;
            case VIEW_TYPE_BANNER:
                viewHolder = new BaseViewHolder(new BannerView(parent.getContext(), 83));
                break;
            case VIEW_TYPE_EDITOR:
                viewHolder = new BaseViewHolder(new EditorView(parent.getContext(), false));
                break;
            case VIEW_TYPE_NEWS_NORMAL:
                viewHolder = new BaseViewHolder(new NewsNormalView(parent.getContext(), true));
                break;
            case VIEW_TYPE_COMMENT:
                viewHolder = new BaseViewHolder(new CommentItemView(parent.getContext(), commentStyle));
                break;
            case VIEW_TYPE_NO_COMMENT:
                viewHolder = new BaseViewHolder(new NoCommentView(parent.getContext()));
                viewHolder.itemView.setLayoutParams(layoutParams);
                break;
            case VIEW_TYPE_TITLE_LABEL:
                viewHolder = new BaseViewHolder(new TitleLabelView(parent.getContext()));
                break;
            case VIEW_TYPE_END:
                viewHolder = new BaseViewHolder(new EndView(parent.getContext()));
                viewHolder.itemView.setLayoutParams(layoutParams);
                break;
        }
        // The contains check keeps the shared web view holder from being added again each time it
        // is returned.
        if (viewHolder != null && !viewHolders.contains(viewHolder))
            viewHolders.add(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        // Binds only when the position lies inside items and a holder exists; otherwise the holder
        // keeps its previous content.
        if (items != null && position < items.size() && holder != null) {
            // Vote views already received their model in onCreateViewHolder, so there is nothing
            // to bind.
            if (holder.getItemViewType() == VIEW_TYPE_VOTE) {
                return;
            }
            // With setIsRecyclable(false), RecyclerView will not put these holders into its pool
            // for reuse at another position, so their loaded content stays attached to them.
            if (holder.getItemViewType() == VIEW_TYPE_NEWS_INFO || holder.getItemViewType() == VIEW_TYPE_WEBVIEW) {
                //新闻信息和webview视图不复用
                holder.setIsRecyclable(false);
            }
            // The entry is passed as is, so each view's bind must accept the model type that
            // getItemViewType pairs with its view type.
            holder.bind(items.get(position));
        }
    }


}
