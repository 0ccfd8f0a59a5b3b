/*
 * Single-line search field that hands its trimmed text to a SortCallBack when the keyboard action
 * fires. The keyboard is set up to offer a search key.
 */
package cn.com.elrotor.mobile.xiangwen.common.sortview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 投诉列表的搜索框：按下键盘的搜索键时把关键字交给回调
 */
public class ComplaintComplaintSortView extends AppCompatEditText {
    public interface SortCallBack {
        void onSortSelected(String sort);
    }

    private SortCallBack callBack;
    public SmartRefreshLayout refreshLayout;

    public ComplaintComplaintSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHint("搜索投诉");
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // actionId is not checked, so any editor action fires the callback; "  abc " arrives as
        // "abc". Returning true marks the action as handled even when no callback is set.
        setOnEditorActionListener((v, actionId, event) -> {
            if (callBack != null) {
                callBack.onSortSelected(getText() == null ? "" : getText().toString().trim());
            }
            return true;
        });
    }

    public void setComplaintTypeCallBack(SortCallBack callBack) {
        this.callBack = callBack;
    }
}
