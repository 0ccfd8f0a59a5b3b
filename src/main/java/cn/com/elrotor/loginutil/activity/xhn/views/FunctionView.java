/*
 * Shows one function row by inflating a data-binding layout once at construction and filling it
 * from a FunctionModel in setData. setData sets the icon, an optional badge and subtitle, and the
 * click behavior, which is either the model's own listener or opening the model's link.
 * Separately, getItems and getFunctionItems turn parallel arrays into ShareModel lists for a share
 * panel and a function panel. The remaining IView and click callbacks have empty bodies.
 */
package cn.com.elrotor.loginutil.activity.xhn.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.activity.xhn.views.models.FunctionModel;
import cn.com.elrotor.loginutil.databinding.ItemFunctionviewLayoutBinding;
import cn.com.elrotor.mobile.base.customview.IActionListener;
import cn.com.elrotor.mobile.base.customview.IView;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.utils.CommonTools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elrotor.xhn.social_sdk_library.viewmodel.ShareModel;

import java.util.ArrayList;
import java.util.List;

public class FunctionView extends LinearLayout implements IView<FunctionModel>, View.OnClickListener {

    /**
     * Parallel to shareTitles and shareMedia by index; getItems reads all three at the same
     * position, so the three arrays must keep the same length and order.
     */
    public int[] icons = {R.drawable.logo_wechat, R.drawable.logo_wechatmoments, R.drawable.logo_qq, R.drawable.logo_qzone, R.drawable.logo_sinaweibo,R.drawable.logo_poster_share,R.drawable.logo_copylink};
    public String[] shareTitles = {"微信", "朋友圈", "QQ", "QQ空间", "微博","海报分享","复制链接"};
    /**
     * Parallel to functionIcons: "收藏" pairs with logo_collect, and so on for all three entries.
     */
    public String[] functionTitles = {"收藏","字号设置", "举报"};
    public int[] functionIcons ={R.drawable.logo_collect,R.drawable.logo_font_size,R.drawable.logo_report};

    /**
     * The last two entries are null because poster sharing and link copying have no SHARE_MEDIA
     * platform.
     */
    public SHARE_MEDIA[] shareMedia = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA,null,null};

    public ItemFunctionviewLayoutBinding binding;

    public FunctionView(Context context) {
        super(context);
        initView(context);
    }


    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToParent false and then added by hand, so the binding's root becomes
        // this layout's only child.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_functionview_layout, this, false);
        addView(binding.getRoot());
    }

    /**
     * Function items carry a null platform, since they do not share anywhere.
     */
    public List<ShareModel> getFunctionItems() {
        List<ShareModel> items = new ArrayList<ShareModel>();
        for (int i = 0; i < functionTitles.length; i++) {
            items.add(new ShareModel(functionTitles[i], functionIcons[i], null));
        }
        return items;
    }

    public List<ShareModel> getItems() {
        List<ShareModel> items = new ArrayList<ShareModel>();
        for (int i = 0; i < shareTitles.length; i++) {
            items.add(new ShareModel(shareTitles[i], icons[i], shareMedia[i]));
        }
        return items;
    }

    @Override
    public void setData(final FunctionModel model) {
        // A model listener fully replaces the default link-opening behavior.
        if (model.clickListener != null) {
            binding.getRoot().setOnClickListener(model.clickListener);
        } else {
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With an empty link the click does nothing.
                    if (!TextUtils.isEmpty(model.link)) {
                        SPIInstance.INSTANCE.getUmengService().openLink(ComposeBaseApplication.instance, model.link);

                    }
                }
            });
        }
        // The resource id is set first and acts as the image until a non-empty imageUrl loads over
        // it.
        binding.iconImage.setImageResource(model.imageResId);
        if (!TextUtils.isEmpty(model.imageUrl)) {
            CommonTools.loadImage(getContext(), model.imageUrl, binding.iconImage,-1,-1);
        }
        if(!TextUtils.isEmpty(model.badgeUrl)) {
            // Glide loads the badge asynchronously, so the view is made visible at once and the
            // bitmap is set later in onResourceReady.
            Glide.with(getContext()).asBitmap().load(model.badgeUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.badgeImage.setImageBitmap(resource);
                }

            });
            binding.badgeImage.setVisibility(VISIBLE);
        } else {
            binding.badgeImage.setVisibility(GONE);
        }
        binding.titleText.setText(model.title);
        // An empty subtitle hides the view, so no blank line is left under the title.
        if (!TextUtils.isEmpty(model.subtitle)) {
            binding.subtitleText.setVisibility(VISIBLE);
            binding.subtitleText.setText(model.subtitle);
        } else {
            binding.subtitleText.setVisibility(GONE);
        }
    }

    @Override
    public void setStyle(int style) {

    }

    @Override
    public void setActionListener(IActionListener actionListener) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onClick(View view) {

    }
}
