/*
 * Binding for the swipe-menu item layout: inflate() inflates easy_swipe_menu_layout and the
 * constructor finds main and right by id. The layout declares no variables, so all binding hooks
 * are empty or return false.
 */
package cn.com.elrotor.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.R;

/**
 * Binding for easy_swipe_menu_layout: the item goes into main, right is the delete button.
 * The layout has no variables.
 */
public class EasySwipeMenuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final TextView right;

    protected EasySwipeMenuLayoutBinding(@NonNull View root) {
        // No binding component and 0 observed local fields, so onFieldChange never has anything to
        // react to.
        super((Object) null, root, 0);
        // The @NonNull fields depend on the layout containing both ids; findViewById returns null
        // otherwise.
        this.main = root.findViewById(R.id.main);
        this.right = root.findViewById(R.id.right);
    }

    @NonNull
    public static EasySwipeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new EasySwipeMenuLayoutBinding(inflater.inflate(R.layout.easy_swipe_menu_layout, root, attachToRoot));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning false reports every variable id as not handled by this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
