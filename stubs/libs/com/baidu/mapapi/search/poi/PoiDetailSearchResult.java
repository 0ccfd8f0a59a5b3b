// Stand-in for Baidu search (com.baidu.mapapi.search.poi.PoiDetailSearchResult): a search result (no fields are read by the app).
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
