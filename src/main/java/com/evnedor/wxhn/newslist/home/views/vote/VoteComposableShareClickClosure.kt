/*
 * Supplies a no-argument callback that always returns null instead of a LiveData.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import androidx.lifecycle.MutableLiveData

internal object VoteComposableShareClickClosure : () -> MutableLiveData<Boolean>? {
    override fun invoke(): MutableLiveData<Boolean>? {
        return null
    }
}
