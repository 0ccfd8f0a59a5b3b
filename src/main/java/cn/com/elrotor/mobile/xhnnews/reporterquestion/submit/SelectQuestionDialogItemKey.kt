/*
 * Item-to-type function given to SelectQuestionDialogItemTypes, so every row shares one content
 * type.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

/**
 * 问题类型弹窗中每一项的 contentType 计算方法，对任何项都返回 null
 */
object SelectQuestionDialogItemKey : ((Any?) -> Any?) {
    override fun invoke(item: Any?): Any? = null
}
