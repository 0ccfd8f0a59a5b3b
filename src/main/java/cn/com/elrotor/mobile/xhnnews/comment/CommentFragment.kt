/*
 * Shows the comment list for one news item, Wz item or topic: a pull-to-refresh list of comments
 * whose header area holds a second, separately filled comment list and, for topics, a banner of
 * related news. init reads the fragment arguments first, because every later step branches on
 * isWz, isTopic and replyMode; it then builds both adapters, wires the refresh and load-more
 * callbacks and starts the first load. The presenter fetches pages and calls back into
 * showComments, appendComments, showMyComments, showError and hideProgress, while pageId is
 * advanced here and rolled back when a load-more fails. New text is entered in a CommentDialog
 * whose callback depends on isReply, or on a routed publish screen for topics and Wz items, and a
 * PublishEvent on the bus reloads the list.
 */
package cn.com.elrotor.mobile.xhnnews.comment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.customview.BaseRouter
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment
import cn.com.elrotor.mobile.base.mvvm.model.IBaseModelListener
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.base.widget.commondialog.CommonDialog
import cn.com.elrotor.mobile.common.db.tables.Comment
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.rxbusevent.PublishEvent
import cn.com.elrotor.mobile.common.utils.ICommentCallback
import cn.com.elrotor.mobile.common.views.CommentDialog
import cn.com.elrotor.mobile.common.views.RoundedBackgroundSpan
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.comment.adapter.CommentRvAdapter
import cn.com.elrotor.mobile.xhnnews.comment.contract.CommentContract
import cn.com.elrotor.mobile.xhnnews.comment.detail.CommentDetailMvpActivity
import cn.com.elrotor.mobile.xhnnews.comment.model.HuatiRelatedNewsModel
import cn.com.elrotor.mobile.xhnnews.comment.presenter.CommentPresenter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil
import com.evnedor.wxhn.newslist.newslistfragment.views.editorbanner.EditorBannerItemViewModel
import com.evnedor.wxhn.newslist.newslistfragment.views.editorview.EditorView
import com.evnedor.wxhn.newslist.newslistfragment.views.editorview.EditorViewModel
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.comment_fragment.*

