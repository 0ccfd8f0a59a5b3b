/*
 * Binds department news items to rows through BaseQuickAdapter, which inflates the layout id given
 * to the constructor and calls convert for each item with its bean.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter;

import android.widget.ImageView;

import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptNewsListPackage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeptNewsListAdapter extends BaseQuickAdapter<DeptNewsListPackage.DataBean.DataListBean, BaseViewHolder> {
    public DeptNewsListAdapter(int layoutResId, List<DeptNewsListPackage.DataBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptNewsListPackage.DataBean.DataListBean item) {
        // The default picture resource is passed for both of the drawable arguments of
        // CommonTools.loadImage.
        CommonTools.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.news_list_normal_img),
        R.drawable.default_pic, R.drawable.default_pic);
        helper.setText(R.id.news_list_normal_title,item.getTitle());


    }
}
