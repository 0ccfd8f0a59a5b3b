/*
 * Binds one news article's metadata from NewsDetailInfoViewModel into the item views and wires
 * their click handlers. setDataToView is the entry point. It reads the inherited viewModel rather
 * than its data parameter, then sets the title, channel line, time, read count, topic tags and
 * editor row. The click handlers read viewModel again at click time, so they see whatever
 * newsDetail, media, topic and theme hold then. joinWithBullet is called during binding and also
 * shows or hides llItemFirst.
 */
package cn.com.elrotor.mobile.xhnnews.detail.newsinfo

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.common.customview.NewsType
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.NewsDetailItemInfoBinding
import cn.com.elrotor.mobile.xhnnews.detail.bean.Huati
import cn.com.elrotor.mobile.xhnnews.editor.EditorListActivity
import com.google.gson.reflect.TypeToken

/**
 * dataBinding and viewModel are inherited and dereferenced with !! throughout, so both must be set
 * before setDataToView or any handler runs.
 */
class NewsDetailInfoView : BaseCustomView<NewsDetailItemInfoBinding, NewsDetailInfoViewModel>{

    constructor(context: Context?) : super(context) {}

    override fun setViewLayoutId(): Int {
        // Returns the layout whose generated binding class is NewsDetailItemInfoBinding.
        return R.layout.news_detail_item_info
    }

    private fun onFollowClick(view: View){
        // When no model is bound, the tap on the follow icon is dropped without error.
        if (viewModel != null){
            viewModel!!.follow(view)
        }
    }

    private fun onHuatiClick(huati: Huati, view: View){
        // The topic's router string is passed on unchanged, and the view argument is unused.
        IntentUtil.startRouter(context,huati.router)
    }

    /**
     * Builds the channel text and shows or hides llItemFirst as a side effect. If both parts are
     * null or empty, it hides the row and returns "". For example, ("A","B") gives "A•B",
     * ("A","A") gives "A", and (null,"B") gives "B".
     */
    fun joinWithBullet(str1: String?,str2: String?):String?{
        if (str1.isNullOrEmpty() && str2.isNullOrEmpty()){
            dataBinding!!.llItemFirst.setVisibility(View.GONE)
            return ""
        }else{
            dataBinding!!.llItemFirst.setVisibility(View.VISIBLE)
            return if (!str1.isNullOrEmpty() && !str2.isNullOrEmpty()){
                // Equal parts collapse to one so the same name is not shown twice.
                if (str1 ==str2) {
                    str1
                }else{
                    "$str1"+"\u2022"+str2
                }
            }else{
                if (!str1.isNullOrEmpty()){
                    str1
                }else{
                    str2
                }

            }
        }
    }

    private fun onEditorClick(view: View){
        // Opens the editor list with no extras, whichever article is shown.
        val editorListActivity = Intent(getContext(),EditorListActivity::class.java)
        getContext().startActivity(editorListActivity)
    }

    private fun onTopicShareClick(view: View){
        // Requires is_topic == 1 and a non-null topic. Only the topic id and title are passed, and
        // the remaining arguments are null.
        if (viewModel!!.newsDetail != null && viewModel!!.newsDetail?.is_topic == 1 && viewModel!!.topic != null) {
            SPIInstance.newsService.openZhuanti(viewModel!!.topic?.id, viewModel!!.topic?.title, null, null, null)
        }
    }

