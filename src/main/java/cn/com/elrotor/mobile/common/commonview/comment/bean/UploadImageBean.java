/*
 * Upload response whose data stays an untyped Gson JsonElement, so any JSON shape parses.
 */
package cn.com.elrotor.mobile.common.commonview.comment.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.JsonElement;

@NotProguard
public class UploadImageBean extends VocBaseResponse {
    public JsonElement data;
}
