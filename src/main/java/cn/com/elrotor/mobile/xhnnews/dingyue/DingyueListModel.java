/*
 * Keeps the local Dingyue_list table of news columns in step with the server's column list, and
 * answers selection and category queries on that table. fetchColumns first returns the currently
 * selected columns, then requests the server list through requestColumnList. When the request
 * succeeds, it restores from the SharedPreferences JSON backup if the table is empty, then merges
 * every server channel into the table. It deletes rows whose type has been blanked, stores the
 * comma-joined category names, shifts orders after new columns, backs up and notifies the
 * callback. getColumnParents and hasNewColumns read back the category names that fetchColumns
 * stores. saveColumnOrder and updateColumn edit the selection and then write the same backup.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue;

import android.content.Context;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.model.BaseModel;
import cn.com.elrotor.mobile.base.model.NoRefreshCallbackInterface;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.api.CgiNewsListApiInterface;
import cn.com.elrotor.mobile.common.api.QxrmtApiInterface;
import cn.com.elrotor.mobile.common.beans.DingyueListBean;
import cn.com.elrotor.mobile.common.beans.Dingyue_parent;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.rxbusevent.ShowNewColumnEvent;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observer.NetworkObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DingyueListModel extends BaseModel {
	//备份栏目列表
	private static void backupColumns(Context context){
		//本地保存
		RuntimeExceptionDao<Dingyue_list, String> dingyueListDao = (RuntimeExceptionDao<Dingyue_list, String>) NewsDBHelper.getInstance(context).getDBDao(Dingyue_list.class);
		// Serialises every row with Gson and stores the JSON through setColumnBackup;
		// restoreColumnsFromBackup reads it back. An empty table is stored as the array "[]",
		// while a null result leaves the previous backup untouched.
		List<Dingyue_list> dingyueLists = dingyueListDao.queryForAll();
		if(dingyueLists == null){
			return;
		}
		Gson gson = new Gson();
		String dingyueJson = gson.toJson(dingyueLists);
		SharedPreferencesTools.setColumnBackup(context,dingyueJson);
	}

	/**
	 * 清除所有列表的 是否为新栏目标记 为已读
	 */
	public static void clearNewMarks(Context context){
		RuntimeExceptionDao<Dingyue_list, String> dingyueListDao = (RuntimeExceptionDao<Dingyue_list, String>) NewsDBHelper.getInstance(context).getDBDao(Dingyue_list.class);
		// Every row still marked isNew=1 is reset to 0 and updated one at a time, so
		// getColumnParents and hasNewColumns stop reporting new columns afterwards.
		List<Dingyue_list> newColumns = dingyueListDao.queryForEq("isNew",1);
		if(newColumns != null){
			for(int i = 0;i < newColumns.size(); i++){
				Dingyue_list column = newColumns.get(i);
				column.setIsNew(0);
				dingyueListDao.update(column);
			}
		}
	}

	/**
	 * 获取所有被选栏目
	 */
	public static ArrayList<Dingyue_list> getSelectedColumns(Context context){
		ArrayList<Dingyue_list> selectedColumns = new ArrayList<Dingyue_list>();
		RuntimeExceptionDao<Dingyue_list, String> dingyueListDao = (RuntimeExceptionDao<Dingyue_list, String>) NewsDBHelper.getInstance(context).getDBDao(Dingyue_list.class);
		try {
			// Fixed columns (flag 1) come first, sorted by orders, whether or not noLogin is set;
			// chosen non-fixed columns (flag 0, noLogin 1) follow, sorted by dingyue_orders. An
			// SQLException returns whatever was added before it, possibly nothing.
			List<Dingyue_list> normalColumns = dingyueListDao.queryBuilder()
					.orderBy("orders", true)
					.where()
					.eq("flag",1)
					.query();
			selectedColumns.addAll(normalColumns);
			List<Dingyue_list> marketColumns = dingyueListDao.queryBuilder()
					.orderBy("dingyue_orders", true)
					.where()
					.eq("flag",0)
					.and()
					.eq("noLogin",1)
					.query();
			selectedColumns.addAll(marketColumns);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return selectedColumns;
	}
	/**
	 * 获取所有分类和里面的栏目
	 */
	public static ArrayList<Dingyue_parent> getColumnParents(Context context){
		ArrayList<Dingyue_parent> dingyueparents = new ArrayList<Dingyue_parent>();
		try {
			RuntimeExceptionDao<Dingyue_list, String> dingyueListDao = (RuntimeExceptionDao<Dingyue_list, String>) NewsDBHelper.getInstance(context).getDBDao(Dingyue_list.class);
			// One Dingyue_parent is built for each stored category name, in stored order. It gets
			// every column of that type sorted by orders, selected or not, and isNew=1 when any of
			// those columns is new. An SQLException ends the loop and returns the parents built so
			// far.
			String[] columTypes = SharedPreferencesTools.getColumnType(context);
			for(int i =0; i < columTypes.length; i++){
				Dingyue_parent dingyueparent = new Dingyue_parent();
				dingyueparent.setName(columTypes[i]);
				//分类下面的栏目列表
				List<Dingyue_list> listDingyue_orders = dingyueListDao.queryBuilder()
						.orderBy("orders", true)
						.where()
						.eq("type",columTypes[i]).query();
				if(listDingyue_orders != null){
					List<Dingyue_list> listNew = dingyueListDao.queryBuilder()
							.orderBy("orders", true)
							.where()
							.eq("type",columTypes[i]).and().eq("isNew",1)
							.query();
					if(listNew != null && listNew.size() > 0){
						dingyueparent.setIsNew(1);
					}
					dingyueparent.setColumns(listDingyue_orders);
				}
				dingyueparents.add(dingyueparent);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return dingyueparents;
	}
	/**
	 * 是否有新的栏目
	 */
	public static boolean hasNewColumns(Context context){
		RuntimeExceptionDao<Dingyue_list, String> dingyueListDao = (RuntimeExceptionDao<Dingyue_list, String>) NewsDBHelper.getInstance(context).getDBDao(Dingyue_list.class);
		String[] columnTypes = SharedPreferencesTools.getColumnType(context);
		List<Dingyue_list> newColumns = null;
		try {
			// Only columns whose type differs from the first stored category count, so new columns
			// in the first category never make this return true.
			newColumns = dingyueListDao.queryBuilder()
					.where()
					.ne("type",columnTypes[0]).and().eq("isNew",1)
					.query();
			if(newColumns != null && newColumns.size() > 0){
				return true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 如果当前数据库中没有栏目并且栏目不是首次加载，则从备份恢复栏目。
	 */
	private static void restoreColumnsFromBackup(Context context){
		String dingyueJson = SharedPreferencesTools.getColumnBackup(context);

		RuntimeExceptionDao<Dingyue_list, String> dingyueListDao = (RuntimeExceptionDao<Dingyue_list, String>) NewsDBHelper.getInstance(context).getDBDao(Dingyue_list.class);
		// The restore happens only when the table is empty, columns have been set before and a
		// backup exists. Because fetchColumns calls this before computing isFirstLoad, restored
		// rows make later server additions count as new rather than as a first load.
		if(dingyueListDao.countOf() == 0 && SharedPreferencesTools.ifLanmuSeted(context) && !TextUtils.isEmpty(dingyueJson)){
			List<Dingyue_list> bakLists = GsonUtils.fromLocalJson(dingyueJson, new TypeToken<List<Dingyue_list>>(){}.getType());
			for(Dingyue_list dingyue_list : bakLists){
				dingyueListDao.create(dingyue_list);
			}
		}
	}

	/**
	 * 根据类型查询栏目列表
	 * @param type  String，栏目类型
	 * @return 栏目列表
	 */
	public static ArrayList<Dingyue_list> getColumnsByType(Context context, String type){
		List<Dingyue_list> dingyues = null;
		try {
			RuntimeExceptionDao<Dingyue_list, String> dingyueListDao = (RuntimeExceptionDao<Dingyue_list, String>) NewsDBHelper.getInstance(context).getDBDao(Dingyue_list.class);
			// Lists the columns of one type that are neither fixed nor selected (flag 0, noLogin
			// 0), sorted by orders. It returns an empty list on error.
			dingyues = dingyueListDao.queryBuilder()
					.orderBy("orders", true).where()
					.eq("noLogin",0).and().eq("flag",0).and().eq("type",type).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if(dingyues != null){
			return (ArrayList<Dingyue_list>) dingyues;
		}else{
			return new ArrayList<Dingyue_list>();
		}
	}
	/**
	 * 获取栏目列表
	 */
	public ArrayList<Dingyue_list> fetchColumns(final Context context, NoRefreshCallbackInterface<BaseBean> callback) {
		// The list returned here is read before this request's merge runs, so it reflects the
		// table as it was before the server data arrived.
		ArrayList<Dingyue_list> columnsList = getSelectedColumns(context);
		requestColumnList(new NetworkObserver<DingyueListBean>(this) {

			@Override
			public void onSuccess(DingyueListBean dingyueBean) {
				//从备份恢复栏目
				restoreColumnsFromBackup(context);
				int localVersion = SharedPreferencesTools.getColumnVersion(context);
				boolean hasnewVersion = false;
				// The version advances only when the stored version is not 1 and the server's is
				// higher. For example, stored 3 and server 5 store 5 and set hasnewVersion, while
				// stored 1 and server 5 change nothing.
				if(localVersion != 1 && dingyueBean.version > localVersion){
					SharedPreferencesTools.setColumnVersion(context,dingyueBean.version);
					hasnewVersion = true;
				}

				boolean setted = SharedPreferencesTools.ifLanmuSeted(context);

				RuntimeExceptionDao<Dingyue_list, Integer> dingyueListDao = (RuntimeExceptionDao<Dingyue_list, Integer>) NewsDBHelper.getInstance(context).getDBDao(Dingyue_list.class);
				// An empty table, even after the restore attempt, means first load: columns are
				// then created without the isNew mark, and no ShowNewColumnEvent is posted.
				boolean isFirstLoad = dingyueListDao.countOf() == 0;
				String dingyueType = "";
				boolean hasNewColumn = false;
				boolean hasColumnNeedSave = false;
				List<DingyueListBean.ChannelCategory> channelCategories = dingyueBean.data;
				// With no category data, the callback gets neither onSuccess nor onNoRefresh from
				// this handler.
				if(channelCategories == null){
					return;
				}
				for(DingyueListBean.ChannelCategory dingyue: channelCategories){
					String type = dingyue.name;
					if(!TextUtils.isEmpty(type)){
						dingyueType += type;
						// The comma is skipped only after the last category. For example, names A,
						// B and C give "A,B,C", while A, B and an empty last name give "A,B,".
						if(dingyueBean.data.indexOf(dingyue) != dingyueBean.data.size()-1){
							dingyueType += ",";
						}
					}
					for(DingyueListBean.Channel columnBean : dingyue.data){
						Dingyue_list newColumn = toColumn(columnBean,type);
						// Looks the channel up by classid; a miss means a column the table has
						// never stored.
						Dingyue_list existingColum = (Dingyue_list)dingyueListDao.queryForId(newColumn.getClassid());
						if(existingColum == null){//原数据库没有该栏目
							hasColumnNeedSave = true;
							// A server default (defult 1) is always selected on creation;
							// otherwise noLogin keeps whatever toColumn took from the server.
							if(newColumn.getDefult() == 1){
								newColumn.setNoLogin(1);
							}
							if(!isFirstLoad){//非首次加载时，将新栏目设为new状态
								newColumn.setIsNew(1);
								hasNewColumn = true;
							}
							dingyueListDao.create(newColumn);
						}else if(!existingColum.equals(newColumn)){//如果新栏目与原有栏目信息不一致，更新原栏目

							hasColumnNeedSave = true;
							// If the column is fixed on either side, selection simply follows
							// defult, and dingyue_orders keeps the value toColumn derived from the
							// server.
							if(newColumn.getFlag() == 1  || existingColum.getFlag() == 1){
								//flag==1的栏目默认全部选中，且不能删除
								newColumn.setNoLogin(newColumn.getDefult());
							}else{
								// For example, a stored row with defult 1 and noLogin 1 that
								// arrives with defult 0, while columns were never set, becomes
								// unselected. The same row keeps its noLogin if columns were set
								// and the version is unchanged.
								if(newColumn.getDefult() == 1 && existingColum.getDefult() == 0 && existingColum.getNoLogin() == 0){
									//从非默认设为默认时，是选中状态
									newColumn.setNoLogin(1);
								}else if(newColumn.getDefult() == 0 && existingColum.getDefult() == 1 && existingColum.getNoLogin() == 1 && (!setted || hasnewVersion)){
									//默认删除时，在没有setted或有新版本的情况下要设为未选
									newColumn.setNoLogin(0);
								}else{//其余情况保持原样
									newColumn.setNoLogin(existingColum.getNoLogin());
								}
								// User-set order survives only when columns were set and the
								// version did not advance; otherwise dingyue_orders is reset to
								// the server's orders.
								if(!setted || hasnewVersion){
									//在未设置过选中标记或有新版本的情况下要重排
									newColumn.setDingyue_orders(newColumn.getOrders());
								}else{
									newColumn.setDingyue_orders(existingColum.getDingyue_orders());
								}
							}

							// The stored isNew mark is carried over, so an update neither sets nor
							// clears the new mark.
							newColumn.setIsNew(existingColum.getIsNew());
							dingyueListDao.update(newColumn);
						}
					}
					/*
					查找该分类下已不在服务器列表中的栏目
					 */
					List<Dingyue_list> lists = dingyueListDao
							.queryForEq("type",type);
					// This runs only when the table holds more rows of this type than the server
					// sent. Rows whose classid is missing from the server list get an empty type,
					// so the cleanup after the loop deletes them.
					if(lists != null && lists.size() > dingyue.data.size()){
						List<DingyueListBean.Channel> data = dingyue.data;
						for(int i = 0; i < lists.size(); ++i){
							Dingyue_list exist = lists.get(i);
							boolean deleted = true;
							for(int j = 0; j < data.size(); ++j){
								if(Integer.parseInt(data.get(j).classid) == exist.getClassid()){
									deleted = false;
									break;
								}
							}
							if(deleted ){
								exist.setType("");
								dingyueListDao.update(exist);
								hasColumnNeedSave = true;
							}
						}
					}
				}
				//清理无效栏目
				List<Dingyue_list> allLists = dingyueListDao.queryForAll();
				for(Dingyue_list dingyueList : allLists){
					if(TextUtils.isEmpty(dingyueList.getType()) ){
						dingyueListDao.delete(dingyueList);
					}
				}
				//将栏目类型头存入preference
				SharedPreferencesTools.setColumnType(context,dingyueType);

				//rebuild column list
				ArrayList<Dingyue_list> rebuiltColumnList = new ArrayList<>();
				rebuiltColumnList.addAll(getSelectedColumns(context));
				// Moves other selected columns behind each selected new column. For example, with
				// [A(3), Y(4), X(4, new), Z(6)], Y is found at index 1, and from there every
				// non-new column except X gets 5, so Y and Z both become 5.
				if(hasNewColumn){
					//新栏目之后的选中栏目顺序后移
					boolean shouldReset = false;
					for(int i = 0; i < rebuiltColumnList.size(); ++i){
						Dingyue_list newColumn = rebuiltColumnList.get(i);
						if(newColumn.getIsNew() != 1){
							continue;
						}
						int newOrders = newColumn.getDingyue_orders();
						for(int j = 0; j < rebuiltColumnList.size(); j++){
							Dingyue_list existColumn = rebuiltColumnList.get(j);
							if(existColumn.getDingyue_orders() == newOrders && existColumn.getClassid() != newColumn.getClassid()){
								for(int k = j; k < rebuiltColumnList.size(); ++k){
									Dingyue_list updateColumn = rebuiltColumnList.get(k);
									if(updateColumn.getClassid() == newColumn.getClassid() || updateColumn.getIsNew() != 0){
										continue;
									}
									updateColumn.setDingyue_orders(newOrders + 1);
									dingyueListDao.update(updateColumn);
									shouldReset = true;
									hasColumnNeedSave = true;
								}
								break;
							}
						}
					}
					// Marking columns as set makes later merges keep dingyue_orders instead of
					// resetting them to the server's orders.
					if(shouldReset){
						//标记栏目已设置
						SharedPreferencesTools.setLanmuSeted(context);
					}
					rebuiltColumnList.clear();
					rebuiltColumnList.addAll(getSelectedColumns(context));
				}
				// The backup is written only when a row was created, updated or blanked during
				// this merge.
				if(hasColumnNeedSave){
					//本地保存栏目
					backupColumns(context);
				}
				if(hasNewColumn){
					RxBus.getDefault().post(new ShowNewColumnEvent());
				}
				// onSuccess reports that something was saved; onNoRefresh reports that the table
				// already matched the server.
				if(callback != null){
					if(hasColumnNeedSave){
						callback.onSuccess(dingyueBean);
					}else{
						callback.onNoRefresh();
					}
				}
			}

			@Override
			public void onBeanResult(BaseBean baseBean) {
				// A non-success result reaches the callback as onFailure with the raw bean.
				if(callback != null){
					callback.onFailure(baseBean);
				}
			}

			@Override
			public void onFinish() {
				// Forwards completion so the caller can end its loading state whatever the
				// outcome.
				if(callback != null){
					callback.onFinish();
				}
			}
		});
		return columnsList;
	}
	/**
	 * 保存排序信息
	 */
	public static void saveColumnOrder(Context context,List<Dingyue_list> selectedColumnList,List<Dingyue_list> unSelectedColumnList){
		// An empty or null selected list does nothing at all: no rows are saved, the columns are
		// not marked as set and no backup is written.
		if(selectedColumnList != null && selectedColumnList.size() > 0){
			RuntimeExceptionDao<Dingyue_list, String> dingyueListDao = (RuntimeExceptionDao<Dingyue_list, String>) NewsDBHelper.getInstance(context).getDBDao(Dingyue_list.class);
			int dingyue_orders = BaseApplication.sIsXinhunan ? 0: -999999;//非新湖南客户端以很小的数作为排序起始值
			// Non-fixed columns get consecutive dingyue_orders in list order, while fixed ones
			// keep theirs. For example, starting at -999999, the list [F(flag 1), A, B] gives A
			// -999999 and B -999998.
			for(int i = 0; i < selectedColumnList.size(); i++){
				Dingyue_list column = selectedColumnList.get(i);
				if(column.getFlag() != 1){
					column.setDingyue_orders(dingyue_orders);
					dingyueListDao.update(column);
					dingyue_orders++;
				}
			}
			if(unSelectedColumnList != null){
				for(int i = 0; i < unSelectedColumnList.size(); i++){
					// Unselected rows are saved exactly as the caller left them; no field is
					// changed here.
					dingyueListDao.update(unSelectedColumnList.get(i));
				}
			}
			//用户设置过栏目
			SharedPreferencesTools.setLanmuSeted(context);
			//本地保存栏目
			backupColumns(context);
		}
	}

	/**
	 * 默认栏目列表
	 */
	public static ArrayList<Dingyue_list> getDefaultColumns() {
		// Builds four in-memory columns that are never stored: all have defult 1 and noLogin 1 and
		// orders 1 to 4, and the first three are fixed (flag 1).
		ArrayList<Dingyue_list> list = new ArrayList<Dingyue_list>();
		Dingyue_list dingyue = new Dingyue_list();
		dingyue.setClassid(1);
		dingyue.setDefult(1);
		dingyue.setFlag(1);
		dingyue.setLbo("2328");
		dingyue.setNoLogin(1);
		dingyue.setOrders(1);
		dingyue.setTitle("头条");
		list.add(dingyue);
		Dingyue_list dingyue1 = new Dingyue_list();
		dingyue1.setClassid(2643);
		dingyue1.setDefult(1);
		dingyue1.setFlag(1);
		dingyue1.setLbo("");
		dingyue1.setNoLogin(1);
		dingyue1.setOrders(2);
		dingyue1.setTitle("精选");
		list.add(dingyue1);
		Dingyue_list dingyue2 = new Dingyue_list();
		dingyue2.setClassid(2388);
		dingyue2.setDefult(1);
		dingyue2.setFlag(1);
		dingyue2.setLbo("2718");
		dingyue2.setNoLogin(1);
		dingyue2.setOrders(3);
		dingyue2.setTitle("长沙");
		list.add(dingyue2);
		Dingyue_list dingyue3 = new Dingyue_list();
		dingyue3.setClassid(2692);
		dingyue3.setDefult(1);
		dingyue3.setFlag(0);
		dingyue3.setLbo("");
		dingyue3.setNoLogin(1);
		dingyue3.setOrders(4);
		dingyue3.setTitle("湘江");
		list.add(dingyue3);
		return list;
	}
	/**
	 * 订阅栏目
	 */
	public static int updateColumn(Context context,Dingyue_list dingyue_column){
		// Returns -1 without saving when unselecting a column while only 5 are selected, so at
		// least five stay subscribed. The count includes fixed columns.
		if(dingyue_column.getNoLogin() == 0){
			ArrayList<Dingyue_list> selectedColumns = getSelectedColumns(context);
			if(selectedColumns.size() == 5){
				return -1;
			}
		}
		RuntimeExceptionDao<Dingyue_list, String> dingyueListDao = (RuntimeExceptionDao<Dingyue_list, String>) NewsDBHelper.getInstance(context).getDBDao(Dingyue_list.class);
		// A newly chosen column goes after the highest dingyue_orders among chosen non-fixed
		// columns; for example, a highest value of 7 gives 8. If none is chosen, the column keeps
		// its current value.
		if(dingyue_column.getNoLogin() == 1){
			try {
				List<Dingyue_list> columns = dingyueListDao.queryBuilder().limit(1L).orderBy("dingyue_orders", false).where().eq("noLogin",1).and().eq("flag",0).query();
				if(columns != null && columns.size() > 0){
					dingyue_column.setDingyue_orders(columns.get(0).getDingyue_orders() + 1);
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		//用户手动设置了栏目
		SharedPreferencesTools.setLanmuSeted(context);
		// The backup is written after this update, so the backup holds the state after it.
		int result = dingyueListDao.update(dingyue_column);
		//本地保存
		backupColumns(context);
		// Returns ORMLite's count of updated rows, or -1 from the minimum-selection check.
		return result;
	}




	public static Dingyue_list findColumnByTitle(Context context, String title) {
		// Returns the first row the query yields for that title, or null when none matches.
		List<Dingyue_list> dingyue_list_from_db = NewsDBHelper.getInstance(context).getDBDao(Dingyue_list.class).queryForEq("title",title);
		if(dingyue_list_from_db != null && dingyue_list_from_db.size() > 0){
			return dingyue_list_from_db.get(0);
		}
		return null;
	}

	/**
	 * 实际请求栏目列表
	 */
	public static void requestColumnList(final NetworkObserver<DingyueListBean> observer) {
		Observable<DingyueListBean> observable;
		// Picks the backend by sIsXinhunan: the CGI service with action get_dingyue_all, or the
		// cloud service with type news. If the service returns no Observable, the observer is
		// never subscribed, so no callback method runs.
		if(BaseApplication.sIsXinhunan){
			Map<String, String> paramMap = CgiApi.getCgiParams();
			paramMap.put("action", "get_dingyue_all");
			observable = CgiApi.getCgiService(CgiNewsListApiInterface.class).getDingyueAll(paramMap);
			if(null != observable){
				observable.subscribe(observer);
			}
		}else{
			Map<String, String> paramMap = ApixhncloudApi.getCloudParams();
			paramMap.put("type", "news");
			observable = ApixhncloudApi.getCloudService(QxrmtApiInterface.class).getNewsColumns(paramMap);
			if (null != observable) {
				observable.subscribe(observer);
			}
		}
	}


	private static Dingyue_list toColumn(DingyueListBean.Channel bean,String type) {
		Dingyue_list dingyueToSave = new Dingyue_list();
		// classid must be a numeric string, because Integer.valueOf throws otherwise.
		dingyueToSave.setClassid(Integer.valueOf(bean.classid));
		dingyueToSave.setTitle(bean.title);
		dingyueToSave.setLbo(bean.lbo);
		if(!TextUtils.isEmpty(bean.image)){
			dingyueToSave.setImage(bean.image);
		}
		dingyueToSave.setOrders(bean.orders);
		// dingyue_orders falls back to the server's orders; image, isArea and noLogin are copied
		// only when present, so the entity's defaults stay otherwise.
		Integer dingyue_order = bean.dingyue_orders;
		if(dingyue_order != null){
			dingyueToSave.setDingyue_orders(dingyue_order);
		}else{
			dingyueToSave.setDingyue_orders(bean.orders);
		}
		dingyueToSave.setFlag(bean.flag);
		dingyueToSave.setDefult(bean.defult);

		// The category name becomes the column's type, so a category with an empty or null name
		// yields rows that fetchColumns deletes in its cleanup.
		dingyueToSave.setType(type);
		Integer isArea = bean.isArea;
		if(isArea != null){
			dingyueToSave.setIsArea(isArea);
		}

		Integer noLogin = bean.noLogin;
		if(noLogin != null){
			dingyueToSave.setNoLogin(noLogin);
		}
		dingyueToSave.setFrom(bean.from);
		dingyueToSave.class_type = bean.class_type;
		dingyueToSave.url = bean.url;
		return dingyueToSave;
	}


}
