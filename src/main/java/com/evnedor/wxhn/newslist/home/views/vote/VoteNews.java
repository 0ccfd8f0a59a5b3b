/*
 * Holds one vote-type news item as plain data: text fields, int counts and codes, a long
 * createTime, an image list and two nested objects, VoteTitleTag and VoteTopic. Every field is
 * public and has a getter and setter that only read or assign it, with no checks, conversion or
 * copying. Code that reads the field and code that calls the accessor therefore always see the
 * same value.
 */
package com.evnedor.wxhn.newslist.home.views.vote;

import java.util.List;

public class VoteNews {
    /**
     * Like every int field here, maxChoice reads 0 until a setter or a direct assignment changes
     * it, so 0 cannot be told apart from a value that was never set.
     */
    public int maxChoice;
    public String subTitle;
    public String url;
    public String summary;
    public int status;
    public String picture;
    public String imageUrl;
    public int commentCount;
    public int pageIndex;
    public int voteCount;
    public int state;
    public String articleId;
    /**
     * createTime is the only long field, so copying it into an int wraps any value above
     * 2147483647 instead of keeping it.
     */
    public long createTime;
    public int readCount;
    public int type;
    /**
     * The list is kept by reference: setImageList stores the caller's own list and getImageList
     * returns that same instance, so an edit through either one shows in the other.
     */
    public List<String> imageList;
    public String title;
    public String date;
    /**
     * titleTag and topic start as null, so a chained call such as getTopic().getTitle() throws
     * NullPointerException until a topic is set.
     */
    public VoteTitleTag titleTag;
    public VoteTopic topic;
    public int voteStatus;
    public String source;
    public String description;
    public int position;

    public void setMaxChoice(int maxChoice) {
        this.maxChoice = maxChoice;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the given list itself, not a copy; passing null puts imageList back to its unset
     * state.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitleTag(VoteTitleTag titleTag) {
        this.titleTag = titleTag;
    }

    public void setTopic(VoteTopic topic) {
        this.topic = topic;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDescription() {
        return description;
    }

    public int getPosition() {
        return position;
    }

    public int getMaxChoice() {
        return maxChoice;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getSummary() {
        return summary;
    }

    public int getStatus() {
        return status;
    }

    public String getPicture() {
        return picture;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public int getState() {
        return state;
    }

    public String getArticleId() {
        return articleId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getType() {
        return type;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public VoteTitleTag getTitleTag() {
        return titleTag;
    }

    public VoteTopic getTopic() {
        return topic;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public String getSource() {
        return source;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
