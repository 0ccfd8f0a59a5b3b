/*
 * Reads connectivity details from Android system services and the java.net interface list, and
 * returns them as display strings. getWlanMacAddress walks the network interfaces and formats the
 * hardware address of wlan0. getNetworkType and getWifiSsid both look at the active connection
 * through ConnectivityManager, and getNetworkType narrows mobile links further by TelephonyManager
 * subtype. These two get their services from ComposeBaseApplication.instance, so that singleton
 * must be set before either is called. When no interface, network or connection info is found, the
 * methods fall back to null, a fixed label or an empty string.
 */
package cn.com.elrotor.mobile.wxhn.push.api;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import cn.com.elrotor.composebase.ComposeBaseApplication;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class NetworkUtil {

    /**
     * 设备ID，始终返回空字符串
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId() {
        return "";
    }

    /**
     * 获取MAC地址，仅适用于wlan0
     */
    public static String getWlanMacAddress() {
        // Stays null unless an interface named wlan0 with a non-empty hardware address is found;
        // it is also returned as null when listing the interfaces throws SocketException.
        String macAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaceEnumeration.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();

                // Interfaces that report no hardware address are skipped before any formatting.
                byte[] byteArray = networkInterface.getHardwareAddress();
                if (byteArray == null || byteArray.length == 0) {
                    continue;
                }

                StringBuilder stringBuilder = new StringBuilder();
                for (byte by :
                        byteArray) {
                    // Each byte becomes two uppercase hex digits followed by a colon. %X formats a
                    // negative Byte as unsigned, so (byte) -1 gives FF, and bytes 0x02, 0xAB, 0x0F
                    // build 02:AB:0F: here.
                    stringBuilder.append(String.format("%02X:", by));
                }
                // Drops the trailing colon left by the loop, turning 02:AB:0F: into 02:AB:0F.
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                String mac = stringBuilder.toString();

                // An address string is built for every interface that has one, but only the one
                // for wlan0 is kept, and the loop stops at the first match.
                if (networkInterface.getName().equals("wlan0")) {
                    macAddress = mac;
                    break;
                }
            }
        } catch (SocketException e) {
        }
        return macAddress;
    }

    /**
     * 获取网络类型
     */
    public static String getNetworkType() {
        // This value is returned unchanged when there is no active network or when the active type
        // is none of those tested below. It is also returned for a mobile link when
        // READ_PHONE_STATE is not granted.
        String networkType = "NotReachable";

        ConnectivityManager connectivityManager = (ConnectivityManager) ComposeBaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = "WiFi";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_BLUETOOTH) {
                networkType = "BlueTooth";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                networkType = "Ethernet";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIMAX) {
                networkType = "WiMAX";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE &&
                    ComposeBaseApplication.instance.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // Cleared for mobile links, so a subtype that the switch does not list yields an
                // empty string instead of NotReachable.
                networkType = "";

                TelephonyManager telephonyManager = (TelephonyManager) ComposeBaseApplication.instance.getSystemService(Context.TELEPHONY_SERVICE);
                // A missing TelephonyManager is treated as NETWORK_TYPE_UNKNOWN, which the switch
                // maps to Unknown.
                int networkTypeIntValue = (telephonyManager != null) ? telephonyManager.getNetworkType() : TelephonyManager.NETWORK_TYPE_UNKNOWN;
                switch (networkTypeIntValue) {
                    // IWLAN, where mobile calls are carried over Wi-Fi, is reported as 4G together
                    // with LTE.
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        networkType = "4G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        networkType = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        networkType = "GSM";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                        networkType = "Unknown";
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        networkType = "5G";
                        break;
                }
            }
        }

        return networkType;
    }

    /**
     * 获取 WIFI SSID
     */
    public static String getWifiSsid() {
        // Stays empty unless the active network is Wi-Fi and WifiManager reports connection info
        // with a non-null SSID.
        String ssid = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) ComposeBaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wifiManager = (WifiManager) ComposeBaseApplication.instance.getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null && (wifiInfo.getSSID() != null)) {
                        // WifiInfo returns UTF-8 SSIDs wrapped in double quotes. Every quote
                        // character is removed, so "HomeNet" with its quotes becomes HomeNet.
                        ssid = wifiInfo.getSSID().replace("\"", "");
                    }
                }
            }
        }
        return ssid;
    }
}
