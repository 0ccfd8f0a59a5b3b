/*
 * A Gson model of today's sign-in status: a day count and a signed flag. Unlike its siblings, the
 * envelope has no time field.
 */
package cn.com.elrotor.mobile.common.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TodaySignResponseData {

    @SerializedName("statecode")
    @Expose
    public Integer statecode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public TodaySignResponseData.Data data;

    public class Data {

        @SerializedName("dayNumber")
        @Expose
        public Integer dayNumber;
        /**
         * A boxed Boolean, so unboxing it directly throws when the key is absent.
         */
        @SerializedName("isTodaySigned")
        @Expose
        public Boolean isTodaySigned;

    }
}
