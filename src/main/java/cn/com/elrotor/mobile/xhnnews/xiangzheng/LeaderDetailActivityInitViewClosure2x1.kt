/*
 * Function object whose every call returns null, so it supplies no LiveData.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng

import androidx.lifecycle.MutableLiveData

internal object LeaderDetailActivityInitViewClosure2x1 : () -> MutableLiveData<Boolean>? {
    override fun invoke(): MutableLiveData<Boolean>? = null
}
