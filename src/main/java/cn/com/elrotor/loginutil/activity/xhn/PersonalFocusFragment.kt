package cn.com.elrotor.loginutil.activity.xhn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.loginutil.databinding.PersonalFocusFragmentBinding
import cn.com.elrotor.loginutil.databinding.PersonalFocusItemLayoutBinding
import cn.com.elrotor.loginutil.model.PersonalFollowModel
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.api.zimeitihao.PersonalFollowData
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.CommonTools

/**
 * 关注列表：the accounts a user ("uid" argument, else the logged-in user) follows, a page at a time; pull to
 * refresh, load more at the end.
 */
class PersonalFocusFragment : Fragment(), IBaseModelListener<ArrayList<PersonalFollowData>> {
    private lateinit var binding: PersonalFocusFragmentBinding
    private lateinit var model: PersonalFollowModel
    private val items = ArrayList<PersonalFollowData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.personal_focus_fragment, container, false)
        val uid = arguments?.getString("uid") ?: SharedPreferencesTools.getUserInfo("uid")
        model = PersonalFollowModel(this, uid ?: "")
        binding.focusRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.focusRecyclerView.adapter = Adapter()
        binding.focusSmartLayout.setOnRefreshListener { model.refresh() }
        binding.focusSmartLayout.setOnLoadMoreListener { model.loadNextPage() }
        model.refresh()
        return binding.root
    }

    override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: ArrayList<PersonalFollowData>?, vararg pageResult: PagingResult?) {
        val page = pageResult.firstOrNull()
        if (page == null || page.firstPage) items.clear()
        data?.let { items.addAll(it) }
        binding.focusRecyclerView.adapter?.notifyDataSetChanged()
        binding.focusSmartLayout.finishRefresh()
        binding.focusSmartLayout.finishLoadMore()
        if (items.isEmpty()) MyToast.show("还没有关注")
    }

    override fun onLoadFail(model: MvvmBaseModel<*, *>?, errorBean: VocBaseResponse?, vararg pageResult: PagingResult?) {
        binding.focusSmartLayout.finishRefresh()
        binding.focusSmartLayout.finishLoadMore()
        MyToast.show(errorBean?.message)
    }

    private inner class Holder(val item: PersonalFocusItemLayoutBinding) : RecyclerView.ViewHolder(item.root)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(layoutInflater, R.layout.personal_focus_item_layout, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val f = items[position]
            holder.item.nameText.text = f.account_name
            holder.item.descText.text = f.desc
            CommonTools.loadImage(context, f.avatar, holder.item.avatarImage, R.mipmap.ic_user_head, R.mipmap.ic_user_head)
        }
    }
}
