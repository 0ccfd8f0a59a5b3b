/*
 * Holds media type codes; TYPE_DEFAULT has no initialiser, so it is 0, the same as TYPE_LIVE.
 */
package cn.com.elrotor.mobile.common.services.xhnmedia;

public class XhnmediaRouter {
    public static int TYPE_DEFAULT;
    public static int TYPE_VIDEO = 1;
    public static int TYPE_LIVE = 0;
    public static int TYPE_AUDIO = 2;
}
