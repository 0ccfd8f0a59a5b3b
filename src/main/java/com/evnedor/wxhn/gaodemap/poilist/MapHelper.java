package com.evnedor.wxhn.gaodemap.poilist;

public class MapHelper {
    //地球半径
    public static final double earthRadius = 6378.137;

    /**
     * 求直线距离
     * @param lon1 经度1
     * @param lat1 纬度1
     * @param lon2 经度2
     * @param lat2 纬度2
     * @return  距离
     */
    public static double distance(double lon1, double lat1, double lon2, double lat2) {
        double radLon1 = toRadians(lon1);
        double radLat1 = toRadians(lat1);
        double radLon2 = toRadians(lon2);
        double radLat2 = toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = radLon1 - radLon2;

        double distance = 2 * Math.asin(
                Math.sqrt(
                        Math.pow(Math.sin(a/2), 2)
                                + Math.cos(radLat1)
                                * Math.cos(radLat2)
                                * Math.pow(Math.sin(b/2), 2)
                )
        );
        // Scaling by 10000 then rounding and dividing by 10 keeps one decimal: 1.23456 km becomes
        // 12345.6, rounds to 12346, giving 1234.6.
        distance = distance * earthRadius * 10000;
        distance = Math.round(distance) / 10.0;
        return distance;
    }

    /**
     * 化为弧度
     * @param d 经度或者纬度
     * @return 弧度
     */
    public static double toRadians(double d) {
        return d * Math.PI / 180.0;
    }
}
