/*
 * Adds one fragment route to the xhnmedia group, mapping "/xhnmedia//mediafragment" to
 * BenShiPinFragment.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elrotor.mobile.xhnmedia.benshipin.BenShiPinFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$xhnmedia implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // FRAGMENT routes yield a fragment instance rather than an activity launch; the key keeps its
    // double slash and must be matched exactly.
    atlas.put("/xhnmedia//mediafragment", RouteMeta.build(RouteType.FRAGMENT, BenShiPinFragment.class, "/xhnmedia//mediafragment", "xhnmedia", null, -1, -2147483648));
  }
}
