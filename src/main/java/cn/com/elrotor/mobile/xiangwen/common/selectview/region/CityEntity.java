/*
 * Serializable region node for the wheel picker: each entity holds an id, a display name and a
 * list of child entities of the same type, so provinces, cities and districts form one tree.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.region;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.zyyoona7.wheel.IWheelEntity;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class CityEntity implements IWheelEntity, Serializable {
    private String id;
    /**
     * Child level of this node; stays null unless set.
     */
    private List<CityEntity> list;
    private String name;

    public CityEntity() {
    }

    public String getId() {
        return this.id;
    }

    public List<CityEntity> getList() {
        return this.list;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String getWheelText() {
        String text = this.name;
        if (text == null) {
            text = "";
        }

        return text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<CityEntity> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
