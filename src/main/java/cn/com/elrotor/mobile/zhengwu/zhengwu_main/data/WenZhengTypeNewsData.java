package cn.com.elrotor.mobile.zhengwu.zhengwu_main.data;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

/**
 * 按问政类型分组的新闻（WenZhengTypeNewsPackage 的 data）
 */
@NotProguard
public class WenZhengTypeNewsData implements Serializable {
}
