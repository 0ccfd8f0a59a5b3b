// Stand-in for the missing Base64Util: decode() decodes nothing and hands back its input, so the keys the code hides stay hidden.
package cn.com.elrotor.mobile.network.utils;

public class Base64Util {
    public static String decode(String text) {
        return text;
    }
}
