/*
 * Wraps a stored key in a one-argument function that marks that key through SharedPreferencesTools
 * whenever a stream delivers a response to it.
 */
package cn.com.elrotor.mobile.common.commonview.comment.model

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

internal class AddZanSaveLocally(private val key: String) : Function1<VocBaseResponse?, Unit> {
    private fun saveLocally(vocBaseResponse: VocBaseResponse?) {
        SharedPreferencesTools.markNews(key)
    }

    override fun invoke(p1: VocBaseResponse?) {
        saveLocally(p1)
    }
}
