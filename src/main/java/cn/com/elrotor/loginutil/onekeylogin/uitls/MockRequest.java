/*
 * Simulates server responses for the one-key login flow. Each method blocks the calling thread for
 * about 500 ms and then returns a fixed result.
 */
package cn.com.elrotor.loginutil.onekeylogin.uitls;

import java.util.UUID;

import org.json.JSONObject;

/**
 * <p>描述：同步请求模拟 </p>
 * 1.请求登录，回传登录信息<br>
 */
public class MockRequest {

    public static final String TAG = "MockRequest";

    /**
     * 模拟登录请求
     *
     * @return
     */
    public static String createMockLoginJson(String accessToken) {
        try {
            Thread.sleep(500);
            JSONObject jsonObject = new JSONObject();
            // A random UUID stands in for the account, so each call returns a different account
            // value. The phone number is a masked constant, and the token is echoed back
            // unchanged.
            jsonObject.put("account", UUID.randomUUID().toString());
            jsonObject.put("phoneNumber", "***********");
            jsonObject.put("token", accessToken);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line is reached only if the sleep or the JSON building throws. The caller then gets
        // an empty string instead of JSON.
        return "";
    }

    /**
     * 模拟校验本机号码
     *
     * @param phoneNumber
     * @param accessToken
     * @return
     */
    public static String verifyLocalNumber(String phoneNumber, String accessToken) {
        try {
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same fixed message is returned even if the sleep is interrupted, and neither
        // argument is read.
        return "本机号码校验成功";
    }
}
