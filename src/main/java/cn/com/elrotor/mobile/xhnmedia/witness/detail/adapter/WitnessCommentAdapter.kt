/*
 * Binds comment beans to list rows: each row gets avatar, name, content, formatted time and a like
 * count whose style depends on a stored per-comment flag. When a comment carries replies, a nested
 * list driven by WitnessReplyAdapter is built inside the row, and a tap on a reply is reported
 * through ChildReplyListener with the parent comment id. The comment and like buttons are
 * registered as child clicks, so the host attached to the base adapter handles them. A "more" row
 * opens WitnessCommentListDialog when reply_num exceeds two, and tapping the row itself can open
 * the author's personal page.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.View
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.base.widget.VocTextView
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.witness.detail.bean.WitnessCommentPackage.CommentDataBean
import cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog.WitnessCommentListDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WitnessCommentAdapter(
        layoutResId: Int,
        data: List<CommentDataBean>,
        val witnessId:String,
        val childReplyListener: ChildReplyListener
) : BaseQuickAdapter<CommentDataBean, BaseViewHolder>(layoutResId, data) {
    protected override fun convert(helper: BaseViewHolder, map: CommentDataBean) {
        CommonTools.loadImage(mContext, map.avatar, helper.getView(R.id.iv_head),
                R.mipmap.ic_user_head, R.mipmap.ic_user_head)
        helper.setText(R.id.tv_username, map.userName)
        helper.setText(R.id.tv_comment_content,map.content)
        // addTime must be a numeric string of epoch time; toLong throws NumberFormatException
        // otherwise, and the same holds for upvote below.
        helper.setText(R.id.tv_time,DateUtil.formatListTime(map.addTime.toLong()))
        helper.setText(R.id.lv_Item_likes_count,map.upvote)

        //点击评论
        helper.addOnClickListener(R.id.btn_comment)
        //点击点赞
        helper.addOnClickListener(R.id.btn_zan)

        val likes=map.upvote.toLong()
        // When the stored flag exists for this comment id, the flipper shows its second child and
        // the count is the server value plus one, in red; for example upvote "9" shows
        // formatCount(10). Both branches set child, text and colour so a recycled row never keeps
        // the previous item's state.
        if (SharedPreferencesTools.isCommented(mContext,map.id)){
            val viewFlipper = helper.getView<ViewFlipper>(R.id.comment_like_vf)
            viewFlipper.displayedChild = 1
            helper.setText(R.id.lv_Item_likes_count, CommonTools.formatCount(likes+1))
            helper.setTextColor(R.id.lv_Item_likes_count, Color.parseColor("#F6261E"))
        }else{
            val viewFlipper = helper.getView<ViewFlipper>(R.id.comment_like_vf)
            viewFlipper.displayedChild = 0
            helper.setText(R.id.lv_Item_likes_count, CommonTools.formatCount(likes))
            helper.setTextColor(R.id.lv_Item_likes_count, Color.parseColor("#FFFFFF"))
        }
        if (map.reply.size>0){
            helper.getView<View>(R.id.reply_content_ll).setVisibility(View.VISIBLE)
            // A new reply adapter and layout manager are made on every bind, so the click listener
            // below always captures the current comment.
            val recyclerView = helper.getView<RecyclerView>(R.id.mReplyRecyclerView)
            val replyAdapter = WitnessReplyAdapter(R.layout.item_witness_reply, ArrayList())
            // Disabling nested scrolling keeps the inner list from scrolling on its own inside the
            // outer list.
            recyclerView.isNestedScrollingEnabled=false
            val linearLayoutManager = LinearLayoutManager(mContext)
            recyclerView.layoutManager=linearLayoutManager
            recyclerView.adapter=replyAdapter
            // position indexes map.reply, the same list handed to the adapter below, so the
            // callback gets the parent comment id and the tapped reply's author.
            replyAdapter.setOnItemClickListener { adapter, view, position ->
                childReplyListener.onChildReply(map.id,map.reply.get(position).userName)
            }

            replyAdapter.setNewData(map.reply)
            // reply_num is the reply total, not the size of map.reply; only when it is above 2
            // does the more row appear and open the reply dialog for this witness and comment.
            if (map.reply_num.toInt()>2){
                helper.getView<View>(R.id.reply_more_ll).setVisibility(View.VISIBLE)
                helper.getView<VocTextView>(R.id.reply_more_tv).text="查看全部回复"
                helper.getView<View>(R.id.reply_more_ll).setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        WitnessCommentListDialog.showReplyList(mContext,witnessId,map.id,true)
                    }
                })
            }else{
                // Hidden explicitly so a recycled row that showed the more link does not keep it.
                helper.getView<View>(R.id.reply_more_ll).setVisibility(View.GONE)
            }
        }else{
            helper.getView<View>(R.id.reply_content_ll).setVisibility(View.GONE)
        }
        //有位置时显示位置，否则清空
        if (map.location.length>0){
            helper.getView<VocTextView>(R.id.tv_location).text=map.location
        }else{
            helper.getView<VocTextView>(R.id.tv_location).text=""
        }

        // Does nothing unless isChannelNine is set, in which case the login service opens the
        // author's personal page.
        helper.itemView.setOnClickListener(View.OnClickListener {
            if (ComposeBaseApplication.isChannelNine)
            {
                VocServiceLoader.load(ILoginService::class.java).openPersonalHomePage(
                    ComposeBaseApplication.instance,
                    map.userID,
                    false)
            }
        })

    }
    /**
     * 获取activity对象
     *
     * @return activity
     */
    fun getActivity(cont: Context?): Activity? {
        // Walks down ContextWrapper layers recursively until an Activity is found; a null context,
        // or a chain ending in a context that is neither, yields null.
        if (cont != null) {
            if (cont is Activity) return cont else if (cont is ContextWrapper) return getActivity(cont.baseContext)
        }
        return null
    }
    /**
     * Shows one reply per row with name, content and avatar; clicks are wired by
     * WitnessCommentAdapter.
     */
    class WitnessReplyAdapter(layoutResId: Int, data: List<CommentDataBean>) :
            BaseQuickAdapter<CommentDataBean, BaseViewHolder>(layoutResId, data) {
        protected override fun convert(helper: BaseViewHolder, map: CommentDataBean) {
            helper.setText(R.id.tv_username, map.userName)
            helper.setText(R.id.tv_content, map.content)
            // Hides the divider under the last reply; with 2 replies, position 1 hides it.
            if (helper.getLayoutPosition()==data.size-1){
                helper.getView<View>(R.id.line_view).visibility=View.GONE
            }
            CommonTools.loadImage(mContext, map.avatar, helper.getView(R.id.iv_head),
                    R.mipmap.ic_user_head, R.mipmap.ic_user_head)
        }

    }
    /**
     * Implemented by the host to start a reply to a reply, given the parent comment id and the
     * tapped reply's author name.
     */
    interface ChildReplyListener{
        fun onChildReply(replyId:String,userName:String)
    }
}
