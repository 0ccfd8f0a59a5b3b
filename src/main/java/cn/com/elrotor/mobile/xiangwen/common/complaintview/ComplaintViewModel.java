/*
 * Plain data holder for one complaint row, filled elsewhere and read by ComplaintContent. There,
 * status decides what a tap does, title and content are drawn as text, and showBottom decides
 * whether the number and progress row appears.
 */
package cn.com.elrotor.mobile.xiangwen.common.complaintview;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import java.util.ArrayList;

/**
 * 一条投诉的列表项（complaint_view 与 ComplaintContent 所显示的内容），由 CommonViewModelConvertUtils 从 Complaint 得到
 */
public class ComplaintViewModel extends BaseViewModel {
    public String id;
    public String type;
    public String url;
    /** 审核状态，"0" = 审核中 */
    public String status;
    /**
     * Spanned so the text can carry styling; ComplaintContent draws it through toString, as plain
     * text.
     */
    public SpannableStringBuilder title;
    public SpannableStringBuilder content;
    /** 投诉编号 */
    public String subtitle;
    /** 发布时间 */
    public String info;
    /** 处理进度（已回复 / 处理中 …） */
    public String label;
    public String extra;
    /** 回复标签及其颜色 */
    public String tag;
    public String tagColor;
    public ArrayList<String> tagColors;
    public String singleImageUrl;
    public String imageUrl1;
    public String imageUrl2;
    public String imageUrl3;
    public boolean showBottom;
    public boolean showMark;
}
