/*
 * Holds the image address that a picture row binds to its layout.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.pictureview;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

public class PictureViewModel extends BaseViewModel {
    /**
     * 图片地址
     */
    public String imageUrl;
}
