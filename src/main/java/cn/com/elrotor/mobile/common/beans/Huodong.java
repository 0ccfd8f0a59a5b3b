/*
 * Describes one activity entry for display and navigation: a title and image, plus the atlas flag,
 * news id, class id and url. toRouter copies the last four into a new BaseRouter. equals and
 * hashCode use all six fields and treat two nulls as equal, so equal entries collapse in
 * hash-based collections.
 */
package cn.com.elrotor.mobile.common.beans;

import cn.com.elrotor.mobile.base.customview.BaseRouter;

/**
 * 活动类
 */
public class Huodong {
    /**
     * The String fields start as empty strings. equals and hashCode still accept null in case a
     * caller assigns it.
     */
    public String title = "";
    public String imageUrl = "";
    public int isAtlas;
    public String newsId = "";
    public String classId = "";
    public String url = "";

    /**
     * 跳转到活动详情
     */
    public BaseRouter toRouter() {
        // title and imageUrl are not copied; the router receives only the four navigation fields.
        // Each call returns a fresh BaseRouter.
        BaseRouter huodongRouter = new BaseRouter();
        huodongRouter.isAtlas = isAtlas;
        huodongRouter.newsId = newsId;
        huodongRouter.classId = classId;
        huodongRouter.url = url;
        return huodongRouter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Huodong.
        if (o == null || Huodong.class != o.getClass()) return false;

        Huodong huodong = (Huodong) o;

        if (title != null ? !title.equals(huodong.title) : huodong.title != null) return false;
        if (imageUrl != null ? !imageUrl.equals(huodong.imageUrl) : huodong.imageUrl != null)
            return false;
        if (isAtlas != huodong.isAtlas) return false;
        if (newsId != null ? !newsId.equals(huodong.newsId) : huodong.newsId != null) return false;
        if (classId != null ? !classId.equals(huodong.classId) : huodong.classId != null)
            return false;
        return url != null ? url.equals(huodong.url) : huodong.url == null;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields that equals checks with a multiplier of 31, so equal objects
        // get equal hashes. A null string adds 0. With every string null and isAtlas 1, the
        // running value goes 0, 0, 1, 31, 961 and ends at 29791.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + isAtlas;
        result = 31 * result + (newsId != null ? newsId.hashCode() : 0);
        result = 31 * result + (classId != null ? classId.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }
}
