/*
 * Binds show-list rows: the title, view count, like count and icon, an atlas marker and the
 * picture. The title size follows the app's font-size setting. The constructor observes
 * FontSizeUtil.fontSize and refreshes all rows when it changes. increaseViewCount and markZanned
 * update one on-screen row in place after a view or a like, without rebinding the list.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.FontSizeUtil;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.common.views.marqueeview.Utils;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingShowBean;
import cn.com.elrotor.mobile.xhnnews.xiangying.model.XiangYingShowMode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class XYShowRvAdapter extends BaseQuickAdapter<
        XiangYingShowBean.XYShowDataBean.XYShowValue, BaseViewHolder> {

    public Observable.OnPropertyChangedCallback propertyCallback;

    // 增加监听字号设置是否被修改，修改了就调用 notifyDataSetChanged
    public XYShowRvAdapter(int layoutResId, List<XiangYingShowBean.XYShowDataBean.XYShowValue> data, LifecycleOwner owner) {
        super(layoutResId, data);
        propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyDataSetChanged();
            }
        };

        // The observer is tied to the owner's lifecycle, and each change redraws every row.
        FontSizeUtil.fontSize.observe(owner, s -> {
            //字体大小改变时，这里刷新Item
            notifyDataSetChanged();
        });

    }

    @Override
    public void convert(BaseViewHolder helper, XiangYingShowBean.XYShowDataBean.XYShowValue item) {
        helper.S(R.id.xiangying_show_item_title, item.getTitle());
        // isAtlas must be a numeric string, or parseInt throws NumberFormatException.
        int isAtlas = Integer.parseInt(item.getIsAtlas());

        // 系统大号字 start
        TextView tvTitle = helper.p(R.id.xiangying_show_item_title);
        // The size in pixels is the current font-size offset plus the x14 dimension, converted to
        // sp because setTextSize takes sp. fontSize must already hold a value.
        tvTitle.setTextSize(Utils.px2sp(ComposeBaseApplication.instance,
                FontSizeUtil.fontSize.getValue().floatValue() + ComposeBaseApplication.instance.getResources().getDimension(R.dimen.x14)));
        // 系统大号字 end

        //显示下方分割线
        helper.y(R.id.xiangying_show_item_bottom_divider, true);

        //下方操作区域
        helper.y(R.id.xiangying_show_item_bottom, true);

        //浏览量为零的时候就不显示
        if (TextUtils.isEmpty(item.getVhits()) || item.getVhits().equals("0")) {
            helper.y(R.id.ll_xiangying_show_item_views, false);
        } else {

            helper.S(R.id.xiangying_show_item_views, item.getVhits());
            //显示浏览量文字
            helper.y(R.id.ll_xiangying_show_item_views, true);
        }


        //赞
        helper.S(R.id.xiangying_show_item_zan, item.getSupport());
        // The liked state is looked up by item id through XiangYingShowMode, not derived from the
        // support count.
        if (XiangYingShowMode.Companion.isZanned(mContext, item.getID())) {
            //已经赞过
            helper.B(R.id.xiangying_show_item_zan_img, R.mipmap.icon_xw_zan_focus);
        } else {
            //未赞过
            helper.B(R.id.xiangying_show_item_zan_img, R.mipmap.icon_xw_zan_normal);
        }

        //图集，显示小图标
        helper.y(R.id.iv_video_play, (isAtlas == 14));


        //点赞区域的点击事件
        helper.g(R.id.xiangying_show_item_zan_ll);

        CommonTools.loadImageWithPlaceholder(mContext, item.getPicUrl(), (ImageView) helper.p(R.id.xiangying_show_item_iv), R.drawable.default_pic, cn.com.elrotor.mobile.common.R.drawable.default_pic);
    }

    /**
     * 浏览量加一
     */
    public void increaseViewCount(int position, String currentVhits, View contentView) {
        // Only numeric counts are incremented; any other value leaves the row unchanged. position
        // must index mData, and contentView must be that row's view.
        boolean isNum = Tools.isNumeric(currentVhits);

        BaseViewHolder holder = U(contentView);

        RelativeLayout contentBottomLl = contentView.findViewById(R.id.xiangying_show_item_bottom);

        if (isNum) {
            //底部内容控件可见时才更新
            if (contentBottomLl.getVisibility() == View.VISIBLE) {
                // The count is parsed as a Long and incremented, so "99" becomes "100". The new
                // value is stored in mData so a later rebind keeps it, and it is also written
                // straight into the view.
                String totalViews = String.valueOf(Long.valueOf(currentVhits) + 1);
                mData.get(position).setVhits(totalViews);
                holder.S(R.id.xiangying_show_item_views, totalViews);
            }
        }
    }

    /**
     * 点赞后更新点赞数和点赞图标
     */
    public void markZanned(String ret, View contentView) {
        // An empty result or a null view changes nothing. Otherwise ret is shown as the like count
        // and the icon switches to the liked image.
        if (!TextUtils.isEmpty(ret)) {
            if (contentView != null) {
                BaseViewHolder holder = U(contentView);
                holder.S(R.id.xiangying_show_item_zan, ret);
                holder.B(R.id.xiangying_show_item_zan_img, R.mipmap.icon_xw_zan_focus);
            }
        }
    }


}
