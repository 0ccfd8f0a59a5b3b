package cn.com.elrotor.mobile.base.customview;

import android.view.View;

/**
 * What a data-binding item view supplies: its layout, how a view model is shown, and the root
 * click.
 */
public interface BaseDataBindingView<S> {
    int setViewLayoutId();

    void setDataToView(S data);

    void onRootClick(View view);
}
