/*
 * Response bean for the type list: data.data holds the types, each with an id and a title, and
 * each type is Serializable so it can travel in an Intent extra.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 问政类型列表（wz/gettypelists）；选中的类型以 Serializable 形式回传给发布页
 */
@NotProguard
public class WenZhengTypePackage extends VocBaseResponse {

    public DataBean data;

    @NotProguard
    public static class DataBean {
        /**
         * Set to an empty list when a DataBean is constructed.
         */
        public ArrayList<DataListBean> data = new ArrayList<>();
    }

    @NotProguard
    public static class DataListBean implements Serializable {
        public String id;
        public String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
