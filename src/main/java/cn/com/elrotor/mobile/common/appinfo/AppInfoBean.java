/*
 * Response model for the app-info request: the common BaseBean fields plus a DataBean holding two
 * int flags, isPromote and isPoints, and their URLs.
 */
package cn.com.elrotor.mobile.common.appinfo;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

@NotProguard
public class AppInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        /**
         * Defaults of 0 and "" stay in place for any field never set, so the URL getters return an
         * empty string rather than null unless null is assigned.
         */
        private int isPromote = 0;
        private String promoteUrl = "";
        private int isPoints = 0;
        private String pointsUrl = "";

        public int getIsPoints() {
            return isPoints;
        }

        public int getIsPromote() {
            return isPromote;
        }

        public String getPointsUrl() {
            return pointsUrl;
        }

        public String getPromoteUrl() {
            return promoteUrl;
        }

        public void setIsPoints(int isPoints) {
            this.isPoints = isPoints;
        }

        public void setIsPromote(int isPromote) {
            this.isPromote = isPromote;
        }

        public void setPointsUrl(String pointsUrl) {
            this.pointsUrl = pointsUrl;
        }

        public void setPromoteUrl(String promoteUrl) {
            this.promoteUrl = promoteUrl;
        }
    }

    /**
     * Builds a bean from an existing BaseBean via the super constructor; data stays null, so
     * wrapped results carry no DataBean.
     */
    public AppInfoBean(BaseBean base) {
        super(base);
    }
}
