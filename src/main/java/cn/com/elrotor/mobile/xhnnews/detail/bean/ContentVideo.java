/*
 * Video item embedded in the article body, with cover image, source address, ref and an int
 * autoplay.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;

/**
 * Description :详情内容多媒体的视频
 */

@NotProguard
public class ContentVideo {
    public int autoplay;
    public String poster; //封面图片
    public String ref;
    public String src; //视频地址
}
