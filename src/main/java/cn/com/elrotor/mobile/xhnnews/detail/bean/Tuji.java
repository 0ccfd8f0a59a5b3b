/*
 * Gallery item of the article body with id, gallery id, title, image address and text.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

/**
 * Description : 详情正文多媒体图集
 */

@NotProguard
public class Tuji implements Serializable {
    private static final long serialVersionUID = -1295377746168317698L;
    public String ID;
    public String TujiID;
    public String Title = "";
    public String ImageUrl = "";
    public String Content = "";

    /**
     * ID is not compared. TujiID must be non-null on this object; the other three fields start as
     * empty strings.
     */
    public boolean equals(Tuji tuji) {
        return Title.equals(tuji.Title) && ImageUrl.equals(tuji.ImageUrl) && Content.equals(tuji.Content)
                && TujiID.equals(tuji.TujiID);
    }
}
