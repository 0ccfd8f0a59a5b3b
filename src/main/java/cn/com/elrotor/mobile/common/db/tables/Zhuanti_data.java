/*
 * A News_list that also has the MultiItemEntity type; Zhuanti_tag.dataList holds these.
 */
package cn.com.elrotor.mobile.common.db.tables;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class Zhuanti_data extends News_list implements Serializable, MultiItemEntity {
}
