/*
 * Declares two callbacks: one receives comment text with a reply comment id, the other takes no
 * arguments.
 */
package cn.com.elrotor.mobile.common.views.emojicomment;

public interface IEmojiCommentCallback {
    void onComment(String commentContent,String replyCommentId);
    void dismiss();
}
