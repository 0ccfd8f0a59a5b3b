/*
 * Reads files from the app's asset folder as raw bytes, a decoded bitmap, a JSON object or a
 * string. The JSON and string readers build on readAssetBytes. Each method returns null instead of
 * throwing when the asset cannot be opened, and the JSON reader also does so when parsing fails.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资源文件读取工具
 */
final class AssetUtils {
    public static final String TAG = "AssetUtils";

    public AssetUtils() {
    }

    /**
     * 读取Asset文件内容
     * @param context 上下文
     * @param fileAddress 文件Asset目录位置
     * @return 文件内容
     */
    public static byte[] readAssetBytes(Context context, String fileAddress) {
        byte[] result = null;
        try {
            InputStream is = context.getAssets().open(fileAddress);
            // The buffer is sized from available() and filled by a single read call.
            int length = is.available();
            result = new byte[length];
            is.read(result);
            is.close();
        } catch (IOException e) {
            // IO errors are swallowed; result stays null if opening fails.
            e.toString();
        }
        return result;
    }

    /**
     * 读取Asset文件内容
     * @param context 上下文
     * @param fileAddress 文件Asset目录位置
     * @return 文件解码内容
     */
    public static Bitmap decodeAssetBitmap(Context context, String fileAddress) {
        InputStream is = null;
        Bitmap result = null;
        try {
            is = context.getAssets().open(fileAddress);
            if (is != null) {
                // decodeStream returns null when the data is not a decodable image.
                result = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            e.toString();
        } finally {
            // The stream is closed even when decoding fails, and a close error is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * 读取Asset文件json
     * @param context 上下文
     * @param fileAddress 文件Asset目录位置
     * @return 文件JSONObject
     */
    public static JSONObject readAssetJson(Context context, String fileAddress) {
        JSONObject result = null;
        try {
            byte[] bytes = readAssetBytes(context, fileAddress);
            // A missing or unreadable asset returns null before any parsing.
            if (bytes == null) {
                return null;
            }
            // Decodes with the platform default charset.
            String json = new String(bytes);
            result = new JSONObject(json);
        } catch (JSONException e) {
            // Malformed JSON also yields null.
            e.toString();
        }
        return result;
    }

    /**
     * 读取Asset文件String
     * @param context 上下文
     * @param fileAddress 文件Asset目录位置
     * @return 文件String
     */
    public static String readAssetString(Context context, String fileAddress) {
        // A missing asset yields null.
        byte[] bytes = readAssetBytes(context, fileAddress);
        return bytes == null ? null : new String(bytes);
    }
}
