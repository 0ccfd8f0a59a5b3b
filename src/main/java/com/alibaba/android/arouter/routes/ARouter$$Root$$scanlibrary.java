package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index for the scanlibrary module (the ARouter processor writes one a module; the first commit lacks it): maps
 * the group name "scan" to its group class, so the "/scan/..." paths resolve.
 */
public class ARouter$$Root$$scanlibrary implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("scan", ARouter$$Group$$scan.class);
  }
}
