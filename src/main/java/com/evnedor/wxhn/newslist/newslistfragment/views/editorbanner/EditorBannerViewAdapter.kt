/*
 * Supplies banner pages to a ViewPager, with one page for each EditorBannerItemViewModel in the
 * list. Each page is inflated from a data-bound layout and filled with title, class or location,
 * source, time and image. It is then added to the container and returned as its own key, so
 * isViewFromObject compares by identity and destroyItem removes that same view. The title is grey
 * when the item's news id is recorded as read. Tapping a page navigates to the item's router and
 * records it as read.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.editorbanner

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.router.IntentUtil
import cn.com.elrotor.mobile.common.utils.CommonTools

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.databinding.ItemEditorBannerLayoutBinding
import com.evnedor.wxhn.newslist.readhistory.UpdateNewsListReadHistory

import java.util.ArrayList

class EditorBannerViewAdapter(
    private val context: Context,
    data: ArrayList<EditorBannerItemViewModel>,
) :
    PagerAdapter() {
    /**
     * The empty list made here is replaced in init by the caller's list, so getCount reflects
     * later changes to that list.
     */
    private var itemList: ArrayList<EditorBannerItemViewModel> = ArrayList()
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    val items: List<EditorBannerItemViewModel>
        get() = itemList

    /**
     * Clears and refills the current list object in place rather than replacing it.
     */
    fun updateItems(data: ArrayList<EditorBannerItemViewModel>) {
        itemList.clear()
        itemList.addAll(data)
    }

    init {
        itemList = data
    }

    /**
     * The object removed here is the root view that instantiateItem returned for that position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ItemEditorBannerLayoutBinding>(
            inflater,
            R.layout.item_editor_banner_layout,
            container,
            false
        )
        // 数据绑定
        binding.title.text = itemList[position].title
        // An empty or null location shows the class name instead of the location row.
        if (TextUtils.isEmpty(itemList[position].location)) {
            binding.locationLayout.visibility = View.GONE
            binding.classcn.visibility = View.VISIBLE
            binding.classcn.text = itemList[position].className
        } else {
            binding.classcn.visibility = View.GONE
            binding.locationLayout.visibility = View.VISIBLE
            binding.location.text = itemList[position].location
        }
        CommonBindingAdapters.setSourceText(binding.source, itemList[position].sourceText)
        CommonBindingAdapters.setTimeText(binding.time, itemList[position].timeText)
        CommonTools.loadImage(
            context,
            itemList[position].imageUrl,
            binding.image,
            R.drawable.default_pic,
            R.drawable.default_pic
        )
        // 默认标题颜色，已读置为灰色
        if (SharedPreferencesTools.getNewsReadHistory(itemList[position].newsId)) {
            binding.title.setTextColor(ContextCompat.getColor(context, R.color.gray))
        } else {
            binding.title.setTextColor(
                ContextCompat.getColor(context,
                    R.color.list_item_title_color)
            )
        }
        // 点击事件及点击已读置灰
        binding.root.setOnClickListener {
            // Reads the item at click time using the position captured when the page was created.
            val model: EditorBannerItemViewModel = items.get(position)
            IntentUtil.navigate(context, model.router)
            val newsId = model.newsId
            UpdateNewsListReadHistory.markAsRead(context, newsId, UpdateNewsListReadHistory.getHistoryType(), binding.root)
            // Parses the item's stored JSON string into a News_list before saving it.
            UpdateNewsListReadHistory.saveReadNews(GsonUtils.fromLocalJson(model.newsListString, News_list::class.java))
        }
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Identity comparison holds because each page's key is its root view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
