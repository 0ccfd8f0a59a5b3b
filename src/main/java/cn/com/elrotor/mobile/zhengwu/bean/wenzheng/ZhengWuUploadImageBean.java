/*
 * Keeps the upload reply's "data" as an untyped Gson JsonElement, so any JSON shape parses and
 * callers decide how to read it.
 */
package cn.com.elrotor.mobile.zhengwu.bean.wenzheng;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.JsonElement;

@NotProguard
public class ZhengWuUploadImageBean extends VocBaseResponse {
    public JsonElement data;
}
