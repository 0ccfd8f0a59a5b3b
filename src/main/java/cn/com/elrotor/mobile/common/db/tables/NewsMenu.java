/*
 * Caches the menu entries of a news column through ORMLite, grouped by ColumnID. saveMenus
 * replaces every row of one column with rows built from server menu beans, findByColumnId reads
 * them back, and toBaseRouter turns one entry into the BaseRouter used for navigation. Both static
 * methods fetch the DAO from the NewsDBHelper singleton bound to the application instance.
 */
package cn.com.elrotor.mobile.common.db.tables;

import android.text.TextUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.customview.NewsType;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.List;

public class NewsMenu implements Serializable {
	@DatabaseField(generatedId = true)
	public int dbId;
	/**
	 * 栏目id
	 */
	@DatabaseField
	public String ID = "";
	/**
	 * 这里的IsAtlas实际上可以理解为“类型”用于区别具体跳转到什么界面, 对应position
	 */
	@DatabaseField
	public int IsAtlas = 15;
	@DatabaseField
	public String Url = "";
	@DatabaseField
	public String Title = "";
	@DatabaseField
	public String pic = "";
	@DatabaseField
	public String toppic = "";
	/**
	 * 频道id
	 */
	@DatabaseField
	public String ClassID = "";
	/**
	 * 内容id
	 */
	@DatabaseField
	public String ColumnID = "";
	@DatabaseField
	public int newsType = -1;
	
	public static List<NewsMenu> findByColumnId(String columnId) {
		RuntimeExceptionDao<NewsMenu, Integer> dao = NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(NewsMenu.class);
		return dao.queryForEq("ColumnID", columnId);
	}

	/**
	 * A null or empty columnId does nothing, not even the delete. Otherwise the old rows for that
	 * column are deleted first, so a null or empty menus list leaves the column with no entries.
	 */
	public static void saveMenus(List<NewsListBean.Menu> menus, String columnId) {
		RuntimeExceptionDao<NewsMenu, Integer> newsMenuDao = NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(NewsMenu.class);
		if (!TextUtils.isEmpty(columnId)) {
			newsMenuDao.delete(newsMenuDao.queryForEq("ColumnID", columnId));
			if (menus == null || menus.size() <= 0) return;
			for (NewsListBean.Menu menu : menus) {
				NewsMenu newsMenu = new NewsMenu();
				try {
					// A non-numeric IsAtlas is logged and the field keeps its default of 15.
					// newsType is never set here, so rows saved by this method keep -1.
					newsMenu.IsAtlas = Integer.valueOf(menu.IsAtlas);
				} catch (Exception e) {
					e.printStackTrace();
				}
				newsMenu.Url = menu.Url;
				newsMenu.Title = menu.Title;
				newsMenu.ID = menu.ID;
				newsMenu.ClassID = menu.ClassID;
				newsMenu.pic = menu.pic;
				newsMenu.toppic = menu.toppic;
				newsMenu.ColumnID = columnId;
				newsMenuDao.create(newsMenu);
			}
		}
	}

	public BaseRouter toBaseRouter() {
		BaseRouter router = new BaseRouter();
		router.position = this.IsAtlas;
		router.newsId = this.ID;
		router.classId = this.ClassID;
		router.contentId = this.ColumnID;
		router.subtitle = this.Url;
		router.categoryName = this.Title;
		router.extraTitle = this.toppic;
		// -1 marks no news type, which leaves router.newsType as BaseRouter sets it.
		if (this.newsType !=-1){
			router.newsType = NewsType.fromValue(String.valueOf(this.newsType));
		}
		return router;
	}
}
