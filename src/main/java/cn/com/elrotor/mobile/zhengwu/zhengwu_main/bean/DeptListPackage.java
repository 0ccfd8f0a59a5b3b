/*
 * Holds a department list response: the base response fields plus a data wrapper whose inner list
 * carries one entry per department, with id, name, picture, intro, an index URL and a show index.
 * Entries are Serializable, so they can be put into a Bundle or Intent as extras.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;
import java.util.ArrayList;

@NotProguard
public class DeptListPackage extends VocBaseResponse {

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
         * Starts as an empty list so a freshly built wrapper reads as no departments; setData can
         * still replace it with null.
         */
        private ArrayList<DataListBean> data = new ArrayList<>();

        public ArrayList<DataListBean> getData() {
            return data;
        }

        public void setData(ArrayList<DataListBean> data) {
            this.data = data;
        }


    }

    @NotProguard
    public static class DataListBean implements Serializable{

        private String gov_id;
        private String gov_name;
        private String gov_pic;
        private String gov_intro;



        /**
         * Unlike the other fields these two are public and have no accessors, so code reads and
         * writes them directly.
         */
        public String gov_index_url;
        public int show_index;

        public String getGov_id() {
            return gov_id;
        }

        public String getGov_intro() {
            return gov_intro;
        }

        public String getGov_name() {
            return gov_name;
        }

        public String getGov_pic() {
            return gov_pic;
        }

        public void setGov_id(String gov_id) {
            this.gov_id = gov_id;
        }

        public void setGov_intro(String gov_intro) {
            this.gov_intro = gov_intro;
        }

        public void setGov_name(String gov_name) {
            this.gov_name = gov_name;
        }

        public void setGov_pic(String gov_pic) {
            this.gov_pic = gov_pic;
        }
    }
}
