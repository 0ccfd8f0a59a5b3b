/*
 * Wraps MutableLiveData so that null values, or values whose string form is empty, are replaced by
 * a default fixed at construction. A new observer is also called at once with the current value
 * when one is present.
 */
package cn.com.elrotor.mobile.common.basicdata.theme.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class VocMutableLiveData<T> extends MutableLiveData<T> {
    private T defaultValue = null;

    public VocMutableLiveData(T defaultValue ) {
        this.defaultValue = defaultValue;
    }

    /**
     * 避免数据异常、value 值为空导致的空指针
     * @param value
     */
    @Override
    public void postValue(T value) {
        // String.valueOf turns any value into text, so a non-String whose toString() is empty is
        // also replaced; postValue("") posts defaultValue, while " " passes through unchanged.
        if (null==value || "".equalsIgnoreCase(String.valueOf(value))) {
            super.postValue(this.defaultValue);
        } else {
            super.postValue(value);
        }
    }

    /**
     * 避免数据异常、value 值为空导致的空指针
     * @param value
     */
    @Override
    public void setValue(T value) {
        // Same substitution as in postValue(): null or empty-string values fall back to defaultValue.
        if (null==value || "".equalsIgnoreCase(String.valueOf(value))) {
            super.setValue(this.defaultValue);
        } else {
            super.setValue(value);
        }
    }


    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        /**
         * 解决 LiveData 初次订阅无法反向通知问题
         */
        if (null != this.getValue()) {
            observer.onChanged(this.getValue());
        }
    }

}
