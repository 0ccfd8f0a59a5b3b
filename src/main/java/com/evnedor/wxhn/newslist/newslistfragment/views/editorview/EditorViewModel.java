/*
 * Carries the state of the editor block: a related-mode flag, the topic id used by the related
 * list, and a banner model created up front so callbacks can fill it.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.editorview;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

import com.evnedor.wxhn.newslist.newslistfragment.views.editorbanner.EditorBannerViewModel;

public class EditorViewModel extends BaseViewModel{
    public boolean isRelated = false;
    public EditorBannerViewModel bannerViewModel = new EditorBannerViewModel();
    public String topicId;
    public EditorViewModel(boolean isRelated, String id){
        // The two-argument constructor sets isRelated to the value passed.
        this.isRelated = isRelated;
        this.topicId = id;
    }
    /**
     * Leaves isRelated false and topicId null, which is the plain editor-recommendation mode.
     */
    public EditorViewModel(){

    }

}
