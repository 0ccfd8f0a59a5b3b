package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

/**
 * 发送短信验证包
 */
@NotProguard
public class SMSCodePackage extends VocBaseResponse {
}
