/*
 * Declares the comment actions other modules call: showing a comment dialog with or without a
 * preset title and content, opening a comment list, and publishing, replying to, liking, reporting
 * or deleting a comment by id. The network actions report back through a BaseCallbackInterface
 * typed on VocBaseResponse, while hasCommented answers directly as a boolean.
 */
package cn.com.elrotor.mobile.common.services.comment;

import android.content.Context;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;

public interface ICommentService {

    void showCommentDialog(Context activity, String id, String channelId, CommentShowCallBack callBack);

    void deleteComment(String id, BaseCallbackInterface<VocBaseResponse> baseCallbackInterface);

    void replyComment(String id, String content, BaseCallbackInterface<VocBaseResponse> baseCallbackInterface);

    void showCommentDialogWithTitle(Context activity, String id, String channelId, String title, String content, CommentShowCallBack callBack);

    void openCommentList(Context context, int commentModuleSmzx);

    void publishComment(String id, String text, String name, String phone, String clearImageUrls, BaseCallbackInterface<VocBaseResponse> baseCallbackInterface);

    boolean hasCommented(String id);

    void likeComment(String id, String upAndDownStatus, BaseCallbackInterface<VocBaseResponse> baseCallbackInterface);

    void reportComment(String id, BaseCallbackInterface<VocBaseResponse> baseCallbackInterface);

}
