/*
 * Holds one point of interest as a list item; distance and name start non-null, and the other
 * strings start null.
 */
package cn.com.elrotor.mobile.common.services.gaodemapservice;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class PoiItemModel extends BaseViewModel {
    public Float distance = 0.0f;
    public String name = "";
    public String address;
    public String phone;
    public String category;
    public String city;
    public boolean selectable = true;
}
