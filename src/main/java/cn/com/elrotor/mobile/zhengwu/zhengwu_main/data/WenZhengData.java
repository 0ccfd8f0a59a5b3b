package cn.com.elrotor.mobile.zhengwu.zhengwu_main.data;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

/**
 * 问政首页的问政数据（WenZhengPackage 的 data）
 */
@NotProguard
public class WenZhengData implements Serializable {
}
