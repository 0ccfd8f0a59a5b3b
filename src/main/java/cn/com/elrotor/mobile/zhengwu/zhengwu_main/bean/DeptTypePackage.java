/*
 * Holds a type list response: the base response fields plus a data wrapper whose inner list
 * carries one entry per type, each with a title and a string type id.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.util.ArrayList;

@NotProguard
public class DeptTypePackage extends VocBaseResponse {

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
         * Starts empty, so an unset wrapper reads as no types; setData can replace it with null.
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
    public static class DataListBean {

        private String title;
        /**
         * The id is kept as a String, not a number.
         */
        private String type_id;

        public String getTitle() {
            return title;
        }

        public String getType_id() {
            return type_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }
    }
}
