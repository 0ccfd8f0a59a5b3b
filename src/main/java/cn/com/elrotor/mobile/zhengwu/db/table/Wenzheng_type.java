/*
 * Stores a type as an ORMLite row with a database-generated key kept apart from the type's own id.
 * equals compares the type id and the name.
 */
package cn.com.elrotor.mobile.zhengwu.db.table;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 *
 * 问政类型
 * 
 */

@NotProguard
public class Wenzheng_type implements Serializable {
	@DatabaseField(generatedId = true)
	private int generatedId;

	/**
	 * JSON "id" is read into type_id, leaving generatedId for the database. A type seen twice can
	 * therefore get two rows with the same type_id.
	 */
	@SerializedName("id")
	@DatabaseField
	private String type_id = "";

	@DatabaseField
	private String name = "";

	/**
	 * generatedId is ignored, so a stored copy matches a parsed one with equal type_id and name. A
	 * null argument throws.
	 */
	public boolean equals(Wenzheng_type wenzheng_type){
		return this.type_id.equals(wenzheng_type.type_id)
				&& this.name.equals(wenzheng_type.name);
	}

	public String getName() {
		return name;
	}

	public String getType_id() {
		return type_id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}
	
}
