/*
 * Popup content for a lottery activity; absent keys leave the fields as empty strings, not null.
 */
package cn.com.elrotor.mobile.common.basicdata.appinfo;

import cn.com.elrotor.mobile.common.utils.NotProguard;

/**
 * 抽奖活动数据
 */
@NotProguard
public class LotteryPopInfo {
    public String popPic = "";//图片地址
    public String popContent = "";//内容
    public String popCount = "";
    public String popUrl="";
}
