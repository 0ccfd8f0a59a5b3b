package cn.com.elrotor.composebase.mvvm.model;

/**
 * Plain mutable holder of three paging flags: whether the result is empty, whether it is the first
 * page, and whether a next page exists.
 */
public class PagingResult {

	public boolean empty;
	public boolean firstPage;
	public boolean hasNextPage;

	public PagingResult(boolean empty, boolean firstPage, boolean hasNextPage) {
		this.empty = empty;
		this.firstPage = firstPage;
		this.hasNextPage = hasNextPage;
	}
}
