// Stand-in for EasyDialog (com.zyyoona7.dialog.base.BaseNormalDialog): a dialog fragment showing an AlertDialog that
// bindBuilder configures.
package com.zyyoona7.dialog.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

public abstract class BaseNormalDialog<T extends BaseNormalDialog<T>> extends BaseDialogFragment<T> {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        bindBuilder(builder);
        return builder.create();
    }

    public abstract void bindBuilder(AlertDialog.Builder builder);
}
