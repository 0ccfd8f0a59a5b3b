/*
 * Holds typed references to a picker dialog inflated from dialog_realm_picker: the root
 * LinearLayout, cancel and OK buttons, an OptionsPickerView and a title VocTextView. inflate
 * creates the view tree and hands its root to bind. bind looks up the four children by id and
 * builds the binding only if all of them exist, otherwise it throws naming the first missing id.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;

import com.zyyoona7.picker.OptionsPickerView;

public final class DialogRealmPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final VocButton btnCancel;

    @NonNull
    public final VocButton btnOk;

    @NonNull
    public final OptionsPickerView cityPicker;

    @NonNull
    public final VocTextView titleText;

    public DialogRealmPickerBinding(@NonNull LinearLayout rootView, @NonNull VocButton btnCancel,
                                     @NonNull VocButton btnOk, @NonNull OptionsPickerView cityPicker,
                                     @NonNull VocTextView titleText) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.cityPicker = cityPicker;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and returns an unattached root.
     */
    @NonNull
    public static DialogRealmPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRealmPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The tree is inflated unattached and added by hand, so the returned binding wraps the
        // inflated root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_realm_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRealmPickerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and id is reassigned before each one so the error path can
        // report it.
        missingId: {
            id = R.id.btn_cancel;
            VocButton btnCancel = (VocButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            VocButton btnOk = (VocButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // The picker is found under opv_city, the same id the city dialog uses, and is stored
            // as cityPicker.
            id = R.id.opv_city;
            OptionsPickerView cityPicker = (OptionsPickerView) ViewBindings.findChildViewById(rootView, id);
            if (cityPicker == null) {
                break missingId;
            }

            id = R.id.realm_dialog_title;
            VocTextView titleText = (VocTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new DialogRealmPickerBinding((LinearLayout) rootView, btnCancel, btnOk, cityPicker, titleText);
        }
        // Reached only through a break. The resource name of the last id tried becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
