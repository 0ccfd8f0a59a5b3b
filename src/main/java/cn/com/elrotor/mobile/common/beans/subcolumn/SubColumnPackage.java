/*
 * Pairs a list of SubColumn rows parsed from the data key with the status code, error id and
 * message that the constructor copies from a BaseBean.
 */
package cn.com.elrotor.mobile.common.beans.subcolumn;

import cn.com.elrotor.mobile.common.db.tables.SubColumn;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订阅栏目
 */
@NotProguard
public class SubColumnPackage extends BaseBean {
    /**
     * Stays null until Gson fills it; the constructor does not set it.
     */
    @SerializedName("data")
    public List<SubColumn> datas;

    public SubColumnPackage(BaseBean bean) {
        super(bean.statecode, bean.ErrorID, bean.message);
    }
}
