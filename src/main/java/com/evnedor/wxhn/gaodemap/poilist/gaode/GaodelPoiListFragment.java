/*
 * Searches places for a keyword through IGaodeMapService and lists the results with
 * pull-to-refresh and load-more. onAttach copies the keyword argument into query,
 * getDataBindingView builds the list and wires the buttons and gestures, and init loads the
 * service and starts the first search. Every search reports back to this fragment through
 * onLoadFinish or onLoadFail. Those callbacks merge pages into items and switch between the empty,
 * error and list states. The listeners call mapService, which is assigned only in init, so they
 * depend on init having run first.
 */
package com.evnedor.wxhn.gaodemap.poilist.gaode;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.services.gaodemapservice.IGaodeMapService;
import cn.com.elrotor.mobile.common.utils.KeyboardUtil;

import com.evnedor.wxhn.gaodemap.R;
import com.evnedor.wxhn.gaodemap.databinding.FragmentPoiListBinding;
import com.evnedor.wxhn.gaodemap.poilist.recyclerview.PoiListRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GaodelPoiListFragment extends BaseMvpFragment implements IBaseModelListener<List<BaseViewModel>> {
    /**
     * Argument key holding the base keyword; PoiListActivity sets it and every query starts from
     * it.
     */
    public final static String KEY_SEARCH_KEYWORD = "search_keyword";

    public String query; // 查询关键词
    public FragmentPoiListBinding binding;
    /**
     * Accumulates results across pages; cleared only when a first page arrives.
     */
    public List<BaseViewModel> items = new ArrayList<>();
    public PoiListRecyclerViewAdapter adapter;
    public IGaodeMapService mapService;

    @Override
    public boolean isUserDataBinding() {
        return true;
    }

    @Override
    public int setContentView() {
        // No layout id is given; the view is built in getDataBindingView because isUserDataBinding
        // returns true.
        return 0;
    }

    @Override
    public View getDataBindingView(ViewGroup rootView) {
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.fragment_poi_list, rootView, false);
        adapter = new PoiListRecyclerViewAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // searchPois is handed to initTips as the callback that reruns the current query.
        initTips(binding.refreshLayout, this::searchPois);
        // Load-more restarts location rather than requesting a page; any result still arrives
        // through onLoadFinish.
        binding.refreshLayout.setOnLoadMoreListener(this::refreshPois);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reruns query as it stands, including any text added through the search
                // button.
                mapService.searchPoi(query, GaodelPoiListFragment.this);
            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searches only when the edit text is not empty.
                if (!TextUtils.isEmpty(binding.searchEdit.getText())) {
                    // Example: keyword "hospital" and typed "east" give query "hospital east",
                    // which later refreshes keep using.
                    query = getArguments().getString(KEY_SEARCH_KEYWORD) + " " + binding.searchEdit.getText();
                    mapService.searchPoi(query, GaodelPoiListFragment.this);
                    //隐藏键盘
                    KeyboardUtil.hideKeyboard(getActivity());
                }
            }
        });

        //设置输入框监听
        binding.searchEdit.addTextChangedListener(searchWatcher);
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchEdit.setText("");
                // Resets query to the bare keyword; clearing the text also makes the watcher hide
                // the clear button.
                query = getArguments().getString(KEY_SEARCH_KEYWORD);
                //重新搜索
                mapService.searchPoi(query, GaodelPoiListFragment.this);
            }
        });


        return binding.getRoot();
    }

    @Override
    public void init() {
        mapService = VocServiceLoader.load(IGaodeMapService.class);
        mapService.searchPoi(query, this);
        showLoading(true);
    }

    @Override
    public void onLoadFinish(MvvmBaseModel<?, ?> mvvmBaseModel, List<BaseViewModel> items, PagingResult... pagingResults) {
        // Both finish calls are made because the result may answer either a refresh or a load-more
        // gesture.
        binding.refreshLayout.finishLoadMore(true);
        binding.refreshLayout.finishRefresh();
        // Only the first PagingResult is read; a call with no paging results would throw
        // ArrayIndexOutOfBoundsException.
        if (pagingResults[0].firstPage) {
            this.items.clear();
        }
        // An empty first page shows the empty state; an empty later page only shows a toast that
        // there is nothing more.
        if (pagingResults[0].empty) { //请求结果为空
            if (pagingResults[0].firstPage) {
                showEmpty();
            } else {
                MyToast.INSTANCE.show(getContext(), "没有更多了");
            }
        } else {
            // The whole accumulated list is given to the adapter, so pages of 10 and 10 show 20
            // rows.
            this.items.addAll(items);
            adapter.setItems(this.items);
            hideEmpty();
            hideError();
            hideLoading();
        }
    }

    @Override
    public void onLoadFail(MvvmBaseModel mvvmBaseModel, VocBaseResponse vocBaseResponse, PagingResult... pagingResults) {
        binding.refreshLayout.finishLoadMore(false);
        binding.refreshLayout.finishRefresh(false);
        // The error view replaces the list only for a first-page failure; later failures keep the
        // rows already shown.
        if (pagingResults[0].firstPage) {
            showError(true);
        }
        // The server message is shown only when the response exists and has non-empty text.
        if (vocBaseResponse != null && !TextUtils.isEmpty(vocBaseResponse.message)) {
            Toast.makeText(getContext(), vocBaseResponse.message, Toast.LENGTH_SHORT).show();
        }
    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text hides the clear button and greys the search button; any text shows the
            // button and turns it red.
            if (editable.length() > 0) { //搜索内容不为空时
                binding.clearButton.setVisibility(View.VISIBLE);
                //设置搜索按钮的样式
                binding.searchButton.setBackgroundResource(R.drawable.search_tv_bg_red);
                binding.searchButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else { //搜索内容为空
                //设置搜索按钮的样式
                binding.searchButton.setBackgroundResource(R.drawable.search_tv_bg_normal);
                binding.searchButton.setTextColor(Color.parseColor("#999999"));
                binding.clearButton.setVisibility(View.GONE);
            }
        }
    };

    // 查询
    private void searchPois() {
        mapService.searchPoi(query, this);
    }

    // 重新定位
    private void refreshPois(RefreshLayout refreshLayout) {
        // The refresh layout argument is unused; the call only restarts location.
        mapService.startLocation();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments must be set before attach, as PoiListActivity does, or getArguments()
        // returns null here.
        query = getArguments().getString(KEY_SEARCH_KEYWORD);
    }
}
