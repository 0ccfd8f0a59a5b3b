/*
 * Shows the replies to one comment in a list that can only be refreshed, and, when the comment
 * belongs to a news item, adds a 详情 title-bar button that opens that item. The intent extras are
 * read only inside createViewModel, so newsId, atlasFlag and the other fields keep their defaults
 * until that has run. onViewCreated then sets up the status bar and builds the title bar, list and
 * button. Network results come back through onNetworkResponded into the adapter.
 */
package cn.com.elrotor.mobile.common.commonview.comment.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.commonview.comment.adapter.CommentAdapter
import cn.com.elrotor.mobile.common.commonview.comment.list.CommentListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.databinding.ActivityCommentDetailBinding
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.topic.ITopicService
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class CommentDetailActivity : MvvmActivity<ActivityCommentDetailBinding, CommentListViewModel, BaseViewModel>(), View.OnClickListener {
    override fun getFragmentTag(): String = "CommentDetailActivity"
    private var topicType = 0
    private  var newsId= ""
    /**
     * "20" routes the detail tap to the topic service, "-1" hides the detail button, an empty
     * value opens news detail without a type, and any other value is passed on as an Int.
     */
    private var atlasFlag = "" //图集标记
    private var replyId = ""
    private var isTopic = false
    private var replyFlag = 1
    private var showHeader = false
    private var sort = ""

    lateinit var commentAdapter: CommentAdapter

    override fun getNoDataResID(): Int = R.mipmap.tips_no_comment

    override fun getLayoutId(): Int = R.layout.activity_comment_detail

    private fun init() {
        initCommonTitleBar("评论详情",this)
        setupViews()
        showDetailButton()
    }


    /**
     * Load-more is switched off, so this list can only be refreshed.
     */
    private fun setupViews(){
        (viewDataBinding as ActivityCommentDetailBinding).commentSmartLayout.setEnableLoadMore(false)
        (viewDataBinding as ActivityCommentDetailBinding).commentSmartLayout.setRefreshHeader(ClassicsHeader(mContext))
        // replyFlag comes from the "is_reply" extra (default 1); showHeader and sort are never
        // reassigned here, so the adapter always gets false and an empty string.
        commentAdapter = CommentAdapter(replyFlag,showHeader,sort)
        (viewDataBinding as ActivityCommentDetailBinding).commentRecyclerview.run {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(mContext)
            adapter = commentAdapter

        }
    }
    //-------------点击监听--------------------------------
    override fun onClick(v: View?) {

        // A null view falls through to the empty else branch.
        when (v?.id) {
            R.id.common_left -> {
                finish()
            }

            // The screen is closed first and the target is opened afterwards; toInt expects
            // atlasFlag to be numeric whenever it is neither "20" nor empty.
            R.id.common_right_text -> {
                finish()
                if ("20" == atlasFlag) {
                    val iTopicService = VocServiceLoader.load(ITopicService::class.java)
                    // When load yields null, the tap only closes the screen.
                    if (iTopicService != null) {
                        iTopicService.openTopic(newsId)
                    }

                } else {
                    if (atlasFlag.isEmpty()) {
                        SPIInstance.newsService.openNewsDetail(newsId, null, null, null, null)
                    } else {
                        SPIInstance.newsService.openNewsDetail(newsId, null, null, null, null, atlasFlag.toInt())
                    }

                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    private fun showDetailButton() {
        // The button is shown only when newsId is non-empty, the flag is not "-1" and the entry is
        // not a topic; otherwise the title bar's default right views stay as they are.
        if (!TextUtils.isEmpty(newsId) && "-1" != atlasFlag && !isTopic) {
            findViewById<View>(R.id.common_right)!!.visibility = View.GONE
            findViewById<TextView>(R.id.common_right_text)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.common_right_text)!!.text = "详情"
        }
    }

    private fun readIntentExtras() {
        val bundle = intent
        // Missing keys fall back to 0 for zt, 1 for is_reply, false for isTopic and an empty
        // string for the string extras.
        topicType = bundle?.getIntExtra("zt", 0)?:0
        replyFlag = bundle?.getIntExtra("is_reply", 1)?:1
        atlasFlag = bundle?.getStringExtra("isAtlas")?:""
        newsId = bundle?.getStringExtra("news_id") ?: ""
        isTopic = bundle?.getBooleanExtra("isTopic",false)?:false
        replyId = bundle?.getStringExtra("reply_id") ?: ""
    }

    override fun onNetworkResponded(sender: List<BaseViewModel>?, isDataUpdated: Boolean) {
        // Items are replaced only when the data changed, but both indicators are finished either
        // way, so the spinner stops even when nothing new arrived. Each item is cast to
        // BaseComposableModel.
        if (isDataUpdated) {
            commentAdapter.setItems(sender?.map { it as BaseComposableModel })
        }
        (viewDataBinding as ActivityCommentDetailBinding).commentSmartLayout?.finishRefresh()
        (viewDataBinding as ActivityCommentDetailBinding).commentSmartLayout?.finishLoadMore()
    }

    override fun onViewCreated() {
        val root = findViewById<View>(R.id.content_ll)
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, root)
        init()
    }

    override fun createViewModel(): CommentListViewModel {
        // The extras must be read first because the bundle and the key both need replyId.
        readIntentExtras()
        val bundle = Bundle()
        bundle.putInt("what", 5)
        bundle.putString("id", replyId)
        // The key "5-<replyId>" lets this provider hand back the existing model for the same
        // reply, while a different reply id gets its own instance, built with what=5 and
        // id=replyId.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CommentListViewModel(bundle) as T
            }
        }).get("5-$replyId",
            CommentListViewModel::class.java)
    }
}
