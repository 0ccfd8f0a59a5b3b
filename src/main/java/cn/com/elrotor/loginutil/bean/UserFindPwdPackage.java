package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

/**
 * 找回密码
 */
@NotProguard
public class UserFindPwdPackage extends VocBaseResponse {
}
