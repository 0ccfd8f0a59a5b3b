/*
 * Delegates view binding to an optional ViewListener. bindView passes the view to the listener
 * only when one is set, and release clears it after the base release so the dialog stops
 * referencing it.
 */
package com.zyyoona7.dialog.impl;

import android.view.View;

import com.zyyoona7.dialog.base.BaseEasyDialog;

public class EasyDialog extends BaseEasyDialog<EasyDialog> {

    public ViewListener viewListener;

    public static EasyDialog create() {
        return new EasyDialog();
    }

    public EasyDialog() {

    }


    @Override
    public void release() {
        super.release();
        setViewListener(null);
    }

    @Override
    public void bindView(View view) {
        if (viewListener != null) {
            viewListener.onView(view);
        }
    }

    /**
     * Returns this so the call can be chained after create().
     */
    public EasyDialog setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    public interface ViewListener {
        void onView(View view);
    }

}
