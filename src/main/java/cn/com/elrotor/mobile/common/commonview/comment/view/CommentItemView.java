/*
 * A comment row view: setDataToView binds a Comment to the item layout and keeps it in comment,
 * and the like, delete and reply handlers act on that comment through CommentModel. Each handler
 * captures the comment at click time. A like that succeeds after the row is rebound still raises
 * the captured comment's count, but redraws only while that comment is still shown. Liked comments
 * are remembered locally by ID through SharedPreferencesTools, which decides how the like button
 * looks and blocks a repeat request.
 */
package cn.com.elrotor.mobile.common.commonview.comment.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.recyclerview.BaseRecyclerViewAdapter;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.commonview.comment.model.CommentModel;
import cn.com.elrotor.mobile.common.databinding.ItemCommentBinding;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.common.utils.ICommentCallback;
import cn.com.elrotor.mobile.common.views.CommentDialog;
import cn.com.elrotor.mobile.emojilibrary.emojiutils.EmojiConversionUtilsV2;

/**
 * One comment of a comment list (CommentAdapter): author, time, text, pictures, place and likes.
 * isEditable lets the author delete it, allowReply shows the reply button; commentMode 2 (my
 * comments) shows the commented news, which opens on a tap. extraText goes before a reply's text.
 */
public class CommentItemView extends BaseCustomView<ItemCommentBinding, Comment> {
    /**
     * The commentMode value of the my-comments list: rows in it show the commented news title and
     * never the more-replies link.
     */
    public static final int MODE_MY_COMMENTS = 2;

    private final boolean isEditable;
    private final String sourceId;
    private final int commentMode;
    private final boolean allowReply;
    private final String extraText;
    private final CommentModel commentModel = new CommentModel();
    private Comment comment;

    public CommentItemView(Context context, boolean isEditable, String sourceId, int commentMode, boolean allowReply, String extraText) {
        super(context, false);
        this.isEditable = isEditable;
        // Null sourceId and extraText become empty strings, so the reply code can use and
        // concatenate them without checks.
        this.sourceId = sourceId == null ? "" : sourceId;
        this.commentMode = commentMode;
        this.allowReply = allowReply;
        this.extraText = extraText == null ? "" : extraText;
    }

    /** A comment row under a news detail (NewsDetailAdapter): as CommentAdapter's rows by default. */
    public CommentItemView(Context context, int commentMode) {
        // Rows built this way can be deleted by their author but have no reply button and add no
        // reply prefix.
        this(context, true, "", commentMode, false, "");
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.item_comment;
    }

    @Override
    public void setDataToView(Comment data) {
        // Rebinding replaces comment, which showLikes and every click handler read.
        comment = data;
        dataBinding.lvItemUserName.setText(data.UserName);
        dataBinding.lvItemAddTime.setText(DateUtil.formatListTime(data.AddTime));
        dataBinding.content.setOriginalText(EmojiConversionUtilsV2.INSTANCE.toSpannableString(getContext(), data.Content));
        CommonTools.loadCircleImage(getContext(), data.avatar, dataBinding.lvItemImg, R.mipmap.icon_personal, R.mipmap.icon_personal);

        // Each optional part is shown or hidden on every bind, so a recycled row does not keep the
        // previous comment's badge, mark, pictures or place.
        dataBinding.ivUserBadge.setVisibility(TextUtils.isEmpty(data.user_badge) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(data.user_badge)) {
            CommonTools.loadImage(getContext(), data.user_badge, dataBinding.ivUserBadge);
        }
        dataBinding.tvUserMark.setVisibility(TextUtils.isEmpty(data.user_mark) ? GONE : VISIBLE);
        dataBinding.tvUserMark.setText(data.user_mark);

        // The liked state comes from the local store keyed by comment ID, not from the server
        // data.
        showLikes(SharedPreferencesTools.isCommented(getContext(), data.ID));
        dataBinding.commentLikeLayout.setOnClickListener(v -> addZan());

        if (data.imgs != null && !data.imgs.isEmpty()) {
            dataBinding.mNineGridLayout.setVisibility(VISIBLE);
            dataBinding.mNineGridLayout.setUrlList(data.imgs);
        } else {
            dataBinding.mNineGridLayout.setVisibility(GONE);
        }

        dataBinding.commentLocationLl.setVisibility(TextUtils.isEmpty(data.address) ? GONE : VISIBLE);
        dataBinding.commentLocationTv.setText(data.address);

        String uid = SharedPreferencesTools.getUserInfo("uid");
        // Delete shows only on editable rows whose author is the logged-in user; with no stored
        // uid nothing counts as one's own.
        boolean own = !TextUtils.isEmpty(uid) && uid.equals(data.UserID);
        dataBinding.commentDelete.setVisibility(isEditable && own ? VISIBLE : GONE);
        dataBinding.commentDelete.setOnClickListener(v -> delete());

        dataBinding.commentReply.setVisibility(allowReply ? VISIBLE : GONE);
        dataBinding.commentReply.setOnClickListener(v -> reply());

        // The title row needs both my-comments mode and a non-empty Title; its click listener is
        // set every time, but a GONE row receives no taps.
        boolean showTitle = commentMode == MODE_MY_COMMENTS && !TextUtils.isEmpty(data.Title);
        dataBinding.itemCommentTitleLayout.setVisibility(showTitle ? VISIBLE : GONE);
        dataBinding.itemCommentTitle.setText(data.Title);
        dataBinding.itemCommentTitleLayout.setOnClickListener(v -> IntentUtil.startRouter(getContext(), data.getRouter()));

        // For example, reply_num 3 outside my-comments mode shows the link with 3 in its text,
        // while 0 or my-comments mode hides it.
        if (data.reply_num > 0 && commentMode != MODE_MY_COMMENTS) {
            dataBinding.replyMoreLl.setVisibility(VISIBLE);
            dataBinding.replyMoreTv.setText("查看全部" + data.reply_num + "条回复");
            dataBinding.replyMoreLl.setOnClickListener(v -> openReplies());
        } else {
            dataBinding.replyMoreLl.setVisibility(GONE);
        }
    }

