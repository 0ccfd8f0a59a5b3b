/*
 * Binds rows of a "my comments" list that pairs each comment with its article title. The
 * isOwnComments flag switches several things between the two backends. It controls whether images
 * are shown, whether tapping the content opens the reply screen, which like endpoint is called and
 * how the title opens its article. Likes reuse CommentRvAdapter.AddZanCallBack, so a successful
 * like updates the count and stored state the same way in both lists.
 */
package cn.com.elrotor.mobile.xhnnews.comment.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.customview.BaseRouter;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.autoservice.xiangwen.XiangWenService;
import cn.com.elrotor.mobile.common.db.tables.Comment;
import cn.com.elrotor.mobile.common.router.IntentUtil;
import cn.com.elrotor.mobile.common.utils.CircleTransform;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.common.views.ExpandableTextView;
import cn.com.elrotor.mobile.emojilibrary.emojiutils.EmojiConversionUtilsV2;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.comment.mine.MyCommentActivity;
import cn.com.elrotor.mobile.xhnnews.comment.model.CommentModel;
import cn.com.elrotor.mobile.xhnnews.comment.weight.CommentNineGridLayout;
import cn.com.elrotor.mobile.xhnnews.comment.weight.OnItemPictureClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCommentRvAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
    private int contentWidth; //内容宽度

    private CommentModel commentModel = new CommentModel();
    /**
     * False unless the three-argument constructor sets it.
     */
    private boolean isOwnComments = false;

    public MyCommentRvAdapter(int layoutResId, List<Comment> data) {
        super(layoutResId, data);
    }

    public MyCommentRvAdapter(int layoutResId, List<Comment> data, boolean isOwnComments) {
        super(layoutResId, data);
        this.isOwnComments = isOwnComments;
    }

    @Override
    protected void convert(BaseViewHolder holder, Comment comment) {
        holder.setText(R.id.lv_Item_UserName, comment.UserName);// 用户名
        holder.setText(R.id.lv_Item_AddTime, DateUtil.formatTime(comment.AddTime));// 评论时间

        SpannableString spannable = EmojiConversionUtilsV2.INSTANCE.toSpannableString(mContext, comment.Content);
        // 布局完成后记录内容区域的宽度
        if (contentWidth == 0) {
            ((ExpandableTextView) holder.getView(R.id.lv_Item_Content)).post(new Runnable() {
                @Override
                public void run() {
                    contentWidth = ((ExpandableTextView) holder.getView(R.id.lv_Item_Content)).getWidth();
                }
            });
        }
        if (isOwnComments){
            // Images are bound only for own comments. Otherwise the grid's visibility is left as
            // the layout or a previous binding set it.
            CommentNineGridLayout mNineGridLayout = (CommentNineGridLayout) holder.getView(R.id.mNineGridLayout);
            if (comment.imgs.size() > 0) {
                mNineGridLayout.setVisibility(View.VISIBLE);
                bindImages(mNineGridLayout, comment);
            } else {
                mNineGridLayout.setVisibility(View.GONE);
            }
        }

        // The state is read from the view itself, so a recycled view passes its last expand state
        // to the comment now bound to it; null becomes 0.
        Integer expandState = ((ExpandableTextView) holder.getView(R.id.lv_Item_Content)).getExpandState();
        ((ExpandableTextView) holder.getView(R.id.lv_Item_Content)).setContent(spannable, contentWidth, expandState == null ? 0 : expandState);
        holder.getView(R.id.lv_Item_Content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOwnComments){
                    // isAtlas is sent as the string form of comment.IsAtlas.
                    ARouter.getInstance().build("/comment/reply").withString("reply_id", comment.ID).withString("news_id", comment.NewsID).withString("isAtlas", comment.IsAtlas+"").navigation();
                }
            }
        });
        // 用户头像
        CommonTools.loadImage(mContext, comment.avatar, (ImageView) holder.getView(R.id.lv_Item_Img), R.mipmap.icon_personal, R.mipmap.icon_personal, new CircleTransform(mContext));

        holder.setText(R.id.item_comment_title, comment.Title);

        //设置是否显示点赞
        if (SharedPreferencesTools.isCommentZan(mContext, comment.ID)) {
            ((ViewFlipper) holder.getView(R.id.comment_like_vf)).setDisplayedChild(1);
            // A comment liked locally never shows 0. For example, upvote 0 displays
            // formatCount(1).
            if (comment.upvote == 0) {
                holder.setText(R.id.lv_Item_likes_count, CommonTools.formatCount(comment.upvote + 1));
            } else {
                holder.setText(R.id.lv_Item_likes_count, CommonTools.formatCount(comment.upvote));
            }
        } else {
            ((ViewFlipper) holder.getView(R.id.comment_like_vf)).setDisplayedChild(0);
            holder.setText(R.id.lv_Item_likes_count, CommonTools.formatCount(comment.upvote));
        }

        //删除功能 除开关文件和自己的评论之外，其余一律不允许删除
        if (!BaseApplication.sIsXinhunan && !TextUtils.isEmpty(SharedPreferencesTools.getUserInfo("uid"))) {
            holder.getView(R.id.comment_delete).setVisibility(View.VISIBLE);
            holder.addOnClickListener(R.id.comment_delete);
        } else {
            holder.getView(R.id.comment_delete).setVisibility(View.GONE);
        }

        holder.getView(R.id.comment_like_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flipper's displayed child decides whether the tap sends a like. Child 1, set
                // on a stored like or by setLikeCount, blocks any further request.
                if (((ViewFlipper) v.findViewById(R.id.comment_like_vf)).getDisplayedChild() == 0) {
                    ((MyCommentActivity) mContext).showCustomDialog("提交中...", false);
                    if (!isOwnComments) {
                        commentModel.addZan(comment.NewsID, comment.ID, new CommentRvAdapter.AddZanCallBack(mContext, comment, holder.getView(R.id.comment_like_layout)));
                    } else {
                        commentModel.addXiangWenZan(comment.NewsID, comment.ID, new CommentRvAdapter.AddZanCallBack(mContext, comment, holder.getView(R.id.comment_like_layout)));
                    }
                }
            }
        });

        holder.getView(R.id.item_comment_title_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOwnComments) {
                    //跳转到对应的新闻
                    BaseRouter router = comment.getRouter();
                    IntentUtil.navigate(mContext,router);
                }else {
                    // Own comments open their article through XiangWenService using only the news
                    // ID.
                    VocServiceLoader.load(XiangWenService.class).openArticle(comment.NewsID);
                }
            }
        });
    }

    /**
     * A picture tap opens the gallery route with the tapped position and every URL of the grid, an
     * empty title and from=1.
     */
    public static void bindImages(CommentNineGridLayout mNineGridLayout, Comment comment) {
        mNineGridLayout.setListener(new OnItemPictureClickListener() {

            @Override
            public void onItemPictureClick(int i, int position, String s, List<String> list, ImageView imageView) {
                ARouter.getInstance().build("/xhnnews/gallery").withInt("point", position).withCharSequenceArray("imgs", list.toArray(new String[list.size()])).withString("title", "").withInt("from", 1).navigation();
            }
        });
        mNineGridLayout.setIsShowAll(false);
        mNineGridLayout.setSpacing(5.0f);
        mNineGridLayout.setUrlList(comment.imgs);
    }
}
