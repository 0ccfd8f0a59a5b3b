/*
 * Shows picked file paths as grid cells with a cover image and a delete icon, plus a null entry
 * that draws an add-picture cell. Clicks on either view are reported through the adapter's
 * child-click listener.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.adapter

import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xiangwen.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ComplaintsFileRvAdapter(layoutResId: Int, data: ArrayList<String?>)
    : BaseQuickAdapter<String, BaseViewHolder>(layoutResId,data) {
    init {
        // trailing null entry is rendered as the "add picture" cell
        data.add(null)
    }
    public override fun convert(helper: BaseViewHolder, item: String?) {
        // A null item shows the add icon and hides the delete icon, because setGone with false
        // makes the view gone.
        if (item == null) {
            helper.setImageResource(R.id.iv_cover,R.mipmap.btn_add_pic_pre)
            helper.setGone(R.id.iv_del,false)
        } else{
            CommonTools.loadImage(mContext,item?:"",helper.getView(R.id.iv_cover), R.drawable.default_pic, R.drawable.default_pic)
            helper.setGone(R.id.iv_del,true)
        }
        // Both views are registered on every bind, including the add cell.
        helper.addOnClickListener(R.id.iv_cover)
        helper.addOnClickListener(R.id.iv_del)
    }

    fun getFileItems(): List<String> {
        // Skips the entry at index 0 and returns a view backed by mData, not a copy. With one or
        // no entries it returns a new empty list.
        return if (mData.size > 1) mData.subList(1,mData.size) else ArrayList<String>()
    }

    fun getFirstFileItem(): String? {
        return if (mData.size > 1)  mData[1] else null
    }
}
