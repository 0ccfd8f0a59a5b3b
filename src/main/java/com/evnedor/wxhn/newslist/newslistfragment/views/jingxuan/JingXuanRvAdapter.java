/*
 * Binds each News_list item of the scrolling featured-picture strip into a row holding a title, a
 * background image, a video badge and an optional channel row. The constructor registers a
 * callback on the shared BaseApplication.sTextSizeProgress, so a change there makes the adapter
 * call i(). convert reads that same value on every bind to size the title. The showChannel flag,
 * set from outside, decides the channel row for rows bound after it changes.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.views.marqueeview.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.wxhn.newslist.R;

import java.util.List;

/**
 * 滑动版精选头图
 */
public class JingXuanRvAdapter extends BaseQuickAdapter<News_list, BaseViewHolder> {
    /**
     * Read only inside convert, so after setShowChannel the rows already on screen keep their old
     * channel state until they are bound again.
     */
    private boolean showChannel;
    /**
     * Kept in a package-visible field so code outside the constructor can reach the same instance
     * that was registered on sTextSizeProgress.
     */
    Observable.OnPropertyChangedCallback propertyChangedCallback;

    public JingXuanRvAdapter(int layoutResId, List<News_list> data) {
        super(layoutResId, data);
        propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 字号变化后刷新列表
                JingXuanRvAdapter.this.i();
            }
        };
        // The callback is registered on a static observable; JingXuanView removes it when it is
        // detached from the window and adds it again when attached.
        BaseApplication.sTextSizeProgress.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    public void setShowChannel(boolean showChannel) {
        this.showChannel = showChannel;
    }

    @Override
    protected void convert(BaseViewHolder helper, News_list item) {
        // The title size is the x14 dimension in pixels plus sTextSizeProgress.a(), converted from
        // px to sp, so a size-change callback followed by a rebind picks up the new size.
        helper.a(R.id.jingxuan_title_tv, item.title);
        ((TextView) helper.c(R.id.jingxuan_title_tv)).setTextSize(Utils.px2sp(BaseApplication.INSTANCE, BaseApplication.INSTANCE.getResources().getDimension(R.dimen.x14) + BaseApplication.sTextSizeProgress.a()));
        // Passes true for video_play only when IsAtlas is 14 or 21; every other value passes
        // false.
        helper.b(R.id.video_play, item.IsAtlas == 14 || item.IsAtlas == 21);
        // default_pic is passed for both fallback drawable arguments.
        CommonTools.loadImage(mContext, item.pic, ((ImageView) helper.c(R.id.jingxuan_bg)), R.drawable.default_pic, R.drawable.default_pic);

        helper.a(R.id.channel_ll);
        // With ClassCn "体育" the label reads "进入体育频道"; when showChannel is false the row gets false
        // and its text is left as is.
        if (showChannel) {
            helper.b(R.id.channel_ll, true);
            helper.a(R.id.channel_name_tv, "进入" + item.ClassCn + "频道");
        } else {
            helper.b(R.id.channel_ll, false);
        }
    }
}
