/*
 * The response body for a service list: the JSON "data" array is read into groups, each holding a
 * type and its service items.
 */
package model.services;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 政务 / 民生服务列表（zhengwu/getservice、minsheng/getservice）：按分类分组的服务
 */
public class ServicePackage extends VocBaseResponse implements Serializable {

    /**
     * The Java field name differs from the JSON key, so the annotation is what binds them.
     */
    @SerializedName("data")
    public List<ServiceData> datas;

    public static class ServiceData implements Serializable {
        public String type;
        public List<ServiceItem> items;
    }
}
