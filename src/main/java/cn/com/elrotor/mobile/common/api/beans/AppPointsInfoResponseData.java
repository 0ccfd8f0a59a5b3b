/*
 * A Gson model of the app points info response. A common envelope (state code, message, time)
 * wraps a data object that holds the points naming config and a list of points rules. Every field
 * is a boxed or reference type, so a key missing from the JSON leaves the field null rather than a
 * default number.
 */
package cn.com.elrotor.mobile.common.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppPointsInfoResponseData {

@SerializedName("statecode")
@Expose
public Integer statecode;
@SerializedName("message")
@Expose
public String message;
/**
 * A boxed Long here, whereas several sibling responses use a primitive long. This one reads as
 * null, not 0, when the key is absent.
 */
@SerializedName("time")
@Expose
public Long time;
@SerializedName("data")
@Expose
public AppPointsInfoResponseData.Data data;

public class AppPointsConfig {

    @SerializedName("pointsName")
    @Expose
    public String pointsName;
    @SerializedName("pointsAbout")
    @Expose
    public String pointsAbout;
}

public class Data {

    @SerializedName("appPointsConfig")
    @Expose
    public AppPointsInfoResponseData.AppPointsConfig appPointsConfig;
    @SerializedName("pointsRuleBeanList")
    @Expose
    public List<AppPointsInfoResponseData.PointsRule> pointsRuleBeanList = null;

}

/**
 * Matches PointsResponseData.PointsRule closely but adds appMethod and lacks isSpecialRule,
 * shopUrl and lotteryPopInfo.
 */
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
    @SerializedName("appMethod")
    @Expose
    public String appMethod;
    @SerializedName("appUrl")
    @Expose
    public String appUrl;
    @SerializedName("successNote")
    @Expose
    public String successNote;

}
}
