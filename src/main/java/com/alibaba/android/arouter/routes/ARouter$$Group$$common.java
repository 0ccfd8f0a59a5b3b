/*
 * Adds the common group's one route to the route table handed to loadInto. The path
 * "/common/loadingactivity" maps to LoadingActivity as an activity, with no injected fields.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elrotor.mobile.common.views.loading.LoadingActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/loadingactivity", RouteMeta.build(RouteType.ACTIVITY, LoadingActivity.class, "/common/loadingactivity", "common", null, -1, -2147483648));
  }
}
