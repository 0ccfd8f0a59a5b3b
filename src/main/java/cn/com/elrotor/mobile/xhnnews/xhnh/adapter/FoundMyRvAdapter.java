/*
 * Binds each XhnhDetail entry to a row showing its title and its addtime as text from
 * DateUtil.formatDate.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.adapter;

import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoundMyRvAdapter extends BaseQuickAdapter<XhnhDetailBean.DataBean.XhnhDetail, BaseViewHolder> {

    public FoundMyRvAdapter(int layoutResId, List<XhnhDetailBean.DataBean.XhnhDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final XhnhDetailBean.DataBean.XhnhDetail xhnhDetail) {
        holder.setText(R.id.tv_title, xhnhDetail.getTitle());
        holder.setText(R.id.tv_time, DateUtil.formatDate(xhnhDetail.getAddtime()));
    }
}
