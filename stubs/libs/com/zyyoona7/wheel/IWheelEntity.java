// Stand-in for WheelView (com.zyyoona7.wheel.IWheelEntity): an item that gives the text a wheel shows for it.
package com.zyyoona7.wheel;

public interface IWheelEntity {
    String getWheelText();
}
