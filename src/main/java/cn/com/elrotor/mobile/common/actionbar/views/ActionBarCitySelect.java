/*
 * A horizontal action bar view that inflates a data-bound layout in each constructor and attaches
 * that layout's root as its child. Callers reach the child views through the public binding rather
 * than through findViewById on this view.
 */
package cn.com.elrotor.mobile.common.actionbar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.databinding.ActionBarCitySelectBinding;

public class ActionBarCitySelect extends LinearLayout implements View.OnClickListener {
    /**
     * Non-null once any constructor returns, because all three constructors call inflateLayout.
     */
    public ActionBarCitySelectBinding binding;
    public OnClickListener onClickListener;

    public ActionBarCitySelect(Context context) {
        super(context);
        inflateLayout();
    }

    public ActionBarCitySelect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public ActionBarCitySelect(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public final void inflateLayout() {
        LayoutInflater layoutInflater=(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the root is added by the explicit addView below. Passing this
        // as the parent still lets the XML layout params resolve against a LinearLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.action_bar_city_select, this, false);
        addView(binding.getRoot());
    }

    @Override
    public void onClick(View v) {
    }
}
