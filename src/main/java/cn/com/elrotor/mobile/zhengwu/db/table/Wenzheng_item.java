/*
 * Holds one news or question entry as an ORMLite row and a Serializable object. Every text field
 * starts as an empty string, so getters return "" rather than null unless a setter stores null.
 * The row key is generated by the database. A separate equals overload matches entries by six
 * content fields instead. detailUrl is the one field that starts null and has no accessor.
 */
package cn.com.elrotor.mobile.zhengwu.db.table;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 *
 * 问政新闻资讯
 *
 */
@NotProguard
public class Wenzheng_item implements Serializable {

	/**
	 * The database assigns this when the row is created, so two rows with identical content still
	 * get distinct ids.
	 */
	@DatabaseField(generatedId = true)
	private int id;

	@DatabaseField
	private String wid = "";

	@DatabaseField
	private String gov_id = "";

	@DatabaseField
	private String type_id = "";

	@DatabaseField
	private String title = "";

	/**
	 * Counters such as hits, replays and likes are kept as strings, so they sort and compare as
	 * text, not numbers.
	 */
	@DatabaseField
	private String hits = "";

	@DatabaseField
	private String replays = "";

	@DatabaseField
	private String likes = "";

	@DatabaseField
	private String nickname = "";

	@DatabaseField
	private String anonymity = "";

	@DatabaseField
	private String area_id = "";

	@DatabaseField
	private String create_time = "";

	@DatabaseField
	private String update_time = "";

	@DatabaseField
	private String status = "";

	@DatabaseField
	private String action = "";

	@DatabaseField
	private String area_name = "";

	@DatabaseField
	private String type_name = "";

	@DatabaseField
	private String tags = "";

	@DatabaseField
	private String gov_name = "";

	@DatabaseField
	private String pics = "";

	@DatabaseField
	private String classId = "";

	/**
	 * Public and without a default, this is null until assigned. equals does not compare it.
	 */
	@DatabaseField
	public String detailUrl;

	/**
	 * Compares gov_id, type_id, wid, title, create_time and classId, and ignores id. A row loaded
	 * from the database therefore matches a freshly built item with the same six values. For
	 * example, two items that differ only in likes, say "3" and "5", count as equal. A null in
	 * this object's compared fields or a null argument throws. Like WZType, it overloads and does
	 * not override equals(Object).
	 */
	public boolean equals(Wenzheng_item wenzheng_item){
		return this.gov_id.equals(wenzheng_item.gov_id)
				&& this.type_id.equals(wenzheng_item.type_id)
				&& this.wid.equals(wenzheng_item.wid)
				&& this.title.equals(wenzheng_item.title)
				&& this.create_time.equals(wenzheng_item.create_time)
				&& this.classId.equals(wenzheng_item.classId);
	}

	public String getAction() {
		return action;
	}

	public String getAnonymity() {
		return anonymity;
	}

	public String getArea_id() {
		return area_id;
	}

	public String getArea_name() {
		return area_name;
	}

	public String getClassId() {
		return classId;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getGov_id() {
		return gov_id;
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

	public String getLikes() {
		return likes;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPics() {
		return pics;
	}

	public String getReplays() {
		return replays;
	}

	public String getStatus() {
		return status;
	}

	public String getTags() {
		return tags;
	}

	public String getTitle() {
		return title;
	}

	public String getType_id() {
		return type_id;
	}

	public String getType_name() {
		return type_name;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public String getWid() {
		return wid;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setAnonymity(String anonymity) {
		this.anonymity = anonymity;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}

	/**
	 * classId is one of the fields equals compares, so changing it changes which stored items an
	 * entry matches.
	 */
	public void setClassId(String classId) {
		this.classId = classId;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setGov_id(String gov_id) {
		this.gov_id = gov_id;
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

	public void setLikes(String likes) {
		this.likes = likes;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPics(String pics) {
		this.pics = pics;
	}

	public void setReplays(String replays) {
		this.replays = replays;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	/**
	 * Title also takes part in equals, so renaming an entry makes it stop matching its earlier
	 * copy.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	/**
	 * wid takes part in equals as well, alongside gov_id and type_id.
	 */
	public void setWid(String wid) {
		this.wid = wid;
	}
	
}
