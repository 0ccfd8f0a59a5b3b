/*
 * Shows one leader's profile page, with name, description and photo, above a pager of at most two
 * tabs: related news and an introduction. onCreate must run initView before anything binds data,
 * because every view field is lateinit. The leader is decoded from the "map" intent extra. On
 * channel nine a fresh detail response is then fetched and handed to another block on the main
 * dispatcher; on other channels bindLeaderData runs at once. The radio group and the pager each
 * move the other through their listeners. A SharePosterEvent from the rx bus builds a poster view
 * on an io thread and finishes it on the main thread.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.db.tables.XZ_leader
import cn.com.elrotor.mobile.common.rxbusevent.SharePosterEvent
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.x5webview.utils.LongPicUtil
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.xiangzheng.adapter.LeaderDetailAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeaderDetailActivity : BaseSlideBackActivity() {
    internal var leader: XZ_leader? = null
    /**
     * Set to the same reference as leader in onCreate; nothing else in this class reads it.
     */
    internal var originalLeader: XZ_leader? = null
    private lateinit var common_left: View
    private lateinit var leaderImage: ImageView
    private lateinit var nameView: TextView
    private lateinit var descView: TextView
    internal lateinit var detailRadioGroup: RadioGroup
    private lateinit var newsRadioButton: RadioButton
    private lateinit var introRadioButton: RadioButton
    private lateinit var detailPager: ViewPager
    private lateinit var pagerAdapter: LeaderDetailAdapter
    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var bannerImage: ImageView

    private lateinit var rightButton: ImageButton
    /**
     * Filled first from the "id" intent extra, then replaced by the decoded leader's id when one
     * exists, so the leader's own id wins.
     */
    internal var leaderId: String? = ""

    /**
     * The leader is serialized to JSON under "leader_info" when the fragment is built, so the
     * fragment gets leader as it is at that moment.
     */
    private fun newIntroFragment(): Fragment {
        return LLJSFragment().apply {
            arguments = Bundle().apply {
                putString("leader_info", GsonUtils.toJson(leader))
            }
        }
    }

    /**
     * leader!! throws if leader is null; bindLeaderData only calls this inside leader?.run, where
     * it is non-null. The list type depends only on the channel flag.
     */
    private fun newRelatedNewsFragment(): Fragment {
        val params = NewsListParams().apply {
            leader!!.let {
                title = it.title
                id = it.id.toString()
            }
            if (ComposeBaseApplication.isChannelNine) {
                type = NewsListStringType.LEADER_RELATED_NEWS_AND_ZHUANGTI_TAG_NEWS_LIST.value
            } else {
                type = NewsListStringType.XIANGXIANG_LEADER_NEWS.value
            }
        }
        return SPIInstance.newsListFragmentService.createNewsListFragment(params)
    }

    /**
     * Only delivered after bindRxBus in onCreate and until unBindRxBus in onDestroy. In landscape
     * it only shows a toast and returns, so no wait dialog is left open.
     */
    @Subscribe
    fun handleMessageFromRxbus(event: SharePosterEvent?) {
        event?.run {
            if (this@LeaderDetailActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                MyToast.show("生成海报请先退出全屏")
                return
            }
            showCustomDialog(R.string.please_wait)
            // The poster view is created on Schedulers.io (see subscribeOn below), and the
            // consumers run on the main thread.
            val observable: Observable<View?> = Observable.create { emitter ->
                emitter.onNext(LongPicUtil.createPosterView(this@LeaderDetailActivity))
            }
            // A non-null view gets the leader photo loaded as a bitmap into a target that wraps
            // the view and this activity. The wait dialog is dismissed here and in the error
            // consumer, so it closes on both paths.
            val onPosterView = Consumer<View?> { view ->
                if (view == null) {
                    MyToast.show("海报生产失败")
                } else {
                    Glide.with(mContext).asBitmap()
                        .load(leader?.picUrl)
                        .into(LeaderDetailActivityHandleMessageFromRxbusConsumerClosure1x1(view, this@LeaderDetailActivity))

                }
                dismissCustomDialog()
            }
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onPosterView, Consumer<Throwable> {
                    MyToast.show("海报生产失败")
                    dismissCustomDialog()
                })
        }
    }

    /**
     * Returns without binding anything if keyWords or absContent is null, and then the pager never
     * gets an adapter. The share button stays in its layout state unless ShareUrl is non-empty.
     */
    internal fun bindLeaderData() {
        leader?.run {
            if (keyWords == null || absContent == null) {
                return
            }
            if (!ShareUrl.isNullOrEmpty()) {
                rightButton.visibility = View.VISIBLE
            }
            nameView.run {
                text = keyWords
            }
            descView.run {
                text = absContent
            }
            val options = RequestOptions().apply {
                placeholder(R.mipmap.icon_defult_xz_leader_head)
                error(R.mipmap.icon_defult_xz_leader_head)
                centerCrop()
            }
            Glide.with(this@LeaderDetailActivity).load(picUrl).apply(options).into(leaderImage)

            // The list is rebuilt on every call. A tab is added only when its flag equals "1".
            // Example on channel nine: class_status "1" and show_resume "0" give one fragment
            // (related news), hide the intro button and, at the size check below, hide the radio
            // group.
            fragments = ArrayList()
            if (ComposeBaseApplication.isChannelNine) {
                if (TextUtils.equals(class_status, "1")) {
                    newsRadioButton.visibility = View.VISIBLE
                    fragments.add(newRelatedNewsFragment())
                } else {
                    newsRadioButton.visibility = View.GONE
                }
                if (TextUtils.equals(show_resume, "1")) {
                    introRadioButton.visibility = View.VISIBLE
                    fragments.add(newIntroFragment())
                } else {
                    introRadioButton.visibility = View.GONE
                }
            } else {
                // Off channel nine the labels are swapped, so the rb_xgxw button carries the intro
                // text and the intro fragment takes index 0, matching the index the check listener
                // uses for that button.
                newsRadioButton.text = resources.getString(R.string.xiangzheng_leader_lljs)
                introRadioButton.text = resources.getString(R.string.xiangzheng_leader_related_news)
                if (TextUtils.equals(show_resume, "1")) {
                    newsRadioButton.visibility = View.VISIBLE
                    fragments.add(newIntroFragment())
                } else {
                    newsRadioButton.visibility = View.GONE
                }
                if (TextUtils.equals(class_status, "1")) {
                    introRadioButton.visibility = View.VISIBLE
                    fragments.add(newRelatedNewsFragment())
                } else {
                    introRadioButton.visibility = View.GONE
                }
            }
            // When only the second button is visible it is checked, so the visible tab shows as
            // selected. That check also fires the checked-change listener, which calls
            // setCurrentItem(1).
            if (newsRadioButton.visibility != View.VISIBLE) {
                if (introRadioButton.visibility == View.VISIBLE) {
                    detailRadioGroup.check(R.id.rb_lljs)
                }
            }
            // The tab bar appears only when both fragments exist; with a single page there is
            // nothing to switch to.
            detailRadioGroup.visibility = if (fragments.size > 1) View.VISIBLE else View.GONE

            pagerAdapter = LeaderDetailAdapter(supportFragmentManager, fragments).apply {
                detailPager.adapter = this
            }
        }
    }

    private fun initView() {
        // Each !! throws at startup if the layout lacks the id.
        common_left = findViewById(R.id.common_left)!!
        rightButton = findViewById(R.id.common_right)!!
        leaderImage = findViewById(R.id.iv_leader)!!
        nameView = findViewById(R.id.tv_name)!!
        descView = findViewById(R.id.tv_desc)!!
        // The size is the dimension in pixels plus the user font offset, converted by Tools.px2sp.
        // For example, 48 px plus an offset of 6 passes 54 px to px2sp.
        // FontSizeUtil.textSize.value!! throws if the value is unset.
        nameView.setTextSize(
            Tools.px2sp(
                ComposeBaseApplication.instance!!,
                ComposeBaseApplication.instance!!.resources.getDimension(R.dimen.x16) + FontSizeUtil.textSize.value!!
            )
        )
        descView.setTextSize(
            Tools.px2sp(
                ComposeBaseApplication.instance!!,
                ComposeBaseApplication.instance!!.resources.getDimension(R.dimen.x14) + FontSizeUtil.textSize.value!!
            )
        )
        // Lets a long description scroll inside its own TextView.
        descView.movementMethod = ScrollingMovementMethod()
        detailRadioGroup = findViewById(R.id.rg_xz_detail)!!
        newsRadioButton = findViewById(R.id.rb_xgxw)!!
        introRadioButton = findViewById(R.id.rb_lljs)!!
        detailPager = findViewById(R.id.vp_xz_detail)!!

        common_left.setOnClickListener() {
            finish()
            Monitor.getInstance().onEvent("xiangzheng_leader_back")
        }
        rightButton.run {
            setImageDrawable(this@LeaderDetailActivity.resources.getDrawable(R.mipmap.icon_more))
            // Reads leader when clicked, so it uses whatever leader holds by then.
            setOnClickListener {
                //分享
                SPIInstance.shareService.showKotlin(
                    mContext,
                    leader?.ShareUrl,
                    leader?.title + "报道集",
                    leader?.absContent,
                    "",
                )
            }
        }
        // Maps the checked button to a pager index, rb_xgxw to 0 and rb_lljs to 1, and logs a
        // monitor event for each.
        detailRadioGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, id: Int ->
            if (id == R.id.rb_xgxw) {
                detailPager.setCurrentItem(0)
                Monitor.getInstance().onEvent("xiangzheng_correlation")
            } else if (id == R.id.rb_lljs) {
                detailPager.setCurrentItem(1)
                Monitor.getInstance().onEvent("xiangzheng_introduce")
            }
        }
        detailPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Checking the button fires the checked-change listener above. That listener sets the
            // page the pager already shows and logs the matching monitor event again.
            override fun onPageSelected(position: Int) {
                // Page 1 maps to child 2 of the radio group
                detailRadioGroup.check(detailRadioGroup.getChildAt(if (position == 1) 2 else position).id)
            }
        })
    }

    /**
     * setContentView must come before the status bar setup and initView, since both look up views
     * in this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leader_detail)
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(
            this,
            true,
            false,
            findViewById(R.id.activity_leader_detail_main)
        )
        // Paired with unBindRxBus in onDestroy.
        bindRxBus()
        initView()
        leader = GsonUtils.fromJsonToModel(intent.getStringExtra("map"), XZ_leader::class.java)
        originalLeader = leader
        leaderId = intent.getStringExtra("id")
        leader?.let {
            leaderId = it.id
        }
        if (ComposeBaseApplication.isChannelNine) {
            // lifecycleScope cancels this request when the activity is destroyed. Only the Success
            // branch passes the response on, to a block launched on Dispatchers.Main; each error
            // case just shows a toast with its body or message.
            lifecycleScope.launch {
                when (val rsp =
                    XhnRmtApi.instance.createService(XhnRmtKotlinApiInterface::class.java)
                        .getLeaderDetail(ComposeBaseApplication.instance!!.channelName, leaderId)) {
                    is NetworkResponse.Success -> {
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = LeaderDetailActivityOnCreateClosure1x1(rsp, this@LeaderDetailActivity)
                        )
                    }
                    is NetworkResponse.ApiError -> {
                        MyToast.show(rsp.body?.toString())
                    }
                    is NetworkResponse.NetworkError -> {
                        MyToast.show(rsp.error?.message)
                    }
                    is NetworkResponse.UnknownError -> {
                        MyToast.show(rsp.error?.message)
                    }
                }
            }
        } else {
            // Binds straight from the intent data with no network call.
            bindLeaderData()
        }


    }

    /**
     * Unbinds so poster events stop reaching this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unBindRxBus()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Text sizes are recomputed the same way as in initView, so a font offset changed while this
     * screen was paused applies on return.
     */
    override fun onResume() {
        super.onResume()

        nameView.setTextSize(
            Tools.px2sp(
                ComposeBaseApplication.instance!!,
                ComposeBaseApplication.instance!!.resources.getDimension(R.dimen.x16) + FontSizeUtil.textSize.value!!
            )
        )
        descView.setTextSize(
            Tools.px2sp(
                ComposeBaseApplication.instance!!,
                ComposeBaseApplication.instance!!.resources.getDimension(R.dimen.x14) + FontSizeUtil.textSize.value!!
            )
        )
    }
}
