package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

/**
 * 退出登录
 */
@NotProguard
public class UserLoginOutPackage extends VocBaseResponse {
}
