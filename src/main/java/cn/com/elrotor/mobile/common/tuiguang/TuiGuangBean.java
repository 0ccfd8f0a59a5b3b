/*
 * Holds the response for the promotion popup. It adds a nested DataBean payload to the common
 * BaseBean fields. The NotProguard markers on both classes keep them from being renamed, so the
 * field names still match the response keys when the response is mapped onto the class. The copy
 * constructor lets a plain BaseBean result, such as a failed request's, be passed where this type
 * is expected, with data left null.
 */
package cn.com.elrotor.mobile.common.tuiguang;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

/**
 * 推广弹窗的数据实体
 */
@NotProguard
public class TuiGuangBean extends BaseBean {
    /**
     * This stays null when the bean was made from a plain BaseBean result.
     */
    private DataBean data;

    /**
     * Copies the base fields from another result. Used to wrap non-success responses for failure
     * callbacks.
     */
    public TuiGuangBean(BaseBean result) {
        super(result);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Promotion details. jumpNow is an int flag and not a boolean, so callers compare it to a
     * number.
     */
    @NotProguard
  public static class DataBean {
        private boolean hasPromoted;//当前用户是否推广过此app
        private int jumpNow;//是否立马跳转
        private String url;//跳转的url
        private String appName;
        private String userName;//用户名称

        public String getAppName() {
            return appName;
        }

        public int getJumpNow() {
            return jumpNow;
        }

        public String getUrl() {
            return url;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isHasPromoted() {
            return hasPromoted;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setHasPromoted(boolean hasPromoted) {
            this.hasPromoted = hasPromoted;
        }

        public void setJumpNow(int jumpNow) {
            this.jumpNow = jumpNow;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
