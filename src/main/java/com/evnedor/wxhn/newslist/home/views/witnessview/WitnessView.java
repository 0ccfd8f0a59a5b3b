/*
 * Shows one witness item in the news list through data binding and handles its two kinds of click.
 * setDataToView binds the WitnessViewModel to the layout and attaches mediaClickListener to
 * jumpMediaView, so the media click works only after a bind. That click only posts an event on
 * RxBus, while a click on the root opens the witness detail screen through the media service.
 */
package com.evnedor.wxhn.newslist.home.views.witnessview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.beans.Witness;
import cn.com.elrotor.mobile.common.rxbusevent.JumpMediaEvent;
import cn.com.elrotor.mobile.common.services.SPIInstance;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.NewsListItemWitnessBinding;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class WitnessView extends BaseCustomView<NewsListItemWitnessBinding, WitnessViewModel> {
    public WitnessView(Context context, boolean shouldAutoPlayVideo) {
        super(context, shouldAutoPlayVideo);
    }

    public View.OnClickListener mediaClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Posts a JumpMediaEvent built with 0 on the shared RxBus; the view navigates nowhere
            // itself and leaves the jump to subscribers of that event.
            RxBus.getInstance().post(new JumpMediaEvent(0));
        }
    };

    @Override
    public void onRootClick(View v) {
        Witness witness = viewModel.witness;
        ArrayList<Witness> list = new ArrayList<>();
        list.add(witness);
        if (viewModel.witness != null) {
            // The detail screen gets the witness id and a list holding only this witness, with
            // null and true for the other two arguments.
            SPIInstance.INSTANCE.getMediaService().startWitnessDetailActivity(viewModel.witness.id, null, list, true);
        }else{
            // With no witness bound, a toast is shown instead of opening the detail screen.
            MyToast.INSTANCE.show(getContext(), "视频数据出错");
        }

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.news_list_item_witness;
    }

    @Override
    public void setDataToView(WitnessViewModel viewModel) {
        dataBinding.setViewModel(viewModel);
        dataBinding.layout.jumpMediaView.setOnClickListener(mediaClickListener);
    }
}
