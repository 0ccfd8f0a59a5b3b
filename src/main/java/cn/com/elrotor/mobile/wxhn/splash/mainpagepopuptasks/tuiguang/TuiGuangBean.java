/*
 * Response model for the promotion scan call. It holds the fields inherited from VocBaseResponse
 * plus a data object with the promoted app's name, whether promotion has already happened, a jump
 * flag, a URL and a user name.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.tuiguang;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

@NotProguard
public class TuiGuangBean extends VocBaseResponse {

    /**
     * Stays null when the parsed response carries no data object.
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

        private String appName;
        /**
         * Primitive fields default to false and 0 when their keys are absent, so a missing jumpNow
         * reads the same as an explicit 0.
         */
        private boolean hasPromoted;
        private int jumpNow;
        private String url;
        private String userName;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public boolean isHasPromoted() {
            return hasPromoted;
        }

        public void setHasPromoted(boolean hasPromoted) {
            this.hasPromoted = hasPromoted;
        }

        public int getJumpNow() {
            return jumpNow;
        }

        public void setJumpNow(int jumpNow) {
            this.jumpNow = jumpNow;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
