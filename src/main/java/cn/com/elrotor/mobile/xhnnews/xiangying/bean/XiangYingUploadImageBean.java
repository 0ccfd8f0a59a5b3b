/*
 * Carries the result of an image upload as an integer status and an image path.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;

@NotProguard
public class XiangYingUploadImageBean {
    public int status;

    public String imgPath;
}
