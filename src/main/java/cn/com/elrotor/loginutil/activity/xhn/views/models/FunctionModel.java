/*
 * Holds what one FunctionView row displays: text, image sources, an optional badge, and either a
 * link or a click listener that overrides it.
 */
package cn.com.elrotor.loginutil.activity.xhn.views.models;

import android.view.View;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import java.io.Serializable;

public class FunctionModel extends BaseViewModel implements Serializable {
    public String title;
    public String subtitle;
    public String link;
    public String imageUrl;
    public int imageResId;
    public String badgeUrl;


    public View.OnClickListener clickListener = null;


}
