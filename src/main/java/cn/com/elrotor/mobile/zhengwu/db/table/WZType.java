/*
 * Stores a record type as an ORMLite row keyed by an id the caller supplies, with a title and an
 * org id that defaults to "0". Two equality helpers compare records by id and title only.
 */
package cn.com.elrotor.mobile.zhengwu.db.table;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 *
 * 意见答复历史类型
 *
 */
@NotProguard
public class WZType implements Serializable {

	/**
	 * Unlike a generated key, this id must be set before saving, and it becomes the primary key.
	 * Two objects with the same id map to one row.
	 */
	@DatabaseField(id = true)
	private int id;
	
	@DatabaseField
	private String title = "";
	
	@DatabaseField
	private String org_id = "0";

	/**
	 * This overloads rather than overrides equals(Object), so collections still compare by
	 * identity. org_id is ignored, and a null argument throws a NullPointerException.
	 */
	public boolean equals(WZType wenzheng_name){
		return this.title.equals(wenzheng_name.title) && this.id == wenzheng_name.id;
	}

	public boolean equalsWithOrder(WZType wenzheng_name){
		return this.title.equals(wenzheng_name.title) && this.id == wenzheng_name.id;
	}

	public int getId() {
		return id;
	}

	public String getOrg_id() {
		return org_id;
	}

	public String getTitle() {
		return title;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOrg_id(String org_id) {
		this.org_id = org_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
}
