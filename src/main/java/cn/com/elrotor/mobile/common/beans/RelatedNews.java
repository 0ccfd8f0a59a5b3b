/*
 * Extends News_list with a public content string and declares it Serializable.
 */
package cn.com.elrotor.mobile.common.beans;

import cn.com.elrotor.mobile.common.db.tables.News_list;

import java.io.Serializable;

public class RelatedNews extends News_list implements Serializable {

    public String content;

    public RelatedNews() {
    }
}
