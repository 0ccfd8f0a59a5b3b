/*
 * Registers the two search pages with ARouter: when the router loads the "xhnsearch" group, it
 * fills the given map with one activity route per page, each keyed by the same path string its
 * RouteMeta carries.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elrotor.mobile.xhnsearch.search.SearchActivity;
import cn.com.elrotor.mobile.xhnsearch.search.SearchActivityV2;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "xhnsearch": the search pages (NewsRouter.searchPath / searchV2Path).
 */
public class ARouter$$Group$$xhnsearch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/xhnsearch/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/xhnsearch/search", "xhnsearch", null, -1, -2147483648));
    atlas.put("/xhnsearch/search_v2", RouteMeta.build(RouteType.ACTIVITY, SearchActivityV2.class, "/xhnsearch/search_v2", "xhnsearch", null, -1, -2147483648));
  }
}