    private fun onThemeShareClick(view: View){
        if (viewModel!!.newsDetail != null && viewModel!!.newsDetail?.is_theme == 1 && viewModel!!.theme != null) {
            // A theme with an empty url does nothing on click.
            if (!TextUtils.isEmpty(viewModel!!.theme?.url)) {
                SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, viewModel!!.theme?.url)
            }
        }
    }

    private fun onMediaClick(view: View){
        if (viewModel != null && viewModel!!.media != null) {
            // setAccountInfo is called only when id, name and avatar are all non-null. If any one
            // of them is null, the click does nothing.
            viewModel!!.media?.account_id?.let { id ->
                viewModel!!.media?.account_name?.let { name ->
                    viewModel!!.media?.avatar?.let { avatar ->
                        VocServiceLoader.load(IXinHuNanHaoService::class.java).setAccountInfo(id, name, avatar)
                    }
                }
            }
        }
    }

    override fun setDataToView(data: NewsDetailInfoViewModel?) {
        if (viewModel==null && viewModel?.newsDetail != null){
            return
        }
        // The binding gets the model before the manual view settings below.
        dataBinding!!.viewModel = viewModel

        // Vote articles hide tvItemSixth. Every other article shows its title there, which is null
        // text when newsDetail is null.
        if (viewModel!!.newsDetail != null && viewModel!!.newsDetail!!.news_type == NewsType.VOTE.value.toInt()) {
            dataBinding!!.tvItemSixth.setVisibility(View.GONE)
        }else{
            dataBinding!!.tvItemSixth.setVisibility(View.VISIBLE)
            dataBinding!!.tvItemSixth.text = viewModel!!.newsDetail?.title
        }
        // Only media articles get the follow icon initialized and both click listeners; other
        // articles get no listeners set here.
        if(viewModel!!.newsDetail !=null && viewModel!!.newsDetail!!.is_media == 1) {
            viewModel?.initFollow(dataBinding!!.ivIconThird)
            dataBinding!!.ivIconThird.setOnClickListener { view -> onFollowClick(view) }
            dataBinding!!.llItemThird.setOnClickListener { view -> onMediaClick(view) }

            // This listener only logs the row's laid-out and measured heights.
            dataBinding!!.llItemThird.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // runs once after the next layout, then removes itself
                override fun onGlobalLayout() {
                    dataBinding!!.llItemThird.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    Logcat.D(
                        "newsdetail",
                        "height = " + dataBinding!!.llItemThird.height + " measureHeight = " + dataBinding!!.llItemThird.measuredHeight
                    )
                }
            })
        }

        // For a media article under channel name "143", the whole first row is hidden and
        // tvItemSecond is left unchanged. In the else branch, joinWithBullet may still hide the
        // row when both names are empty.
        if (ComposeBaseApplication.instance!!.channelName == "143" && viewModel!!.newsDetail!=null && viewModel!!.newsDetail!!.is_media == 1) {
            dataBinding!!.llItemFirst.setVisibility(View.GONE)
        } else {
            dataBinding!!.tvItemSecond.text = if (viewModel!!.newsDetail != null && viewModel!!.newsDetail!!.is_media == 1) {
                "新湖南号"
            } else {
                joinWithBullet(viewModel!!.newsDetail?.channelName, viewModel!!.newsDetail?.ClassCn)
            }
        }
        // When channelId is empty or starts with "0", the icon shows for media articles and is
        // hidden otherwise. Any other channelId shows it. For example, "0123" on a non-media
        // article hides the icon, and "xhn_2736" shows it.
        if ((viewModel!!.newsDetail?.channelId.isNullOrEmpty() || viewModel!!.newsDetail?.channelId?.startsWith("0") == true) && (viewModel!!.newsDetail != null && viewModel!!.newsDetail!!.is_media == 1)){
            dataBinding!!.ivIconSecond.setVisibility(View.VISIBLE)
        }else if ((viewModel!!.newsDetail?.channelId.isNullOrEmpty() || viewModel!!.newsDetail?.channelId?.startsWith("0") == true)){
            dataBinding!!.ivIconSecond.setVisibility(View.GONE)
        }else {
            dataBinding!!.ivIconSecond.setVisibility(View.VISIBLE)
        }

        // Attached whatever the icon state is; onChannelClick decides what a tap does.
        dataBinding!!.tvItemSecond.setOnClickListener { view -> onChannelClick(view) }

        // A null newsDetail sets null text.
        dataBinding!!.tvItemFifth.text = viewModel!!.newsDetail?.let { DateUtil.formatDate(it.PublishTime,"yyyy-MM-dd HH:mm") }
        //点击
        var hits = 0
        // A positive count is formatted with CommonTools.formatCount behind the read prefix, and
        // zero or a negative count clears the text. A null newsDetail leaves the previous text as
        // it was.
        if (viewModel!!.newsDetail != null) {
            if (viewModel!!.newsDetail!!.Hits > 0) {
                hits = viewModel!!.newsDetail!!.Hits
                dataBinding!!.tvItemFourth.setText("阅读" + CommonTools.formatCount(hits.toLong()))
            } else {
                dataBinding!!.tvItemFourth.text = ""
            }
        }

        // isGoushou == 1 shows llItemSixth; any other value, or a null newsDetail, hides it.
        if (viewModel!!.newsDetail?.isGoushou == 1) {
            dataBinding!!.llItemSixth.visibility = View.VISIBLE
        }else{
            dataBinding!!.llItemSixth.visibility = View.GONE
        }

        // huati holds a JSON list of topics; an empty value or "[]" hides the row.
        if (!TextUtils.isEmpty(viewModel!!.newsDetail?.huati) && viewModel!!.newsDetail?.huati != "[]") {
            dataBinding!!.llItemSecond.visibility = View.VISIBLE
            // Clearing first keeps a rebind from stacking duplicate tags.
            dataBinding!!.llItemSecond.removeAllViews()
            val huatis : List<Huati> = GsonUtils.fromLocalJson(viewModel!!.newsDetail?.huati, object : TypeToken<List<Huati>>() {}.type)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Each parsed topic gets its own inflated tag, and its click lambda captures that
            // topic.
            for (huati in huatis){
                val layoutTag: View = inflater.inflate(R.layout.news_detail_item_huati, null)
                val tvHuati: TextView = layoutTag.findViewById(R.id.tv_news_huati)!!
                tvHuati.setText(huati.title)
                layoutTag.setOnClickListener { view -> onHuatiClick(huati,view) }
                dataBinding!!.llItemSecond.addView(layoutTag)
            }
        } else {
            dataBinding!!.llItemSecond.visibility = View.GONE
        }

        // The listener is set even when the row is hidden just below.
        dataBinding!!.rootLayout.setOnClickListener { view -> onEditorClick(view) }
        if (TextUtils.isEmpty(viewModel!!.newsDetail?.editor_text)) {
            dataBinding!!.rootLayout.setVisibility(View.GONE)
        } else {
            dataBinding!!.rootLayout.setVisibility(View.VISIBLE)
            dataBinding!!.tvTitle.text = viewModel!!.newsDetail?.editor_text
        }

        // Both listeners are attached unconditionally, and the handlers check the topic or theme
        // flags at click time.
        dataBinding!!.llItemFifth.setOnClickListener { view -> onTopicShareClick(view) }
        dataBinding!!.llItemFourth.setOnClickListener { view -> onThemeShareClick(view) }
    }

    private fun onChannelClick(view: View){
        // Media articles refresh the service instead of opening a column. A non-media article with
        // an empty channelId opens nothing.
        if (viewModel!!.newsDetail != null && viewModel!!.newsDetail!!.is_media == 1) {
            VocServiceLoader.load(IXinHuNanHaoService::class.java).refresh()
        } else if (!TextUtils.isEmpty(viewModel!!.newsDetail?.channelId)) {
            // Only this channelId opens the Xiangying column. Every other non-empty channelId
            // opens its column with its type.
            if (viewModel!!.newsDetail?.channelId == "xhn_2736") {
                SPIInstance.newsService.openXiangyingColumn(
                    viewModel!!.newsDetail?.channelName ?: "",
                    viewModel!!.newsDetail?.channelId ?: ""
                )
            } else {
                //频道
                SPIInstance.newsService.openColumnWithParams(
                    isSecondColumn = true,
                    parentName = viewModel!!.newsDetail?.channelName,
                    parentId = viewModel!!.newsDetail?.channelId,
                    topPic = null,
                    type = viewModel!!.newsDetail?.channelType
                )
            }
        }
        // The entrance event is logged on every tap, including taps that open nothing.
        Monitor.getInstance().onEvent("detail_secondchannel_entrance")

    }

    /**
     * Left empty, so a root click from the base class triggers nothing here.
     */
    override fun onRootClick(view: View?) {

    }

}
