/*
 * Shows a list of strings, one per row in tv_tell, and hides the view_line divider under the last
 * row only.
 */
package com.evnedor.wxhn.gaodemap.lifeservice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.wxhn.gaodemap.R;

import java.util.List;

public class PoiDialogRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PoiDialogRvAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tell,item);
        // Both branches set visibility because holders are reused; a row that was last before
        // would otherwise keep its divider hidden.
        if (helper.getLayoutPosition() == mData.size() - 1){
            helper.setVisible(R.id.view_line,false);
        }else {
            helper.setVisible(R.id.view_line,true);
        }
    }
}
