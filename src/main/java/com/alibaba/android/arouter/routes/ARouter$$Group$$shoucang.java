package com.alibaba.android.arouter.routes;

import cn.com.elrotor.mobile.xhnnews.favorite.ShoucangActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "shoucang", named by ARouter$$Root$$news; written here as the ARouter compiler makes it (the
 * generated file is not in the tree), from ShoucangActivity's @Route.
 */
public class ARouter$$Group$$shoucang implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shoucang/act", RouteMeta.build(RouteType.ACTIVITY, ShoucangActivity.class, "/shoucang/act", "shoucang", null, -1, -2147483648));
  }
}
