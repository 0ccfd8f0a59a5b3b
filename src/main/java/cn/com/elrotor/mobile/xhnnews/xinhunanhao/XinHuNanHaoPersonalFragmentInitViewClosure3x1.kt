/*
 * Kotlin function object whose every call returns null in place of a status LiveData.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao

import androidx.lifecycle.MutableLiveData

// Supplies no status LiveData
internal object XinHuNanHaoPersonalFragmentInitViewClosure3x1 : () -> MutableLiveData<Boolean>? {
    override fun invoke(): MutableLiveData<Boolean>? = null
}
