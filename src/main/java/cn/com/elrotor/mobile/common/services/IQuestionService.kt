/*
 * Both methods take one id string and return nothing.
 */
package cn.com.elrotor.mobile.common.services

/**
 * 问记者：打开提问详情（我的提问列表和记者的提问列表调用）
 */
interface IQuestionService {
    fun openQuestionDetail(id: String)

    fun viewQuestionSpacePageDetail(id: String)
}
