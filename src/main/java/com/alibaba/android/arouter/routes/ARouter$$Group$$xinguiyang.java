package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "xinguiyang", named by ARouter$$Root$$news; written here as the ARouter compiler makes it (the
 * generated file is not in the tree). No route: no @Route class in the tree has a "/xinguiyang/" path.
 */
public class ARouter$$Group$$xinguiyang implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
