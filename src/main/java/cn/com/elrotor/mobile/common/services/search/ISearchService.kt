/*
 * Declares three ways to open search from a Context. type defaults to 0 but can still be passed as
 * null explicitly.
 */
package cn.com.elrotor.mobile.common.services.search

import android.content.Context

interface ISearchService {
    fun openSearchBSP(context: Context?,type : Int?=0)
    fun openSearch(context: Context?,type : Int?=0)
    fun openSearchV2(context: Context?,type : Int?=0,keyword: String? =null)

}
