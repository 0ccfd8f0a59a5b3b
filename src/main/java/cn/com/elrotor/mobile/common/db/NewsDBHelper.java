/*
 * Manages the local news.db SQLite database through ORMLite, with one shared helper and DAOs
 * cached per entity class. The schema holds either Dingyue_list_xhn or Dingyue_list, depending on
 * ComposeBaseApplication.isChannelNine. On a version change, onUpgrade first saves the active
 * subscription table as JSON through SharedPreferencesTools, then drops every table and rebuilds
 * them through onCreate. When the old version allows, it then reloads the saved rows through the
 * import methods. The static query helpers read the subscription table chosen by the same flag, so
 * that flag has to agree with the one used when the schema was created.
 */
package cn.com.elrotor.mobile.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_xhn;
import cn.com.elrotor.mobile.common.db.tables.NewsMenu;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Shoucang;
import cn.com.elrotor.mobile.common.db.tables.SubColumn;
import cn.com.elrotor.mobile.common.db.tables.Welcome_ad;
import cn.com.elrotor.mobile.common.db.tables.XY_home;
import cn.com.elrotor.mobile.common.db.tables.XY_list;
import cn.com.elrotor.mobile.common.db.tables.XY_zan;
import cn.com.elrotor.mobile.common.db.tables.XZ_leader;
import cn.com.elrotor.mobile.common.db.tables.XhnCloud_XZ_leader;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_data;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//使用的OrmLite数据库框架
public class NewsDBHelper extends OrmLiteSqliteOpenHelper {

    public static final String DATABASE_NAME = "news.db";
    /**
     * Raising this number makes the next open run onUpgrade, which rebuilds every table; the
     * thresholds 1004 and 1011 there are compared against the previous value.
     */
    public static final int DATABASE_VERSION = 1017;

    /**
     * Keyed by the entity's simple class name, so two entity classes must not share a simple name;
     * getCachedDao adds the entries.
     */
    public Map<String, RuntimeExceptionDao<?, ?>> daoCache = new HashMap<String, RuntimeExceptionDao<?, ?>>();
    /**
     * Lazily created in getInstance, which is synchronized so that threads arriving together share
     * one helper.
     */
    public static NewsDBHelper instance;
    /**
     * 标记升级时是否需要迁移 dingyue_list 数据
     */
    public static boolean dingyueMigrationNeeded = false;

    /**
     * 升级前备份 dingyue_list 表的数据，以防升级导致数据丢失
     */
    public static void backupDingyueList(Context context) {
        NewsDBHelper instance = getInstance(context);
        RuntimeExceptionDao<Dingyue_list, ?> dingyueListRed = instance.getCachedDao(Dingyue_list.class);
        // 将 dingyue_list 表数据保存，以供升级后还原
        List<Dingyue_list> query;
        try {
            // Only these columns are selected, so any other field of the entity keeps its default
            // in the saved JSON and is not restored.
            String[] columnNames = {
                    "classid",
                    "defult",
                    "dingyue_orders",
                    "flag",
                    "lbo",
                    "noLogin",
                    "orders",
                    "title",
                    "url"
            };
            QueryBuilder<Dingyue_list, ?> dingyueListQueryBuilder = dingyueListRed.queryBuilder();
            // 执行查询语句（查询指定列）
            dingyueListQueryBuilder.selectColumns(columnNames);
            query = dingyueListQueryBuilder.query();
            if (query == null) {
                return;
            }
            // 将 dingyue_list 数据转化为 json 串
            Gson gson = new Gson();
            // An empty table serializes to "[]", which still counts as a backup and later restores
            // zero rows. Both backup methods and both import methods use one preference slot, so
            // each backup replaces the previous one.
            String column = gson.toJson(query);
            // 保存 json 串以供迁移使用
            SharedPreferencesTools.setColumn(context, column);
        } catch (Exception e) {
            // Failures are printed and swallowed, so onUpgrade goes on to drop the table even when
            // nothing was saved.
            e.printStackTrace();
        }
    }

