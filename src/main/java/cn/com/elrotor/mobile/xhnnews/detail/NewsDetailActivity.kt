/*
 * Shows one news article as a single RecyclerView: items built from the loaded News_detail come
 * first, and the comment list follows them. onCreate wires the toolbar and bottom bar, creates the
 * comment list model, registers with RxBus and starts loadDetail. The detail callback fills
 * newsDetail, rebuilds detailItems, refreshes comments and may submit reading points. Both the
 * detail callback and the comment LiveData feed showItems, which draws nothing until newsDetail is
 * set. Sharing, poster sharing, liking and commenting read the newsId or newsDetail from that load
 * and return early when it is missing.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.composebase.moshi.MoshiUtils
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.api.zimeitihao.Vote
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.utils.ReadStatus
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.commonview.comment.list.CommentListViewModel
import cn.com.elrotor.mobile.common.commonview.comment.model.CommentModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_detail
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.SharePosterEvent
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.views.emojicomment.CommentDialogV2
import cn.com.elrotor.mobile.common.views.emojicomment.IEmojiCommentCallback
import cn.com.elrotor.mobile.common.x5webview.LongPicUtil
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityNewsDetailBinding
import cn.com.elrotor.mobile.xhnnews.detail.aidialog.AISummaryDialog
import cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsDetailInfoViewModel
import cn.com.elrotor.mobile.xhnnews.detail.nocomment.NoCommentViewModel
import cn.com.elrotor.mobile.xhnnews.detail.share.NewsDetailShareViewModel
import cn.com.elrotor.mobile.xhnnews.detail.webview.NewsDetailWebViewModel
import com.bumptech.glide.Glide
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import io.reactivex.Single

/**
 * 新闻详情：信息条、正文网页、分享条、推送/相关新闻和评论列表；底栏评论、点赞、分享，读完提交阅读积分。
 * Extras (NewsService.openNewsDetail): newsID, classid, channleId, title, zt, isAtlas, newsType, IsBigPic,
 * BigPic, from, openCommentDialog, scrollToComment.
 */
class NewsDetailActivity : BaseSlideBackActivity() {

    /**
     * This is set in onCreate before anything else uses it; the network callbacks touch it only
     * after onCreate has run.
     */
    private lateinit var binding: ActivityNewsDetailBinding
    private val adapter = NewsDetailAdapter()
    /**
     * This single model fetches the detail, sends likes and builds the push list and related news
     * items.
     */
    private val model = NewsDetailModel()
    /**
     * Holds the detail rows only. It is cleared at the start of each onData, so a repeated
     * delivery replaces the rows instead of appending them.
     */
    private val detailItems = ArrayList<BaseComposableModel>()

    var newsId: String? = null
    private var classId: String? = null
    /**
     * Null until the first successful onData. share, onSharePosterEvent and showItems all return
     * early while it is null.
     */
    var newsDetail: News_detail? = null

    /** 海报上的摘要 */
    var showResume: String? = null

