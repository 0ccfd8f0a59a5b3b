/*
 * Hands AlertDialog.Builder configuration to an optional DialogListener. bindBuilder forwards the
 * builder only when a listener is set and otherwise leaves it untouched. release clears the
 * listener after the base release so the dialog no longer holds it.
 */
package com.zyyoona7.dialog.impl;

import androidx.appcompat.app.AlertDialog;

import com.zyyoona7.dialog.base.BaseNormalDialog;

public class NormalDialog extends BaseNormalDialog<NormalDialog> {

    public DialogListener dialogListener;

    public NormalDialog() {

    }

    public static NormalDialog create() {
        return new NormalDialog();
    }

    @Override
    public void release() {
        super.release();
        setDialogListener(null);
    }

    @Override
    public void bindBuilder(AlertDialog.Builder builder) {
        if (dialogListener != null) {
            dialogListener.onBuild(builder);
        }
    }

    /**
     * Returns this for chaining; passing null turns bindBuilder into a no-op.
     */
    public NormalDialog setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    public interface DialogListener {
        void onBuild(AlertDialog.Builder builder);
    }
}
