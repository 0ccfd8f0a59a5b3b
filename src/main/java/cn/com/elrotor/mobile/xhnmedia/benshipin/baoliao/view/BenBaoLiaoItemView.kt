/*
 * Binds a list item to its data-bound layout and, for items of type 1 that have content with
 * images, loads up to the first three image URLs into the first three children of the container
 * layout.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView

import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean.BenBaoLiaoListItem
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemBenBaoliaoItemBinding

@SuppressLint("ViewConstructor")
class BenBaoLiaoItemView(context: Context) :
    BaseCustomView<ItemBenBaoliaoItemBinding, BenBaoLiaoListItem>(context) {
    override fun setViewLayoutId(): Int {
        return R.layout.item_ben_baoliao_item
    }

    /**
     * The image step reads viewModel, not the data parameter. Every image is visited but only
     * indexes 0 to 2 are loaded: with 5 images, children 0, 1 and 2 get pictures, and with 2
     * images child 2 is left as it was.
     */
    override fun setDataToView(data: BenBaoLiaoListItem) {
        dataBinding.item = data
        val news = viewModel.content
        if (viewModel.type == 1 && news != null) {
            if (!news.images.isEmpty()) { // length ！=0
                var length = news.images.size;
                if (length - 1 >= 0) {
                    for (i: Int in 0 until length - 1 + 1) {
                        val pic_info_data = news.images[i]
                        if (i <= 2) {
                            // Child i of the container must exist and be an ImageView, or the cast
                            // throws. default_pic is passed for both drawable arguments.
                            CommonTools.loadImage(
                                getContext(),
                                pic_info_data.url,
                                dataBinding.containerLayout.getChildAt(i) as ImageView,
                                R.drawable.default_pic,
                                R.drawable.default_pic
                            )
                        }
                        if (i == length - 1) {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Both click callbacks do nothing in this view.
     */
    override fun onClick(v: View) {
    }

    override fun onRootClick(view: View) {
    }
}
