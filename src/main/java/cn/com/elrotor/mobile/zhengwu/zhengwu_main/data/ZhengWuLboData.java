package cn.com.elrotor.mobile.zhengwu.zhengwu_main.data;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

/**
 * 政务轮播数据（WenZhengLboPackage 的 data）
 */
@NotProguard
public class ZhengWuLboData implements Serializable {
}
