/*
 * An action bar view that chooses one of two data-bound layouts from the static flag
 * ComposeBaseApplication.isChannelNine while it is being constructed, then adds the chosen root as
 * its child. Only the binding that matches that flag is filled. The other stays null, so callers
 * must check the same flag before using either field. initTabLayout works only on the tab layout
 * of the channel-nine layout. It sets the indicator drawable and installs selection callbacks, and
 * Java objects implement those Kotlin lambdas.
 */
package cn.com.elrotor.mobile.common.actionbar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.databinding.ActionBarSmartlayoutBinding;
import cn.com.elrotor.mobile.common.databinding.ActionBarSmartlayoutXhnBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.DslTabLayoutConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class ActionBarSmartLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Set only when isChannelNine is false at construction.
     */
    public ActionBarSmartlayoutBinding binding;
    /**
     * Set only when isChannelNine is true at construction.
     */
    public ActionBarSmartlayoutXhnBinding xhnBinding;

    public ActionBarSmartLayout(Context context) {
        super(context);
        inflateLayout();
    }

    public ActionBarSmartLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public ActionBarSmartLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public final void inflateLayout() {
        LayoutInflater layoutInflater=(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //按渠道选择布局
        if (ComposeBaseApplication.isChannelNine){
            xhnBinding = DataBindingUtil.inflate(layoutInflater, R.layout.action_bar_smartlayout_xhn, this, false);
        }else {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.action_bar_smartlayout, this, false);
        }
        // Registers this view as its own click listener, so taps on the container go to onClick
        // below.
        setOnClickListener(this);
        // Must test the same flag as the inflate step, so that the binding added here is the one
        // that was filled.
        if (ComposeBaseApplication.isChannelNine){
            addView(xhnBinding.getRoot());
        }else {
            addView(binding.getRoot());
        }
    }

    /**
     * Precondition: xhnBinding must be set, which means isChannelNine was true when this view was
     * built. Otherwise the first line throws a NullPointerException.
     */
    public final void initTabLayout() {
        DslTabLayout tabLayout = xhnBinding.xhnTabLayout;
        tabLayout.setTabEnableSelectorMode(true);

        // Runs on every layout pass of the tab layout, not only on selection.
        tabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The tag is read as an index only when the tab layout has an Integer tag set.
                Object tag=v.getTag();
                if (tag instanceof Integer){
                    int index=(int)tag;
                }
            }
        });

        tabLayout.getTabIndicator().setIndicatorDrawable(getResources().getDrawable(R.mipmap.icon_tab_indicator));
        // Kotlin function types are implemented as anonymous FunctionN objects. The ones that
        // return Unit return null here instead of Unit.INSTANCE.
        tabLayout.configTabLayoutConfig(new Function1<DslTabLayoutConfig, Unit>() {
            @Override
            public Unit invoke(DslTabLayoutConfig dslTabLayoutConfig) {
                // A Boolean-returning callback that receives the item view, its index, and two
                // flags. It always answers false.
                dslTabLayoutConfig.setOnSelectItemView(new Function4<View, Integer, Boolean, Boolean, Boolean>() {

                    @Override
                    public Boolean invoke(View view, Integer index, Boolean fromUser, Boolean reselect) {
                        return false;
                    }
                });

                // Gets the selected view, the list of views, and the fromUser and reselect flags.
                // It currently has no effect.
                dslTabLayoutConfig.setOnSelectViewChange(new Function4<View, List<? extends View>, Boolean, Boolean, Unit>() {
                    @Override
                    public Unit invoke(View view, List<? extends View> views, Boolean fromUser, Boolean reselect) {

                        return null;
                    }
                });
                // The index-based counterpart of the view callback above, with the same flags. It
                // also has no effect.
                dslTabLayoutConfig.setOnSelectIndexChange(new Function4<Integer, List<Integer>, Boolean, Boolean, Unit>() {

                    @Override
                    public Unit invoke(Integer integer, List<Integer> integers, Boolean fromUser, Boolean reselect) {
                        return null;
                    }
                });
                return null;
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
