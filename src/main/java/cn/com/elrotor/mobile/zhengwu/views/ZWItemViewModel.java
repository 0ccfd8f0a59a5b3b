/*
 * Serializable list-row model whose fields map to a database table through ORMLite @DatabaseField
 * annotations, with a generated integer id. ZWItemView reads id, content, pics, check_state,
 * check_info, create_time and type_title from it; the other fields only pass through getters and
 * setters. String fields start as "" so view code can call methods on them without null checks,
 * while pics starts as an empty list and detail_url has no default. equals compares only a subset
 * of the fields.
 */
package cn.com.elrotor.mobile.zhengwu.views;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@NotProguard
public class ZWItemViewModel extends BaseViewModel implements Serializable {
    /**
     * generatedId means ORMLite assigns this value when the row is created, so a new object holds
     * 0 until then. ZWItemView sends this value on click.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String title = "";
    @DatabaseField
    private String object_type = "";
    @DatabaseField
    private String anonymous= "";
    @DatabaseField
    private String submitter_id= "";
    @DatabaseField
    private String submitter_name= "";
    @DatabaseField
    private String submitter_phone= "";
    @DatabaseField
    private String device= "";
    @DatabaseField
    private String receipts= "";
    @DatabaseField
    private String hits= "";
    @DatabaseField
    private String comments= "";
    @DatabaseField
    private String likes= "";
    @DatabaseField
    private String check_time= "";
    @DatabaseField
    private String create_time= "";
    @DatabaseField
    private String gov_name= "";
    @DatabaseField
    private String leader_title= "";
    @DatabaseField
    private String type_title= "";
    @DatabaseField
    private String content= "";
    @DatabaseField
    private String type_id= "";
    @DatabaseField
    private String check_state= "";
    @DatabaseField
    private String check_info= "";
    /**
     * Public and read directly by ZWItemView, which shows the url of at most the first three
     * entries. Starting as an empty list sends an unfilled model down the no-picture branch.
     */
    @DatabaseField
    public List<pic> pics = new ArrayList<>();
    /**
     * One image entry; id and url have no defaults, so both are null until filled.
     */
    @NotProguard
    public static class pic implements Serializable {
        public String id;
        public String url;
    }
    /**
     * Public with no default, so it is null until assigned, unlike the string fields above.
     */
    @DatabaseField
    public String detail_url;

    /**
     * Overloads rather than overrides equals(Object), so collections, Objects.equals and
     * hash-based lookups do not use it; callers must invoke it with a ZWItemViewModel argument. It
     * matches on id, object_type, type_title, title, create_time and gov_name and ignores the
     * rest. A null model, or a null field on this side, throws.
     */
    public boolean equals(ZWItemViewModel model) {
        return this.id == model.id && this.object_type.equals(model.object_type) &&
                this.type_title.equals(model.type_title) && this.title.equals(model.title) &&
                this.create_time.equals(model.create_time) && this.gov_name.equals(model.gov_name);
    }

    public String getAnonymous() {
        return anonymous;
    }

    public String getCheck_info() {
        return check_info;
    }

    /**
     * ZWItemView compares this value with "1" to pick the status badge.
     */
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

    /**
     * Overwrites the generated id, which ORMLite uses as the row key for updates.
     */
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
}
