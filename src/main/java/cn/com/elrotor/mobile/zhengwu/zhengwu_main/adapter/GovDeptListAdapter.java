/*
 * Binds department entries into list rows: the caller supplies the row layout and data list, and
 * each row gets the department picture, when the layout has a picture view, plus the department
 * name.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter;

import android.widget.ImageView;

import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptListPackage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GovDeptListAdapter extends BaseQuickAdapter<DeptListPackage.DataListBean, BaseViewHolder> {

    public GovDeptListAdapter(int layoutResId, List<DeptListPackage.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DeptListPackage.DataListBean item) {

        ImageView item_org_iv_pic = helper.getView(R.id.item_org_iv_pic);
        // A layout without this view yields null, so only the name is set and the same adapter
        // serves text-only rows.
        if(item_org_iv_pic!=null){
            CommonTools.loadImage(mContext, item.getGov_pic(), item_org_iv_pic,
                    R.drawable.default_pic, -1);
        }
        helper.setText(R.id.item_org_tv_title, item.getGov_name());

    }


}
