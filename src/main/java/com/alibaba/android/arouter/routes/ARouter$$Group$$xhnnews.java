package com.alibaba.android.arouter.routes;

import cn.com.elrotor.mobile.xhnnews.Hot24News.Hot24NewsListActivity;
import cn.com.elrotor.mobile.xhnnews.NewsService;
import cn.com.elrotor.mobile.xhnnews.column.ColumnActivity;
import cn.com.elrotor.mobile.xhnnews.column.subcolumn.SubColumnTabActivity;
import cn.com.elrotor.mobile.xhnnews.detail.NewsDetailActivity;
import cn.com.elrotor.mobile.xhnnews.dingyue.DingyueActivity;
import cn.com.elrotor.mobile.xhnnews.gallery.GalleryActivity;
import cn.com.elrotor.mobile.xhnnews.push.PushListActivity;
import cn.com.elrotor.mobile.xhnnews.recommendedVideos.RecommendedVideosActivityV2;
/* waits on ServiceActivity (left out of the build, see compile.list: its ServiceFragment needs X5WebView):
import cn.com.elrotor.mobile.xhnnews.service.ServiceActivity;
*/
import cn.com.elrotor.mobile.xhnnews.web.ReaderActivity;
/* waits on XiangYingShowActivity (left out of the build, see compile.list):
import cn.com.elrotor.mobile.xhnnews.xiangying.ui.XiangYingShowActivity;
*/
import cn.com.elrotor.mobile.xhnnews.xiangying.ui.XiangyingColumnActivity;
/* waits on XiangzhengColumnActivity (left out of the build, see compile.list):
import cn.com.elrotor.mobile.xhnnews.xiangzheng.XiangzhengColumnActivity;
*/
import cn.com.elrotor.mobile.xhnnews.zhuanti.ZhuantiActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group "xhnnews", the largest group. Keys here are case-sensitive strings, and two of them
 * contain uppercase letters.
 */
public class ARouter$$Group$$xhnnews implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/xhnnews/channel", RouteMeta.build(RouteType.ACTIVITY, Hot24NewsListActivity.class, "/xhnnews/channel", "xhnnews", null, -1, -2147483648));
    atlas.put("/xhnnews/cloumn/first", RouteMeta.build(RouteType.ACTIVITY, ColumnActivity.class, "/xhnnews/cloumn/first", "xhnnews", null, -1, -2147483648));
    // The map key keeps the mixed case "subColumnTab", while the stored path is all lowercase.
    // Lookups go by the key, so callers must use the mixed-case form. distributeEvenly has type
    // code 0 (BOOLEAN), and the other extras are 8 (STRING).
    atlas.put("/xhnnews/cloumn/subColumnTab", RouteMeta.build(RouteType.ACTIVITY, SubColumnTabActivity.class, "/xhnnews/cloumn/subcolumntab", "xhnnews", new HashMap<String, Integer>() {{put("classid", 8); put("distributeEvenly", 0); put("title", 8); put("indicatorWidth", 8); }}, -1, -2147483648));
    atlas.put("/xhnnews/detail", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/xhnnews/detail", "xhnnews", null, -1, -2147483648));
    // scrollToClassId has type code 8, so it is injected as a String, not a number.
    atlas.put("/xhnnews/dingyue/panel", RouteMeta.build(RouteType.ACTIVITY, DingyueActivity.class, "/xhnnews/dingyue/panel", "xhnnews", new HashMap<String, Integer>() {{put("scrollToClassId", 8); }}, -1, -2147483648));
    atlas.put("/xhnnews/gallery", RouteMeta.build(RouteType.ACTIVITY, GalleryActivity.class, "/xhnnews/gallery", "xhnnews", null, -1, -2147483648));
    // This is a PROVIDER entry. NewsService is obtained as a service object by this path, not
    // launched as an activity.
    atlas.put("/xhnnews/news_list_fragment_service", RouteMeta.build(RouteType.PROVIDER, NewsService.class, "/xhnnews/news_list_fragment_service", "xhnnews", null, -1, -2147483648));
    atlas.put("/xhnnews/pushlist", RouteMeta.build(RouteType.ACTIVITY, PushListActivity.class, "/xhnnews/pushlist", "xhnnews", null, -1, -2147483648));
    atlas.put("/xhnnews/reader", RouteMeta.build(RouteType.ACTIVITY, ReaderActivity.class, "/xhnnews/reader", "xhnnews", null, -1, -2147483648));
    // RecommendedVideosActivity (another version, left out of the build: see compile.list) gave way to the activity in use.
    atlas.put("/xhnnews/recommended_videos", RouteMeta.build(RouteType.ACTIVITY, RecommendedVideosActivityV2.class, "/xhnnews/recommended_videos", "xhnnews", null, -1, -2147483648));
    // As above, the key "serviceActivity" differs in case from the lowercase stored path.
    // Navigation must use the key's spelling.
    /* waits on ServiceActivity (left out of the build, see compile.list: its ServiceFragment needs X5WebView):
    atlas.put("/xhnnews/serviceActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceActivity.class, "/xhnnews/serviceactivity", "xhnnews", null, -1, -2147483648));
    */
    // "cloumn" is spelled this way in the key, so callers must use the same spelling to resolve
    // this route.
    atlas.put("/xhnnews/xiangying/cloumn", RouteMeta.build(RouteType.ACTIVITY, XiangyingColumnActivity.class, "/xhnnews/xiangying/cloumn", "xhnnews", null, -1, -2147483648));
    /* waits on XiangYingShowActivity (left out of the build, see compile.list):
    atlas.put("/xhnnews/xiangying/show", RouteMeta.build(RouteType.ACTIVITY, XiangYingShowActivity.class, "/xhnnews/xiangying/show", "xhnnews", null, -1, -2147483648));
    */
    // Same "cloumn" spelling as the xiangying route; only the exact string matches.
    /* waits on XiangzhengColumnActivity (left out of the build, see compile.list):
    atlas.put("/xhnnews/xiangzheng/cloumn", RouteMeta.build(RouteType.ACTIVITY, XiangzhengColumnActivity.class, "/xhnnews/xiangzheng/cloumn", "xhnnews", null, -1, -2147483648));
    */
    atlas.put("/xhnnews/zhuanti", RouteMeta.build(RouteType.ACTIVITY, ZhuantiActivity.class, "/xhnnews/zhuanti", "xhnnews", null, -1, -2147483648));
  }
}
