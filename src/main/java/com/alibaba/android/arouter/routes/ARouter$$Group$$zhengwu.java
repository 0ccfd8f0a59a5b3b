/*
 * Fills the zhengwu group with six activity routes and one provider route. The activity routes
 * cover comment publishing, department listing and description, and complaints and reports. All
 * seven keys start with "/zhengwu/" and pass "zhengwu" as the group name.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elrotor.mobile.zhengwu.minshengpingtai.BaoLiaoActivity;
import cn.com.elrotor.mobile.zhengwu.zhengwu_gongkai.TouSuBaoLiaoActivity;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.FragmentService.XZZWZFragmentService;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.CommonFragmetActivity;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.GovDeptActivity;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.GovDeptDescActivity;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.WZCommentPublishActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$zhengwu implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last two arguments are the route priority and extra flags; every route in this group
    // passes -1 and -2147483648, which is Integer.MIN_VALUE.
    atlas.put("/zhengwu/comment_publish", RouteMeta.build(RouteType.ACTIVITY, WZCommentPublishActivity.class, "/zhengwu/comment_publish", "zhengwu", null, -1, -2147483648));
    atlas.put("/zhengwu/dept", RouteMeta.build(RouteType.ACTIVITY, GovDeptActivity.class, "/zhengwu/dept", "zhengwu", null, -1, -2147483648));
    atlas.put("/zhengwu/dept_desc", RouteMeta.build(RouteType.ACTIVITY, GovDeptDescActivity.class, "/zhengwu/dept_desc", "zhengwu", null, -1, -2147483648));
    atlas.put("/zhengwu/mycomplaint", RouteMeta.build(RouteType.ACTIVITY, CommonFragmetActivity.class, "/zhengwu/mycomplaint", "zhengwu", null, -1, -2147483648));
    atlas.put("/zhengwu/publish", RouteMeta.build(RouteType.ACTIVITY, BaoLiaoActivity.class, "/zhengwu/publish", "zhengwu", null, -1, -2147483648));
    atlas.put("/zhengwu/tousubaoliao", RouteMeta.build(RouteType.ACTIVITY, TouSuBaoLiaoActivity.class, "/zhengwu/tousubaoliao", "zhengwu", null, -1, -2147483648));
    // Although its path ends in "fragment", this is a PROVIDER route: callers get an
    // XZZWZFragmentService object from the router instead of starting a screen.
    atlas.put("/zhengwu/wenzhengfragment", RouteMeta.build(RouteType.PROVIDER, XZZWZFragmentService.class, "/zhengwu/wenzhengfragment", "zhengwu", null, -1, -2147483648));
  }
}
