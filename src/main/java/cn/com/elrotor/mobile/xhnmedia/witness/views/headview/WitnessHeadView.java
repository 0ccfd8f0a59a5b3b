/*
 * Header with two order tabs. Tapping the tab that is not selected flips selectedIndex, swaps the
 * two button text colours and posts a WitnessOrderRefreshEvent with the new index on the RxBus for
 * listeners to reload. setDataToView must run before any click, because it binds the model and
 * attaches both tab listeners.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.views.headview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.rxbusevent.WitnessOrderRefreshEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemWitnessHeadViewBinding;

@SuppressLint("ViewConstructor")
public class WitnessHeadView extends BaseCustomView<ItemWitnessHeadViewBinding, WitnessHeadViewModel> {
    // 表示当前选中的索引，0是新发布的，1是热播放的
    public int selectedIndex = 0;

    public WitnessHeadView(Context context) {
        super(context, false);
    }

    @Override
    public void onRootClick(View view) {

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.item_witness_head_view;
    }

    @Override
    public void setDataToView(WitnessHeadViewModel data) {
        dataBinding.setViewModel(data);
        dataBinding.newButton.setOnClickListener(this::onFirstTabClick);
        dataBinding.hotButton.setOnClickListener(this::onSecondTabClick);
    }

    private void onFirstTabClick(View view) {
        // A tap on the already selected tab does nothing, so no duplicate event is posted. After a
        // switch, both buttons (not only the tapped one) go through
        // CommonTools.preventRepeatedClick with 3000.
        if (selectedIndex == 1) {
            selectedIndex = 0;
            // Colours are set straight on the buttons, not through the view model, so these two
            // methods alone keep the text colours in step with selectedIndex.
            dataBinding.newButton.setTextColor(Color.parseColor("#191F24"));
            dataBinding.hotButton.setTextColor(Color.parseColor("#9EA4A9"));
            RxBus.getInstance().post(new WitnessOrderRefreshEvent(0));
            CommonTools.preventRepeatedClick(dataBinding.newButton,3000);
            CommonTools.preventRepeatedClick(dataBinding.hotButton,3000);
        }
    }

    private void onSecondTabClick(View view) {
        if (selectedIndex == 0) {
            selectedIndex = 1;
            dataBinding.hotButton.setTextColor(Color.parseColor("#191F24"));
            dataBinding.newButton.setTextColor(Color.parseColor("#9EA4A9"));
            RxBus.getInstance().post(new WitnessOrderRefreshEvent(1));
            CommonTools.preventRepeatedClick(dataBinding.newButton,3000);
            CommonTools.preventRepeatedClick(dataBinding.hotButton,3000);
        }
    }
}
