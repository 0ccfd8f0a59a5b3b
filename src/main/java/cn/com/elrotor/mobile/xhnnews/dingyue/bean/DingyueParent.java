/*
 * Holds a serializable name and position pair in public fields with plain accessors; the name
 * starts empty and the position starts at zero.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue.bean;

import java.io.Serializable;

public class DingyueParent implements Serializable {
    public String name = "";

    public int position = 0;

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }
}
