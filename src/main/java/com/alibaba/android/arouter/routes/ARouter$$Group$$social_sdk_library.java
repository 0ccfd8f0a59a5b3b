/*
 * Registers the social_sdk_library group: one provider route to UmengService and one activity
 * route to WebPageActivity, both put into the table the router passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrotor.xhn.social_sdk_library.UmengService;
import com.elrotor.xhn.social_sdk_library.WebPageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$social_sdk_library implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER routes resolve to a service object obtained through the router, not to an activity
    // to start.
    atlas.put("/social_sdk_library/custom_share_service", RouteMeta.build(RouteType.PROVIDER, UmengService.class, "/social_sdk_library/custom_share_service", "social_sdk_library", null, -1, -2147483648));
    // Nine named fields are declared for injection, each paired with the type code the router uses
    // to read it from the launch extras.
    atlas.put("/social_sdk_library/web", RouteMeta.build(RouteType.ACTIVITY, WebPageActivity.class, "/social_sdk_library/web", "social_sdk_library", new HashMap<String, Integer>() {{put("needSB", 0); put("dbID", 8); put("isShowTitle", 0); put("pic", 8); put("title", 8); put("IsBigPic", 3); put("BigPic", 8); put("url", 8); put("content", 8); }}, -1, -2147483648));
  }
}
