/*
 * Search-result row for a user that binds a WitnessVideoViewModel. When the row is tapped, it
 * opens the personal home page activity for that model's userId. setDataToView must run first,
 * because it sets the binding's model and installs the root click listener that leads to onClick.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.views.userview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.databinding.ListItemWitnessSearchResultUserBinding;
import cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage.WitnessPersonalHomePageActivity;
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel;

@SuppressLint("ViewConstructor")
public class SearchResultUserView extends BaseCustomView<ListItemWitnessSearchResultUserBinding, WitnessVideoViewModel> implements View.OnClickListener {

    public SearchResultUserView(Context context, boolean isCard) {
        super(context, isCard);
    }

    @Override
    public void onRootClick(View view) {

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.list_item_witness_search_result_user;
    }

    @Override
    public void setDataToView(WitnessVideoViewModel data) {
        dataBinding.setViewModel(data);
        dataBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The intent carries three extras: a fixed title string, the userId read from viewModel at
        // click time, and isShowPersonalLayout set to true.
        Intent intent = new Intent(getContext(), WitnessPersonalHomePageActivity.class);
        intent.putExtra("title", "个人作品集");
        intent.putExtra("uid", viewModel.userId);
        intent.putExtra("isShowPersonalLayout", true);
        getContext().startActivity(intent);
    }
}
