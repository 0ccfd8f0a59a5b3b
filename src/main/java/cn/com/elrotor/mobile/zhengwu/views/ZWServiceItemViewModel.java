/*
 * Serializable model for one service entry, with an integer service_id generated by ORMLite and
 * six string fields that start as "". Besides getters and setters, its only logic is a typed
 * equals overload that compares all seven fields.
 */
package cn.com.elrotor.mobile.zhengwu.views;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

@NotProguard
public class ZWServiceItemViewModel extends BaseViewModel implements Serializable {

    /**
     * Assigned by ORMLite when the row is created; a new object holds 0 until then.
     */
    @DatabaseField(generatedId = true)
    private int service_id;
    @DatabaseField
    private String service_name= "";
    @DatabaseField
    private String service_sort= "";
    @DatabaseField
    private String service_url= "";
    @DatabaseField
    private String service_icon1= "";
    @DatabaseField
    private String service_icon2= "";
    @DatabaseField
    private String org_id= "";

    /**
     * Overloads equals(Object) instead of overriding it, so collections do not call it. It checks
     * every field, so any change, such as a new icon URL, makes two entries unequal. A null model
     * throws.
     */
    public boolean equals(ZWServiceItemViewModel model) {
        return this.service_id == model.service_id && this.service_name.equals(model.service_name) &&
                this.service_sort.equals(model.service_sort) && this.service_url.equals(model.service_url) &&
                this.service_icon1.equals(model.service_icon1) && this.service_icon2.equals(model.service_icon2) &&
                this.org_id.equals(model.org_id);
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getService_icon1() {
        return service_icon1;
    }

    public String getService_icon2() {
        return service_icon2;
    }

    public int getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_sort() {
        return service_sort;
    }

    public String getService_url() {
        return service_url;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setService_icon1(String service_icon1) {
        this.service_icon1 = service_icon1;
    }

    public void setService_icon2(String service_icon2) {
        this.service_icon2 = service_icon2;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setService_sort(String service_sort) {
        this.service_sort = service_sort;
    }

    /**
     * Setters store values unchecked; a null stored here makes equals throw when this object is
     * the receiver.
     */
    public void setService_url(String service_url) {
        this.service_url = service_url;
    }
}
