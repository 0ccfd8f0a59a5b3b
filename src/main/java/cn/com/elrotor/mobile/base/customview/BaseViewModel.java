/*
 * Serializable list-item model holding a routing record plus display flags. Lombok @Data generates
 * its accessors, equals and hashCode.
 */
package cn.com.elrotor.mobile.base.customview;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseViewModel implements Serializable {
    public BaseRouter router;
    //是否收藏
    public boolean isShouCang = false;

    //新闻列表
    public String newsListString;
    //判断是否是历史记录
    public boolean isHistory;
    public String zhuanti_id;
    public boolean isShowBottomLine =true;
    public boolean isTopCityView = false;
}
