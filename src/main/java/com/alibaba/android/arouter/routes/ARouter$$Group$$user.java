/*
 * Fills the user group with seven activity routes: login, phone binding, user management,
 * font-size and auto-play settings, and two personal-center screens. Every call to loadInto writes
 * the same seven keys, so a repeated call replaces those entries instead of adding new ones.
 */
package com.alibaba.android.arouter.routes;

import cn.com.elrotor.loginutil.activity.BandlePhone;
import cn.com.elrotor.loginutil.activity.LoginActivity;
import cn.com.elrotor.loginutil.activity.SettingFontSizeActivity;
import cn.com.elrotor.loginutil.activity.UserManagementActivity;
import cn.com.elrotor.loginutil.activity.xhn.PersonalCenterActivity;
import cn.com.elrotor.loginutil.setting.AutoPlaySettingActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/activityxhn", RouteMeta.build(RouteType.ACTIVITY, PersonalCenterActivity.class, "/user/activityxhn", "user", null, -1, -2147483648));
    // Two classes share the simple name PersonalCenterActivity, and the import binds that name to
    // the xhn one, so this route must name the xhncloud class by its full package.
    atlas.put("/user/activityxhncloud", RouteMeta.build(RouteType.ACTIVITY, cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity.class, "/user/activityxhncloud", "user", null, -1, -2147483648));
    // BandlePhone declares four injected fields, uid, screen_name, logintype and
    // profile_image_url, all with the same type code.
    atlas.put("/user/bandlephone", RouteMeta.build(RouteType.ACTIVITY, BandlePhone.class, "/user/bandlephone", "user", new HashMap<String, Integer>() {{put("uid", 8); put("screen_name", 8); put("logintype", 8); put("profile_image_url", 8); }}, -1, -2147483648));
    atlas.put("/user/font_size", RouteMeta.build(RouteType.ACTIVITY, SettingFontSizeActivity.class, "/user/font_size", "user", null, -1, -2147483648));
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, -2147483648));
    atlas.put("/user/managementactivity", RouteMeta.build(RouteType.ACTIVITY, UserManagementActivity.class, "/user/managementactivity", "user", null, -1, -2147483648));
    atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, AutoPlaySettingActivity.class, "/user/setting", "user", null, -1, -2147483648));
  }
}
