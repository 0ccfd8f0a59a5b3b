/*
 * Shows the signed-in user's comments, or another comment list, as a paged list with
 * pull-to-refresh, load-more and a delete-or-report action per item. onCreateView clears the
 * "commentContent" preferences, injects routing arguments and runs init, which finds the views,
 * wires the adapter and listeners, and starts the first load. Both refresh and load-more go
 * through loadData, which sets the refreshing or loadingMore flag and advances page before calling
 * CommentModel. The single callback reads those flags to choose between replacing and appending
 * data, then onFinish resets them.
 */
package cn.com.elrotor.mobile.xhnnews.comment.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.fragment.BaseFragment;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.base.widget.commondialog.CommonDialog;
import cn.com.elrotor.mobile.common.db.tables.Comment;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.comment.adapter.MyCommentRvAdapter;
import cn.com.elrotor.mobile.xhnnews.comment.bean.MyCommentBean;
import cn.com.elrotor.mobile.xhnnews.comment.model.CommentModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/wenzheng/my_comment_fragment")
public class MyCommetFragment extends BaseFragment implements View.OnClickListener {
    private TextView translucentView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private MyCommentRvAdapter adapter;
    /**
     * Built in setupViews; its retry action reloads from the first page.
     */
    private TipsHelper tipsHelper;

