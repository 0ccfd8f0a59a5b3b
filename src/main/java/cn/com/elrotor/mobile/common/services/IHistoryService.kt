/*
 * Saves a history entry under an id; the list string may be null.
 */
package cn.com.elrotor.mobile.common.services

interface IHistoryService {
    fun saveHistory(id: String, newsListString: String?)
}
