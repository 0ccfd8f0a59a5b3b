package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

/**
 * 修改密码
 */
@NotProguard
public class UserModifyPwdPackage extends VocBaseResponse {
}
