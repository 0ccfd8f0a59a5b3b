/*
 * Static helpers that turn an OkHttp Request into strings. encodeRequestParams merges form fields
 * and query parameters into one Base64-encoded JSON object. buildRequestKey joins the encoded
 * path, the query string and the form body into one text key, using getEncodedQuery and
 * getFormBodyString. Only FormBody bodies contribute; any other body type is ignored. A null
 * request gives Base64 of "{}" from the first and an empty string from buildRequestKey.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig;

import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.utils.Base64Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestUtil {
    public static String encodeRequestParams(Request request) {
        // A HashMap keeps one value per name, and its JSON key order is not fixed.
        Map<String, String> dataMap = new HashMap<>();
        // FormBody
        if (request != null) {
            RequestBody body = request.body();
            if (body != null) {
                if (body instanceof FormBody) {
                    FormBody formBody = (FormBody) body;
                    for (int i = 0; i < formBody.size(); i++) {
                        dataMap.put(formBody.name(i), formBody.value(i));
                    }
                }
            }
        }
        // url query
        if (request != null) {
            HttpUrl httpUrl = request.url();
            if (httpUrl != null) {
                Set<String> keySet = httpUrl.queryParameterNames();
                Iterator<String> iterator = keySet.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    dataMap.put(key, httpUrl.queryParameter(key));
                }
            }
        }

        return Base64Utils.encode(GsonUtils.toJson(dataMap).getBytes());
    }

    /**
     * Calls query(), which returns null when the URL has no query part; that null is returned as
     * is.
     */
    public static String getEncodedQuery(Request request) {
        String query = "";
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                query = url.query();
            }
        }
        return query;
    }

    /**
     * Example: a POST to /api/x?b=2 with form a=1 gives
     * "encodedPath:/api/x+query:b=2+request_body:a=1&". With no query the middle part reads
     * "+query:null".
     */
    public static String buildRequestKey(Request request) {
        String key = "";
        String encodedPath = "";
        String endcodeQuery = "";
        String formBodyString = "";

        if (request != null) {
            if (request.url() != null) {
                encodedPath = request.url().encodedPath();
                key = "encodedPath:" + encodedPath;
            }
        }

        if (request != null) {
            if (request.method() != null) {
                endcodeQuery = getEncodedQuery(request);
                key += "+query:" + endcodeQuery;

                formBodyString = getFormBodyString(request);
                key += "+request_body:" + formBodyString;
            }
        }

        return key;
    }

    /**
     * Pairs keep the form's order, and each is followed by "&", including the last. A form with no
     * fields, or any non-form body, gives "".
     */
    public static String getFormBodyString(Request request) {
        String formBodyString = "";
        // FormBody
        if (request != null) {
            RequestBody body = request.body();
            if (body != null) {
                if (body instanceof FormBody) {
                    FormBody formBody = (FormBody) body;
                    for (int i = 0; i < formBody.size(); i++) {
                        formBodyString += formBody.name(i) + "=" + formBody.value(i) + "&";
                    }
                }
            }
        }

        return formBodyString;

    }
}
