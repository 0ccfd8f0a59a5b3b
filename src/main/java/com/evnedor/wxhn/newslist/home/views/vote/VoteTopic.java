/*
 * Holds the topic a VoteNews points to: a title plus two string lists, options and voteList, each
 * public with plain accessors. The setters store the given lists rather than copies, and every
 * field is null until it is set.
 */
package com.evnedor.wxhn.newslist.home.views.vote;

import java.util.List;

public class VoteTopic {
    public List<String> options;
    public List<String> voteList;
    public String title;

    public List<String> getOptions() {
        return options;
    }

    public List<String> getVoteList() {
        return voteList;
    }

    public String getTitle() {
        return title;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setVoteList(List<String> voteList) {
        this.voteList = voteList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
