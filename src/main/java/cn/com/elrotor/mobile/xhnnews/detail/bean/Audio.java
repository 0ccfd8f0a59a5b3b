/*
 * Audio item of the article body: url, ref and title, all null until set.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;

/**
 * @description 资讯详情正文多媒体 音频
 */

@NotProguard
public class Audio {

    public String url;
    public String ref;
    public String title;
}
