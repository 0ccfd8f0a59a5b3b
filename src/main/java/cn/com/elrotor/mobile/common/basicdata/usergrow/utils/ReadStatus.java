/*
 * Enumerates three read states, each with a fixed integer code from -1 to 1; allStatues returns
 * them in declaration order.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.utils;

public enum ReadStatus {

    DEFAULT(-1),

    DATA_RETURNED(0),

    POINTS_SUBMITTED(1);

    public final int code;

    private ReadStatus(int code) {
        this.code = code;
    }

    public static ReadStatus[] allStatues() {
        return new ReadStatus[]{DEFAULT, DATA_RETURNED, POINTS_SUBMITTED};
    }

    public int getCode() {
        return code;
    }
}