    /**
     * Selects the request path: true uses loadSelfComments and deleteComment, false uses
     * loadComments and reportComment.
     */
    boolean isSelfMode = true;
    /**
     * The same list instance is handed to the adapter and refilled in place by the callback, so
     * the adapter shows these items.
     */
    private List<Comment> comments = new ArrayList<Comment>();
    /**
     * page is the last page requested; a response shorter than pageSize marks the end of the list.
     */
    private int page = 1, pageSize = 10;
    /**
     * Set by loadData and cleared in onFinish, so the callback knows which kind of request it is
     * answering.
     */
    private boolean loadingMore = false, refreshing = false;
    private CommentModel commentModel = new CommentModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses an already inflated view when the fragment's view is created again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.my_comment_fragment, container, false);
        }
        // Any saved comment text under "commentContent" is wiped each time this view is created;
        // commit writes it synchronously.
        SharedPreferences commentContentSP = getActivity().getSharedPreferences("commentContent", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = commentContentSP.edit();
        editor.clear();
        editor.commit();
        ARouter.getInstance().inject(this);
        // Must follow inflation, because findViews looks views up inside contentView.
        init();
        Monitor.getInstance().onEvent("personal_my_comment");
        return contentView;
    }



    private void findViews(){
        translucentView = (TextView) findViewById(R.id.comment_translucent);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.comment_smartLayout);
        recyclerView = (RecyclerView) findViewById(R.id.comment_recyclerview);
    }

    private void setupViews(){
        refreshLayout.n(false);
        refreshLayout.a((RefreshHeader) new ClassicsHeader(getContext()));
        refreshLayout.a(refreshListener);

        // isSelfMode is read once here, so changing it later does not change how the adapter was
        // built.
        adapter = new MyCommentRvAdapter(R.layout.item_my_comment, comments, isSelfMode);
        adapter.openLoadAnimation(1);
        adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Only the delete button is handled; position indexes the adapter's current data list.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Comment comment = (Comment) adapter.getData().get(position);
            if (view.getId() == R.id.comment_delete) {
                deleteComment(comment.ID);
            }
        });

        // Retrying from an error or empty tip restarts at page 1.
        tipsHelper = new DefaultTipsHelper(getContext(), refreshLayout, () -> {
            loadData(true);
        });
    }

    /**
     * Order matters: views must exist before setupViews attaches listeners to them.
     */
    private void init() {
        findViews();
        setupViews();
        refreshLayout.m();
    }

    private void deleteComment(String commentID) {
        // The action runs only if the user confirms; self mode deletes the comment, otherwise it
        // is reported, and either success reloads from page 1.
        CommonDialog.Companion.showConfirmDialog(mContext, "是否确定删除该评论", "取消", "确定", () -> {
            if (isSelfMode) {
                commentModel.deleteComment(commentID, new BaseCallbackInterface<BaseBean>() {
                            @Override
                            public void onFailure(BaseBean baseBean) {
                                // Shows the server's message to the user; nothing is reloaded on
                                // failure.
                                MyToast.show(mContext, baseBean.message);
                            }

                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                loadData(true);
                            }

                            @Override
                            public void onFinish() {

                            }
                        }
                );
            } else {
                commentModel.reportComment(commentID, new BaseCallbackInterface<BaseBean>() {
                            @Override
                            public void onFailure(BaseBean baseBean) {
                                MyToast.show(mContext, baseBean.message);
                            }

                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                loadData(true);
                            }

                            @Override
                            public void onFinish() {

                            }
                        }
                );
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops RxBus delivery to this fragment once it is destroyed.
        RxBus.getDefault().unregister(this);
    }

    BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {

        @Override
        public void onLoadMoreRequested() {
            loadData(false);
        }
    };

    /**
     * For example, with page at 2, a load-more raises page to 3 and requests page 3, while a
     * refresh requests page 1 and leaves page unchanged until data arrives.
     */
    private void loadData(boolean isRefresh) {
        // a refresh always asks for the first page; page itself is reset once new data arrives
        int requestPage = 1;
        if (isRefresh) {
            refreshing = true;
        } else {
            loadingMore = true;
            page++;
            requestPage = page;
        }

        if (!isSelfMode) {
            commentModel.loadComments(requestPage, callback);
        } else {
            commentModel.loadSelfComments(requestPage, callback);
        }
    }

    /**
     * Shared by both request modes and by refresh and load-more alike.
     */
    BaseCallbackInterface<MyCommentBean> callback = new BaseCallbackInterface<MyCommentBean>() {
        @Override
        public void onFailure(MyCommentBean myCommentBean) {
            if (loadingMore) {
                // Rolls back the increment from loadData, so the next load-more asks for the same
                // page again.
                page--;
                if (adapter.getData().size() > 0) {
                    adapter.loadMoreFail();
                }else {
                    adapter.setEnableLoadMore(false);
                }
            }
            // The boolean picks the error style: false while items are still shown, true when the
            // list is empty.
            if (adapter.getData().size() > 0) {
                tipsHelper.showError(false, String.valueOf(myCommentBean.message));
            } else {
                tipsHelper.showError(true, String.valueOf(myCommentBean.message));
            }
        }

        @Override
        public void onSuccess(MyCommentBean myCommentBean) {
            List<Comment> tempList = myCommentBean.getData().getData();
            if (tempList.size() > 0) {
                if (refreshing) {
                    // A refresh with data restarts paging, so the next load-more requests page 2.
                    page = 1;
                    comments.clear();
                    comments.addAll(tempList);
                    adapter.setNewData(comments);
                    // For example, a refresh returning 7 items, fewer than 10, turns load-more off
                    // because there is no further page.
                    if (adapter != null && adapter.getData().size() < pageSize) {
                        adapter.setEnableLoadMore(false);
                    }
                } else {
                    comments.addAll(tempList);
                    adapter.notifyDataSetChanged();
                    // For example, an appended page of 4 items ends paging and shows the "no more"
                    // toast.
                    if (tempList.size() < pageSize) {
                        MyToast.show(mContext, "没有更多了！");
                        adapter.setEnableLoadMore(false);
                    }
                }
            } else {
                // An empty refresh clears old items before the empty-state check below.
                if (refreshing) {
                    page = 1;
                    comments.clear();
                    adapter.notifyDataSetChanged();
                }
                // Empty after load-more with items still shown means the end of the list; with no
                // items at all, the empty image is shown instead.
                if (adapter.getData().size() > 0) {
                    MyToast.show(mContext, "没有更多了！");
                    adapter.setEnableLoadMore(false);
                } else {
                    tipsHelper.showEmpty(R.mipmap.icon_none_comment_bg);
                }
            }
        }

        @Override
        public void onFinish() {
            // Clearing both flags here means a later response is not mistaken for a refresh or a
            // load-more.
            loadingMore = false;
            refreshing = false;
            if (refreshLayout.j()) {
                refreshLayout.c();
            }
            // Ends the adapter's load-more spinner if it is still showing.
            if (adapter.isLoading()) {
                adapter.loadMoreComplete();
            }
            adapter.i();
        }
    };

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            loadData(true);
        }
    };

    /**
     * Needs onCreateView to have run first, because translucentView is set by findViews.
     */
    public void setTranslucentVisible(Boolean visible) {
        if (visible) {
            translucentView.setVisibility(View.VISIBLE);
        } else {
            translucentView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
    }

}
