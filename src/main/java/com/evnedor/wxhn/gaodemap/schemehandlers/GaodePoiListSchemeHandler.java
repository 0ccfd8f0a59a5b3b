/*
 * Registered through AutoService as an ISchemeHandler and claims only URIs whose authority is
 * "searchPoi". For those it opens the POI list with the keyword and serviceId query values, using
 * an empty serviceId when none is given. If the Umeng service loads, it then records a
 * "life_service" event. Every other authority returns false so another handler can take it.
 */
package com.evnedor.wxhn.gaodemap.schemehandlers;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.autoservice.handlers.ISchemeHandler;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.umeng.IUmengAutoService;

import com.google.auto.service.AutoService;

import java.util.HashMap;

@AutoService(ISchemeHandler.class)
public class GaodePoiListSchemeHandler implements ISchemeHandler {
    @Override
    public boolean handleScheme(Context context, Uri uri) {
        // The authority is the part after the scheme separator, so a URI with searchPoi there
        // matches below.
        String host = uri.getAuthority();
        if (TextUtils.isEmpty(host)) return false;
        if (host.equals("searchPoi")) {
            String serviceId = uri.getQueryParameter("serviceId");
            // A missing or empty serviceId takes the else branch, which opens the list with "" as
            // the id.
            if (!TextUtils.isEmpty(serviceId)) {
                SPIInstance.INSTANCE.getGaodeMapService()
                        .openPoiList(uri.getQueryParameter("keyword"), serviceId);
                // Only the analytics call is guarded. The list has already been opened, so a
                // failure here still returns true.
                try {
                    if (VocServiceLoader.load(IUmengAutoService.class) != null) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("channel_id", "android");
                        hashMap.put("life_service_id", serviceId);
                        // The keyword may be null when the query lacks it, and HashMap accepts
                        // null values.
                        hashMap.put("life_service_name", uri.getQueryParameter("keyword"));
                        VocServiceLoader.load(IUmengAutoService.class).onEvent("life_service", hashMap);
                    }
                } catch (Exception e) {
                }
                return true;
            } else {
                SPIInstance.INSTANCE.getGaodeMapService()
                        .openPoiList(uri.getQueryParameter("keyword"), "");
                // Same event as above, but without a life_service_id entry, since there is no id
                // to report.
                try {
                    if (VocServiceLoader.load(IUmengAutoService.class) != null) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("channel_id", "android");
                        hashMap.put("life_service_name", uri.getQueryParameter("keyword"));
                        VocServiceLoader.load(IUmengAutoService.class).onEvent("life_service", hashMap);
                    }
                } catch (Exception e) {
                }
                return true;
            }


        }
        return false;
    }
}
