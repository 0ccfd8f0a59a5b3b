/*
 * Parses the type-list reply, where the top-level "data" object holds its own "data" array of
 * WZType rows. The list is therefore reached as data.types.
 */
package cn.com.elrotor.mobile.zhengwu.bean.wenzheng;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.zhengwu.db.table.WZType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 问政分类bean
 */

@NotProguard
public class WZTypePackage extends VocBaseResponse {

    @SerializedName("data")
    public WZTypeData data;

    public class WZTypeData {
        /**
         * Bound to the single-letter JSON key "a".
         */
        @SerializedName("a")
        public int code;
        @SerializedName("data")
        public List<WZType> types;

    }
}
