/*
 * The view-based topic page. onCreate binds the layout and wires the list adapter, tab bar and
 * buttons, then creates the model with this activity as its listener and calls refresh. Each
 * finished load takes the first Zhuanti: it adds or refreshes the banner header, replaces the
 * grouped list and rebuilds one tab per tag. onTabSelected scrolls the list to a group by index.
 * Pull-to-refresh calls model.refresh again, and both load callbacks stop the refresh animation.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.db.tables.Zhuanti
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityZhuantiBinding
import cn.com.elrotor.mobile.xhnnews.zhuanti.model.ZhuantiRmtModel

/**
 * 传统专题页（9 号渠道）：头部轮播、标签栏和按标签分组的文章列表。
 * Extras (NewsService.openZhuanti): id, title, pic, publishTime, classCn, from, IsBigPic, BigPic.
 */
class ZhuantiActivity : BaseSlideBackActivity(), IBaseModelListener<List<Zhuanti>> {

    private lateinit var binding: ActivityZhuantiBinding
    private lateinit var adapter: ZhuantiRvAdapter
    private lateinit var model: ZhuantiRmtModel
    /**
     * Created on the first load that has banners and reused after that, so the header view is
     * added to the adapter only once.
     */
    private var bannerView: ZhuantiBannerView? = null
    /**
     * Null until a load returns a topic, so the share button does nothing before then.
     */
    var zhuanti: Zhuanti? = null
    private var zhuantiId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhuantiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing id becomes an empty string, which goes to both the adapter and the model.
        zhuantiId = intent.getStringExtra("id") ?: ""

        adapter = ZhuantiRvAdapter(R.layout.zhuanti_expandable_parent_item, ArrayList(), zhuantiId)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = ZhuantiActivityInitXhnTabLayoutClosure1x1(this, this@ZhuantiActivity)
        }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnBackTop.setOnClickListener { binding.recyclerView.scrollToPosition(0) }
        binding.btnShare.setOnClickListener {
            zhuanti?.let { SPIInstance.shareService.showKotlin(this, it.url, it.title, it.share_desc, it.share_img) }
        }
        // This listener captures the lateinit model before it is assigned below; it only reads
        // model when the user pulls, by which time onCreate has finished.
        binding.smartRefreshLayout.setOnRefreshListener { model.refresh() }

        model = ZhuantiRmtModel(this, zhuantiId)
        model.refresh()
    }

    /** 点击标签：列表滚到该标签的分组（头部轮播占第 0 项） */
    fun onTabSelected(index: Int) {
        // When the banner header exists it takes position 0. Tab 2 then scrolls to position 3, or
        // to 2 with no header, and offset 0 puts the group's top at the top of the list.
        val offset = if (adapter.headerLayoutCount > 0) 1 else 0
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index + offset, 0)
    }

    override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: List<Zhuanti>?, vararg pageResult: PagingResult?) {
        binding.smartRefreshLayout.finishRefresh()
        // Null or empty data returns here, after the refresh has already been stopped, and leaves
        // the page as it was.
        val zt = data?.firstOrNull() ?: return
        zhuanti = zt
        // A load without banners leaves any existing header unchanged.
        if (zt.bannerList.isNotEmpty()) {
            if (bannerView == null) {
                bannerView = ZhuantiBannerView(this, ArrayList(zt.bannerList))
                adapter.addHeaderView(bannerView!!.headView)
            } else {
                bannerView!!.replaceData(ArrayList(zt.bannerList))
                bannerView!!.refresh()
            }
        }
        // The groups are replaced as a whole. The tabs below are rebuilt in the same order, so tab
        // i matches group i.
        adapter.setNewData(zt.tagList)
        binding.tabLayout.removeAllViews()
        // One tag hides the bar and two or more show it.
        binding.tabLayout.visibility = if (zt.tagList.size > 1) View.VISIBLE else View.GONE
        zt.tagList.forEach { tag ->
            binding.tabLayout.addView(TextView(this).apply {
                // tagId carries the label text here.
                text = tag.tagId
                // Padding is in raw pixels, not dp.
                setPadding(24, 0, 24, 0)
            })
        }
    }

    override fun onLoadFail(model: MvvmBaseModel<*, *>?, errorBean: VocBaseResponse?, vararg pageResult: PagingResult?) {
        binding.smartRefreshLayout.finishRefresh()
        // The message comes from errorBean and may be null when errorBean is null.
        MyToast.show(errorBean?.message)
    }
}
