/*
 * Opens an ORMLite-managed SQLite database, hands out one shared helper and caches one DAO per
 * entity class. getInstance builds the helper from the static application instance, and
 * getCachedDao serves DAOs out of daoCache. onCreate builds the tables for VideoChannel,
 * XinguiyangNav and XinguiyangList. onUpgrade drops those same tables and rebuilds them, so a
 * version bump discards their stored rows.
 */
package cn.com.elrotor.mobile.xhnmedia.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.xhnmedia.special.table.XinguiyangList;
import cn.com.elrotor.mobile.xhnmedia.special.table.XinguiyangNav;
import cn.com.elrotor.mobile.xhnmedia.video.table.VideoChannel;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据库帮助类
 */
public class MediaDBHelper extends OrmLiteSqliteOpenHelper {

    public static final String DATABASE_NAME = "media.db";          //数据库名称
    /**
     * Raising this value makes onUpgrade run on existing databases, which wipes and recreates all
     * three tables.
     */
    public static final int DATABASE_VERSION = 4;                      //数据库版本号，每次修改，递增

    /**
     * Keyed by the entity class's simple name and filled lazily by getCachedDao.
     */
    public Map<String, RuntimeExceptionDao<?, ?>> daoCache = new HashMap<String, RuntimeExceptionDao<?, ?>>();

    public static MediaDBHelper instance;

    /**
     * Lazily creates one helper bound to the application context; synchronized so that threads
     * arriving together share one helper.
     */
    public static synchronized MediaDBHelper getInstance(){
        if (instance == null){
            instance = new MediaDBHelper(ComposeBaseApplication.instance);
        }
        return instance;
    }

    public MediaDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Returns the cached DAO for the simple name, or creates one through getRuntimeExceptionDao
     * and stores it. Synchronized so two threads asking at once for a new class end up with a
     * single cached DAO. The cast to D is unchecked, so the caller's D must match the DAO type
     * ORMLite returns.
     */
    public synchronized <D extends RuntimeExceptionDao<T, ?>, T> D getCachedDao(Class<T> clazz){
        D dao = null;
        final String clazzName = clazz.getSimpleName();
        if (daoCache.containsKey(clazzName)) {
            dao = (D) daoCache.get(clazzName);
        }

        if (dao == null) {
            dao = (D) getRuntimeExceptionDao(clazz);
            daoCache.put(clazzName, dao);
        }
        return dao;
    }

    @Override
    public void close(){
        super.close();
        for (String key : daoCache.keySet()){
            RuntimeExceptionDao<?, ?> dao = daoCache.get(key);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // The SQLException is rethrown unchecked because this override cannot declare checked
            // exceptions.
            TableUtils.createTable(connectionSource, VideoChannel.class);
            TableUtils.createTable(connectionSource, XinguiyangNav.class);
            TableUtils.createTable(connectionSource, XinguiyangList.class);

        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Passing true ignores errors from tables that do not exist. oldVersion and newVersion
            // are not consulted, so every upgrade rebuilds from empty.
            TableUtils.dropTable(connectionSource, VideoChannel.class, true);
            TableUtils.dropTable(connectionSource, XinguiyangNav.class, true);
            TableUtils.dropTable(connectionSource, XinguiyangList.class, true);

            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

}
