/*
 * Shows the editor-recommendation block: a banner of items plus a "more" button that opens a
 * NewsListActivity. In the related-articles mode set by EditorViewModel.isRelated, the title
 * changes and a second button opens the topic's article list using topicId. As a callback,
 * onSuccess replaces the banner's items with a delivered list and rebinds the banner.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.editorview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.common.router.newslist.NewsListType;

import com.evnedor.wxhn.newslist.NewsListActivity;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemLeaderEditorBinding;

import java.util.List;

@SuppressLint("ViewConstructor")
public class EditorView extends BaseNewsListItemView<ItemLeaderEditorBinding, EditorViewModel> implements View.OnClickListener, BaseCallbackInterface {

    public EditorView(Context context, boolean isHistory) {
        super(context, isHistory);
        // Only get_more is wired here; get_more2 gets its listener in setDataToView once the
        // related mode is known.
        dataBinding.getMore.setClickable(true);
        dataBinding.getMore.setOnClickListener(this);
    }

    @Override
    public void onRootClick(View v) {

    }

    @Override
    public void onClick(View v) {
        // Both buttons open NewsListActivity, which is told which list to show by the "what"
        // extra; the related list also passes topicId as "id".
        if (v.getId() == R.id.get_more) {
            Intent intent = new Intent(getContext(), NewsListActivity.class);
            intent.putExtra("what", NewsListType.EDITOR_LIST.getValue());
            intent.putExtra("title", "主编推荐");
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.get_more2) {
            Intent intent = new Intent(getContext(), NewsListActivity.class);
            intent.putExtra("what", NewsListType.HuaTi.getValue());
            intent.putExtra("title", "相关文章");
            intent.putExtra("id", viewModel.topicId);
            getContext().startActivity(intent);
        }
    }


    @Override
    public int setViewLayoutId() {
        return R.layout.item_leader_editor;
    }

    @Override
    public void setDataToView(EditorViewModel editorViewModel) {
        dataBinding.editorBannerView.setData(
                editorViewModel.bannerViewModel
        );

        // The non-related case leaves the title and both buttons as the layout defines them.
        if (editorViewModel.isRelated){
            dataBinding.title.setText("相关文章");
            dataBinding.getMore.setVisibility(GONE);
            dataBinding.getMore2.setVisibility(VISIBLE);
            dataBinding.getMore2.setOnClickListener(this);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Anything other than a non-null List is ignored. The items are cleared and refilled in
        // place on the existing bannerViewModel rather than replaced.
        if (o != null && o instanceof List) {
            viewModel.bannerViewModel.getItems().clear();
            viewModel.bannerViewModel.getItems().addAll((List) o);
            dataBinding.editorBannerView.setData(viewModel.bannerViewModel);
        }
    }

    @Override
    public void onFailure(Object e) {

    }

    @Override
    public void onFinish() {

    }
}
