// Stand-in for Baidu map (com.baidu.mapapi.CoordType).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