class CommentFragment : BaseMvpFragment<CommentPresenter>(),
        CommentContract.View, View.OnClickListener, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, CommentRvAdapter.ReplyClickListener,
        BaseQuickAdapter.OnItemChildClickListener, IBaseModelListener<List<News_list>>{
    // Only checked in onActivityResult, where an OK result with this code reopens the comment
    // dialog.
    private val loginRequestCode = 1000
    // When true, paging uses wzId starting at page 0, and opening the editor routes to the Wz
    // publish screen instead of showing the dialog.
    private var isWz: Boolean = false
    // When true, initRefreshTips opens a reply or a new-comment editor as soon as the fragment
    // initialises.
    private var beginComment: Boolean = false
    // When true, the tips view gets extra bottom padding of R.dimen.x200.
    private var addDefaultPadding: Boolean = false
    // Set true once onLoadFinish has inserted the related-news banner as the first header.
    private var editorShown = false

    override fun createPresenter(): CommentPresenter {
        return CommentPresenter(this)
    }

    private var deviceId = ""
    // wzId keys the Wz comment pages, and pageUrl and title are forwarded to whichever publish
    // screen openCommentDialog or clearInput routes to.
    private var wzId = ""
    private var pageUrl = ""
    private var title = ""
    /** 是否为新闻分类 */
    private var isNews = ""

    // Used as the id for type-based comment loads, submissions, the related-news model and the
    // topic publish route.
    private var newsId = ""
    // Id of the comment being answered; it comes from the arguments, onReplyClick or
    // onItemChildClick and is sent by submitReply.
    private var replyId = ""
    // Prefix that replyDialogCallback puts before the typed text, so a reply to user A typed as
    // "ok" is submitted as "回复 A：ok"; it is empty for a new comment.
    private var replyHint = ""
    private var replyUserName = ""
    /**
     * 0 不允许评论
     * 1 所有人可以
     */
    private var replyMode = 1

    // Sent as a string with every type-based load and every submission.
    private var zt: Int = 0

    // Main list; its headers are, in order, the optional banner, selectView and latestHeader.
    private lateinit var mRvAdapter: CommentRvAdapter
    // Drives the list inside selectView, which sits as a header of mRvAdapter.
    private lateinit var selectRvAdapter: CommentRvAdapter
    private var hotHeader: View? = null
    private var latestHeader: View? = null
    private var selectView: View? = null
    // Kept so stopRefreshing can dismiss and release the dialog when the fragment is destroyed.
    private var commentDialog: CommentDialog? = null
    private var isTopic: Boolean = false
    // Picks replyDialogCallback over commentDialogCallback in openCommentDialog; replyTo sets it
    // and clearInput resets it.
    private var isReply: Boolean = false
    private var selectRecyclerView: RecyclerView? = null

    // Created only for topics; this fragment is its listener for the related-news list.
    private var relatedNewsModel:HuatiRelatedNewsModel?=null
    // 评论Dialog
    private val commentDialogCallback = object : ICommentCallback {
        override fun onSubmit(content: String) {
            if (CommentPresenter.isContentValid(content)){
                showCustomDialog(R.string.submit)
                presenter.submitComment(newsId, content, zt.toString())
                Monitor.instance().onEventWithParams("news_comment_publish", Monitor.toParams(Pair("news_id", newsId)))
            }
        }

        override fun dismiss() {
            showBottomBar()
        }
    }

    // Like commentDialogCallback, but submits against replyId with replyHint put before the text,
    // and logs no event.
    private val replyDialogCallback = object : ICommentCallback {
        override fun onSubmit(content: String) {
            if (CommentPresenter.isContentValid(content)){
                showCustomDialog(R.string.submit)
                presenter.submitReply(newsId, replyId, replyHint + content, zt.toString())
            }
        }

        override fun dismiss() {
            showBottomBar()
        }
    }

    override fun setContentView() = R.layout.comment_fragment

    // readArguments has to run first, because the header, list and load set-up all read the flags
    // it fills in.
    override fun init() {
        readArguments()
        initHeaderViews()
        initCommentList()
        initSelectList()
        initRefreshTips()
        onLoadEmpty()
        bindRxBus()
       // The model is registered before load so the result reaches onLoadFinish.
       if(isTopic){
           relatedNewsModel= HuatiRelatedNewsModel(newsId)
           relatedNewsModel!!.register(this)
           relatedNewsModel!!.load()
       }
    }

    // Inside with(this) the fragment is the click listener; topics hide the title row and the
    // bottom bar, and other pages label the bottom button by replyMode.
    private fun initHeaderViews() = with(this) {
        btn_pinglun.setOnClickListener(this@with)
        tv_zhengwen.setOnClickListener(this@with)
        img_zhengwen.setOnClickListener(this@with)
        btn_to_detail.setOnClickListener(this@with)
        if(!isTopic) {
            tv_title.visibility = View.VISIBLE
            tv_title_line.visibility = View.VISIBLE
            tv_title.text = title
        }
        else{
            tv_title.visibility = View.GONE
            tv_title_line.visibility = View.GONE
            devide_line_for_topic.visibility=View.VISIBLE
        }
        if(!isTopic) {
            detail_bottom?.visibility = View.VISIBLE
            bottom_shadow.visibility = View.VISIBLE
            if(replyMode==1) {
                btn_pinglun.setText(R.string.say_something_text)
            }else{
                btn_pinglun.setText(R.string.comment_close_text)
            }
        }else{
            detail_bottom?.visibility=View.GONE
            bottom_shadow.visibility=View.GONE
        }

    }

    // Load-more is switched off on the refresh layout because the adapter pages through
    // onLoadMoreRequested; the layout handles pull-to-refresh only.
    private fun initCommentList() {
        comment_smartLayout.setEnableLoadMore(false)
        comment_smartLayout.setRefreshHeader(ClassicsHeader(mContext))
        comment_smartLayout.setOnRefreshListener(this)
        mRvAdapter = CommentRvAdapter(this.mContext, R.layout.item_comment, isWz, ArrayList())
        mRvAdapter.setOnItemChildClickListener(this)
        mRvAdapter.onItemClickListener = this
        mRvAdapter.setReplyClickListener(this)
        mRvAdapter.openLoadAnimation(1)
        mRvAdapter.setOnLoadMoreListener(this, comment_recyclerview)
        comment_recyclerview.setHasFixedSize(true)
        comment_recyclerview.layoutManager = LinearLayoutManager(mContext)
        comment_recyclerview.adapter = mRvAdapter
    }

    // Adds a further page below the rows already shown.
    override fun appendComments(data: List<Comment>) {
        mRvAdapter.addData(data)
    }

    // selectView and latestHeader start hidden and only appear once showMyComments or showComments
    // gets non-empty data; header titles depend on isTopic.
    private fun initSelectList() {
        hotHeader = inflateView(this.mContext, if (isTopic) "热门互动" else "热门评论")
        latestHeader = inflateView(this.mContext, if (isTopic) "最新互动" else "最新评论")
        selectView = View.inflate(this.mContext, R.layout.item_select_comment_layout, null)
        // The cast expects the inflated layout to contain a RecyclerView with this id.
        selectRecyclerView = selectView?.let { it.findViewById<View>(R.id.select_comment_recyclerview) as RecyclerView }
        selectView?.visibility = View.GONE
        latestHeader?.visibility = View.GONE
        selectRvAdapter = CommentRvAdapter(this.mContext, R.layout.item_comment, isWz, ArrayList())
        selectRvAdapter.setOnItemChildClickListener(this)
        selectRvAdapter.onItemClickListener = this
        selectRvAdapter.setReplyClickListener(this)
        selectRvAdapter.openLoadAnimation(1)


        selectRecyclerView?.setHasFixedSize(true)
        selectRecyclerView?.layoutManager = LinearLayoutManager(this.mContext)
        selectRecyclerView?.adapter = selectRvAdapter

        selectRvAdapter.addHeaderView(hotHeader)
        // Added in this order, the second list appears above the latest-comments header.
        mRvAdapter.addHeaderView(selectView)
        mRvAdapter.addHeaderView(latestHeader)
    }

    // A null list leaves the adapter unchanged; an empty list clears it and hides the latest
    // header.
    override fun showComments(list: List<Comment>?) {
        if (null != list) {
            val hasData = list.isNotEmpty()
            if (hasData) {
                latestHeader?.visibility = View.VISIBLE
            } else {
                latestHeader?.visibility = View.GONE
            }

            mRvAdapter.setNewData(list)
        }
    }

    // The error view shows only when the list has no rows; during load-more the page counter is
    // stepped back, so if loading page 3 fails pageId returns to 2 and the next attempt asks for 3
    // again.
    override fun showError(showErrorView: Boolean, errorStr: String?) {
        showError(mRvAdapter.data.isEmpty())
        MyToast.show(mContext, errorStr)
        if (mRvAdapter.isLoading) {
            pageId--
            mRvAdapter.loadMoreFail()
        }
    }

    // Ends any running refresh or load-more, then scrolls to the top 150 ms later.
    override fun showEmptyView() {
        if (comment_smartLayout.isRefreshing) {
            comment_smartLayout!!.finishRefresh()
        }

        if (mRvAdapter.isLoading) {
            mRvAdapter.loadMoreComplete()
        }
        if (comment_recyclerview != null) {
            if (comment_recyclerview.layoutManager != null) {
                comment_recyclerview.postDelayed({
                    (comment_recyclerview.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(0, 0)
                }, 150)
            }
        }
    }

    // A null list changes nothing; an empty list only hides selectView and leaves its old rows in
    // the adapter.
    override fun showMyComments(list: List<Comment>?) {
        if (null != list) {
            if (list.isNotEmpty()) {
                selectView?.visibility = View.VISIBLE
                selectRvAdapter.setNewData(list)
            } else {
                selectView?.visibility = View.GONE
            }
        }
    }

    // Slides the bottom bar out while the editor is open; INVISIBLE keeps the space it takes up,
    // and topics are skipped because their bar is already gone.
    override fun showRefreshing() {
        val animation: Animation
        if (detail_bottom?.isShown!! && !isTopic) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_out)
            detail_bottom?.startAnimation(animation)
            detail_bottom?.visibility = View.INVISIBLE
        }
    }

    // Reverses showRefreshing, and only does so when the bar is not showing.
    override fun showBottomBar() {
        val animation: Animation
        if (!detail_bottom?.isShown!! && !isTopic) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in)
            detail_bottom?.startAnimation(animation)
            detail_bottom?.visibility = View.VISIBLE
        }

    }

    // number becomes replyId; outside the sIsXinhunan build, tapping a comment whose UserID
    // matches the stored uid asks to delete it instead of replying.
    override fun onReplyClick(map: Comment?, number: String?) {
        replyId = number ?: ""
        if (!BaseApplication.sIsXinhunan) {
            // 自己的评论点击后询问是否删除
            if (map!!.UserID == SharedPreferencesTools.getUserInfo("uid")) {
                confirmDelete(map.ID)
                return
            }
        }
        replyTo(map?.UserName ?: "")
    }

    override fun replyTo(userName: String) {
        isReply = true
        openCommentDialog(userName)
    }

    // Does nothing unless replyMode is 1. A non-Wz user who is not logged in is sent to the login
    // route and no dialog opens; otherwise the bottom bar hides and a dialog opens with a "回复
    // name：" hint when a name is given.
    override fun openCommentDialog(userName: String) {
        if(replyMode==1){
            if (!isWz) {
                if(!SharedPreferencesTools.isLogin()){
                    MyToast.show("您还未登录,请先登录")
                    ARouter.getInstance().build("/user/login").navigation()
                    return
                }
                showRefreshing()
                replyHint = if (!TextUtils.isEmpty(userName)) "回复 ${userName}：" else ""
                commentDialog = CommentDialog.newInstance(if (isReply) replyDialogCallback else commentDialogCallback, replyHint)
                commentDialog?.show(activity?.fragmentManager, "commentDialog")
            } else {
                ARouter.getInstance().build("/zhengwu/comment_publish")
                        .withString("wz_id", wzId)
                        .withString("url", pageUrl)
                        .withString("title", title)
                        .navigation()
            }

        }

    }

    // Starts a new comment rather than a reply; topics open the topic publish screen with the
    // topic id, url and title as hint.
    override fun clearInput() {
        if (!isTopic) {
            isReply = false
            openCommentDialog("")
        }else{
            ARouter.getInstance().build("/comment/publish")
                    .withString("topicid", newsId)
                    .withString("url", pageUrl)
                    .withString("hint", title)
                    .navigation()
        }
    }

    // Opens the detail activity for ErrorID and shows the returned message.
    override fun showResult(cacheAndError: BaseBean) {
        CommentDetailMvpActivity.start(this.mContext, cacheAndError.ErrorID)
        MyToast.show(this.mContext,cacheAndError.message)
    }

    // With beginComment set, a reply opens only when both replyId and replyUserName came in the
    // arguments; otherwise a new comment opens. The tips helper's retry reloads and its no-data
    // click opens the editor.
    private fun initRefreshTips() {
        if (beginComment) {
            if (!TextUtils.isEmpty(replyId) && !TextUtils.isEmpty(replyUserName)) {
                replyTo(replyUserName)
            } else {
                clearInput()
            }
        }
        initTips(comment_smartLayout, object : DefaultTipsHelper.RefreshListener {
            override fun callRefresh() {
                onLoadEmpty()
            }

        }, object : DefaultTipsHelper.NoDataListener {
            override fun noDataOnClick() {
                clearInput()
            }
        })
        if (addDefaultPadding) {
            tips.setPaddingBottom(mContext.resources.getDimensionPixelOffset(R.dimen.x200))
        }
    }

    // Topics call onRefresh straight away and then lose pull-to-refresh; other pages use
    // autoRefresh, which reaches onRefresh through the layout's listener.
    override fun onLoadEmpty() {
        if(isTopic){
            onRefresh(null)
            comment_smartLayout.setEnableRefresh(false)
        }else{
            comment_smartLayout.autoRefresh()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == loginRequestCode && resultCode == Activity.RESULT_OK) {
            openCommentDialog("")
        }
    }

    // Reloads the list after a publish screen posts this event; bindRxBus in init registers the
    // fragment.
    @Subscribe
    fun onPublishEvent(event: PublishEvent) {
        comment_smartLayout.autoRefresh()
    }

    // Missing arguments fall back to false, 0 or "", except "is_reply", which defaults to 1 so
    // commenting stays open.
    private fun readArguments() {
        isWz = arguments?.getBoolean("isWZ") ?: false
        isTopic = arguments?.getBoolean("isTopic") ?: false
        beginComment = arguments?.getBoolean("beginComment") ?: false
        addDefaultPadding = arguments?.getBoolean("isAddDefaultPadding") ?: false
        zt = arguments?.getInt("zt") ?: 0
        replyMode = arguments?.getInt("is_reply",1)?:1
        deviceId = arguments?.getString("did") ?: ""
        wzId = arguments?.getString("wz_id") ?: ""
        pageUrl = arguments?.getString("url") ?: ""
        title = arguments?.getString("title") ?: ""
        isNews = arguments?.getString("isNews") ?: ""
        newsId = arguments?.getString("news_id") ?: ""
        replyId = arguments?.getString("reply_id") ?: ""
        replyUserName = arguments?.getString("reply_username") ?: ""
    }

    // Three views each log the same event and close the activity; the comment button opens a
    // new-comment editor.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_to_detail -> {
                Monitor.instance().onEvent("commentpage_mainbody")
                activity?.finish()
            }
            R.id.btn_pinglun -> {
                clearInput()
            }
            R.id.tv_zhengwen -> {
                Monitor.instance().onEvent("commentpage_mainbody")
                activity?.finish()
            }
            R.id.img_zhengwen -> {
                Monitor.instance().onEvent("commentpage_mainbody")
                activity?.finish()
            }
        }
    }

    /**
     * 下拉刷新
     * @param refreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout?) {
        // Wz pages start at 0 and type-based pages start at 1, so a refresh always restarts from
        // the first page.
        if (isWz) {
            pageId = 0
            presenter.loadCommentPage(wzId, pageId)
        } else {
            pageId = 1
            presenter.loadCommentPageByType(newsId, pageId, zt.toString())
        }

    }

    /**
     * 动态加载更多
     */
    override fun onLoadMoreRequested() {
        // Increments pageId before requesting, so after a refresh to page 1 the first load-more
        // asks for page 2.
        if (isWz) {
            presenter.loadCommentPage(wzId, ++pageId)
        } else {
            presenter.loadCommentPageByType(newsId, ++pageId, zt.toString())
        }
    }

    // Dismisses and releases the editor dialog; onDestroy calls this too.
    override fun stopRefreshing() {
        if (mContext != null) {
            commentDialog?.dismiss()
            commentDialog?.release()
        }
    }

    // Turns load-more off; the toast appears only past 10 rows, so 8 rows give none and 11 rows
    // give one.
    override fun hideProgress() {
        mRvAdapter.setEnableLoadMore(false)
        if (mRvAdapter.data.size > 10) MyToast.show(mContext, "没有更多了")
    }

    // When the user confirms, the comment id goes to presenter.loadComments and a toast is shown.
    fun confirmDelete(commentId: String) {
        CommonDialog.showConfirmDialog(mContext, "是否确定删除该评论", "否", "是",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        presenter.loadComments(commentId)
                        MyToast.show(context, "删除评论")
                    }
                })
    }

    // Handles taps in either adapter, since both hold Comment rows; the content area and the reply
    // button both start a reply to that comment, and the delete button asks for confirmation.
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val comment = adapter?.data!![position] as Comment
        if (view?.id == R.id.lv_Item_Content) {
            replyId = comment.ID
            replyTo(comment.UserName)  //回复
        }
        if (view?.id == R.id.comment_reply) {
            replyId = comment.ID
            replyTo(comment.UserName)  //回复
        }


        if (view?.id == R.id.comment_delete) {
            confirmDelete(comment.ID)//删除
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRefreshing()
    }

    // Topics use their own header layout; both need a TextView with id tv_title.
    override fun inflateView(context: Context, title: String): View {
        val head = View.inflate(context, if (isTopic) R.layout.item_comment_head_layout_for_topic else R.layout.item_comment_head_layout, null)
        val tv = head.findViewById<TextView>(R.id.tv_title)
        tv.text = title
        return head
    }

    fun setEditorShown(y:Boolean){
        this.editorShown=y
    }

    fun isEditorShown(): Boolean {
        return editorShown
    }

    // 返回编辑推荐头部是否已添加
    override fun isLoggedIn(): Boolean {
        return editorShown
    }

    // Each item's title starts with its titleTag styled by RoundedBackgroundSpan over the tag's
    // length, followed by the title; a null or empty list adds no banner and editorShown stays
    // false.
    override fun onLoadFinish(model: MvvmBaseModel<*, *>?, list: List<News_list>?, vararg pageResult: PagingResult?) {
        var viewModel= EditorViewModel(true,newsId)
        val editorView = EditorView(this.context, false)
        viewModel.router = BaseRouter()
        viewModel.router.newsId = newsId
        if (list != null && list.size > 0) {
            var bannerItems = ArrayList<EditorBannerItemViewModel>()
            for (item in list) {
                val bannerItemViewModel = EditorBannerItemViewModel()
                if (!TextUtils.isEmpty(item.titleTag)) {
                    bannerItemViewModel.titleBuilder.append(item.titleTag)
                    bannerItemViewModel.titleBuilder.setSpan(RoundedBackgroundSpan(item.titleTagColor, item.titleTagBackgroundColor), 0, item.titleTag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                bannerItemViewModel.titleBuilder.append(item.title)
                bannerItemViewModel.picUrl = item.pic
                bannerItemViewModel.newsId = item.newsID
                bannerItemViewModel.classCn = item.ClassCn
                bannerItemViewModel.label = item.biaoqian
                bannerItemViewModel.location = item.location
                bannerItemViewModel.replyNumber = item.replynumber
                bannerItemViewModel.router = NewsListConverterUtil.toRouter(item)
                bannerItemViewModel.newsListString = GsonUtils.toJson(item)
                bannerItems.add(bannerItemViewModel)
                // Adds each item id to the router's id with ";", so topic T with items a and b
                // gives "T;a;b".
                viewModel.router.newsId = viewModel.router.newsId + ";" + item.newsID
            }
            viewModel.bannerViewModel.setItems(bannerItems)
            editorView.setData(viewModel)
            // Index 0 puts the banner above selectView and the latest header; the list then
            // scrolls to the top after 350 ms.
            mRvAdapter.addHeaderView(editorView,0)
            editorShown=true
            if (comment_recyclerview != null) {
                if (comment_recyclerview.layoutManager != null) {
                    comment_recyclerview.postDelayed({
                        (comment_recyclerview.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(0, 0)
                    }, 350)
                }
            }

        }
    }

    // When the related-news load fails, no banner is added and editorShown stays false.
    override fun onLoadFail(model: MvvmBaseModel<*, *>?, prompt: String?, vararg pageResult: PagingResult?) {}

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }


}
