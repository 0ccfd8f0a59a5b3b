/*
 * Plain data for one brief row: the layout binds these fields, and the row's tap passes articleId,
 * type, url and title to the detail screen.
 */
package cn.com.elrotor.mobile.xiangwen.complaintbrief.itemview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class ComplaintBriefRecyclerViewItemViewModel extends BaseViewModel {
    public String articleId;
    public String title;
    public String summary;
    public String description;
    public String imageUrl;
    public String dateText;
    public String url;
    public String type;
}
