/*
 * A BaseQuickAdapter for a compilation list of videos. convert fills in the duration, title and
 * thumbnail for VideoViewModel items. onBindViewHolder then paints the row at selectedPosition
 * with a lighter background than the other rows. The highlight is applied only during binding, so
 * callers that change selectedPosition must notify the adapter for rows to repaint.
 */
package com.evnedor.wxhn.newslist.willremove.wenzheng;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.CommonTools;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

import java.util.List;

public class BenCompilationAdapter extends BaseQuickAdapter<BaseViewModel, BaseViewHolder> {
    /**
     * This is the index of the highlighted row, so the default of 0 highlights the first row.
     */
    public int selectedPosition=0;
    public BenCompilationAdapter(int layoutResId, List<BaseViewModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super runs convert first, and the background is set afterwards. Both branches set a
        // colour, because a recycled row would otherwise keep the highlight from its earlier
        // position.
        super.onBindViewHolder(holder, position);
        if(selectedPosition==position){
            View view =  holder.itemView.findViewById(R.id.layout_compilation_root);
            view.setBackgroundColor(Color.parseColor("#2C2C32"));
        }else {
            View view =  holder.itemView.findViewById(R.id.layout_compilation_root);
            view.setBackgroundColor(Color.parseColor("#1E1E1E"));
        }

    }

    @Override
    public void convert(BaseViewHolder holder, BaseViewModel item) {
        // Items that are not VideoViewModel are left unbound.
        if (item instanceof VideoViewModel) {
            TextView time = holder.itemView.findViewById(R.id.tv_time);
            // Reading the duration requires videoPackage and its video to be non-null.
            time.setText(CommonTools.formatDuration(((VideoViewModel) item).videoPackage.video.duration));
            TextView title = holder.itemView.findViewById(R.id.tv_title);
            title.setText(((VideoViewModel) item).title);
            ImageView imageView=holder.itemView.findViewById(R.id.im_image);
            // The same default_pic drawable is passed for both image fallback arguments.
            CommonTools.loadImage(mContext, ((VideoViewModel) item).pic,
                    imageView, R.drawable.default_pic, R.drawable.default_pic);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
