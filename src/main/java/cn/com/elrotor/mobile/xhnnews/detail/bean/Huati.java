package cn.com.elrotor.mobile.xhnnews.detail.bean;

import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

/**
 * Description : 详情页额外的相关话题
 */

@NotProguard
public class Huati implements Serializable {
    public String id;
    public String title;

    /**
     * Builds the router that opens the topic page for this topic. position 20 selects the topic
     * target, and the topic id goes in newsId, which that target reads.
     */
    public BaseRouter getRouter() {
        //跳转话题页
        BaseRouter router = new BaseRouter();
        router.position = 20;
        router.categoryName = title;
        router.newsId = id;
        return router;
    }
}
