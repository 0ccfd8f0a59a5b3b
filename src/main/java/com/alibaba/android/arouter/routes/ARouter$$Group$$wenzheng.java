package com.alibaba.android.arouter.routes;

import cn.com.elrotor.mobile.common.commonview.comment.my.MyCommetFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "wenzheng". It is registered by the news root under the same group name.
 */
public class ARouter$$Group$$wenzheng implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MyCommetFragment: common's (the app's "my comments"); xhnnews.comment.mine's older copy is left out of the build (see compile.list).
    // FRAGMENT routes are built as fragment instances, not started as activities.
    atlas.put("/wenzheng/my_comment_fragment", RouteMeta.build(RouteType.FRAGMENT, MyCommetFragment.class, "/wenzheng/my_comment_fragment", "wenzheng", null, -1, -2147483648));
  }
}
