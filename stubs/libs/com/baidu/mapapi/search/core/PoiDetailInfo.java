// Stand-in for Baidu search (com.baidu.mapapi.search.core.PoiDetailInfo): the detail part of a place.
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {
    private int distance;
    private String tag;
    public double overallRating;

    public int getDistance() {
        return distance;
    }

    public String getTag() {
        return tag;
    }

    public double getOverallRating() {
        return overallRating;
    }
}
