/*
 * Shows a bar of local headlines when the observed city changes to one not shown before.
 * bindViewStub attaches a screen's ViewStub and subscribes to ChangeCityColumnLiveData. onChanged
 * filters updates against the city stored in shared preferences and asks GetNewsCityModel to
 * refresh. onLoadFinish inflates the stub, fills a ViewFlipper with one clickable headline per
 * result, then saves the city. The singleton keeps the bound stub, binding and pending city
 * between these calls, and onClick hides the bar and may open the city selection page.
 */
package cn.com.elrotor.mobile.wxhn.main.locationpopupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.common.router.IntentUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.wxhn.activity.R;
import com.evnedor.wxhn.activity.databinding.LocationPromptPopupWindowBinding;
import com.evnedor.wxhn.activity.databinding.PopupLocationWindowItemBinding;
import com.evnedor.wxhn.newslist.readhistory.UpdateNewsListReadHistory;

import java.util.List;

/**
 * 定位城市变化时，展示同城新闻提示条
 */
public class LocationPromptPopupWindow implements Observer<ChangeCityColumnLiveData.CityAndDistrict>, IBaseModelListener<List<BaseViewModel>>, View.OnClickListener {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile LocationPromptPopupWindow instance = null;
    /**
     * Preference key for the city last shown in the bar; because it persists across launches, a
     * city is announced once until another city is shown.
     */
    private static final String LAST_CITY_PREF_KEY = "last_city_pref_key";
    /**
     * Created with this singleton as its listener, so the model's results land in onLoadFinish and
     * onLoadFail.
     */
    private GetNewsCityModel newsModel = new GetNewsCityModel(this);

    /**
     * Set by bindViewStub and cleared when the bound screen is destroyed. Results that arrive
     * while nothing is bound are dropped in onLoadFinish.
     */
    private ViewStubProxy viewStub;
    // 当前定位城市
    private String lastCity = null;

    /**
     * Set on the first inflate after binding, reused by later loads, and cleared together with
     * viewStub on destroy.
     */
    private LocationPromptPopupWindowBinding binding;

    private LocationPromptPopupWindow() {
    }

    public static LocationPromptPopupWindow getInstance() {
        if (instance == null) {
            synchronized (LocationPromptPopupWindow.class) {
                if (instance == null) {
                    instance = new LocationPromptPopupWindow();
                }
            }
        }
        return instance;
    }


    @Override
    public void onClick(View v) {
        // Any click routed here, close or browse, hides the bar first.
        if (binding != null && binding.getRoot() != null) {
            binding.getRoot().setVisibility(View.GONE);
        }

        // Browse also opens the city selection web page through ARouter, passing the current
        // advice id as a query parameter.
        if (v.getId() == R.id.browse) {
            ARouter.getInstance().build("/social_sdk_library/web")
                    .withString("url", "https://h5.news-portal.example/xhnservice/#/pages/city/citySelection?adviceid=" + ChangeCityColumnLiveData.getAdviceId())
                    .navigation();
        }

    }

