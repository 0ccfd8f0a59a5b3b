/*
 * Share-click callback that always returns null, so callers get no LiveData.
 */
package com.evnedor.wxhn.newslist.home.views.video

import androidx.lifecycle.MutableLiveData

internal class BenVideoDetailViewV3BtnShareClickClosure : () -> MutableLiveData<Boolean>? {
    override fun invoke(): MutableLiveData<Boolean>? {
        return null
    }
}
