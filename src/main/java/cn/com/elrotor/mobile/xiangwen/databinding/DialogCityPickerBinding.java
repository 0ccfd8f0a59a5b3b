/*
 * Holds typed references to a city picker dialog's root LinearLayout, its two VocButtons, a
 * VocTextView and an OptionsPickerView. Instances come from inflate, which inflates
 * dialog_city_picker and passes the root to bind, or from bind on an already inflated view. bind
 * resolves each child by id in a fixed order and throws on the first one that is absent.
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

public final class DialogCityPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final VocButton btnCancel;

    @NonNull
    public final VocButton btnOk;

    @NonNull
    public final VocTextView cityDialogText;

    @NonNull
    public final OptionsPickerView cityPicker;

    public DialogCityPickerBinding(@NonNull LinearLayout rootView, @NonNull VocButton btnCancel,
                                    @NonNull VocButton btnOk, @NonNull VocTextView cityDialogText,
                                    @NonNull OptionsPickerView cityPicker) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.cityDialogText = cityDialogText;
        this.cityPicker = cityPicker;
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
     * Inflates with no parent, so the root gets no parent LayoutParams and the view is left
     * unattached.
     */
    @NonNull
    public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attach false and then calling addView makes the method return the
        // inflated root, not the parent. parent must be non-null whenever attachToParent is true,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_city_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCityPickerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the view that
        // was not found.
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

            id = R.id.city_dialog_tv;
            VocTextView cityDialogText = (VocTextView) ViewBindings.findChildViewById(rootView, id);
            if (cityDialogText == null) {
                break missingId;
            }

            id = R.id.opv_city;
            OptionsPickerView cityPicker = (OptionsPickerView) ViewBindings.findChildViewById(rootView, id);
            if (cityPicker == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException if bind receives a root
            // of another type.
            return new DialogCityPickerBinding((LinearLayout) rootView, btnCancel, btnOk, cityDialogText,
                    cityPicker);
        }
        // getResourceName turns the missing id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
