/*
 * Maps two list kinds to int codes, News to 0 and ShouChang to 2; ordinal() gives 1 for ShouChang,
 * so use value when a code is needed.
 */
package cn.com.elrotor.mobile.common.services.newslist;

public enum NewsListType {
    News(0),
    ShouChang(2);

    public final int value;

    NewsListType(int value) {
        this.value = value;
    }

    public static NewsListType[] getAll() {
        return new NewsListType[]{
                News,
                ShouChang
        };
    }

    public int getValue() {
        return value;
    }
}
