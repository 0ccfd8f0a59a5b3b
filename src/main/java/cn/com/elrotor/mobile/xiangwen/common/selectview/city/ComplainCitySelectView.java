/*
 * A centered text view that shows whatever name is passed to setAreaName; it also keeps a
 * RegionCallBack handed in through setComplaintRegionCallBack.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.city;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.elrotor.mobile.xiangwen.common.selectview.region.ComplaintRegionSelectView;

/**
 * 市州投诉列表顶部：显示所在市州的名称
 */
public class ComplainCitySelectView extends AppCompatTextView {
    private ComplaintRegionSelectView.RegionCallBack callBack;

    public ComplainCitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has applied the XML attributes, so it overrides any gravity set in the
        // layout.
        setGravity(Gravity.CENTER);
    }

    public void setComplaintRegionCallBack(ComplaintRegionSelectView.RegionCallBack callBack) {
        this.callBack = callBack;
    }

    public void setAreaName(String areaName) {
        setText(areaName);
    }
}
