/*
 * Shows a swipeable gallery of images, each with a caption and a page counter, and submits reading
 * points when the last image is shown. onCreate fills the shared imageUrls and texts from the
 * intent and builds newsDetail from the extras. It then wires a ViewPager whose GalleryAdapter
 * reads imageUrls on every call. Each selected page goes through showPage, and when the intent
 * carries no images, loadTuji fetches the news detail, replaces both arrays and refreshes the
 * pager.
 */
package cn.com.elrotor.mobile.xhnnews.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.utils.ReadStatus
import cn.com.elrotor.mobile.common.db.tables.News_detail
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.detail.NewsDetailModel
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import io.reactivex.Single
import uk.co.senab.photoview.PhotoView

/**
 * 图集：左右翻看图片和每张图的说明，看到最后一张时提交阅读积分。
 * Extras (NewsService.openGallery): imgs, txts, point (the image shown first), title, ID, classid, url, pic and the other list fields.
 */
class GalleryActivity : AppCompatActivity() {

    /**
     * Being in the companion, one array serves every GalleryActivity instance: each onCreate and
     * each loadTuji result replaces it.
     */
    companion object {
        /** 当前图集的图片地址，图片加载回调按下标读取 */
        @JvmField
        var imageUrls: Array<String>? = null
    }

    lateinit var mContext: Context
    /**
     * Glide.with(this) ties image requests to this activity's lifecycle.
     */
    lateinit var mRequestManager: RequestManager
    var newsDetail: News_detail? = null
    var readStatus: ReadStatus = ReadStatus.DEFAULT
    /**
     * Appended to the per-gallery key in takeActionForPoints, so the submitted flag is kept per
     * uid.
     */
    val userKey: String
        get() = SharedPreferencesTools.getUserInfo("uid") ?: ""

    private var texts: Array<String>? = null
    private lateinit var indexView: TextView
    private lateinit var textView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        mContext = this
        mRequestManager = Glide.with(this)
        imageUrls = intent.getStringArrayExtra("imgs") ?: arrayOf()
        texts = intent.getStringArrayExtra("txts")
        newsDetail = News_detail().apply {
            ID = intent.getStringExtra("ID")
            ClassID = intent.getStringExtra("classid")
            title = intent.getStringExtra("title") ?: ""
            Url = intent.getStringExtra("url") ?: ""
            pic = intent.getStringExtra("pic") ?: ""
        }
        // takeActionForPoints only submits while readStatus is DATA_RETURNED; it is set here
        // before the first showPage.
        readStatus = ReadStatus.DATA_RETURNED
        indexView = findViewById<TextView>(R.id.gallery_index)!!
        textView = findViewById<TextView>(R.id.gallery_text)!!
        findViewById<View>(R.id.gallery_back)!!.setOnClickListener { finish() }
        val pager = findViewById<ViewPager>(R.id.gallery_view_pager)!!
        pager.adapter = GalleryAdapter()
        // ViewPager clamps the page to the adapter's range: with 5 images a point of 7 opens page
        // 4, and with none it stays at 0.
        pager.currentItem = intent.getIntExtra("point", 0) // 正文里点开的图
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        // Setting currentItem before the listener is added fires no onPageSelected, so the first
        // page is shown by hand.
        showPage(pager.currentItem)
        if (imageUrls!!.isEmpty()) loadTuji(pager)
    }

    /** 列表点开的图集只带 ID：图片和说明取自这条新闻详情里的图集 */
    private fun loadTuji(pager: ViewPager) {
        val model = NewsDetailModel()
        model.getDetailData(newsDetail?.ID, newsDetail?.ClassID, intent.getIntExtra("zt", 0).toString(), 0, object : MvvmNetworkObserver<Any> {
            override fun onData(data: Any?, isFromCache: Boolean) {
                // When getTuji returns null, the pager is left as it was.
                val tuji = model.getTuji((data as? News_detail)?.tuji ?: "") ?: return
                imageUrls = tuji.map { it.ImageUrl }.toTypedArray()
                texts = tuji.map { it.Content }.toTypedArray()
                // The pager had no pages before this, so the refresh only adds them. No
                // onPageSelected follows, so page 0 is shown by hand; with a single image it is
                // also the last page and triggers points.
                pager.adapter!!.notifyDataSetChanged()
                showPage(0)
            }

            override fun onError(e: ResponseThrowable?) {
                MyToast.show(e?.message)
            }
        }, "")
    }

    /**
     * The counter is 1-based: position 2 of 3 images shows 3/3 and, being count - 1, calls
     * takeActionForPoints. With no images the counter is empty, and position 0 never equals -1, so
     * nothing is submitted. A missing caption falls back to the news title.
     */
    private fun showPage(position: Int) {
        val count = imageUrls!!.size
        indexView.text = if (count == 0) "" else "${position + 1}/$count"
        textView.text = texts?.getOrNull(position) ?: newsDetail?.title
        if (position == count - 1) takeActionForPoints()
    }

    /** 看完图集：积分规则存在、本用户未提交过该图集时提交一次 */
    private fun takeActionForPoints() {
        // Example: ID 123 and uid u9 read the flag gallery_123u9. Submission is skipped without
        // the secondary rule or once that flag is true.
        val key = "gallery_" + newsDetail?.ID
        if (readStatus != ReadStatus.DATA_RETURNED || !AppPointsInfo.hasRule(AppPointsInfo.secondaryRuleId)
            || SharedPreferencesTools.getCommonBoolean(key + userKey, false)
        ) return
        val points = AppPointsInfo.secondaryPointsRule?.points ?: 0
        // Single.just emits at once on this thread; the subscriber receives the key and this
        // activity.
        Single.just<Any>(points).subscribe(GalleryActivityTakeActionForPointsClosure(key, this))
    }

    fun onPointsEarned() {
        android.widget.Toast.makeText(this, AppPointsInfo.pointsLabel, android.widget.Toast.LENGTH_SHORT).show()
    }

    private inner class GalleryAdapter : PagerAdapter() {
        /**
         * Reads the shared array on each call, so a replaced imageUrls shows its new size after
         * notifyDataSetChanged.
         */
        override fun getCount(): Int = imageUrls?.size ?: 0

        /**
         * instantiateItem returns the page view itself, so identity is the match.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = LayoutInflater.from(container.context).inflate(R.layout.item_gallery, container, false)
            val photoView = item.findViewById<PhotoView>(R.id.gallery_photo)!!
            val subsamplingView = item.findViewById<SubsamplingScaleImageView>(R.id.gallery_subsampling)!!
            val loading = item.findViewById<ImageView>(R.id.gallery_loading)!!
            // Glide delivers the image to a target built over this page's PhotoView,
            // SubsamplingScaleImageView, loading image and position.
            mRequestManager.load(imageUrls!![position]).into(
                GalleryActivityGalleryAdapterInstantiateItemClosure3(
                    photoView, subsamplingView, this@GalleryActivity, position, loading
                )
            )
            container.addView(item)
            return item
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
