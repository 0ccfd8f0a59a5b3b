/*
 * Lists VideoPackage.Video entries by their definition_text and keeps one row dark orange while
 * the others stay white. The highlighted position starts at the last item, selectItem moves it by
 * recolouring rows already on screen, and convert applies the same rule whenever a row is bound.
 */
package cn.com.elrotor.mobile.video;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.elrotor.mobile.common.beans.VideoPackage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 显示清晰度的RecyclerView的适配器
 */
public class ClarityRvAdapter extends BaseQuickAdapter<VideoPackage.Video, BaseViewHolder> {

    private int selectedPosition = -1;

    public ClarityRvAdapter(int layoutResId, List<VideoPackage.Video> data) {
        super(layoutResId, data);
        // An empty list leaves the position at -1, so no row is highlighted.
        selectedPosition = data.size() - 1;
    }

    public void selectItem(int position) {
        TextView vwTitle = (TextView) getViewByPosition(position, R.id.tv_title);
        vwTitle.setTextColor(ContextCompat.getColor(mContext, R.color.darkorange));
        // The old row is reset to white only when it differs from the new one, so selecting the
        // same position again keeps it orange.
        if (selectedPosition >= 0 && selectedPosition != position) {
            vwTitle = (TextView) getViewByPosition(selectedPosition, R.id.tv_title);
            vwTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoPackage.Video item) {
        helper.setText(R.id.tv_title,item.definition_text);
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.darkorange));
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
