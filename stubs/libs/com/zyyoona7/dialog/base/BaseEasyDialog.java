// Stand-in for EasyDialog (com.zyyoona7.dialog.base.BaseEasyDialog): a dialog fragment that inflates its layout
// (setLayoutRes) and hands the view to bindView.
package com.zyyoona7.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class BaseEasyDialog<T extends BaseEasyDialog<T>> extends BaseDialogFragment<T> {
    private int layoutRes;

    public T setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return (T) this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layoutRes == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layoutRes, container, false);
        bindView(view);
        return view;
    }

    public abstract void bindView(View view);
}
