package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index for the social_sdk_library module (the ARouter processor writes one a module; the first commit lacks it):
 * maps the group name "social_sdk_library" to its group class, so the "/social_sdk_library/..." paths resolve.
 */
public class ARouter$$Root$$social_sdk_library implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("social_sdk_library", ARouter$$Group$$social_sdk_library.class);
  }
}
