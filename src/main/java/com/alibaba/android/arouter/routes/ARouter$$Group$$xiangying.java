package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "xiangying", named by ARouter$$Root$$news; written here as the ARouter compiler makes it (the
 * generated file is not in the tree). No route: no @Route class in the tree has a "/xiangying/" path (the 湘影 pages
 * are in the xhnnews group: /xhnnews/xiangying/cloumn, /xhnnews/xiangying/show).
 */
public class ARouter$$Group$$xiangying implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
