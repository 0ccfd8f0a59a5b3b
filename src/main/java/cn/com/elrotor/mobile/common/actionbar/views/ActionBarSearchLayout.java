/*
 * Action-bar search entry: it inflates its layout through data binding, gives the search box and
 * itself a fixed height with a width weight of 1, and opens a search screen through ARouter when
 * tapped. A name-keyed factory builds other action-bar items, which addVideoView uses to append a
 * video item into the inflated container.
 */
package cn.com.elrotor.mobile.common.actionbar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.appinfo.AppInfoManager;
import cn.com.elrotor.mobile.common.databinding.ActionBarSearchLayoutBinding;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActionBarSearchLayout extends LinearLayout implements View.OnClickListener {
    ActionBarSearchLayoutBinding binding;
    public ActionBarSearchLayout(Context context) {
        super(context);
        initView();
    }

    public ActionBarSearchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActionBarSearchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false, so the root only joins this view through the addView
        // call below.
        binding = DataBindingUtil.inflate(inflater, R.layout.action_bar_search_layout, this, false);
        // 搜索框与本控件共用同一组宽度权重布局参数
        LayoutParams params = new LayoutParams(0, (int) this.getContext().getResources().getDimension(R.dimen.x24));
        // Width 0 with weight 1 makes the view fill whatever horizontal space a LinearLayout
        // parent leaves after its other children.
        params.weight = 1;
        binding.searchBox.setLayoutParams(params);
        addView(binding.getRoot());
        this.setLayoutParams(params);
        this.setOnClickListener(this);
    }

    public void addVideoView() {
        LinearLayout video = createChildView("video");
        binding.container.addView(video);
    }

    @Override
    public void onClick(View view) {
        // The BaseApplication.sIsXinhunan flag picks the route: set opens /xhnsearch/search_v2,
        // unset opens /xhnsearch/search; neither passes extras.
        if (BaseApplication.sIsXinhunan) {
            ARouter.getInstance().build("/xhnsearch/search_v2")
                    .navigation();
        } else {
            ARouter.getInstance().build("/xhnsearch/search")
                    .navigation();
        }
    }

    /**
     * Maps an item name to a new view; returns null for "weather", for unknown names, and for
     * "todaysign" when AppInfoManager reports today-sign disabled, so callers passing other names
     * than "video" must handle null.
     */
    private LinearLayout createChildView(String name) {
        switch (name) {
            case "image_logo":
                return new ActionBarImageLogo(getContext());
            case "avatar":
                return new ActionBarAvatar(getContext());
            case "newspaper":
                return new ActionBarNewspager(getContext());
            case "todaysign":
                return AppInfoManager.INSTANCE.isTodaySignEnabled()? new ActionBarTodaySign(getContext()) : null;
            case "video":
                return new ActionBarVideo(getContext());
            case "search":
                return new ActionBarSearch(getContext());
            case "weather":
                return null;
            case "search_layout":
                return new ActionBarSearchLayout(getContext());
        }
        return null;
    }
}
