package cn.com.elrotor.mobile.common.services

/**
 * Page service: opens an app page by its id (the My tab's 专题 row calls it).
 */
interface IPageService {
    fun openPage(id: String)
}
