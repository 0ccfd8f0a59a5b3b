package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index for the login module (not in the first commit; written as the ARouter compiler makes it): maps the
 * group name "user" to its group class, so /user/* paths (e.g. the share panel's /user/font_size) resolve.
 */
public class ARouter$$Root$$loginutil implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("user", ARouter$$Group$$user.class);
  }
}
