/*
 * Binds comment rows in a RecyclerView, filling in author, time, emoji-converted content, avatar,
 * pictures, location, a tag and inline replies for each Comment. It also wires like, reply and
 * delete actions. A like tap shows a progress dialog on the hosting activity and sends the request
 * through the shared CommentModel. AddZanCallBack then bumps the count, records the like in
 * SharedPreferencesTools and updates the tapped view through setLikeCount. Inline replies are
 * inflated into the row and report taps to the ReplyClickListener, which must be set before any
 * reply is tapped. The content width is measured once and shared by every row.
 */
package cn.com.elrotor.mobile.xhnnews.comment.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.CollapsibleTextView;
import cn.com.elrotor.mobile.common.db.tables.Comment;
import cn.com.elrotor.mobile.common.utils.CircleTransform;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.common.views.ExpandableTextView;
import cn.com.elrotor.mobile.emojilibrary.emojiutils.EmojiConversionUtilsV2;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.comment.model.CommentModel;
import cn.com.elrotor.mobile.xhnnews.comment.weight.CommentNineGridLayout;
import cn.com.elrotor.mobile.xhnnews.comment.weight.OnItemPictureClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentRvAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
    private boolean showReplies = true;
    /**
     * Zero until the first bound content view has been laid out; until then setContent receives 0
     * as the width.
     */
    private int contentWidth;//内容宽度

    /**
     * One model per adapter, shared by every row's like request.
     */
    private CommentModel commentModel = new CommentModel();

    /**
     * Expand state per comment ID, recorded when a content view is rebound to another comment.
     */
    private Map<String, Integer> expandStates = new HashMap<>();

    /**
     * Called from reply taps without a null check, so it has to be set whenever replies are shown.
     */
    private ReplyClickListener replyClickListener;
    /**
     * When true, likes go through addXiangWenZan instead of addZan.
     */
    private boolean zanInverted = false;

    public void setReplyClickListener(ReplyClickListener replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    /**
     * Unboxing showReplies means a null Boolean throws here.
     */
    public CommentRvAdapter(Context context, int layoutResId, List<Comment> data, Boolean showReplies) {
        super(layoutResId, data);
        this.showReplies = showReplies;
        mContext = context;
    }

    public CommentRvAdapter(Context context, int layoutResId, List<Comment> data) {
        super(layoutResId, data);
        mContext = context;
    }

    /**
     * The Boolean sits before the list, so this overload stays distinct from the one taking
     * showReplies.
     */
    public CommentRvAdapter(Context context, int layoutResId, Boolean zanInverted, List<Comment> data) {
        super(layoutResId, data);
        mContext = context;
        this.zanInverted = zanInverted;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Comment comment) {
        holder.setText(R.id.lv_Item_UserName, comment.UserName);// 用户名
        holder.setText(R.id.lv_Item_AddTime, DateUtil.formatTime(comment.AddTime));// 评论时间
        SpannableString spannable = EmojiConversionUtilsV2.INSTANCE.toSpannableString(mContext, comment.Content);
        // 布局完成后记录内容区域的宽度
        if (contentWidth == 0) {
            ((ExpandableTextView) holder.getView(R.id.lv_Item_Content)).post(new Runnable() {
                @Override
                public void run() {
                    // This runs after layout, so only rows bound after this point see the real
                    // width.
                    contentWidth = ((ExpandableTextView) holder.getView(R.id.lv_Item_Content)).getWidth();
                }
            });
        }
        // The view's expand state is stored under the comment it was bound to, and the state of the
        // comment being bound is restored, so expand and collapse survive rebinding; a null state
        // becomes 0.
        ExpandableTextView contentView = (ExpandableTextView) holder.getView(R.id.lv_Item_Content);
        Object boundId = contentView.getTag(R.id.lv_Item_Content);
        if (boundId != null) {
            expandStates.put((String) boundId, contentView.getExpandState());
        }
        Integer expandState = expandStates.get(comment.ID);
        // The tag is keyed by the view's own id, so it does not clash with other tags on the same
        // view.
        contentView.setTag(R.id.lv_Item_Content, comment.ID);
        ((ExpandableTextView) holder.getView(R.id.lv_Item_Content)).setContent(spannable, contentWidth, expandState == null ? 0 : expandState);
        //评论内容
        // 用户头像
        if (!TextUtils.isEmpty(comment.avatar)) {
            CommonTools.loadImage(mContext, comment.avatar, (ImageView) holder.getView(R.id.lv_Item_Img), R.mipmap.icon_personal, R.mipmap.icon_personal, new CircleTransform(mContext));
            holder.b(R.id.reply_zan_rl, true);
        } else {
            holder.b(R.id.reply_zan_rl, false);
        }

        //设置是否显示点赞
        if (SharedPreferencesTools.isCommentZan(mContext, comment.ID)) {
            ((ViewFlipper) holder.getView(R.id.comment_like_vf)).setDisplayedChild(1);
            if (comment.upvote == 0) {
                holder.setText(R.id.lv_Item_likes_count, CommonTools.formatCount(comment.upvote + 1));
            } else {
                holder.setText(R.id.lv_Item_likes_count, CommonTools.formatCount(comment.upvote));
            }
        } else {
            ((ViewFlipper) holder.getView(R.id.comment_like_vf)).setDisplayedChild(0);
            holder.setText(R.id.lv_Item_likes_count, CommonTools.formatCount(comment.upvote));
        }

        holder.getView(R.id.comment_like_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Liked comments ignore further taps, so each comment sends at most one like from
                // this device until the preference is cleared.
                if (!SharedPreferencesTools.isCommentZan(mContext, comment.ID)) {
                    ((BaseSlideBackActivity) mContext).showCustomDialog("提交中...", false);
                    if (!zanInverted) {
                        commentModel.addZan(comment.NewsID, comment.ID, new AddZanCallBack(mContext, comment, holder.getView(R.id.comment_like_layout)));
                    } else {
                        commentModel.addXiangWenZan(comment.NewsID, comment.ID, new AddZanCallBack(mContext, comment, holder.getView(R.id.comment_like_layout)));
                    }
                    // Logged at tap time with the news and comment IDs, whatever the request's
                    // outcome.
                    Monitor.getInstance().onEvent("news_comment_like", Monitor.buildParams(new Pair<>("news_id", comment.NewsID), new Pair<>("comment_id", comment.ID)));
                }
            }
        });

        CommentNineGridLayout mNineGridLayout = (CommentNineGridLayout) holder.getView(R.id.mNineGridLayout);
        // comment.imgs must be non-null; an empty list hides the grid.
        if (comment.imgs.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            bindImages(mNineGridLayout, comment);
        } else {
            mNineGridLayout.setVisibility(View.GONE);
        }

        View addressView = holder.getView(R.id.comment_location_ll);
        if (!TextUtils.isEmpty(comment.address)) {
            addressView.setVisibility(View.VISIBLE);
            holder.setText(R.id.comment_location_tv, comment.address);
        } else {
            addressView.setVisibility(View.GONE);
        }

        if (comment.digest == 1) {
            holder.b(R.id.comment_tag_tv, true);
        } else {
            holder.b(R.id.comment_tag_tv, false);
        }

        //删除功能 除开关文件和自己的评论之外，其余一律不允许删除
        if (!BaseApplication.sIsXinhunan && !TextUtils.isEmpty(comment.UserID) && !TextUtils.isEmpty(SharedPreferencesTools.getUserInfo("uid")) && comment.UserID.equals(SharedPreferencesTools.getUserInfo("uid"))) {
            holder.getView(R.id.comment_delete).setVisibility(View.VISIBLE);
            holder.addOnClickListener(R.id.comment_delete);
        } else {
            holder.getView(R.id.comment_delete).setVisibility(View.GONE);
        }
        holder.addOnClickListener(R.id.comment_reply);
        holder.addOnClickListener(R.id.lv_Item_Content);

        // comment.reply must be non-null when showReplies is true.
        if (showReplies &&  comment.reply.size() > 0) {
            holder.b(R.id.reply_content_ll, true);
            // Inline replies are always rendered, but the "see all" link appears only when
            // reply_num exceeds 2. For example, reply_num 5 shows "查看全部5条回复".
            if (comment.reply_num > 2) {
                holder.b(R.id.reply_more_ll, true);
                holder.getView(R.id.reply_more_ll).setOnClickListener(v -> ARouter.getInstance().build("/comment/reply")
                        .withString("reply_id", comment.ID)
                        .withString("url", comment.Url)
                        .withString("news_id", comment.NewsID).withString("isAtlas", "-1").withInt("zt",comment.type).navigation());
                holder.setText(R.id.reply_more_tv, "查看全部" + comment.reply_num + "条回复");
            } else {
                holder.b(R.id.reply_more_ll, false);
            }
            LinearLayout reply_ll = (LinearLayout) holder.getView(R.id.reply_ll);
            // Rows are recycled, so old reply views must be cleared or they would pile up on each
            // rebind.
            reply_ll.removeAllViews();
            for (int i = 0; i < comment.reply.size(); i++) {
                // Each reply gets a freshly inflated view with no parent; addView then attaches
                // it.
                View view = View.inflate(mContext, R.layout.item_conment_reply_layout, null);
                bindReply(comment.reply.get(i), view, comment.ID);
                reply_ll.addView(view);
            }
        } else {
            holder.b(R.id.reply_content_ll, false);
        }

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

    /**
     * The tap reports the reply together with the parent comment's ID. A null reply or an empty
     * parent ID suppresses the callback.
     */
    private void bindReply(Comment comment, View reply_content_ll, String reply_id) {
        TextView reply_user_name = reply_content_ll.findViewById(R.id.reply_user_name);
        CollapsibleTextView reply_content = reply_content_ll.findViewById(R.id.reply_content);
        FrameLayout reply_child_ll = reply_content_ll.findViewById(R.id.reply_child_ll);
        reply_child_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comment != null && !TextUtils.isEmpty(reply_id)) {
                    replyClickListener.onReplyClick(comment, reply_id);
                }
            }
        });
        // The content is indented so that its text starts after the name label.
        reply_content.setFullString(indentContent(comment.UserName, comment.Content));
        reply_user_name.setText(comment.UserName + ":");
    }

    /**
     * Tools.isChinese is used as a count of Chinese characters. That many full-width spaces are
     * added, then two spaces for each iteration of i below 1.1 times the remaining length, then
     * two more spaces. For example, with a count of 2 on a 4-character name, 2 full-width spaces
     * are added. Then 2 × 1.1 = 2.2 allows i = 0, 1 and 2, giving three pairs of spaces, and a
     * final pair follows.
     */
    private String indentContent(String UserName, String content) {
        StringBuilder stringBuilder = new StringBuilder(content);
        int UserNameIsChinaseCount = Tools.isChinese(UserName);
        //先按照中文进行缩进
        for (int i = 0; i < UserNameIsChinaseCount; i++) {
            stringBuilder.insert(0, "　");
        }
        //再按照英文字母缩进
        for (int i = 0; i < (UserName.length() - UserNameIsChinaseCount) * 1.1; i++) {
            stringBuilder.insert(0, "  ");
        }
        stringBuilder.insert(0, "  ");
        return stringBuilder.toString();
    }


    public interface ReplyClickListener {
        void onReplyClick(Comment comment, String parent_id);
    }

    /**
     * 点赞数改变后调用此方法修改显示
     *
     * @param likeCount 点赞数
     * @param likeView  点击的赞控件
     */
    public static void setLikeCount(String likeCount, View likeView) {
        // An empty count or a missing view leaves the display untouched.
        if (TextUtils.isEmpty(likeCount) || likeView == null) {
            return;
        }
        ((TextView) likeView.findViewById(R.id.lv_Item_likes_count)).setText(likeCount);
        ((ViewFlipper) likeView.findViewById(R.id.comment_like_vf)).setDisplayedChild(1);
    }

    /**
     * Shared by both comment adapters to finish a like request. It keeps the comment and the
     * tapped like layout so it can update them once the request returns.
     */
    public static class AddZanCallBack implements BaseCallbackInterface<BaseBean> {

        private Comment comment;
        private View likeView;
        private Context context;

        public AddZanCallBack(Context context, Comment comment, View likeView) {
            this.comment = comment;
            this.likeView = likeView;
            this.context = context;
        }

        @Override
        public void onFailure(BaseBean bean) {

        }

        @Override
        public void onSuccess(BaseBean bean) {

            // The in-memory count is updated as well, so a later rebind of this comment shows the
            // new value.
            comment.upvote++;
            //将点赞状态化为已赞
            SharedPreferencesTools.setCommentZan(BaseApplication.INSTANCE, comment.ID);
            CommentRvAdapter.setLikeCount(comment.upvote + "", likeView);
        }

        @Override
        public void onFinish() {
            ((BaseSlideBackActivity) context).dismissCustomDialog();
        }
    }

}