    /** 评论列表（CommentListViewModel） */
    var viewModel: ViewModel? = null
    var hasNewComment = false
    /**
     * Stays DEFAULT until onData sets DATA_RETURNED. takeActionForPoints does nothing in any other
     * state.
     */
    var readStatus: ReadStatus = ReadStatus.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail)
        // newsId may be null when the extra is missing. In that case the comment list gets an
        // empty id, and showCommentDialog and addZan return without doing anything.
        newsId = intent.getStringExtra("newsID")
        classId = intent.getStringExtra("classid")
        binding.newsDetailRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.newsDetailRecyclerView.adapter = adapter
        binding.backButton.setOnClickListener { finish() }
        binding.shareButton.setOnClickListener { share() }
        binding.bottomBar.ivShare.setOnClickListener { share() }
        binding.bottomBar.btnPinglun.setOnClickListener { showCommentDialog() }
        binding.bottomBar.llZan.setOnClickListener { addZan() }
        // 智能体配了摘要图标时，顶栏显示它，点开这条新闻的 AI 摘要
        AppConfigInstance.appConfigData?.agent?.summaryIcon?.takeIf { it.isNotEmpty() }?.let { icon ->
            val aiSummary = binding.root.findViewById<ImageView>(R.id.btn_ai_summary)!!
            aiSummary.visibility = View.VISIBLE
            CommonTools.loadImage(this, icon, aiSummary)
            // When newsId is null, the dialog gets an empty id.
            aiSummary.setOnClickListener { AISummaryDialog.show(this, newsId ?: "") }
        }

        val bundle = Bundle().apply {
            putString(CommentListViewModel.ID, newsId ?: "")
            putString(CommentListViewModel.TYPE, "0")
            putBoolean(CommentListViewModel.NEED_TOP_LINE, false)
        }
        // ViewModelProvider returns the model already stored for this activity if one exists. Only
        // otherwise does the factory build a new one from the bundle.
        val comments = ViewModelProvider(this, NewsDetailActivityCreateViewModel(bundle))[CommentListViewModel::class.java]
        viewModel = comments
        // Every new comment list rebuilds the page. Before the detail arrives, showItems ignores
        // these updates, so onData calls showItems itself.
        comments.dataList.observe(this) { showItems(it) }
        // Registration happens before loadDetail and is undone in onDestroy. onSharePosterEvent
        // receives events only between the two.
        RxBus.getInstance().register(this)
        loadDetail()
    }

    override fun onDestroy() {
        RxBus.getInstance().unregister(this)
        // This uses the same non-empty video check as the prepareVideo call in onData, so the
        // player is released only when this page prepared it.
        if (!newsDetail?.video.isNullOrEmpty()) VideoPlayer.getInstance().releasePlayer()
        super.onDestroy()
    }

    private fun loadDetail() {
        // A missing or non-Int extra counts as 0. The value is sent as text, so zt 3 becomes "3".
        val zt = intent.getSerializableExtra("zt") as? Int
        model.getDetailData(newsId, classId, (zt ?: 0).toString(), 0, object : MvvmNetworkObserver<Any> {
            override fun onData(data: Any?, isFromCache: Boolean) {
                // Data of any other type is dropped, and the page stays as it was.
                val detail = data as? News_detail ?: return
                newsDetail = detail
                showResume = detail.absContent
                readStatus = ReadStatus.DATA_RETURNED
                binding.bottomBar.tvZanSum.text = detail.zan.toString()
                // The liked icon is only ever switched on here, never off.
                if (SharedPreferencesTools.isNewsLiked(newsId)) binding.bottomBar.imgZan.setImageResource(R.drawable.ic_xs_zan_on)
                // 视频新闻：这条新闻的视频放进顶部的播放器（详情播放：可全屏）
                if (detail.video.isNotEmpty()) VideoPlayer.getInstance().prepareVideo(this@NewsDetailActivity,
                    VideoPackage.parser(detail.video), playerContainer = binding.playerContainer, isDetailVideo = true)
                // Rows are added in a fixed order: info, web body, vote (if any), share bar, push
                // list (if any), then related news (if any).
                detailItems.clear()
                detailItems.add(NewsDetailInfoViewModel(detail))
                detailItems.add(NewsDetailWebViewModel(detail))
                // 投票新闻：投票如列表所做，在这里选项可选（pageNumber 1）
                if (detail.vote.isNotEmpty()) detailItems.add(XhnRmtNewsListConverterUtil.createVoteModel(XhnRmtNewsItem().apply {
                    vote = MoshiUtils.fromJson<Vote>(detail.vote)
                    newsId = detail.ID
                    classId = detail.ClassID
                    supportNumber = detail.zan
                    commentNumber = detail.reply
                    pv = detail.Hits.toString()
                }).apply { pageNumber = 1 })
                detailItems.add(NewsDetailShareViewModel(detail))
                // A null push list or a null related list adds nothing.
                model.getPushList(detail.pushlist)?.let { detailItems.add(it) }
                model.getRelatedNews(detail.related)?.let { detailItems.addAll(it) }
                (viewModel as CommentListViewModel).refresh()
                showItems((viewModel as CommentListViewModel).dataList.value)
                // This runs after readStatus is set to DATA_RETURNED, which the check inside
                // needs.
                takeActionForPoints()
            }

            override fun onError(e: ResponseThrowable?) {
                // On error only a toast is shown. If no detail has loaded yet, newsDetail stays
                // null and the list stays empty.
                MyToast.show(e?.message)
            }
        }, intent.getStringExtra("from") ?: "")
    }

    /** 详情条目在前，评论在后；没有评论时显示“暂无评论”条，点它写评论 */
    private fun showItems(comments: List<BaseViewModel>?) {
        if (newsDetail == null) return
        // The copy keeps the adapter's list apart from detailItems, which onData rebuilds.
        // Example: 4 detail rows and 5 comments give 9 rows; 4 detail rows and no comments give 5
        // rows, ending with the no-comment row.
        val all = ArrayList<BaseComposableModel>(detailItems)
        if (comments.isNullOrEmpty()) all.add(NoCommentViewModel { showCommentDialog() }) else all.addAll(comments)
        adapter.setItems(all)
    }

    private fun showCommentDialog() {
        val id = newsId ?: return
        CommentDialogV2.showCommentDialog(this, object : IEmojiCommentCallback {
            override fun onComment(content: String?, url: String?) {
                // A post is rejected only when both the text is blank and the image url is empty.
                // Text alone or an image alone is accepted; for example, "  " with url "" is
                // rejected.
                if (content.isNullOrBlank() && url.isNullOrEmpty()) {
                    MyToast.show(getString(R.string.comm_empty))
                    return
                }
                // The wait dialog opens before the request. The result object created next
                // receives this activity.
                showCustomDialog(R.string.please_wait)
                CommentModel().addComment(id, content ?: "", "0", url ?: "", NewsDetailActivityShowCommentDialogAddComment(this@NewsDetailActivity))
            }

            override fun dismiss() {}
        }, "")
    }

    private fun addZan() {
        val id = newsId ?: return
        // A news item already marked liked sends no second request.
        if (SharedPreferencesTools.isNewsLiked(id)) return
        model.addZan(id, object : MvvmNetworkObserver<VocBaseResponse> {
            override fun onData(response: VocBaseResponse?, isFromCache: Boolean) {
                newsDetail?.let {
                    // The local count goes up by one, for example from 12 to 13. The icon below
                    // switches on even when newsDetail is null.
                    it.zan++
                    binding.bottomBar.tvZanSum.text = it.zan.toString()
                }
                binding.bottomBar.imgZan.setImageResource(R.drawable.ic_xs_zan_on)
                MyToast.show(response?.message)
            }

            override fun onError(e: ResponseThrowable?) {
                MyToast.show(e?.message)
            }
        })
    }

    private fun share() {
        val detail = newsDetail ?: return
        // The same share model used for the share bar is built again, so text and image fallbacks
        // match in both places.
        val data = NewsDetailShareViewModel(detail)
        SPIInstance.shareService.showKotlin(this, data.url, data.title, data.content, data.shareImageUrl(),
            newsId = data.newsId(), classId = data.classId)
    }

    /** 分享条上的“海报”：把文章图片画进海报视图后分享 */
    @Subscribe
    fun onSharePosterEvent(event: SharePosterEvent?) {
        val detail = newsDetail ?: return
        // Nothing happens without a loaded detail or when createPosterView returns null.
        val view: View = LongPicUtil.createPosterView(this) ?: return
        // The image is share_img, or pic when share_img is empty. The target receives the poster
        // view and this activity.
        Glide.with(this).asBitmap().load(detail.share_img.ifEmpty { detail.pic })
            .into<NewsDetailActivityShareTarget>(NewsDetailActivityShareTarget(view, this))
    }

    /** 读完一篇：积分规则存在、这篇没提交过时提交一次阅读积分 */
    private fun takeActionForPoints() {
        // The per-article flag key is "read_" plus newsId, for example "read_123". A null newsId
        // gives "read_null".
        val prefix = "read_"
        if (readStatus != ReadStatus.DATA_RETURNED || !AppPointsInfo.hasRule(AppPointsInfo.secondaryRuleId)
            || SharedPreferencesTools.getCommonBoolean(prefix + newsId, false)
        ) return
        // The rule's points value, or 0 when there is no rule, is emitted once. The subscriber
        // receives the key prefix and this activity.
        Single.just<Any>(AppPointsInfo.secondaryPointsRule?.points ?: 0)
            .subscribe(NewsDetailActivityTakeActionForPoints(prefix, this))
    }

    /**
     * Shows pointsLabel as a toast. Nothing in this class calls it.
     */
    fun onReadPointsEarned() {
        MyToast.show(AppPointsInfo.pointsLabel)
    }
}
