package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

/**
 * 修改昵称
 */
@NotProguard
public class UserModifyNickNamePackage extends VocBaseResponse {
}
