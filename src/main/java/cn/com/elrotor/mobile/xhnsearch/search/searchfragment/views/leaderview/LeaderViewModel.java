/*
 * Display fields for one leader row in the search list.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.leaderview;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.XZ_leader;

import java.util.List;

public class LeaderViewModel extends BaseViewModel {
    public String name;//姓名
    public String department;//部门
    public String position;//职位
    public List<String> tags; // 标签
    public String secondaryText; // 标签文字
    public String secondaryTextColor; // 标签文字颜色
    /**
     * Starts empty rather than null, so a binding can show it before any highlight is built.
     */
    public SpannableStringBuilder highlightedName = new SpannableStringBuilder();
    public String avatar;

    /**
     * Defaults to an empty XZ_leader, so LeaderView can serialize it even when no record was
     * assigned.
     */
    public XZ_leader leader = new XZ_leader();

}
