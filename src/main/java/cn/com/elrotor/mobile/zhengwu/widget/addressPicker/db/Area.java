/*
 * Maps an ORMLite table row whose only column is a generated int id.
 */
package cn.com.elrotor.mobile.zhengwu.widget.addressPicker.db;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * 一个行政区（省、市、县），地址选择器的缓存表
 */
@NotProguard
public class Area implements Serializable {

	@DatabaseField(generatedId = true)
	private int id;
}
