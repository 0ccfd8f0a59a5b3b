/*
 * A text view that serves as the realm filter. Each tap builds and shows a fresh
 * RealmPickerDialogFragment, and the choice updates the label and is reported by position to an
 * optional RealmCallBack set with setComplaintReamCallBack.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.realm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

/**
 * 投诉列表的“领域”筛选：点开领域选择器（含“全部”），选中后显示名称并把位置交给回调
 */
public class ComplaintRealmSelectView extends AppCompatTextView {
    public interface RealmCallBack {
        void onRealmSelected(int index);
    }

    private RealmCallBack callBack;

    public ComplaintRealmSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("领域");
        // The cast requires the view's context to be a FragmentActivity itself; any other context
        // throws ClassCastException on tap.
        setOnClickListener(v -> RealmPickerDialogFragment.newInstance("", true)
                .setOptionsListener((opt1Pos, opt1, opt2Pos, opt2, opt3Pos, opt3) -> {
                    // A null first option puts the default label back instead of showing a blank.
                    setText(opt1 == null ? "领域" : opt1.getWheelText());
                    if (callBack != null) {
                        callBack.onRealmSelected(opt1Pos);
                    }
                })
                .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "realm"));
    }

    public void setComplaintReamCallBack(RealmCallBack callBack) {
        this.callBack = callBack;
    }
}
