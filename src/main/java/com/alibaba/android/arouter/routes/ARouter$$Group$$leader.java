package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "leader", named by ARouter$$Root$$news; written here as the ARouter compiler makes it (the
 * generated file is not in the tree). No route: ZhengWuRouter.leaderCommonActivityPath "/leader/commonactivity" has
 * no @Route class in the tree.
 */
public class ARouter$$Group$$leader implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
