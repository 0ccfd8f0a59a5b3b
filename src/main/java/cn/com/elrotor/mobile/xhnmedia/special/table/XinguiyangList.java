/*
 * Persistable, serializable row with a generated database key and three text fields that start as
 * empty strings. getRouter copies two of them into a new router with a fixed position of 15.
 */
package cn.com.elrotor.mobile.xhnmedia.special.table;

import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

@NotProguard
public class XinguiyangList implements Serializable {

    @DatabaseField(generatedId = true)
    public int dbId;

    @DatabaseField
    public String ID = "";
    @DatabaseField
    public String ClassCN = "";
    @DatabaseField
    public String PicUrl = "";

    /**
     * Builds a fresh router per call: ID goes to classId and PicUrl to subtitle.
     */
    public BaseRouter getRouter() {
        BaseRouter router = new BaseRouter();
        router.position = 15;
        router.classId = ID;
        router.subtitle = PicUrl;
        return router;
    }
}
