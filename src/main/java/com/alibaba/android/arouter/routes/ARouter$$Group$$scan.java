/*
 * Registers the scan group's two activity routes into the supplied route table; only the result
 * screen declares fields for the router to inject.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elrotor.mobile.scanlibrary.ScanActivity;
import cn.com.elrotor.mobile.scanlibrary.ScanResultActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$scan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/scan/activity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/scan/activity", "scan", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass that lists each injected field by name
    // with its type code, here just "result"; the null in the first route means it declares no
    // fields.
    atlas.put("/scan/result", RouteMeta.build(RouteType.ACTIVITY, ScanResultActivity.class, "/scan/result", "scan", new HashMap<String, Integer>() {{put("result", 8); }}, -1, -2147483648));
  }
}
