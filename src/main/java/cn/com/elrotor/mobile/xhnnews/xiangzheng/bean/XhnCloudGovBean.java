/*
 * Response bean that adds a list of government entries, each an id and a name, to the base
 * response fields.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class XhnCloudGovBean extends VocBaseResponse {
    /**
     * Starts as an empty list, so reading it before any assignment does not give null.
     */
    public List<govBean> data = new ArrayList<>();

    /**
     * A non-static inner class, so each govBean instance belongs to an enclosing XhnCloudGovBean.
     */
    @NotProguard
    public class govBean {

        private int gov_id;
        private String gov_name;

        public int getGov_id() {
            return gov_id;
        }

        public String getGov_name() {
            return gov_name;
        }

        public void setGov_id(int gov_id) {
            this.gov_id = gov_id;
        }

        public void setGov_name(String gov_name) {
            this.gov_name = gov_name;
        }
    }

}
