// Stand-in for XPopup (com.lxj.xpopup.impl.InputConfirmPopupView): a confirm dialog with one text field whose text
// goes to the OnInputConfirmListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    private final EditText et_input;
    private CharSequence inputContent;
    private CharSequence hint;
    OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
        EditText input = getPopupImplView().findViewById(R.id.et_input);
        if (input == null) {
            input = new EditText(context);
            input.setId(R.id.et_input);
            ((ViewGroup) getPopupImplView()).addView(input, Math.min(2, ((ViewGroup) getPopupImplView()).getChildCount()));
        }
        et_input = input;
    }

    public InputConfirmPopupView setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.hint = hint;
        return super.setTitleContent(title, content, hint);
    }

    public void setInputContent(CharSequence inputContent) {
        this.inputContent = inputContent;
    }

    public EditText getEditText() {
        return et_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (hint != null) {
            et_input.setHint(hint);
        }
        if (inputContent != null) {
            et_input.setText(inputContent);
        }
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(et_input.getText().toString().trim());
        }
        if (popupInfo.autoDismiss) {
            dismiss();
        }
    }
}