    /**
     * 绑定viewStub，并监听定位变化数据
     */
    public void bindViewStub(ViewStubProxy stub) {
        this.viewStub = stub;
        // observeForever is not tied to a lifecycle, so the destroy hook below removes the
        // observer by hand; the stub's context must be a LifecycleOwner or the cast below throws.
        ChangeCityColumnLiveData.getInstance().observeForever(this);
        // 页面销毁时移除监听并释放viewStub和binding，单例不再持有已销毁页面的View
        ((LifecycleOwner) stub.getViewStub().getContext()).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // The identity check stops an earlier screen's destroy from tearing down a stub
                // that a later bindViewStub call has already replaced.
                if (viewStub == stub) {
                    ChangeCityColumnLiveData.getInstance().removeObserver(LocationPromptPopupWindow.this);
                    viewStub = null;
                    binding = null;
                }
            }
        });
    }

    @Override
    public void onChanged(ChangeCityColumnLiveData.CityAndDistrict cityAndDistrict) {
        if (cityAndDistrict == null || cityAndDistrict.getCity() == null) {
            return;
        }
        // An empty city or a missing advice id stops here, because the request is keyed on that
        // advice id.
        if (TextUtils.isEmpty(cityAndDistrict.getCity()) || TextUtils.isEmpty(ChangeCityColumnLiveData.getAdviceId())) {
            return;
        }
        // The persisted city is compared case-insensitively, so a stored "Changsha" also
        // suppresses an update for "changsha".
        String lastCity = SharedPreferencesTools.getCommonDataString(LAST_CITY_PREF_KEY, "");
        if (cityAndDistrict.getCity().equalsIgnoreCase(lastCity)) {
            return;
        }
        // 请求定位新闻
        newsModel.refresh();
        // Set after refresh is requested; onLoadFinish reads this field for the label and the
        // saved preference, so the most recent city to reach here is the one displayed.
        this.lastCity = cityAndDistrict.getCity();
    }


    @Override
    public void onLoadFinish(MvvmBaseModel model, List<BaseViewModel> baseViewModelList, PagingResult... pagingResult) {
        // Results arriving while no screen is bound are dropped and the city is not saved, so the
        // next update for that city requests again.
        if (viewStub != null) {
            // After inflation the data-binding ViewStubProxy no longer reports a ViewStub, so
            // later loads skip this block and reuse the stored binding.
            if (viewStub != null && viewStub.getViewStub() != null) {
                // ViewStub尚未inflate时，先inflate并取得binding
                viewStub.getViewStub().inflate();
                binding = (LocationPromptPopupWindowBinding) viewStub.getBinding();
            }


            binding.cityName.setText(this.lastCity);
            binding.cityClose.setOnClickListener(this);
            binding.browse.setOnClickListener(this);

            // Old headlines are removed so that repeated loads do not stack items in the flipper.
            binding.viewFlipper.removeAllViews();
            binding.getRoot().setVisibility(View.VISIBLE);
            // One item per result, at most three because of the cap in GetNewsCityModel.
            for (BaseViewModel viewModel : baseViewModelList) {
                LayoutInflater inflater = (LayoutInflater) binding.getRoot().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                PopupLocationWindowItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.popup_location_window_item, binding.viewFlipper, false);
                itemBinding.newsText.setText(viewModel.router.title);
                // The tag carries the view model so the click handler can open its router.
                itemBinding.getRoot().setTag(viewModel);
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (v.getTag() != null && v.getTag() instanceof BaseViewModel) {
                            IntentUtil.launch(v.getContext(), ((BaseViewModel) v.getTag()).router);

                            // The item's serialized newsListString is parsed back into a News_list
                            // so the read history can record it.
                            News_list newsList = GsonUtils.fromLocalJson(viewModel.newsListString, News_list.class);
                            UpdateNewsListReadHistory.INSTANCE.update(newsList);
                        }

                    }
                });
                binding.viewFlipper.addView(itemBinding.getRoot());
            }


            binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this.binding.getRoot().getContext(), cn.com.elrotor.loginutil.R.anim.anim_bottom_in));
            binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this.binding.getRoot().getContext(), cn.com.elrotor.loginutil.R.anim.anim_top_out));
            // Flipping starts only after the items and animations are in place; afterwards the
            // shown city is written to preferences so it is not announced again.
            binding.viewFlipper.startFlipping();

            //记录上一次显示的城市
            SharedPreferencesTools.setCommonDataString(LAST_CITY_PREF_KEY, this.lastCity);
        }

    }

    /**
     * Failures are ignored: the bar stays as it was and, since no city was saved, a later update
     * for the same city fetches again.
     */
    @Override
    public void onLoadFail(MvvmBaseModel model, String errorMessage, PagingResult... pagingResult) {

    }

}
