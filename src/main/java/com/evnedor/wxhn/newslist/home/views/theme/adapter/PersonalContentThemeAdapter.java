/*
 * Binds each content theme to a list row. A row shows the title, a line with article count, views
 * and interactions, a blurred background and a rounded thumbnail. Both images are loaded from the
 * same thumbnail picture, and a tap opens the theme's URL through the Umeng service.
 */
package com.evnedor.wxhn.newslist.home.views.theme.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.loginutil.bean.ContentThemeData;
import cn.com.elrotor.mobile.base.widget.GlideBlurTransformation;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.utils.CommonTools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.wxhn.newslist.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalContentThemeAdapter extends BaseQuickAdapter<ContentThemeData, BaseViewHolder> {

    public List<ContentThemeData> themeList = new ArrayList<>();

    /**
     * The list given here is the one the rows are drawn from. The fragment passes its own
     * themeList, changes that list in place, then calls notifyDataSetChanged.
     */
    public PersonalContentThemeAdapter(@Nullable List<ContentThemeData> data) {
        super(R.layout.content_theme_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContentThemeData item) {

        ((TextView)helper.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());

        ((TextView)helper.itemView.findViewById(R.id.tv_desc)).setText(item.getArticle_num()+"稿件 "+CommonTools.formatCount(item.getPv())+"浏览 "+item.getHudong_num()+"互动");

        // The blur is applied as a bitmap transformation on the thumbnail picture. default_pic
        // shows while the image loads.
        Glide.with(mContext).load(item.getThumb_picture()).apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(mContext)).placeholder(R.drawable.default_pic))
        .into((ImageView) helper.itemView.findViewById(R.id.im_bg));

        // The corner radius is the x5 dimension converted to whole pixels. default_pic is passed
        // for both drawable arguments.
        CommonTools.loadRoundImage(mContext,item.getThumb_picture(),((ImageView)helper.itemView.findViewById(R.id.im_thumb)),R.drawable.default_pic,R.drawable.default_pic,
        ComposeBaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.x5));

        // The listener is set on every bind, so a recycled row opens the URL of the item bound to
        // it now, not the item it showed before. The application instance, not the row's context,
        // is passed to openUrl.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.instance,item.getUrl());
            }
        });

    }
}
