package cn.com.elrotor.mobile.network.beans;

import java.io.Serializable;

/**
 * Envelope of the older API responses: statecode 1 means success, otherwise message tells why.
 */
public class BaseBean implements Serializable {
    public int statecode;
    public String message;
    public int ErrorID;

    public BaseBean() {
    }

    /**
     * Copies the envelope of another response, so a failed result can be handed on as this type.
     */
    public BaseBean(int statecode, int errorID, String message) {
        this.statecode = statecode;
        this.ErrorID = errorID;
        this.message = message;
    }

    public BaseBean(BaseBean baseBean) {
        if (baseBean != null) {
            this.statecode = baseBean.statecode;
            this.message = baseBean.message;
            this.ErrorID = baseBean.ErrorID;
        }
    }
}
