/*
 * Holds the title, subtitle and tag strings that VoteNews keeps in its titleTag field, as public
 * fields with plain accessors; setTags stores the caller's list itself, so later edits to it show
 * through getTags.
 */
package com.evnedor.wxhn.newslist.home.views.vote;

import java.util.List;

public class VoteTitleTag {
    public List<String> tags;
    public String subtitle;
    public String title;

    public List<String> getTags() {
        return tags;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
