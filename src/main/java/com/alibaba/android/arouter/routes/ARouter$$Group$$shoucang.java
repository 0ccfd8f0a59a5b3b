package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "shoucang", named by ARouter$$Root$$news; written here as the ARouter compiler makes it (the
 * generated file is not in the tree). No route in the build yet; waiting: /shoucang/act
 * (xhnnews.favorite.ShoucangActivity, left out in compile.list [news-a] favorite/**).
 */
public class ARouter$$Group$$shoucang implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
