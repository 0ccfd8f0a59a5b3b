/*
 * A comment list screen built on MvvmFragment. readArguments copies the fragment arguments into
 * fields, and createViewModel uses them to build a CommentListViewModel keyed by list kind and id.
 * onViewCreated wires the title, refresh layout, adapter and comment button, and
 * onNetworkResponded pushes each result into the adapter. readArguments runs only from
 * createViewModel, while onViewCreated and showCommentDialog read the fields it sets. Submitting
 * from the comment dialog posts through CommentModel to the call matching the list kind, and
 * success refreshes the list.
 */
package cn.com.elrotor.mobile.common.commonview.comment.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.commonview.comment.adapter.CommentAdapter
import cn.com.elrotor.mobile.common.commonview.comment.model.CommentModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.databinding.CommentFragmentBinding
import cn.com.elrotor.mobile.common.rxbusevent.PublishEvent
import cn.com.elrotor.mobile.common.utils.ICommentCallback
import cn.com.elrotor.mobile.common.views.CommentDialog
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * 评论列表: the comments of news_id (湘问 ones when isXW, 问政 ones of wz_id when isWZ) with the
 * bottom bar to write one (zt is the news' zone type the comment is posted under). Arguments are
 * those CommentActivity and the comment popups put; beginComment opens the input at once.
 */
class CommentFragment : MvvmFragment<CommentFragmentBinding, CommentListViewModel, BaseViewModel>() {
    private var adapter: CommentAdapter? = null
    private val commentModel = CommentModel()
    private var newsId = ""
    private var zoneType = 0
    private var isXW = false
    private var isWZ = false
    /**
     * isNews is sent as the list type for 湘问 lists and with new 湘问 comments; it is "0" when the
     * argument is absent.
     */
    private var isNews = "0"

    private fun readArguments() {
        val args = arguments ?: Bundle()
        newsId = args.getString("news_id") ?: ""
        zoneType = args.getInt("zt", 0)
        isXW = args.getBoolean("isXW", false)
        isWZ = args.getBoolean("isWZ", false)
        isNews = args.getString("isNews") ?: "0"
    }

    override fun createViewModel(): CommentListViewModel {
        readArguments()
        // a user's home page names the user ("uid"): that user's comments
        val uid = arguments?.getString("uid")
        // A uid wins over the flags: uid with isXW true still gives 7, and isXW and isWZ both true
        // gives 2.
        val what = if (uid != null) 7 else if (isXW) 2 else if (isWZ) 6 else 0
        // For 问政 lists the wz_id argument is the id, falling back to news_id when absent.
        val id = if (isWZ) arguments?.getString("wz_id") ?: newsId else newsId
        val bundle = Bundle().apply {
            putInt(CommentListViewModel.WHAT, what)
            putString(CommentListViewModel.ID, id)
            putString(CommentListViewModel.UID, uid)
            // TYPE carries isNews for 湘问 lists and the zone type as text otherwise; for example zt
            // 3 becomes "3".
            putString(CommentListViewModel.TYPE, if (isXW) isNews else zoneType.toString())
        }
        // The key "$what-$id", such as "2-123", gives each list kind and id its own view model
        // rather than reusing one built from other arguments.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds the view model from the bundle
                // above.
                return CommentListViewModel(bundle) as T
            }
        }).get("$what-$id", CommentListViewModel::class.java)
    }

    override fun getTipsEmptyResource() = R.mipmap.tips_no_comment

    override fun getLayoutId(): Int = R.layout.comment_fragment

    override fun getFragmentTag() = TAG

    override fun onViewCreated() {
        val args = arguments ?: Bundle()
        viewDataBinding!!.apply {
            val title = args.getString("title")
            // The title bar shows only when isShowTop is not false and a title is given, and the
            // divider line copies its visibility.
            val showTop = args.getBoolean("isShowTop", true) && !TextUtils.isEmpty(title)
            tvTitle.visibility = if (showTop) View.VISIBLE else View.GONE
            tvTitleLine.visibility = tvTitle.visibility
            tvTitle.text = title

            commentSmartLayout.setEnableLoadMore(true)
            commentSmartLayout.setRefreshHeader(ClassicsHeader(context))
            adapter = CommentAdapter(1, true, newsId).also {
                // 湘问 lists never allow replies whatever is_reply says; is_reply defaults to 1,
                // which allows them.
                it.allowReply = !isXW && args.getInt("is_reply", 1) == 1
            }
            commentRecyclerview.layoutManager = LinearLayoutManager(context)
            commentRecyclerview.adapter = adapter
            // The retry callback given to initTips refreshes the view model, and load-more asks it
            // for the next page.
            initTips(commentSmartLayout) { viewModel!!.refresh() }
            commentSmartLayout.setOnLoadMoreListener { viewModel!!.loadNextPage() }

            bottomBar.btnPinglun.setOnClickListener { showCommentDialog() }
        }
        if (args.getBoolean("beginComment", false)) {
            // Posting defers the dialog to a later pass on the main thread instead of opening it
            // inside onViewCreated.
            viewDataBinding!!.root.post { showCommentDialog() }
        }
    }

    override fun onNetworkResponded(sender: java.util.ArrayList<BaseViewModel>?, isDataUpdated: Boolean) {
        if (isDataUpdated) {
            // Rows are replaced only when isDataUpdated, but both the refresh and the load-more
            // indicators are finished either way so neither stays spinning.
            adapter!!.setItems(sender?.map<BaseViewModel, BaseComposableModel> { it })
        }
        viewDataBinding!!.commentSmartLayout.finishRefresh()
        viewDataBinding!!.commentSmartLayout.finishLoadMore()
    }

    private val publishCallback = object : BaseCallbackInterface<VocBaseResponse> {
        override fun onFinish() {}

        override fun onSuccess(response: VocBaseResponse) {
            // An empty server message falls back to the local success text; the PublishEvent lets
            // other screens react to the new comment.
            MyToast.show(context, if (TextUtils.isEmpty(response.message)) "评论成功" else response.message)
            RxBus.getInstance().post(PublishEvent(true))
            viewModel?.refresh()
        }

        override fun onFailure(response: VocBaseResponse) {
            // The error code goes to CommentModel only while the fragment still has a context; the
            // message toast follows either way.
            context?.let { CommentModel.handleErrorCode(it, response.errorID) }
            MyToast.show(context, response.message)
        }
    }

    private fun showCommentDialog() {
        // With no activity attached, no dialog is shown.
        val activity = activity ?: return
        CommentDialog.newInstance(object : ICommentCallback {
            override fun onSubmit(content: String) {
                // Content that fails validateContent is dropped without any request.
                if (!CommentModel.validateContent(content)) return
                if (isXW) {
                    commentModel.addXWComment(newsId, content, isNews, publishCallback)
                } else if (isWZ) {
                    // The 问政 id follows the same wz_id-then-news_id fallback as createViewModel.
                    commentModel.addWZComment(arguments?.getString("wz_id") ?: newsId, content, publishCallback)
                } else {
                    commentModel.addCommentWithoutGif(newsId, content, zoneType.toString(), publishCallback)
                }
            }
        }).show(activity.fragmentManager, "commentDialog")
    }

    companion object {
        const val TAG = "CommentFragment"
    }
}
