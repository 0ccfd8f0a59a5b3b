/*
 * Describes the app's basic configuration response: the invite-reward switch and URL, the points
 * switch and page URLs, the privacy-dialog version and lottery popup data. Gson fills a DataBean
 * through its no-argument constructor, so any key missing from the JSON keeps its field default: 0
 * or an empty string.
 */
package cn.com.elrotor.mobile.common.basicdata.appinfo;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

/**
 * App基础信息
 */
@NotProguard
public class AppInfoBean extends VocBaseResponse {
    /**
     * Null when the response has no "data" object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {
        private int isPromote = 0;//是否开启“邀请有礼”活动
        private String promoteUrl = "";//“邀请有礼”活动地址
        private String pointsDetailUrl = "";//积分明细
        private int isPoints = 0;//是否开启积分
        private String pointsUrl = "";//积分页地址
        /**
         * A missing key leaves the value at 0.
         */
        private int privacyPolicyVersion = 0;  //隐私弹窗版本号
        /**
         * It has no getter or setter and, unlike the other fields, no default value, so it is null
         * when the key is absent.
         */
        public LotteryPopInfo lotteryPopInfo;

        public int getIsPoints() {
            return isPoints;
        }

        public void setIsPoints(int isPoints) {
            this.isPoints = isPoints;
        }

        public int getIsPromote() {
            return isPromote;
        }

        public void setIsPromote(int isPromote) {
            this.isPromote = isPromote;
        }

        public String getPointsDetailUrl() {
            return pointsDetailUrl;
        }

        public void setPointsDetailUrl(String pointsDetailUrl) {
            this.pointsDetailUrl = pointsDetailUrl;
        }

        public String getPointsUrl() {
            return pointsUrl;
        }

        public void setPointsUrl(String pointsUrl) {
            this.pointsUrl = pointsUrl;
        }

        public int getPrivacyPolicyVersion() {
            return privacyPolicyVersion;
        }

        public void setPrivacyPolicyVersion(int privacyPolicyVersion) {
            this.privacyPolicyVersion = privacyPolicyVersion;
        }

        public String getPromoteUrl() {
            return promoteUrl;
        }

        public void setPromoteUrl(String promoteUrl) {
            this.promoteUrl = promoteUrl;
        }
    }
}
