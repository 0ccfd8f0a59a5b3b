/*
 * Fills the map group's part of the route table with two activity routes, one for
 * BaiduLocationActivity and one for TestLocationActivity; neither declares injected fields.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elrotor.mobile.baidumap.BaiduLocationActivity;
import cn.com.elrotor.mobile.baidumap.TestLocationActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are matched as exact strings, so callers must keep the double slash:
    // "/map/choicelocation" would not resolve to this entry.
    atlas.put("/map//choicelocation", RouteMeta.build(RouteType.ACTIVITY, BaiduLocationActivity.class, "/map//choicelocation", "map", null, -1, -2147483648));
    atlas.put("/map//choicetestlocation", RouteMeta.build(RouteType.ACTIVITY, TestLocationActivity.class, "/map//choicetestlocation", "map", null, -1, -2147483648));
  }
}
