/*
 * A Gson model of the reply to earning or spending points. Unlike the points info response, data
 * is a single rule object, not a list. That rule nests a LotteryPopInfo from the app info package,
 * so its JSON shape follows that class.
 */
package cn.com.elrotor.mobile.common.api.beans;

import cn.com.elrotor.mobile.common.basicdata.appinfo.LotteryPopInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointsResponseData {

@SerializedName("statecode")
@Expose
public Integer statecode;
@SerializedName("message")
@Expose
public String message;
/**
 * A primitive long, so the time defaults to 0 when absent.
 */
@SerializedName("time")
@Expose
public long time;
@SerializedName("data")
@Expose
public PointsResponseData.PointsRule data;

public class PointsRule {

    @SerializedName("pointsRuleId")
    @Expose
    public Integer pointsRuleId;
    @SerializedName("ruleName")
    @Expose
    public String ruleName;
    @SerializedName("points")
    @Expose
    public Integer points;
    @SerializedName("pointsTypeId")
    @Expose
    public Integer pointsTypeId;
    @SerializedName("ruleDesc")
    @Expose
    public String ruleDesc;
    @SerializedName("buttonName")
    @Expose
    public String buttonName;
    @SerializedName("buttonUrl")
    @Expose
    public String buttonUrl;
    @SerializedName("appUrl")
    @Expose
    public String appUrl;
    @SerializedName("successNote")
    @Expose
    public String successNote;
    /**
     * Kept as a boxed Integer rather than a Boolean. Null means the key was absent, so compare
     * against a number only after a null check.
     */
    @SerializedName("isSpecialRule")
    @Expose
    public Integer isSpecialRule;
    @SerializedName("shopUrl")
    @Expose
    public String shopUrl;
    /**
     * Null when the reply has no lotteryPopInfo object.
     */
    @SerializedName("lotteryPopInfo")
    @Expose
    public LotteryPopInfo lotteryPopInfo;
}
}
