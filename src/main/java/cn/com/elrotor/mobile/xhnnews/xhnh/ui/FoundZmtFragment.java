/*
 * Shows the subscription discovery screen: a header row of followed accounts and a list of
 * accounts not followed, each with a subscribe toggle. A pull-to-refresh runs loadData, which
 * requests both lists independently; each callback updates its own list, then calls
 * updateEmptyState and ends the refresh. Login results, login and subscription-change bus events,
 * and the reload button all restart the refresh rather than loading directly. The content view is
 * built once and reused across onCreateView calls, and followList and noFollowList are the state
 * read by the header, adapter, click handlers and subscribe callbacks.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.fragment.BaseFragment;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.tips.NoNetworkActivity;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.rxbusevent.FoundDingyueChangeEvent;
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent;
import cn.com.elrotor.mobile.common.utils.CircleTransform;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xhnh.adapter.FoundZmtRvAdapter;
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhFollowBean;
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhNoFollowBean;
import cn.com.elrotor.mobile.xhnnews.xhnh.model.XhnhModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现-自媒体Fragment
 */
public class FoundZmtFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
	private ImageView reloadIcon;
	private ImageView noNetworkIcon;
	/**
	 * Width of each followed-account tile: screen width minus padding, divided by four. Example: a
	 * 1080 px screen with 40 px padding gives 1040 / 4 = 260 px per tile.
	 */
	private int itemWidth = 0;
	/**
	 * Holds the progress dialog of the subscribe request in flight; it is set in the item child
	 * click handler and cleared in dismissLoadingDialog.
	 */
	private ProgressDialog loadingDialog;
	private LinearLayout myDyContainer;
	private TextView moreTextView;
	private RecyclerView recyclerView;
	private FoundZmtRvAdapter adapter;
	private SmartRefreshLayout refreshLayout;
	private LayoutInflater inflater;
	private View headView = null;
	private LinearLayout headLayout;
	private LinearLayout moreDyLayout;
	private View footerView = null;

	private ViewFlipper footerFlipper;
	private ViewFlipper loadFlipper;
	/**
	 * Both lists are cleared and refilled in place; noFollowList is the same instance given to the
	 * adapter, so adapter positions index into it.
	 */
	private List<XhnhFollowBean.DataBean.XhnhFollow> followList = new ArrayList<>();
	private List<XhnhNoFollowBean.DataBean.XhnhNoFollow> noFollowList = new ArrayList<>();
	private XhnhModel model = new XhnhModel();
	private ImageView dingyueAllIcon;

	private View createHeadView() {
		// Sized to the screen width so the header spans the full row; the header views are cached
		// in fields used by refreshMyDyList and onClick.
		View headView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_found_zmt_head, null);
		LinearLayout.LayoutParams hParams = new LinearLayout.LayoutParams(
				Tools.get_screenWidth(getActivity()), LinearLayout.LayoutParams.WRAP_CONTENT);
		if (null!=headView){

			headLayout = (LinearLayout) headView.findViewById(R.id.fragment_found_zmt_head_layout);
			headLayout.setLayoutParams(hParams);
			myDyContainer = headView.findViewById(R.id.fragment_found_zmt_my_dy);
			moreDyLayout = headView.findViewById(R.id.fragment_found_zmt_more_dy);
			moreDyLayout.setOnClickListener(this);
		}

		return headView;
	}

	private void dismissLoadingDialog() {
		if (null != loadingDialog && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			// Nulled after dismissal so a repeated call does nothing; a dialog that is not showing
			// is left as it is.
			loadingDialog = null;
		}
	}

	private void hideEmptyFooter() {

		// Requires initFooter to have run, since it uses footerFlipper and dingyueAllIcon.
		footerFlipper.setDisplayedChild(0);
		dingyueAllIcon.setVisibility(View.GONE);
	}

	private void initFooter() {

		// Uses the inflater assigned in initViews, which must be set before this runs.
		footerView = inflater.inflate(R.layout.fragment_found_zmt_footer_layout, null);

		footerFlipper = (ViewFlipper) footerView.findViewById(R.id.vf_list_foot);
		moreTextView = (TextView) footerView.findViewById(R.id.tv_more);
		dingyueAllIcon = (ImageView) footerView.findViewById(R.id.iv_dingyue_all);
		moreTextView.setOnClickListener(this);
		adapter.a(footerView);
	}

	private void initHead() {
		headView = createHeadView();
		adapter.b(headView);
	}

	private void initRecyclerView() {
		refreshLayout.n(false);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Every refresh reloads both lists; their callbacks end the refresh.
				loadData();
			}
		});
		adapter = new FoundZmtRvAdapter(R.layout.fragment_found_zmt_adapter_item, noFollowList);
		adapter.n(BaseQuickAdapter.ALPHAIN);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
			if (view.getId() == R.id.fragment_found_zmt_adapter_item_dy) {
				// The toggle follows the row's current state: state 1 means followed, so the
				// request cancels; any other state subscribes.
				if (null != noFollowList && noFollowList.size() > 0) {

						boolean isCancel;
						if (SharedPreferencesTools.isLogin()) {
							final XhnhNoFollowBean.DataBean.XhnhNoFollow noFollow = noFollowList.get(position);
							if (noFollow.getState() == 1) {
								loadingDialog = ProgressDialog.show(getActivity(), "", "取消订阅中，请稍候...");
								isCancel = true;
							} else {
								loadingDialog = ProgressDialog.show(getActivity(), "", "订阅中，请稍候...");
								isCancel = false;
							}
							// The callback keeps the row view and position so onSuccess can update
							// that row's state and icon.
							String followid = noFollow.getID();
							// 请求参数：0 取消订阅，1 订阅
							model.subscribe(followid, isCancel ? "0" : "1", new SubscribeCallBack(view, position, isCancel ? 0 : 1));
						} else {
							// When not logged in, no request is sent; the login result returns
							// through onActivityResult with code 1001.
							ARouter.getInstance().build("/user/login").withBoolean("isCallBack",true).navigation(getActivity(),1001);
						}

				}
			}
			CommonTools.onViewClicked(view);
		});

		adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
			// Opens the detail page for the tapped account, passing its ID as the "id" extra.
			XhnhNoFollowBean.DataBean.XhnhNoFollow noFollow = noFollowList.get(position);
			Intent noFollowIntent = new Intent(getActivity(),FoundMyActivity.class);
			noFollowIntent.putExtra("id",noFollow.getID());
			startActivity(noFollowIntent);
			CommonTools.onViewClicked(view);
		});
	}

	private void initViews() {
		int padding = (int) getActivity().getResources().getDimension(R.dimen.x20);
		this.itemWidth = (Tools.get_screenWidth(getActivity()) - padding) / 4;
		inflater = LayoutInflater.from(getActivity());
		if(null!=contentView){
			refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.found_zmt_smartLayout);
			recyclerView = (RecyclerView) contentView.findViewById(R.id.found_zmt_recyclerview);
			loadFlipper = (ViewFlipper) contentView.findViewById(R.id.vf_load);
			loadFlipper.setDisplayedChild(0);
			reloadIcon = contentView.findViewById(R.id.tv_reload);
			reloadIcon.setOnClickListener(this);
			noNetworkIcon = contentView.findViewById(R.id.iv_top_no_network);
			noNetworkIcon.setOnClickListener(this);
			// Order matters: initRecyclerView creates the adapter that initHead and initFooter
			// attach to, and the adapter is set on the list only after both are attached.
			initRecyclerView();
			initHead();
			initFooter();
			recyclerView.setAdapter(adapter);
			refreshLayout.m();
		}

	}

	private void loadData() {
		// Skipped when the fragment has no context; the two requests start without waiting for
		// each other.
		if(mContext!=null){
			loadFollowData();
			loadNoFollowData();
		}
	}

	BaseCallbackInterface<XhnhFollowBean> followCallback = new BaseCallbackInterface<XhnhFollowBean>(){

		@Override
		public void onFailure(XhnhFollowBean errorMsg) {
			MyToast.show(mContext, errorMsg.message);
		}

		@Override
		public void onSuccess(XhnhFollowBean modelBean) {
			List<XhnhFollowBean.DataBean.XhnhFollow> followBeans = modelBean.getData().getValue();
			// Cleared even when the result is empty, so following nothing leaves the header row
			// empty.
			followList.clear();
			followList.addAll(followBeans);
			refreshMyDyList();
		}

		@Override
		public void onFinish() {
			// Runs after both outcomes; the two lists load independently, so the not-followed
			// list's onFinish checks the empty state again.
			updateEmptyState();
			if (refreshLayout.j()) {

				refreshLayout.c();
			}
		}
	};

	private void loadFollowData() {
		model.getFollowList(0,followCallback);
	}

	BaseCallbackInterface<XhnhNoFollowBean> noFollowCallback = new BaseCallbackInterface<XhnhNoFollowBean>() {

		@Override
		public void onFailure(XhnhNoFollowBean errorMsg) {
			MyToast.show(mContext, errorMsg.message);
		}

		@Override
		public void onSuccess(XhnhNoFollowBean modelBean) {
			// Resets the footer first; an empty result keeps the previous noFollowList entries and
			// shows the end-of-list footer instead.
			hideEmptyFooter();
			List<XhnhNoFollowBean.DataBean.XhnhNoFollow> noFollowBeans = modelBean.getData().getValue();
			if (noFollowBeans.size() > 0) {
				noFollowList.clear();
				noFollowList.addAll(noFollowBeans);
				adapter.b(noFollowList);
			} else {
				showEmptyFooter();
			}
		}

		@Override
		public void onFinish() {
			updateEmptyState();
			if (refreshLayout.j()) {
				refreshLayout.c();
			}
		}
	};

	private void loadNoFollowData() {
		model.getNoFollowList(0,noFollowCallback);
	}

	private void showEmptyFooter() {
		//显示没有更多按钮和分割线
		footerFlipper.setDisplayedChild(1);
		dingyueAllIcon.setVisibility(View.VISIBLE);
	}

	static FoundZmtFragment newInstance() {
		// The arguments bundle is empty; no values are read back from it in this class.
		FoundZmtFragment carScoreFragment = new FoundZmtFragment();
		Bundle args = new Bundle();
		carScoreFragment.setArguments(args);
		return carScoreFragment;
	}

	/**
	 * 刷新我订阅的列表
	 */
	private void refreshMyDyList() {

		// Rebuilds the header row from scratch with one tile per followed account, each itemWidth
		// wide; with mContext null no tiles are added.
		myDyContainer.removeAllViews();
		if (null != followList && followList.size() > 0) {
			for (int i = 0; i < followList.size(); i++) {
				if(mContext!=null){
					View itemV = inflater.inflate(R.layout.fragment_found_zmt_my_dy_item,null);
					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
					myDyContainer.addView(itemV,params);
					// The listener keeps only the index and reads followList when clicked, so it
					// uses whatever entry is at that index at that time.
					itemV.setOnClickListener(new MyDyOnClickListener(i));
					ImageView thumb = (ImageView) itemV.findViewById(R.id.fragment_found_zmt_my_dy_thumb);
					TextView title = (TextView) itemV.findViewById(R.id.fragment_found_zmt_my_dy_name);
					title.setText(followList.get(i).getTitle());
					BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
					requestOptions.b(new Transformation[]{new CircleTransform(mContext)});
					requestOptions.h();
					requestOptions.e(R.mipmap.icon_zmt_defult);
					requestOptions.b(R.mipmap.icon_zmt_defult);
					Glide.with(mContext).load(followList.get(i).getPicurl()).apply(requestOptions).into(thumb);
				}
			}
		}
	}

	/**
	 * 登录成功回调
	 */
	@Subscribe
	public void onLoginEvent(LoginEvent loginEvent) {
		// Starting the refresh runs loadData through the refresh listener.
		refreshLayout.m();
	}

	/**
	 * 订阅变化回调
	 */
	@Subscribe
	public void onFoundDingyueChange(FoundDingyueChangeEvent foundDingyueChangeEvent) {
		refreshLayout.m();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1001: //登录回调
				if (Activity.RESULT_OK == resultCode) { //登录成功,回来的时候要刷新列表
					refreshLayout.m();
				}
				break;
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		int id = v.getId();
		if (id == R.id.fragment_found_zmt_more_dy) {
			intent = new Intent(getActivity(), FoundMySubscriptionActivity.class);
			Monitor.getInstance().onEvent("xhnh_detail_subscription_more");
		} else if (id == R.id.tv_more) {
			intent = new Intent(getActivity(), FoundNoSubscriptionActivity.class);
		}  else if (id == R.id.tv_reload) {
			// Shows the content child again before refreshing; updateEmptyState switches back if
			// both lists are still empty.
			loadFlipper.setDisplayedChild(0);
			refreshLayout.m();
		} else if (id == R.id.iv_top_no_network) {
			intent = new Intent(getActivity(), NoNetworkActivity.class);
		}

		// Only navigation clicks set intent; the reload branch starts no activity.
		if (null != intent) {
			getActivity().startActivity(intent);
			getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_old_out_left);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// contentView outlives view recreation, so the views and the bus binding are set up only
		// on the first call.
		if (contentView == null) {
			contentView = inflater.inflate(R.layout.fragment_found_zmt, container, false);
			initViews();
			bindRxBus();
		}
		// A cached view may still be attached to its old parent, and a view cannot be added to a
		// second parent, so it is detached first.
		ViewGroup parent = (ViewGroup) contentView.getParent();
		if (null != parent) {
			parent.removeView(contentView);
		}
		return contentView;
	}

	private class MyDyOnClickListener implements View.OnClickListener {

		private int position;

		private MyDyOnClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent it = new Intent(getActivity(),FoundMyActivity.class);
			it.putExtra("id",followList.get(position).getID());
			getActivity().startActivity(it);
		}
	}

	private void updateEmptyState() {
		// Child 1 shows only when both lists are empty; entries in either list show child 0. Both
		// callbacks' onFinish call this, so the last one to finish decides.
		if (noFollowList.size()==0&&followList.size()==0) {
			loadFlipper.setDisplayedChild(1);
		} else {
			loadFlipper.setDisplayedChild(0);
		}
	}

	/**
	 * 订阅回调
	 */
	private class SubscribeCallBack implements BaseCallbackInterface<BaseBean> {
		View itemView;
		int position;
		/**
		 * Is 0 when the request cancelled a subscription and 1 when it subscribed, matching the
		 * "0" or "1" sent to the model.
		 */
		int subscribeAction;

		public SubscribeCallBack(View itemView, int position, int subscribeAction) {
			this.itemView = itemView;
			this.position = position;
			this.subscribeAction = subscribeAction;
		}

		@Override
		public void onFailure(BaseBean errorMsg) {
			MyToast.show(mContext, errorMsg.message);
		}

		@Override
		public void onSuccess(BaseBean modelBean) {
			int resId;
			// Action 0 stores state 0 with the unfollow icon; action 1 stores state 1 with the
			// follow icon, so the next tap sends the opposite request.
			if (subscribeAction == 0) {
				resId = R.mipmap.icon_unfollow;
				noFollowList.get(position).setState(0);
				Monitor.getInstance().onEvent("xhnh_my_subscription_add");
			} else {
				resId = R.mipmap.icon_follow;
				noFollowList.get(position).setState(1);
				Monitor.getInstance().onEvent("xhnh_my_subscription_remove");
			}
			adapter.g(itemView, resId);

			MyToast.show(mContext, modelBean.message);
		}

		@Override
		public void onFinish() {
			// Runs after both outcomes and closes the dialog opened in the click handler.
			dismissLoadingDialog();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int which, long id) {

		if (null != noFollowList && noFollowList.size() > 0) {
			Logcat.I("onItemClick ----- id = "+id);
			// Indexes noFollowList by the row id cast to int, not by which.
			XhnhNoFollowBean.DataBean.XhnhNoFollow noFollow = noFollowList.get((int)id);
			Intent noFollowIntent = new Intent(getActivity(),FoundMyActivity.class);
			noFollowIntent.putExtra("id",noFollow.getID());
			getActivity().startActivity(noFollowIntent);
		}
	}
}
