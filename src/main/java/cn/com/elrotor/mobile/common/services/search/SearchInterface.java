/*
 * Lets a search host be told of a changed keyword or asked to clear its search.
 */
package cn.com.elrotor.mobile.common.services.search;

public interface SearchInterface {

    void onKeywordChanged(String keyword);

    void clearSearch();

}
