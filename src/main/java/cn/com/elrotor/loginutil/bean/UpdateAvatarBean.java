/*
 * Gson model whose "data" object becomes an Avatar holding a url.
 */
package cn.com.elrotor.loginutil.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.SerializedName;

@NotProguard
public class UpdateAvatarBean extends VocBaseResponse {

    @SerializedName("data")
    public Avatar avatar;
    /**
     * Binds to a top-level "url" key, apart from the one inside data.
     */
    public String url;

    @NotProguard
    public class Avatar {
        public String url;
    }
}
