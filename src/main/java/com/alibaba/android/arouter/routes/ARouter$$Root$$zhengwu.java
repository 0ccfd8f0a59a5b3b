package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index for the zhengwu module (the ARouter processor writes one a module; the first commit lacks it): maps
 * the group name "zhengwu" to its group class, so the "/zhengwu/..." paths resolve.
 */
public class ARouter$$Root$$zhengwu implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("zhengwu", ARouter$$Group$$zhengwu.class);
  }
}
