/*
 * Fills each row of a type picker list with the entry's title, written into the row's title view;
 * the row layout and the list of types are passed in by the caller, as with the department picker.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter;

import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WenZhengTypePackage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectTypeListAdapter extends BaseQuickAdapter<WenZhengTypePackage.DataListBean, BaseViewHolder> {

    public SelectTypeListAdapter(int layoutResId, List<WenZhengTypePackage.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WenZhengTypePackage.DataListBean item) {

        helper.setText(R.id.tv_title, item.getTitle());

    }


}
