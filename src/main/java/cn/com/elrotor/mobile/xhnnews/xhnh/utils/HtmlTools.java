/*
 * Downloads a web page and decodes it with the best charset it can find, and extracts parts of
 * HTML text with regular expressions. fetchHtml reads the body bytes once through readBytes,
 * decodes them with the platform default so getMetaCharset can scan the markup, then re-decodes
 * the same bytes. getTitle relies on stripTags to remove the title tags it matched.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.utils;

import android.text.TextUtils;

import cn.com.elrotor.mobile.base.util.Logcat;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlTools {

    /**
     * Copies in 1024-byte chunks until read returns -1, then closes the stream itself, so callers
     * must not reuse it.
     */
    public static byte[] readBytes(InputStream inputStream) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, len);
        }
        inputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    public static String fetchHtml(String urlAddress) throws Exception {
        URL url = new URL(urlAddress);
        String target = "";
        String headCharset = "";
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setConnectTimeout(5000);
        String contentType = urlConnection.getContentType();
        //如果响应头中规定页面编码，则直接获取，
        if(!TextUtils.isEmpty(contentType) && contentType.contains("charset=")){
            // Keeps everything after "charset=" to the end of the header, e.g. "text/html;
            // charset=UTF-8" becomes "utf-8".
            headCharset = contentType.substring(contentType.indexOf("charset=")+8,contentType.length());
            headCharset = headCharset.trim();
            headCharset = headCharset.toLowerCase();
            Logcat.I("headCharset = "+headCharset);
        }

        try {
            byte[] data = readBytes(urlConnection.getInputStream());
            // Default decoding is only used to find the meta tag, which works when the markup is
            // ASCII-compatible.
            String responseHtml = new String(data);
            // Any remaining quotes are stripped, e.g. charset="gbk" yields gbk.
            String htmlCharset = getMetaCharset(responseHtml).replaceAll("'","").replaceAll("\"","");
            if(!TextUtils.isEmpty(htmlCharset)){
                htmlCharset = htmlCharset.toLowerCase();
            }
            Logcat.I("htmlCharset = "+htmlCharset);
            //如果响应头中没有指定编码而页面中通过meta有指定，则按meta指定的编码重新编码生成字符串
            if(TextUtils.isEmpty(headCharset) && !TextUtils.isEmpty(htmlCharset)){
                target = new String(data,htmlCharset);
            }else if(!TextUtils.isEmpty(headCharset)){
                target = new String(data,headCharset);
            }else {
                target = responseHtml;
            }
            return target;
        } finally {
            urlConnection.disconnect();
        }
    }

    public static String getMetaCharset(String responseHtml){
        //查找<meta ... charset=...>中指定的编码
        Matcher m = Pattern.compile("<meta[^>]*charset=['\"]?([^'\"\\s>]*)(.*?)>").matcher(responseHtml);
        if (m.find())
            return m.group(1);
        else
            return "";
    }

    public static List<String> getImageUrls(String targetStr) {
        List<String> imageUrls = new ArrayList<>();
        // ['|"] accepts a single quote, double quote or pipe around src; the lazy match yields one
        // URL per tag, and empty values are dropped.
        Pattern p = Pattern.compile("<img.*?src=['|\"](.*?)['|\"](.*?)>", Pattern.CASE_INSENSITIVE);

        Matcher m = p.matcher(targetStr);
        while (m.find()) {
            String path = m.group(1);
            Logcat.I(path);
            if (!TextUtils.isEmpty(path)) {
                imageUrls.add(path);
            }
        }
        return imageUrls;
    }

    public static String getTitle(String htmlText) {
        List<String> title = new ArrayList<>();
        Pattern p = Pattern.compile("<title>.*?</title>", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(htmlText);
        // Every title element is concatenated before tags are stripped; a page with no title
        // yields "".
        while (m.find()) {
            title.add(m.group());
        }
        String titleStr = "";
        for (int index = 0; index < title.size(); ++index) {
            titleStr += title.get(index);
        }
        return stripTags(titleStr);
    }

    public static boolean isValidUrl(String targetUrl) {
        String reg = "^((https|http|ftp|rtsp|mms)?:\\/\\/)[^\\s]+";
        boolean result = targetUrl.matches(reg);
        String success = "网址合法";
        String fail = "网址不合法";
        Logcat.I(targetUrl + "\n" + (result ? success : fail));

        return result;
    }

    public static String stripTags(String html) {
        return html.replaceAll("<.*?>", "");
    }
}
