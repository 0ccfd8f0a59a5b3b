/*
 * A MutableLiveData that swaps in a fixed default for null or empty-text values and hands the
 * current value to each observer as soon as it registers.
 */
package cn.com.elrotor.mobile.common.actionbar.tablayout.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 顶栏订阅默认值
 */
public class VocMutableLiveData<T> extends MutableLiveData<T> {
    public T defaultValue;

    public VocMutableLiveData(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        // 注册完初始化
        if (getValue() != null) {
            // LiveData also delivers the value once the owner is active, so an observer can
            // receive the same value twice.
            observer.onChanged(getValue());
        }
    }

    @Override
    public void setValue(T value) {
        // A value whose String.valueOf is empty counts as missing, the same as null.
        if (value == null || "".equalsIgnoreCase(String.valueOf(value))) {
            super.setValue(defaultValue);
        } else {
            super.setValue(value);
        }
    }

    @Override
    public void postValue(T value) {
        if (value == null || "".equalsIgnoreCase(String.valueOf(value))) {
            super.postValue(defaultValue);
        } else {
            super.postValue(value);
        }
    }
}
