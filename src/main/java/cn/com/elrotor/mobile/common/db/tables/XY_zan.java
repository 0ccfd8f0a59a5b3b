/*
 * Keyed by a caller-supplied string id instead of a generated one, so each id has at most one row
 * holding its isZan flag.
 */
package cn.com.elrotor.mobile.common.db.tables;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

//点赞记录类

public class XY_zan implements Serializable {
    public static final long SERIAL_VERSION_UID = -4095377117103072830L;

    @DatabaseField(id = true)
    public String id;

    @DatabaseField
    public boolean isZan;
}
