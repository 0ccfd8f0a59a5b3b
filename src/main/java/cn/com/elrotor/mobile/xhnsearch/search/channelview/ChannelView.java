/*
 * A clickable row for one channel. It inflates a data-bound layout into itself, and setData casts
 * the incoming model to ChannelViewModel, puts it into the binding and flushes the binding at
 * once. A click on the inflated root opens the channel through the news service, using the model's
 * id, title and type.
 */
package cn.com.elrotor.mobile.xhnsearch.search.channelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.base.customview.IActionListener;
import cn.com.elrotor.mobile.base.customview.IView;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchChannelItemBinding;

public class ChannelView extends LinearLayout implements IView<BaseViewModel>, View.OnClickListener {
    public SearchChannelItemBinding binding;

    /**
     * Set by setData and read at click time, so a click uses whatever model was bound last.
     */
    public ChannelViewModel viewModel;

    public ChannelView(Context context) {
        super(context);
        initView(context);
    }

    public ChannelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ChannelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false and the root is added by hand below, making the binding root this
        // layout's only child.
        binding = DataBindingUtil.inflate(inflater, R.layout.search_channel_item, this, false);
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before the first setData do nothing.
                if (viewModel != null) {
                    SPIInstance.INSTANCE.getNewsService().openChannel(false, viewModel.classId, viewModel.title, "", viewModel.classType, "", -1);

                }
            }
        });
        addView(binding.getRoot());
    }

    @Override
    public void setData(BaseViewModel data) {
        // Any other BaseViewModel subclass throws ClassCastException here.
        viewModel = (ChannelViewModel) data;
        binding.setChannelViewModel(viewModel);
        // Applies the bindings now instead of on the next frame, so a reused row shows its new
        // channel before being drawn.
        binding.executePendingBindings();
    }

    @Override
    public void setStyle(int style) {

    }

    @Override
    public void onClick(View v) {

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
}
