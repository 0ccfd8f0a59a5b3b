/*
 * Maps an ORMLite row that carries just a generated int primary key.
 */
package cn.com.elrotor.mobile.zhengwu.widget.addressPicker.db;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * 行政区的上下级关系（父区 id → 子区 id），地址选择器的缓存表
 */
@NotProguard
public class AreaTree implements Serializable {

	@DatabaseField(generatedId = true)
	private int id;
}
