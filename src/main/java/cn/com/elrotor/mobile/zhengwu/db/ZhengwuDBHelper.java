/*
 * Opens the app's SQLite database through ORMLite and shares one helper across the process. It
 * hands out DAOs that are created once per entity class and then reused. On first creation it
 * builds tables for seven entity classes. On a version change it drops all seven and rebuilds
 * them, so stored rows do not survive an upgrade. getInstance locks on the class while
 * getCachedDao locks on the helper, so the two calls do not block each other.
 */
package cn.com.elrotor.mobile.zhengwu.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.com.elrotor.mobile.zhengwu.db.table.WZType;
import cn.com.elrotor.mobile.zhengwu.db.table.Wenzheng_complaints_hotline_item;
import cn.com.elrotor.mobile.zhengwu.db.table.Wenzheng_department;
import cn.com.elrotor.mobile.zhengwu.db.table.Wenzheng_item;
import cn.com.elrotor.mobile.zhengwu.db.table.Wenzheng_type;
import cn.com.elrotor.mobile.zhengwu.widget.addressPicker.db.Area;
import cn.com.elrotor.mobile.zhengwu.widget.addressPicker.db.AreaTree;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class ZhengwuDBHelper extends OrmLiteSqliteOpenHelper {

	// database name
	public static final String DATABASE_NAME = "zhengwu.db";
	// database version
	public static final int DATABASE_VERSION = 8;

	/**
	 * Keys are simple class names, so entity classes need distinct simple names to get distinct
	 * DAOs.
	 */
	public Map<String, RuntimeExceptionDao<?, ?>> daoCache = new HashMap<String, RuntimeExceptionDao<?,?>>();

	
	public ZhengwuDBHelper(Context context) {
		
		// Passing null for the cursor factory makes SQLite use its default cursors.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static ZhengwuDBHelper instance;
	/**
	 * Lazy singleton; synchronized so that threads arriving together share one helper.
	 */
	public static synchronized ZhengwuDBHelper getInstance(Context context) {
		// Only the first caller's context is used; later calls get the existing helper whatever
		// context they pass.
		if(instance == null) {
			instance = new ZhengwuDBHelper(context);
		}
		return instance;
	}
	
	@SuppressWarnings("hiding")
	public synchronized <D extends RuntimeExceptionDao<T, ?>, T> D getCachedDao(Class<T> clazz) {
		
		D dao = null;
		String className = clazz.getSimpleName();
		// The cast is unchecked. The caller's declared DAO type is trusted to match what was
		// cached for that class name.
		if (daoCache.containsKey(className)) {
			dao = (D) daoCache.get(className);
		}

		// Also covers a key that maps to null. The fresh DAO replaces that entry, so each class is
		// looked up from ORMLite at most once while its entry stays non-null.
		if (dao == null) {
			dao = getRuntimeExceptionDao(clazz);
			daoCache.put(className, dao);
		}

		return dao;

	}

	@Override
	public void close() {

		super.close();
		for (String s : daoCache.keySet()) {
			RuntimeExceptionDao<?, ?> dao = daoCache.get(s);
		}
	}
	
	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		
		try {
			
			// Any SQLException is rethrown unchecked below, because this override cannot declare
			// checked exceptions.
			TableUtils.createTable(connectionSource, Area.class);
			TableUtils.createTable(connectionSource, AreaTree.class);
			TableUtils.createTable(connectionSource, Wenzheng_type.class);
			TableUtils.createTable(connectionSource, Wenzheng_department.class);
			TableUtils.createTable(connectionSource, Wenzheng_item.class);
			TableUtils.createTable(connectionSource, Wenzheng_complaints_hotline_item.class);
			TableUtils.createTable(connectionSource, WZType.class);
			
		} catch (SQLException e) {
			
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		
		try {
			
			// ignoreErrors is true, so a table that does not exist yet does not stop the sequence.
			// oldVersion and newVersion are not consulted, so any step, such as 7 to 8, wipes
			// every table.
			TableUtils.dropTable(connectionSource, Area.class, true);
			TableUtils.dropTable(connectionSource, AreaTree.class, true);
			TableUtils.dropTable(connectionSource, Wenzheng_type.class, true);
			TableUtils.dropTable(connectionSource, Wenzheng_department.class, true);
			TableUtils.dropTable(connectionSource, Wenzheng_item.class, true);
			TableUtils.dropTable(connectionSource, Wenzheng_complaints_hotline_item.class, true);
			TableUtils.dropTable(connectionSource, WZType.class, true);

			onCreate(db, connectionSource); // 在这里可以根据oldversion和newversion，进行修改
			
		} catch (SQLException e) {
			
			throw new RuntimeException(e);
		}
	}
	
}
