/*
 * Holds the cards that EditorView rotates, plus the flags that pick its mode. isRelated with
 * huatiId selects the related-articles list, isPush selects the push list, and with neither set it
 * shows the editor picks. getModelPictureUrls collects each card's ypic.
 */
package cn.com.elrotor.mobile.common.commonview.editorview

import androidx.compose.runtime.internal.StabilityInferred

import cn.com.elrotor.mobile.common.customview.BaseViewModel

import kotlin.jvm.JvmField

@StabilityInferred(parameters = 0)
class EditorViewModel : BaseViewModel {
    @JvmField

    var isRelated = false
    @JvmField
    var isPush = false
    @JvmField
    var huatiId: String? = null
    @JvmField

    var items = ArrayList<BaseViewModel>()

    constructor() : super()

    /**
     * 相关推荐使用的构造
     */
    constructor(isRelated: Boolean, huatiId: String?) : super() {
        this.isRelated = isRelated
        this.huatiId = huatiId
    }
    /**
     * Returns one entry per item, in list order, and an empty list when there are no items.
     */
    override fun getModelPictureUrls(): MutableList<String>? {
        val picList: MutableList<String> = ArrayList()
        items?.forEach {
            picList.add(it.ypic)
        }
        return picList
    }

}
