/*
 * Event carrying one ServiceItem, plus a selected flag that stays false until a receiver sets it.
 */
package cn.com.elrotor.mobile.zhengwu.events;

import model.services.ServiceItem;

public class ServiceRecordEvent {
    public ServiceItem serviceItem;
    public boolean selected;

    public ServiceRecordEvent(ServiceItem serviceItem) {
        this.serviceItem = serviceItem;
    }
}
