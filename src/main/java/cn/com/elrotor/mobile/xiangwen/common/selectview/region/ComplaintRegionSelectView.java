/*
 * Region filter for the complaint list. Each tap opens a new RegionPickerDialogFragment, the
 * chosen first-column name replaces the label, and its position goes to an optional
 * RegionCallBack. ComplainCitySelectView reuses the RegionCallBack type declared here.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.region;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

/**
 * 投诉列表的“地区”筛选：点开地区选择器，选中后显示名称并把第一列的位置交给回调
 */
public class ComplaintRegionSelectView extends AppCompatTextView {
    public interface RegionCallBack {
        void onRegionSelected(int index);
    }

    private RegionCallBack callBack;

    public ComplaintRegionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("地区");
        // Needs a FragmentActivity context, because the cast used to reach
        // getSupportFragmentManager throws otherwise.
        setOnClickListener(v -> RegionPickerDialogFragment.newInstance(true)
                .setSelectedListener((opt1Pos, opt1, opt2Pos, opt2, opt3Pos, opt3) -> {
                    setText(opt1 == null ? "地区" : opt1.getWheelText());
                    if (callBack != null) {
                        // Only the first column's position is reported; the second and third picks
                        // play no part here.
                        callBack.onRegionSelected(opt1Pos);
                    }
                })
                .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "region"));
    }

    public void setComplaintRegionCallBack(RegionCallBack callBack) {
        this.callBack = callBack;
    }
}
