/*
 * Response wrapper that adds a data object to the fields of VocBaseResponse. That object holds one
 * page of Comment items with paging counters, plus a CommentNewsInfo and a single separate Comment
 * kept in origial.
 */
package cn.com.elrotor.mobile.common.commonview.comment.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.commonview.comment.view.Comment;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class ReplyBean extends VocBaseResponse {

	private ReplyDataBean data;

	public ReplyDataBean getData() {
		return data;
	}

	public void setData(ReplyDataBean data) {
		this.data = data;
	}

	@NotProguard
	public static class ReplyDataBean {
		private int current_page;
		private int last_page;
		private int per_page;
		private int total;
		private List<Comment> data = new ArrayList<>();
		private CommentNewsInfo news;
		private Comment origial;


		public int getCurrent_page() {
			return current_page;
		}

		public List<Comment> getData() {
			return data;
		}

		public int getLast_page() {
			return last_page;
		}

		public CommentNewsInfo getNews() {
			return news;
		}

		public Comment getOrigial() {
			return origial;
		}

		public int getPer_page() {
			return per_page;
		}

		public int getTotal() {
			return total;
		}

		public void setCurrent_page(int current_page) {
			this.current_page = current_page;
		}

		public void setData(List<Comment> data) {
			this.data = data;
		}

		public void setLast_page(int last_page) {
			this.last_page = last_page;
		}

		public void setNews(CommentNewsInfo news) {
			this.news = news;
		}

		public void setOrigial(Comment origial) {
			this.origial = origial;
		}

		public void setPer_page(int per_page) {
			this.per_page = per_page;
		}

		public void setTotal(int total) {
			this.total = total;
		}
	}
}
