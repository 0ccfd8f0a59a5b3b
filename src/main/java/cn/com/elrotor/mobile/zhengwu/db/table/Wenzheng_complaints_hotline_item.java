/*
 * Maps an ORMLite table row with a single int primary key that the database generates on insert.
 */
package cn.com.elrotor.mobile.zhengwu.db.table;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * 投诉热线一条（缓存表）
 */
@NotProguard
public class Wenzheng_complaints_hotline_item implements Serializable {

	@DatabaseField(generatedId = true)
	private int id;
}
