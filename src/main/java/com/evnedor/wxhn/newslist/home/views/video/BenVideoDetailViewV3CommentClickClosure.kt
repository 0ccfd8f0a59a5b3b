/*
 * Comment show callback whose show and dismiss hooks are both empty, triggering nothing.
 */
package com.evnedor.wxhn.newslist.home.views.video

import cn.com.elrotor.mobile.common.services.comment.CommentShowCallBack

class BenVideoDetailViewV3CommentClickClosure : CommentShowCallBack {
    override fun show() {

    }

    override fun dismiss() {

    }
}