    private void showLikes(boolean liked) {
        // Child 1 of the flipper is the liked look and child 0 the unliked one.
        dataBinding.commentLikeVf.setDisplayedChild(liked ? 1 : 0);
        // A comment liked here whose count the server has not yet raised shows at least 1.
        int count = liked ? Math.max(comment.upvote, 1) : comment.upvote;
        dataBinding.lvItemLikesCount.setText(CommonTools.formatCount(count));
    }

    private void addZan() {
        // An ID already stored as liked sends no request, so a second tap does nothing.
        if (SharedPreferencesTools.isCommented(getContext(), comment.ID)) {
            return;
        }
        // Captured so the callback updates the comment that was tapped even if the row is rebound
        // meanwhile.
        final Comment liked = comment;
        commentModel.addCommentZan(liked.NewsID, liked.ID, new BaseCallbackInterface<VocBaseResponse>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(VocBaseResponse response) {
                // The count is raised locally because the bean is not reloaded, and the redraw
                // happens only if this row still shows the same comment.
                liked.upvote++;
                if (liked == comment) {
                    showLikes(true);
                }
            }

            @Override
            public void onFailure(VocBaseResponse response) {
                MyToast.INSTANCE.show(getContext(), response.message);
            }
        });
    }

    private void delete() {
        // Captured for the same reason, so the removal below looks for the comment that was
        // tapped.
        final Comment deleted = comment;
        commentModel.deleteComment(deleted.ID, new BaseCallbackInterface<VocBaseResponse>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(VocBaseResponse response) {
                // The toast shows first. The list changes only when the row sits in a RecyclerView
                // and the deleted comment is found among its adapter's rows, and then the whole
                // adapter is redrawn.
                MyToast.INSTANCE.show(getContext(), "删除成功");
                // the row leaves the comment list it stands in (我的评论, 政务评论, a news detail's comments)
                if (getParent() instanceof RecyclerView && ((BaseRecyclerViewAdapter) ((RecyclerView) getParent()).getAdapter()).rows().remove(deleted)) {
                    ((RecyclerView) getParent()).getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(VocBaseResponse response) {
                MyToast.INSTANCE.show(getContext(), response.message);
            }
        });
    }

    private void reply() {
        // The dialog is shown through an Activity's fragment manager, so a row whose context is
        // not an Activity does nothing.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        final Comment replied = comment;
        // A comment without NewsID is replied to under the row's sourceId.
        String newsId = TextUtils.isEmpty(replied.NewsID) ? sourceId : replied.NewsID;
        CommentDialog.newInstance(new ICommentCallback() {
            @Override
            public void onSubmit(String content) {
                if (!CommentModel.Companion.validateContent(content)) {
                    return;
                }
                // extraText goes before the typed text, so a prefix "A " and input "hi" send "A
                // hi"; the replied comment's type is sent as text.
                commentModel.addCommentReplyWithoutGif(newsId, replied.ID, extraText + content, String.valueOf(replied.type),
                        new BaseCallbackInterface<VocBaseResponse>() {
                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSuccess(VocBaseResponse response) {
                                // An empty server message falls back to the local success text.
                                MyToast.INSTANCE.show(getContext(), TextUtils.isEmpty(response.message) ? "回复成功" : response.message);
                            }

                            @Override
                            public void onFailure(VocBaseResponse response) {
                                MyToast.INSTANCE.show(getContext(), response.message);
                            }
                        });
            }

            @Override
            public void dismiss() {
            }
        }, "回复 " + replied.UserName + ":").show(((Activity) getContext()).getFragmentManager(), "commentDialog");
    }

    private void openReplies() {
        if (getContext() instanceof Activity) {
            // Opens the reply detail for this comment using its type and ID, with the same
            // NewsID-or-sourceId fallback as reply and fixed values for the other arguments; a
            // non-Activity context opens nothing.
            SPIInstance.INSTANCE.getCommonService().startCommentDetailActivity((Activity) getContext(), comment.type, 1,
                    comment.ID, "-1", TextUtils.isEmpty(comment.NewsID) ? sourceId : comment.NewsID, false);
        }
    }

    @Override
    public void onRootClick(View view) {
        // A tap on the row opens the reply dialog only where replies are allowed.
        if (allowReply) {
            reply();
        }
    }
}
