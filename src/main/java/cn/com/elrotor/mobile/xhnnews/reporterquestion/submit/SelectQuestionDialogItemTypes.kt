package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

/**
 * 按下标取出列表中的项，再交给 contentType 计算该项的类型
 * 对应的是 LazyListScope.items 的 contentType: ((index: Int) -> Any?) 参数
 */
class SelectQuestionDialogItemTypes(
    private val contentType: ((Any?) -> Any?),
    private val list: List<Any?>,
) : ((Int) -> Any?) {
    /**
     * index must be within list; the lazy list only passes indexes below the count given to items.
     */
    fun getItemType(index: Int): Any? = contentType.invoke(list[index])

    override fun invoke(p1: Int): Any? = getItemType(p1)
}
