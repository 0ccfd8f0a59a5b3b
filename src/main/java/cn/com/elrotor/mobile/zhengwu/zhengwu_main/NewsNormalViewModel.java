/*
 * Plain holder for one news item: title, type id, content, list position and image URL.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class NewsNormalViewModel extends BaseViewModel {
    public String title;
    public int typeId;
    public String content;
    public int position;
    public String imageUrl;

    /**
     * 比较所有字段是否与另一个model相同
     */
    public boolean isSameContent(NewsNormalViewModel o2) {
        // imageUrl is not compared, so two items that differ only in their image count as the same
        // content.
        return title.equals(o2.title) &&
                typeId == o2.typeId &&
                content.equals(o2.content) &&
                position == o2.position;
    };
}
