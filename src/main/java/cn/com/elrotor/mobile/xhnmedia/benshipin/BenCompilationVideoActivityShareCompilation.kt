/*
 * Provides an accessor for share-compilation LiveData that always returns null.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import androidx.lifecycle.MutableLiveData

internal val shareCompilation: () -> MutableLiveData<Boolean>? = { null }
