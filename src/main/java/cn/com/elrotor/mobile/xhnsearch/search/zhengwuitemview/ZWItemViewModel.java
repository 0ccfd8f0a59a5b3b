/*
 * Holds one search result entry as both a bound view model and an ORMLite-mapped, Serializable
 * record. Each column is a DatabaseField. Most are strings that default to empty, alongside a
 * generated int id, a detail_url with no default and a list of pictures. ZWItemView reads
 * detail_url on tap and pics for thumbnails. It uses content to decide whether the body shows,
 * check_state and check_info for the status badge, and create_time with type_title for the date
 * line. The remaining fields are reached only through their getters and setters.
 */
package cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@NotProguard
public class ZWItemViewModel extends BaseViewModel implements Serializable {

    /**
     * ORMLite fills this id when the row is inserted, and it is the first field that equals
     * compares.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * Public and without a default, so it can be null. ZWItemView passes it as the URL to open on
     * tap.
     */
    @DatabaseField
    public String detail_url;

    /**
     * String fields start as empty strings, so getters return "" instead of null until a setter
     * stores another value.
     */
    @DatabaseField
    private String title = "";

    @DatabaseField
    private String object_type = "";

    @DatabaseField
    private String anonymous = "";

    @DatabaseField
    private String submitter_id = "";

    @DatabaseField
    private String submitter_name = "";

    @DatabaseField
    private String submitter_phone = "";

    @DatabaseField
    private String device = "";

    @DatabaseField
    private String receipts = "";

    @DatabaseField
    private String hits = "";

    @DatabaseField
    private String comments = "";

    @DatabaseField
    private String likes = "";

    @DatabaseField
    private String check_time = "";

    @DatabaseField
    private String create_time = "";

    @DatabaseField
    private String gov_name = "";

    @DatabaseField
    private String leader_title = "";

    @DatabaseField
    private String type_title = "";

    @DatabaseField
    private String content = "";

    @DatabaseField
    private String type_id = "";

    /**
     * ZWItemView treats "1" and "2" as the replied states for the status badge.
     */
    @DatabaseField
    private String check_state = "";

    @DatabaseField
    private String check_info = "";

    /**
     * Public and starts empty. ZWItemView shows thumbnails for at most the first three entries and
     * hides the image row when the list is null or empty.
     */
    @DatabaseField
    public List<pic> pics = new ArrayList<>();

    /**
     * Overloads Object.equals instead of overriding it, so Java picks it only when the argument's
     * static type is ZWItemViewModel. Two items are equal when their id and their object_type,
     * type_title, title, create_time and gov_name strings all match. Content, check_state and the
     * other fields are ignored.
     */
    public boolean equals(ZWItemViewModel item) {
        if (id == item.id &&
                object_type.equals(item.object_type) &&
                type_title.equals(item.type_title) &&
                title.equals(item.title) &&
                create_time.equals(item.create_time) &&
                gov_name.equals(item.gov_name)
        ) {
            return true;
        }
        return false;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public String getCheck_info() {
        return check_info;
    }

    public String getCheck_state() {
        return check_state;
    }

    public String getCheck_time() {
        return check_time;
    }

    public String getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDevice() {
        return device;
    }

    public String getGov_name() {
        return gov_name;
    }

    public String getHits() {
        return hits;
    }

    public int getId() {
        return id;
    }

    public String getLeader_title() {
        return leader_title;
    }

    public String getLikes() {
        return likes;
    }

    public String getObject_type() {
        return object_type;
    }

    public String getReceipts() {
        return receipts;
    }

    public String getSubmitter_id() {
        return submitter_id;
    }

    public String getSubmitter_name() {
        return submitter_name;
    }

    public String getSubmitter_phone() {
        return submitter_phone;
    }

    public String getTitle() {
        return title;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_title() {
        return type_title;
    }

    /**
     * Each setter stores the given value as is, including null, in place of the empty default.
     */
    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setCheck_info(String check_info) {
        this.check_info = check_info;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setGov_name(String gov_name) {
        this.gov_name = gov_name;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeader_title(String leader_title) {
        this.leader_title = leader_title;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public void setReceipts(String receipts) {
        this.receipts = receipts;
    }

    public void setSubmitter_id(String submitter_id) {
        this.submitter_id = submitter_id;
    }

    public void setSubmitter_name(String submitter_name) {
        this.submitter_name = submitter_name;
    }

    public void setSubmitter_phone(String submitter_phone) {
        this.submitter_phone = submitter_phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    /**
     * One picture entry, of which ZWItemView reads only url.
     */
    @NotProguard
    public static class pic implements Serializable {
        public String id;
        public String url;
    }
}
