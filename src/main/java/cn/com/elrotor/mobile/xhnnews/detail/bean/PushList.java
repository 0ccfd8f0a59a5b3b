package cn.com.elrotor.mobile.xhnnews.detail.bean;

import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

/**
 * Description : 详情页推荐新闻
 */

@NotProguard
public class PushList implements Serializable {
    public String ID = "";
    public String ClassID = "";
    public String Url = "";
    public String pic = "";
    public String title = "";
    public String classCn;
    public long publishTime;

    public String biaoqian; //新闻标签
    public int IsAtlas; //用来判断跳哪个页面

    public BaseRouter getRouter() {
        //推荐列表某条新闻点击后经过的跳转方法
        BaseRouter router = new BaseRouter();
        // IsAtlas becomes the router position and so picks the target page. The router's subtitle
        // and summary carry Url and pic. classCn, publishTime and biaoqian are not copied.
        router.position = IsAtlas;
        router.categoryName = title;
        router.newsId = ID;
        router.classId = ClassID;
        router.subtitle = Url;
        router.summary = pic;
        return router;
    }
}
