package com.alibaba.android.arouter.routes;

/* waits on TvRadioLiveActivity (left out of the build, see compile.list):
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.TvRadioLiveActivity;
*/

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "watch_tv". It is also listed in the news root, which maps the name "watch_tv" to
 * this class.
 */
public class ARouter$$Group$$watch_tv implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The single live TV activity route uses the defaults: no params, priority -1, extra
    // Integer.MIN_VALUE.
    /* waits on TvRadioLiveActivity (left out of the build, see compile.list):
    atlas.put("/watch_tv/tv_live", RouteMeta.build(RouteType.ACTIVITY, TvRadioLiveActivity.class, "/watch_tv/tv_live", "watch_tv", null, -1, -2147483648));
    */
  }
}
