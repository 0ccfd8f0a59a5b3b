/*
 * Wheel option for one realm, holding an id and a name; getWheelText gives the wheel its row text,
 * and Serializable lets an instance be put into a Bundle or Intent.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.realm;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.zyyoona7.wheel.IWheelEntity;

import java.io.Serializable;

/**
 * 所属领域（行业）：投诉表单与列表筛选的滚轮选项
 */
@NotProguard
public class RealmEntity implements IWheelEntity, Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getWheelText() {
        // A null name becomes an empty string, so the row is blank rather than reading "null".
        return name == null ? "" : name;
    }
}
