/*
 * ORMLite-mapped, Serializable channel record with a generated int id and three string columns.
 * Equality and hashing use title alone, so two channels with the same title are equal whatever
 * their id, classid or type.
 */
package cn.com.elrotor.mobile.xhnmedia.video.table;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

@NotProguard
public class VideoChannel implements Serializable {
    private static final long serialVersionUID = 5854697860793117923L;

    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String classid = "";
    @DatabaseField
    public String title = "";
    @DatabaseField
    public String type = "";

    /**
     * 取决于title是否相同
     */
    public boolean equals(VideoChannel other) {
        // Needs a non-null other and a non-null own title; hashCode, by contrast, maps a null
        // title to 0.
        if (this.title.equals(other.title)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // A null or non-VideoChannel argument fails instanceof, so it gives false rather than
        // throwing.
        return o instanceof VideoChannel && equals((VideoChannel) o);
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }
}
