/*
 * RecyclerView adapter built on BaseQuickAdapter that shows each realm type entry's name in the
 * tv_title view of the row layout passed to the constructor.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.adapter;

import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.complaint.bean.RealmTypePackage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RealmRvAdapter extends BaseQuickAdapter<RealmTypePackage.DataListBean,BaseViewHolder> {

    public RealmRvAdapter(int layoutResId, List<RealmTypePackage.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RealmTypePackage.DataListBean item) {
        helper.setText(R.id.tv_title,item.getName());
    }


}
