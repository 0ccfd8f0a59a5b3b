/*
 * Binds home-list rows: an optional tag image, an abstract split into its first character and the
 * rest so each part can have its own size, and the main picture. Both abstract sizes are the
 * current FontSizeUtil.textSize value plus a base dimension, converted to sp. The sizes are read
 * at bind time, so they change whenever rows are rebound.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.FontSizeUtil;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XY_home_item;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class XiangYingRvAdapter extends BaseQuickAdapter<XY_home_item, BaseViewHolder> {

    public XiangYingRvAdapter(int layoutResId, List<XY_home_item> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, XY_home_item item) {

        // A null or empty tag URL hides the tag view. setGone takes a visible flag, so true shows
        // the tag and then loads the image.
        if (item.getTagPic() == null || item.getTagPic().isEmpty()) {
            helper.setGone(R.id.fragment_xiangying_tag, false);
        } else {
            helper.setGone(R.id.fragment_xiangying_tag, true);
            CommonTools.loadImage(mContext, item.getTagPic(), (ImageView) helper.getView(R.id.fragment_xiangying_tag));
        }

        String abs = item.getAbsContent();

        // For example, "ABC" puts "A" in abs0 and "BC" in abs1, while a one-character abstract
        // goes wholly into abs1 and abs0 is cleared. getAbsContent must not return null.
        if (abs.length() >= 2) {
            helper.setText(R.id.fragment_xiangying_item_abs0, abs.substring(0, 1));
            helper.setText(R.id.fragment_xiangying_item_abs1, abs.substring(1, abs.length()));
        } else {
            helper.setText(R.id.fragment_xiangying_item_abs0, "");
            helper.setText(R.id.fragment_xiangying_item_abs1, abs);
        }

        // 大号字体 start
        TextView tvAb0 = helper.getView(R.id.fragment_xiangying_item_abs0);
        // abs0 uses x18 and abs1 uses x12 as the base, so at any setting the first character is
        // drawn larger by the difference between the two dimensions. textSize must already hold a
        // value.
        tvAb0.setTextSize(Tools.px2sp(ComposeBaseApplication.instance,
                FontSizeUtil.textSize.getValue().floatValue() + ComposeBaseApplication.instance.getResources().getDimension(R.dimen.x18)));
        TextView tvAb1 = helper.getView(R.id.fragment_xiangying_item_abs1);
        tvAb1.setTextSize(Tools.px2sp(ComposeBaseApplication.instance,
                FontSizeUtil.textSize.getValue().floatValue() + ComposeBaseApplication.instance.getResources().getDimension(R.dimen.x12)));

        CommonTools.loadImageWithPlaceholder(mContext, item.getPicUrl(), (ImageView) helper.getView(R.id.fragment_xiangying_item_img), R.drawable.default_pic, R.drawable.default_pic);
    }
}
