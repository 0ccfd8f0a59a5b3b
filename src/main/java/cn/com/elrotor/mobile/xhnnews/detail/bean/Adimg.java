/*
 * Ad entry for the detail page holding ID, url and pic strings, each defaulting to empty rather
 * than null.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

/**
 * Description : 详情页广告返回实体
 */

@NotProguard
public class Adimg implements Serializable {
    private static final long serialVersionUID = 4033974823220829802L;

    public String ID = "";
    public String url = "";
    public String pic = "";
}
