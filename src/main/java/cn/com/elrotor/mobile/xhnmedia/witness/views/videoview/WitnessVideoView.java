/*
 * Card for one video in a list. setDataToView binds the model, restores its like state, then wires
 * the card and, only while not yet liked, the like area to onClick. A like tap updates the model,
 * and a card tap goes to the base view's listener.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.views.videoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.databinding.ListItemWitnessVideoBinding;

@SuppressLint("ViewConstructor")
public class WitnessVideoView extends BaseCustomView<ListItemWitnessVideoBinding, WitnessVideoViewModel> implements View.OnClickListener {

    public int index;

    public WitnessVideoView(Context context, boolean isCard) {
        super(context, isCard);
    }

    @Override
    public void onRootClick(View view) {

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.list_item_witness_video;
    }

    @Override
    public void setDataToView(WitnessVideoViewModel data) {
        dataBinding.setViewModel(data);
        // This must run before the liked check below; otherwise a stored like is unknown and the
        // like area would still get a listener.
        data.loadLikeState();
        if(!data.liked.get()){
            dataBinding.likeLayout.setOnClickListener(this);
        }
        dataBinding.cardView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only a click on the card is forwarded, with the row index stored in the view tag so the
        // listener can tell which item was tapped.
        if (v.getId() == R.id.like_layout && !viewModel.liked.get()) {
            viewModel.like();
        }
        if (v.getId() == R.id.card_view && getMListener() != null) {
            v.setTag(index);
            getMListener().onAction(v, viewModel);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