    /**
     * 升级前备份 dingyue_list_xhn 表的数据，以防升级导致数据丢失
     */
    public static void backupDingyueXhnList(Context context) {
        NewsDBHelper instance = getInstance(context);
        RuntimeExceptionDao<Dingyue_list_xhn, ?> dingyueListXhnRed = instance.getCachedDao(Dingyue_list_xhn.class);
        // 将 dingyue_list_xhn 表数据保存，以供升级后还原
        List<Dingyue_list_xhn> query;
        try {
            // Same steps as backupDingyueList, plus the menu_id, class_type and type columns of
            // the xhn entity.
            String[] columnNames = {
                    "classid",
                    "menu_id",
                    "class_type",
                    "defult",
                    "dingyue_orders",
                    "flag",
                    "lbo",
                    "noLogin",
                    "orders",
                    "title",
                    "type",
                    "url"
            };
            QueryBuilder<Dingyue_list_xhn, ?> dingyueListQueryBuilder = dingyueListXhnRed.queryBuilder();
            // 执行查询语句（查询指定列）
            dingyueListQueryBuilder.selectColumns(columnNames);
            query = dingyueListQueryBuilder.query();
            if (query == null) {
                return;
            }
            // 将 dingyue_list_xhn 数据转化为 json 串
            Gson gson = new Gson();
            String column = gson.toJson(query);
            // 保存 json 串以供迁移使用
            SharedPreferencesTools.setColumn(context, column);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * T is inferred from the caller's assignment and the cast is unchecked, so assigning to a type
     * other than the mode's entity throws ClassCastException at the caller. In isChannelNine mode
     * this returns the first row whose classid column equals classId; otherwise it looks up the
     * Dingyue_list row by its ID field. null means no match.
     */
    public static <T extends Dingyue_list_base> T getDingyueByClassId(String classId) {
        // 选择查询表
        if (ComposeBaseApplication.isChannelNine) {
            NewsDBHelper instance = getInstance(ComposeBaseApplication.instance);
            RuntimeExceptionDao<Dingyue_list_xhn, ?> dingyueListXhnRed = instance.getCachedDao(Dingyue_list_xhn.class);
            List<Dingyue_list_xhn> dingyue_list_xhns = dingyueListXhnRed.queryForEq("classid", classId);
            if (dingyue_list_xhns != null && dingyue_list_xhns.size() > 0) {
                return (T) dingyue_list_xhns.get(0);
            }
        } else {
            NewsDBHelper instance = getInstance(ComposeBaseApplication.instance);
            RuntimeExceptionDao<Dingyue_list, String> dingyueListRed = instance.getCachedDao(Dingyue_list.class);
            return (T) dingyueListRed.queryForId(classId);
        }
        return null;
    }
    //得到频道的排序
    public static String getOrderByLbo(String lbo) {
        // Returns "0" in isChannelNine mode and when no row has this lbo; otherwise it returns the
        // first match's getFrom() as text, so a row whose from is 3 yields "3".
        if (!ComposeBaseApplication.isChannelNine) {
            NewsDBHelper instance = getInstance(ComposeBaseApplication.instance);
            RuntimeExceptionDao<Dingyue_list, ?> dingyueListRed = instance.getCachedDao(Dingyue_list.class);
            List<Dingyue_list> dingyue_lists = dingyueListRed.queryForEq("lbo", lbo);
            if (dingyue_lists != null && dingyue_lists.size() > 0) {
                return String.valueOf(dingyue_lists.get(0).getFrom());
            }
        }
        return "0";
    }

    /**
     * 获取 NewsDBHelper 单例
     *
     * @return NewsDBHelper 实例
     */
    public static synchronized NewsDBHelper getInstance(Context context) {
        // The helper is built on ComposeBaseApplication.instance, so it is tied to the application
        // rather than to a caller's short-lived context.
        if (instance == null) {
            instance = new NewsDBHelper(ComposeBaseApplication.instance);
        }
        return instance;
    }

    /**
     * 根据当前版本还原订阅表数据
     */
    public static void restoreDingyueListForMode(Context context) {
        // Picks the import for the table the current mode creates; either import inserts nothing
        // unless that table is empty and a backup exists.
        if (ComposeBaseApplication.isChannelNine) {
            // 还原 dingyue_list_xhn 表数据
            importXhnDingyueList(context);
        } else {
            // 还原 dingyue_list 表数据
            importDingyueList(context);
        }
    }

    /**
     * 从备份还原 dingyue_list_xhn 表数据
     */
    public static void importXhnDingyueList(Context context) {
        // All three checks must pass: the table has no rows, SharedPreferencesTools.isIfSeted() is
        // true, and the backup string is non-empty. Right after onUpgrade recreates the table,
        // countOf is 0 and the saved JSON is reloaded. A table that already has rows gets nothing
        // inserted, which keeps rows from being duplicated.
        try {
            // 将 json 数据转化为实体 bean ,并且存储数据库
            NewsDBHelper db = NewsDBHelper.getInstance(context);
            // 获取备份 dingyue_list_xhn 表数据
            String xhnDingyueListColumn = SharedPreferencesTools.getColumn(context);
            // 获取 dingyue_list_xhn 数据库 dao
            RuntimeExceptionDao<Dingyue_list_xhn, ?> DingyueListXhnDao = db.getCachedDao(Dingyue_list_xhn.class);
            // 检测是否需要进行数据还原操作，防止数据丢失
            if (DingyueListXhnDao.countOf() == 0
                    && SharedPreferencesTools.isIfSeted()
                    && !TextUtils.isEmpty(xhnDingyueListColumn)) {
                // 进行还原 dingyue_list_xhn 表数据
                ArrayList<Dingyue_list_xhn> fromJsonType = GsonUtils.fromJsonType(xhnDingyueListColumn, new TypeToken<List<Dingyue_list_xhn>>() {
                }.getType());
                // Each row is inserted with its own create call and no transaction, so an
                // exception part-way keeps the rows already created and is printed by the catch
                // below.
                for (Dingyue_list_xhn xhnDingYue : fromJsonType) {
                    DingyueListXhnDao.create(xhnDingYue);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从备份还原 dingyue_list 表数据
     */
    public static void importDingyueList(Context context) {
        // Same steps as importXhnDingyueList for the Dingyue_list table, reading the same shared
        // backup slot.
        try {
            // 将 json 数据转化为实体 bean ,并且存储数据库
            NewsDBHelper db = NewsDBHelper.getInstance(context);
            // 获取备份 dingyue_list 表数据
            String dingyueListColumn = SharedPreferencesTools.getColumn(context);
            // 获取 dingyue_list 数据库 dao
            RuntimeExceptionDao<Dingyue_list, ?> DingyueListDao = db.getCachedDao(Dingyue_list.class);
            // 检测是否需要进行数据还原操作，防止数据丢失
            if (DingyueListDao.countOf() == 0
                    && SharedPreferencesTools.isIfSeted()
                    && !TextUtils.isEmpty(dingyueListColumn)) {
                // 进行还原 dingyue_list 表数据
                ArrayList<Dingyue_list> fromJsonType = GsonUtils.fromJsonType(dingyueListColumn, new TypeToken<List<Dingyue_list>>() {
                }.getType());
                for (Dingyue_list dingYue : fromJsonType) {
                    DingyueListDao.create(dingYue);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NewsDBHelper(Context context) {
        // Passing DATABASE_VERSION makes the platform open helper call onCreate for a new file, or
        // onUpgrade when the stored version is lower.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void close() {
        super.close();
        for (String key : daoCache.keySet()) {
            RuntimeExceptionDao<?, ?> remove = daoCache.get(key);
        }
    }

    /**
     * Synchronized so that concurrent callers do not both build a DAO for one class. The first
     * call per class asks ORMLite for a RuntimeExceptionDao, which wraps SQLException in
     * RuntimeException; later calls return the cached one. D is inferred from the caller and the
     * cast is unchecked.
     */
    public synchronized <D extends RuntimeExceptionDao<T, ?>, T> D getCachedDao(Class<T> clazz) {
        String className = clazz.getSimpleName();
        RuntimeExceptionDao<T, ?> dao = null;
        if (daoCache.containsKey(className)) {
            dao = (RuntimeExceptionDao<T, ?>) daoCache.get(className);
        }
        if (null == dao) {
            dao = getRuntimeExceptionDao(clazz);
            daoCache.put(className, dao);
        }
        return (D) dao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Only one subscription table is created, chosen by isChannelNine, so the other
        // subscription entity has no table in this database.
        try {
            // 欢迎页广告
            TableUtils.createTable(connectionSource, Welcome_ad.class);
            // 菜单
            TableUtils.createTable(connectionSource, NewsMenu.class);
            // 订阅 (根据类型创建)
            if (ComposeBaseApplication.isChannelNine) {
                // 频道订阅列表
                TableUtils.createTable(connectionSource, Dingyue_list_xhn.class);
            } else {
                // 频道订阅列表
                TableUtils.createTable(connectionSource, Dingyue_list.class);
            }
            // banner广告
            TableUtils.createTable(connectionSource, News_ad.class);
            // 收藏
            TableUtils.createTable(connectionSource, Shoucang.class);
            // 列表
            TableUtils.createTable(connectionSource, News_list.class);
            // 专题
            TableUtils.createTable(connectionSource, Zhuanti.class);
            TableUtils.createTable(connectionSource, Zhuanti_data.class);
            // 问政列表
            TableUtils.createTable(connectionSource, XY_list.class);
            // 问政评论
            TableUtils.createTable(connectionSource, XY_zan.class);
            TableUtils.createTable(connectionSource, XY_home.class);
            //问政首页领导
            TableUtils.createTable(connectionSource, XZ_leader.class);
            //问政我的关注领导
            TableUtils.createTable(connectionSource, XhnCloud_XZ_leader.class);
            //订阅栏目
            TableUtils.createTable(connectionSource, SubColumn.class);
        } catch (SQLException e) {
            // Rethrown unchecked because the overridden method cannot declare SQLException; the
            // failure reaches whoever opened the database.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Order matters: the subscription backup runs before its table is dropped, onCreate then
        // rebuilds every table, and only after that can an import insert rows. Passing true to
        // dropTable ignores errors such as a missing table. The xhn table is backed up and dropped
        // only in isChannelNine mode with oldVersion 1011 or more; every other case backs up and
        // drops Dingyue_list.
        try {
            // 先删除所有表
            // 欢迎页广告
            TableUtils.dropTable(connectionSource, Welcome_ad.class, true);
            // 菜单
            TableUtils.dropTable(connectionSource, NewsMenu.class, true);
            // 订阅 (删除前先备份数据)
            if (ComposeBaseApplication.isChannelNine && (oldVersion >= 1011)) {
                // 先保存 dingyue_list_xhn 数据
                backupDingyueXhnList(ComposeBaseApplication.instance);
                // 删除 dingyue_list_xhn 数据表
                TableUtils.dropTable(connectionSource, Dingyue_list_xhn.class, true);
            } else {
                // 先保存 dingyue_list 数据
                backupDingyueList(ComposeBaseApplication.instance);
                // 删除 dingyue_list 数据表
                TableUtils.dropTable(connectionSource, Dingyue_list.class, true);
            }
            // banner广告
            TableUtils.dropTable(connectionSource, News_ad.class, true);
            // 收藏
            TableUtils.dropTable(connectionSource, Shoucang.class, true);
            // 列表
            TableUtils.dropTable(connectionSource, News_list.class, true);
            // 专题
            TableUtils.dropTable(connectionSource, Zhuanti.class, true);
            TableUtils.dropTable(connectionSource, Zhuanti_data.class, true);
            // 问政列表
            TableUtils.dropTable(connectionSource, XY_list.class, true);
            // 问政评论
            TableUtils.dropTable(connectionSource, XY_zan.class, true);
            //首页问政数据库
            TableUtils.dropTable(connectionSource, XY_home.class, true);
            //问政首页领导
            TableUtils.dropTable(connectionSource, XZ_leader.class, true);
            //问政我的关注领导
            TableUtils.dropTable(connectionSource, XhnCloud_XZ_leader.class, true);
            //订阅栏目
            TableUtils.dropTable(connectionSource, SubColumn.class, true);

            // 之后再创建所有表
            onCreate(database, connectionSource);
            // 创建完毕之后还原订阅数据
            if (ComposeBaseApplication.isChannelNine) {
                // 旧版本低于 1004 时不还原
                if (oldVersion >= 1004) {
                    // Traces in isChannelNine mode: oldVersion 1003 restores nothing, 1008 only
                    // sets dingyueMigrationNeeded and leaves the backup in preferences, and 1012
                    // reloads the xhn backup at once.
                    if (oldVersion < 1011) {
                        // 旧版本在 1004 到 1011 之间时只标记需要迁移
                        dingyueMigrationNeeded = true;
                    } else {
                        importXhnDingyueList(ComposeBaseApplication.instance);
                    }
                }
            } else {
                // Outside isChannelNine mode the Dingyue_list import is attempted whatever the old
                // version was.
                importDingyueList(ComposeBaseApplication.instance);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
