/*
 * Maps each group name to the group class that loads its routes, which lets the router fill a
 * group only when one of its paths is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$news implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("comment", ARouter$$Group$$comment.class);
    routes.put("leader", ARouter$$Group$$leader.class);
    routes.put("newspaper", ARouter$$Group$$newspaper.class);
    routes.put("shoucang", ARouter$$Group$$shoucang.class);
    routes.put("watch_tv", ARouter$$Group$$watch_tv.class);
    routes.put("wenzheng", ARouter$$Group$$wenzheng.class);
    // Each key must equal the group argument of the routes in its class; ARouter$$Group$$xhnnews
    // builds every one of its routes with group "xhnnews".
    routes.put("xhnnews", ARouter$$Group$$xhnnews.class);
    routes.put("xiangying", ARouter$$Group$$xiangying.class);
    routes.put("xinguiyang", ARouter$$Group$$xinguiyang.class);
  }
}
