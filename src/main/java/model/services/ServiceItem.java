/*
 * A serializable record for one service: an id, a name, an icon URL and a link.
 */
package model.services;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 一项服务（名称、图标、链接）；也是“最近使用”记录的一条
 */
public class ServiceItem implements Serializable {
    public int service_id;
    public String service_name;
    public String service_icon1;
    public String service_url;

    /**
     * 同一项服务：id 与链接都相同
     */
    public boolean isSameAs(ServiceItem other) {
        // Name and icon are ignored. TextUtils.equals treats two null URLs as equal, so id 5 with
        // a null URL matches another id 5 with a null URL, and a null other gives false.
        return other != null && service_id == other.service_id && TextUtils.equals(service_url, other.service_url);
    }
}
