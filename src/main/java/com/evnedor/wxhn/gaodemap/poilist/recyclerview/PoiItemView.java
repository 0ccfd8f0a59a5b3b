/*
 * One POI row for the list, built from the recyclerview_item_poi data-binding layout. setData
 * binds a PoiItemModel, shows the card only for selectable items and sets the rating bar. It also
 * makes a tap on the row open the POI detail through the Gaode map service. Every constructor
 * calls initView, so the binding exists before the adapter's holder calls setData.
 */
package com.evnedor.wxhn.gaodemap.poilist.recyclerview;

import android.app.Service;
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
import cn.com.elrotor.mobile.common.services.gaodemapservice.PoiItemModel;

import com.evnedor.wxhn.gaodemap.R;
import com.evnedor.wxhn.gaodemap.databinding.RecyclerviewItemPoiBinding;

public class PoiItemView extends LinearLayout implements IView<BaseViewModel>, View.OnClickListener {
    public RecyclerviewItemPoiBinding binding;
    /**
     * The item last bound. The click handler reads it at tap time.
     */
    public PoiItemModel model;

    public PoiItemView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        // Inflating with this view as parent but attachToRoot false lets the XML layout params be
        // built. addView then makes the inflated root the single child.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE), R.layout.recyclerview_item_poi, this, false);
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        addView(binding.getRoot());
    }

    @Override
    public void setData(BaseViewModel data) {
        // Throws ClassCastException for any item that is not a PoiItemModel, because the adapter
        // binds every item through this view.
        model = (PoiItemModel) data;
        binding.setPoiItem(model);
        // The card is hidden for unselectable items and shown for selectable ones, so a recycled
        // view always matches the item it currently displays.
        if (!model.selectable) {
            binding.itemCard.setVisibility(GONE);
        } else {
            binding.itemCard.setVisibility(VISIBLE);
        }
        binding.itemRatingBar.setRating(model.distance);
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
        // Replaced on every bind, so the tap opens the detail for the item currently shown, using
        // its category and name.
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SPIInstance.INSTANCE.getGaodeMapService().openPoiDetail(model.category, model.name);
            }
        });
    }

    @Override
    public void setActionListener(IActionListener mActionListener) {

    }

    public void onDestroy() {

    }

    @Override
    public void setStyle(int style) {

    }

    @Override
    public void onClick(View v) {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public PoiItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PoiItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Like the other constructors, it inflates via initView, whether the view is made in code or
     * from XML.
     */
    public PoiItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
}
