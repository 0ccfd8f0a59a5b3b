/*
 * Custom view that shows a titled grid of subscription entries. Each constructor calls initView,
 * which inflates the title_grid_view binding and adds its root as this layout's child. setData
 * then fills the binding from a TitleGridViewModel and installs an OtherAdapter over the model's
 * own item list, so edits made through getAdapter() change that model's list. Until setData runs,
 * getAdapter() returns null.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.base.customview.IActionListener;
import cn.com.elrotor.mobile.base.customview.IView;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.databinding.TitleGridViewBinding;

public class TitleGridView extends LinearLayout implements IView<BaseViewModel> {
    public TitleGridViewBinding binding;
    public Context context;

    public TitleGridView(Context context) {
        super(context);
        initView(context);
    }

    public TitleGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * This constructor calls initView, so binding is set up as in the other constructors.
     */
    public TitleGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TitleGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.title_grid_view, this, false);
        // Setting a click listener makes the root clickable, so taps on its empty areas are
        // consumed here instead of reaching the parent.
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        addView(binding.getRoot());
    }

    public OtherAdapter getAdapter() {
        return (OtherAdapter) binding.gridView.getAdapter();
    }

    public OtherGridView getGridView() {
        return binding.gridView;
    }

    public void setGridItemClickListener(AdapterView.OnItemClickListener clickListener) {
        binding.gridView.setOnItemClickListener(clickListener);
    }

    @Override
    public void setData(BaseViewModel data) {
        // A null model leaves the current contents unchanged. Any other value must be a
        // TitleGridViewModel, or the cast throws.
        if(data == null) {
            return;
        }
        TitleGridViewModel listItemViewModel = (TitleGridViewModel) data;
        binding.setViewModel(listItemViewModel);
        // Pending bindings are applied now instead of at the next frame, so the explicit setText
        // below comes after them.
        binding.executePendingBindings();
        binding.titleView.setText(listItemViewModel.title + ComposeBaseApplication.instance.getString(R.string.channel));
        // Each call replaces any earlier adapter with a new one.
        binding.gridView.setAdapter(new OtherAdapter(context, listItemViewModel.items));
    }

    @Override
    public void setActionListener(IActionListener actionListener) {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    @Override
    public void setStyle(int styleType) {

    }
}
