/*
 * Gson response whose JSON "data" array becomes a list of VideoChannel rows; the list starts
 * empty, so a response without a "data" key still yields an empty list.
 */
package cn.com.elrotor.mobile.xhnmedia.video.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.xhnmedia.video.table.VideoChannel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class XhnCloudVideoChannelPackage extends VocBaseResponse {
    @SerializedName("data")
    public List<VideoChannel> list = new ArrayList<>();
}
