package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index for the search module: maps the group name "xhnsearch" to its group class.
 */
public class ARouter$$Root$$xhnsearch implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("xhnsearch", ARouter$$Group$$xhnsearch.class);
  }
}
