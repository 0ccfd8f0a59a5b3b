/*
 * Response bean that holds one News_detail record as its data; the constructor passes another
 * BaseBean to the parent constructor and leaves data unset until setData.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean;

import cn.com.elrotor.mobile.common.db.tables.News_detail;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

@NotProguard
public class DetailTextBean extends BaseBean {

    private News_detail data;

    public DetailTextBean(BaseBean baseBean) {
        super(baseBean);
    }

    public News_detail getData() {
        return data;
    }

    public void setData(News_detail data) {
        this.data = data;
    }
}
