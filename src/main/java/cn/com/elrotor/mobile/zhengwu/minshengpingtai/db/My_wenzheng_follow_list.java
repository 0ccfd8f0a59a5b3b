/*
 * Maps an ORMLite row that has only an int id, which the database generates on insert.
 */
package cn.com.elrotor.mobile.zhengwu.minshengpingtai.db;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * 我关注的问政列表（缓存表）
 */
@NotProguard
public class My_wenzheng_follow_list implements Serializable {
	@DatabaseField(generatedId = true)
	private int id;
}
