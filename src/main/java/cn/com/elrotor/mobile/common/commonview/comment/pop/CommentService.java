/*
 * Registers itself through AutoService as an ICommentService implementation, so callers load
 * comment features through that interface. Every method only forwards. The dialog methods go to
 * the CommentListDialog companion, and openCommentList and hasCommented go to CommentModel's
 * companion. The network actions go to the one CommentModel held in the field.
 */
package cn.com.elrotor.mobile.common.commonview.comment.pop;

import android.content.Context;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.common.commonview.comment.model.CommentModel;
import cn.com.elrotor.mobile.common.services.comment.CommentShowCallBack;
import cn.com.elrotor.mobile.common.services.comment.ICommentService;

import com.google.auto.service.AutoService;

@AutoService(ICommentService.class)
public class CommentService implements ICommentService {
    /**
     * Each service instance owns one model, reused by all of its network calls.
     */
    public CommentModel commentModel = new CommentModel();

    @Override
    public void showCommentDialog(Context context, String newsId, String classId, CommentShowCallBack callback) {
        CommentListDialog.Companion.showCommentDialog(context, newsId, classId, callback);
    }

    @Override
    public void deleteComment(String commentId, BaseCallbackInterface<VocBaseResponse> modelCallBack) {
        commentModel.deleteComment(commentId, modelCallBack);
    }

    @Override
    public void replyComment(String commentId, String content, BaseCallbackInterface<VocBaseResponse> modelCallBack) {
        // The reply text travels as the second argument of addWZCommentZan, together with the
        // caller's callback.
        commentModel.addWZCommentZan(commentId, content, modelCallBack);
    }

    @Override
    public void showCommentDialogWithTitle(Context context, String newsId, String classId, String title, String content, CommentShowCallBack callback) {
        CommentListDialog.Companion.showCommentDialogWithTitle(context, newsId, classId, title, content, callback);
    }

    @Override
    public void openCommentList(Context context, int zt) {
        CommentModel.Companion.openCommentList(context, zt);
    }

    @Override
    public void publishComment(String article_id, String classId, String content, String authorId, String authorName, BaseCallbackInterface<VocBaseResponse> modelCallBack) {
        // authorName is accepted but not passed to the model; only authorId is.
        commentModel.addCommentReplyWithoutGif(article_id, classId, content, authorId, modelCallBack);
    }

    @Override
    public boolean hasCommented(String article_id) {
        return CommentModel.Companion.hasCommented(article_id);
    }

    @Override
    public void likeComment(String article_id, String commentId, BaseCallbackInterface<VocBaseResponse> modelCallBack) {
        commentModel.addCommentZan(article_id, commentId, modelCallBack);
    }

    @Override
    public void reportComment(String commentId, BaseCallbackInterface<VocBaseResponse> modelCallBack) {
        commentModel.deleteWZComment(commentId, modelCallBack);
    }
}
