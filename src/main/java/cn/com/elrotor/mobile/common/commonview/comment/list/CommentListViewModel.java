/*
 * Backs a paged comment list. The constructor reads id, what, uid, type and need_top_line from a
 * Bundle, and createModel builds the CommentListMvvmModel from them. When what is 1 it also loads
 * related news, which relatedNewsListener wraps into one EditorViewModel kept in otherModels. The
 * two loads may finish in either order, so the related rows go to the top only once the main list
 * has returned. onLoadFinish appends a single EndViewModel when a later page comes back empty.
 */
package cn.com.elrotor.mobile.common.commonview.comment.list;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.commonview.comment.model.HuatiRelatedNewsModel;
import cn.com.elrotor.mobile.common.commonview.editorview.EditorViewModel;
import cn.com.elrotor.mobile.common.commonview.editorview.recyclerview.EditorBannerItemViewModel;
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel;
import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.utils.TagUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentListViewModel extends MvvmBaseViewModel<BaseViewModel> {
	public static final String ID = "id";
	public static final String UID = "uid";
	public static final String WHAT = "what";
	public static final String TYPE = "type";
	public static final String NEED_TOP_LINE = "need_top_line";//用来配置是否显示顶部的横线
	public CommentListMvvmModel commentListModel;
	public String id;
	public String type = "0";
	public String uid = "";
	public int what = 0;
	public boolean needTopLine = true;
	/**
	 * 评论页显示的是按ID获取的相关新闻
	 */
	public HuatiRelatedNewsModel huatiRelatedNewsModel;
	public boolean isRelatedNewsReturned = false;
	/**
	 * Holds at most one EditorViewModel, and is emptied when the related-news load fails.
	 */
	public ArrayList<BaseViewModel> otherModels = new ArrayList<>();
	public IBaseModelListener<List<News_list>> relatedNewsListener = new IBaseModelListener<List<News_list>>() {
		@Override
		public void onLoadFinish(@Nullable MvvmBaseModel<?, ?> model, @Nullable List<News_list> data, @Nullable PagingResult... results) {
			// The holder is built even when data is null or empty, so a successful load with no
			// news still puts an empty holder at the top.
			EditorViewModel otherModelsHolder = new EditorViewModel(true, id);
			otherModelsHolder.router = new BaseRouter();
			otherModelsHolder.router.newsId = id;
			if (data != null && data.size() > 0) {
				for (News_list news_list : data) {
					{
						EditorBannerItemViewModel model1 = new EditorBannerItemViewModel();
						model1.styledTitle = TagUtil.INSTANCE.buildTagSpannable(news_list.titleTag, news_list.title, news_list.titleTagColor, news_list.titleTagBackgroundColor, news_list.keyword);
						model1.title = news_list.pic;
						model1.subtitle = news_list.newsID;
						model1.linkUrl = news_list.ClassCn;
						model1.summary = news_list.biaoqian;
						model1.imageUrl = news_list.location;
						model1.tag = news_list.replynumber;
						model1.publishTime = news_list.PublishTime;
						model1.router = news_list.getRouter();
						model1.newsListString = GsonUtils.toJson(news_list);
						otherModelsHolder.items.add(model1);
						// routerId collects every news ID after a ";" separator, e.g. topic t with
						// IDs a and b gives "t;a;b".
						otherModelsHolder.router.newsId = otherModelsHolder.router.newsId + ";" + news_list.newsID;
					}
				}
			}
			// Clearing first makes a repeated load replace the holder rather than add a second
			// one.
			otherModels.clear();

			otherModels.add(otherModelsHolder);
			isRelatedNewsReturned = true;
			// If the main list has not returned yet, the holder waits in otherModels until
			// addOtherModelsDataAfterWholeListCleared runs.
			if (isMainModelDataReturned) {
				addOtherModelsDataAfterWholeListCleared();
			}
		}

		@Override
		public void onLoadFail(@Nullable MvvmBaseModel<?, ?> model, @Nullable VocBaseResponse response, @Nullable PagingResult... results) {
			// Marked as returned even on failure. The cleared list then makes
			// addOtherModelsDataAfterWholeListCleared remove any top rows, and handleApiError gets
			// an empty message when there is no response.
			isRelatedNewsReturned = true;
			handleApiError(response != null ? response.message : "");
			otherModels.clear();
			if (isMainModelDataReturned)
				addOtherModelsDataAfterWholeListCleared();
		}
	};

	public CommentListViewModel(Bundle bundle) {
		// Missing keys give null for id and uid and 0 for what. type and needTopLine keep their
		// defaults unless their keys are present.
		id = bundle.getString(ID);
		what = bundle.getInt(WHAT);
		uid = bundle.getString(UID);
		if (bundle.containsKey(TYPE)) {
			type = bundle.getString(TYPE);
		}
		if (bundle.containsKey(NEED_TOP_LINE)) {
			needTopLine = bundle.getBoolean(NEED_TOP_LINE);
		}
		// huatiRelatedNewsModel stays null for any other value of what.
		if (what == 1) {
			huatiRelatedNewsModel = new HuatiRelatedNewsModel(relatedNewsListener, id);
		}
	}

	@Override
	public void addOtherModelsDataAfterWholeListCleared() {
		if (otherModels != null && otherModels.size() > 0) {
			addOtherModelsDataToTop(otherModels);
		} else {
			clearOtherModelsData();
		}
	}
	@Override
	public CommentListMvvmModel createModel() {
		String targetId = id;
		// Either branch leaves targetId equal to id, except that a null id becomes an empty
		// string.
		if (id == null || !id.contains("_") || BaseRouter.isMediaId(id)) {//检测是否包含下划线
			targetId = id == null ? "" : id;
		} else {
			targetId = id;
		}
		// what 6 and the default branch pass type. what 7 passes uid followed by an empty string
		// in that position.
		if (what == 6) {
			commentListModel = new CommentListMvvmModel(this, true, what, targetId, type, needTopLine, null);
		} else if (what == 7) {//用户id
			commentListModel = new CommentListMvvmModel(this, true, what, targetId,uid,"", needTopLine, null);
		}else{
			commentListModel = new CommentListMvvmModel(this, true, what, targetId,type,needTopLine, null);
		}
		return commentListModel;
	}
	@Override
	public void onLoadFinish(MvvmBaseModel model, List data, PagingResult... result) {
		super.onLoadFinish(model, data, result);

		// result[0] is read only for paging models.
		if (model.isPaging()) {
			PagingResult pagingResult = result[0];
			if (pagingResult.empty) {
				// Example: page 3 returns empty after 20 comments are shown, so an EndViewModel
				// becomes item 21. A later empty page then finds it last and adds nothing.
				if (!pagingResult.firstPage && !dataList.getValue().isEmpty()) {
					if ((dataList.getValue().get(dataList.getValue().size() - 1) instanceof EndViewModel)) {

					} else {
						dataList.getValue().add(new EndViewModel());
						// postValue republishes the same list so observers redraw, and it may be
						// called off the main thread.
						dataList.postValue(dataList.getValue());
					}
				}
			}
		}
	}

}
