/*
 * Image item of the article body with its id, url, width, height, size, type and ref.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

/**
 * Description : 详情页正文多媒体的图片
 */

@NotProguard
public class IMG implements Serializable {
    private static final long serialVersionUID = -1295377746168317698L;
    public int id;
    public String url;
    public int width;
    public int height;
    public int size;
    public String type;
    public String ref;

    /**
     * True only when all seven fields match. url, type and ref of this object are dereferenced, so
     * they must be non-null; the argument's may be null.
     */
    public boolean equals(IMG img) {
        return id == img.id && url.equals(img.url) &&
                width == img.width && height == img.height && size == img.size &&
                type.equals(img.type) && ref.equals(img.ref);
    }
}
