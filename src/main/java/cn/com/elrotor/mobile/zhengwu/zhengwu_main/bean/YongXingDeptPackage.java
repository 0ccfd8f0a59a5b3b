/*
 * Holds a department response where data is a plain list, with no wrapper, of department records.
 * Each record carries numeric ids named app, prov, city, area, parent and gov, plus name, level,
 * type, status and picture, with a getter and setter for each.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.util.List;

@NotProguard
public class YongXingDeptPackage extends VocBaseResponse{

    /**
     * Unlike the other packages this list has no default, so it is null until set and callers must
     * check it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        /**
         * All id fields are int and default to 0 when unset, so 0 cannot be told apart from a
         * missing id.
         */
        private int app_id;
        private int prov_id;
        private int city_id;
        private int area_id;
        private int parent_id;
        /**
         * gov_id is an int here while DeptListPackage keeps its gov_id as a String, so ids from
         * the two responses need converting before comparing.
         */
        private int gov_id;
        private String gov_name;
        /**
         * Level, type and status are plain int codes; unset values read as 0.
         */
        private int gov_level;
        private int gov_type;
        private int gov_status;
        /**
         * Picture reference kept as a String, like gov_pic in DeptListPackage.
         */
        private String gov_pic;

        public int getApp_id() {
            return app_id;
        }

        public int getArea_id() {
            return area_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getGov_id() {
            return gov_id;
        }

        public int getGov_level() {
            return gov_level;
        }

        public String getGov_name() {
            return gov_name;
        }

        public String getGov_pic() {
            return gov_pic;
        }

        public int getGov_status() {
            return gov_status;
        }

        public int getGov_type() {
            return gov_type;
        }

        public int getParent_id() {
            return parent_id;
        }

        public int getProv_id() {
            return prov_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setGov_id(int gov_id) {
            this.gov_id = gov_id;
        }

        public void setGov_level(int gov_level) {
            this.gov_level = gov_level;
        }

        public void setGov_name(String gov_name) {
            this.gov_name = gov_name;
        }

        public void setGov_pic(String gov_pic) {
            this.gov_pic = gov_pic;
        }

        public void setGov_status(int gov_status) {
            this.gov_status = gov_status;
        }

        public void setGov_type(int gov_type) {
            this.gov_type = gov_type;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setProv_id(int prov_id) {
            this.prov_id = prov_id;
        }
    }
}
