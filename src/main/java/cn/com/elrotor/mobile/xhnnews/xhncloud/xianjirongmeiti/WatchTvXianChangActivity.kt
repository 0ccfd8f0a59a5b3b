/*
 * Lists the on-site live entries passed in through the intent and opens a web page for the one
 * tapped. onCreate binds the layout, then initData reads the "data" extra and sets the title bar,
 * then initRecyclerView builds the adapter over that list. The adapter gets the list reference at
 * the moment it is built, so the read must come first.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityXianchangBinding
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.adapter.WatchTvXianChangAdapter

class WatchTvXianChangActivity : BaseSlideBackActivity(), View.OnClickListener {

    private lateinit var viewBinding: ActivityXianchangBinding
    /**
     * Replaced in initData by the list from the intent; this empty default is what the adapter
     * would get if initRecyclerView ran first.
     */
    private var newsAdList = arrayListOf<News_ad>()
    private lateinit var mAdapter: WatchTvXianChangAdapter

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_left -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityXianchangBinding.inflateView(layoutInflater)
        setContentView(viewBinding.root)
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(
            this,
            true,
            false,
            viewBinding.rootLayout
        )
        initData()
        initRecyclerView()
    }

    private fun initData() {
        // The "data" extra must be a Serializable ArrayList of News_ad; a missing extra or one of
        // another type makes this cast throw.
        newsAdList = intent.getSerializableExtra("data") as ArrayList<News_ad>
        initCommonTitleBar("现场直播", this)
    }

    private fun initRecyclerView() {
        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mContext)
            // The adapter is kept in mAdapter through also, and its click handler reads the item
            // from the adapter's own data at the tapped position.
            adapter = WatchTvXianChangAdapter(R.layout.item_tv_live_list_layout, newsAdList).apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as News_ad
                    // Uses openWebPage with LinkUrl and ADName, where TvRadioLiveActivity calls
                    // openUrl.
                    SPIInstance.umengService.openWebPage(
                        ComposeBaseApplication.getInstance(),
                        item.LinkUrl,
                        item.ADName
                    )
                    CommonTools.onViewClicked(view)
                }
            }.also { mAdapter = it }
        }
    }
}
