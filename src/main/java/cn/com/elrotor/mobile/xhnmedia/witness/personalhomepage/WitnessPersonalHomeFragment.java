/*
 * Shows a personal video page: a header with avatar, name, work count and VIP icon above a
 * ViewPager of list fragments. onCreateView inflates the binding, reads the arguments, then lets
 * init build the pager, so uid and jumpTab must be set before init runs. With an empty uid the
 * pager holds two review-status tabs, "1" then "0", for the logged-in user, and the header comes
 * from stored login data; with a uid it holds one page for that user and hides the tabs. RxBus
 * events later fill in the count and VIP state, refresh the header after login, and switch the
 * single page to another uid.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.fragment.BaseFragment;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent;
import cn.com.elrotor.mobile.common.rxbusevent.WitnessPersonalEvent;
import cn.com.elrotor.mobile.common.rxbusevent.WitnessPersonalTotalEvent;
import cn.com.elrotor.mobile.common.utils.CircleTransform;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentWitnessPersonalHomeNewBinding;
import cn.com.elrotor.mobile.xhnmedia.witness.search.WitnessSearchActivity;
import cn.com.elrotor.mobile.common.views.fab.ObservableScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class WitnessPersonalHomeFragment extends BaseFragment implements View.OnClickListener {
    public WitnessPersonalChannelAdapter pagerAdapter;
    public FragmentWitnessPersonalHomeNewBinding binding;

    /**
     * This is the same list object handed to the pager adapter, so changing it here changes the
     * pages the adapter reports.
     */
    public ArrayList<String> adapterUids = new ArrayList<>();
    /**
     * Passed to the adapter as its negative-position titles in the status-tab setup.
     */
    public ArrayList<String> initialUids = new ArrayList<>();

    public String uid;
    public String nickname;
    public String photoUrl;
    /**
     * Page to open after init; -1 or 0 leave the pager on its first page.
     */
    public int jumpTab = -1;

    public int[] scrollPosition = new int[]{0, 0};
    public boolean fromPersonalCenter = false;

    public WitnessPersonalHomeFragment() {
        this.uid = "";
        this.nickname = "";
        this.photoUrl = "";
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void readArguments() {
        // A missing or null "uid" reads as "", which selects the two status tabs in init.
        this.uid = this.getArguments().getString("uid", "");
        this.fromPersonalCenter = this.getArguments().getBoolean("isFromPersonalCenter", false);
        this.jumpTab = this.getArguments().getInt("jumpTab", -1);
    }

    /**
     * Cross-fades the two headers over 300 pixels of scroll: t=0 shows only the full header, t=150
     * gives both alpha 0.5, and t=300 shows only the compact top bar. Callers keep t within
     * 0..300.
     */
    public final void updateHeaderAlpha(int t) {
        binding.personalLayout.setAlpha((float) (300 - t) / 300);
        binding.topAvatarLayout.setAlpha((float) t / 300);
    }

    @Subscribe
    public void onTotalEvent(WitnessPersonalTotalEvent event) {
        // Concatenation with "" turns the total into text.
        binding.opusNum.setText(event.getUserTotal() + "");
        binding.vipIm.setVisibility(event.isVip() ? View.VISIBLE : View.GONE);
        binding.topVipIm.setVisibility(event.isVip() ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {

        // Only the own-works form, with an empty uid, shows login data, so a viewed user's page is
        // left unchanged.
        if (TextUtils.isEmpty(this.uid)) {
            this.refreshUserInfo();
        }
    }

    @Subscribe
    public void onPersonalEvent(WitnessPersonalEvent event) {
        if (event != null) {
            this.setChannelUid(event.getUid());
            // The header is redrawn only when the name or photo differs from the stored one; a
            // null from the event makes equals false, so it triggers a redraw that stores "".
            if (!this.nickname.equals(event.getUserName()) || !this.photoUrl.equals(event.getUserHead())) {
                this.updateHeader(event.getUserHead(), event.getUserName());
            }

        }
    }

    public void finishHost() {
        this.getActivity().finish();
    }

    public final void updateHeader(String headUrl, String userName) {
        this.photoUrl = headUrl == null ? "" : headUrl;
        this.nickname = userName == null ? "" : userName;
        if (this.binding.centerHeadImg != null) {
            RequestOptions options = (new RequestOptions()).placeholder(R.mipmap.video_profile).error(R.mipmap.video_profile).transform(new CircleTransform(this.getContext()));
            Glide.with(this).load(this.photoUrl).apply(options).into(binding.centerHeadImg);
            Glide.with(this).load(this.photoUrl).apply(options).into(binding.topHeadImg);
        }

        // An empty or null name keeps the previous text on screen while nickname still takes the
        // new value, with null stored as empty.
        if (userName != null && !TextUtils.isEmpty(userName)) {
            this.binding.userNameTv.setText(this.nickname);
            this.binding.topUserNameTv.setText(this.nickname);
        }

    }

    /**
     * Switches the pager to a single page for channelUid. It is skipped from the personal center, when
     * channelUid is the logged-in user's own uid, or when channelUid is already shown.
     */
    public final void setChannelUid(String channelUid) {
        if (this.fromPersonalCenter) {
            return;
        }
        String ownUid = SharedPreferencesTools.getUserInfo("uid");
        if (TextUtils.isEmpty(ownUid) || !ownUid.equals(channelUid)) {

            if (this.uid.equals(channelUid)) {
                return;
            }
            this.uid = channelUid;
            // adapterUids is the adapter's own list, so clearing, refilling and notifying is
            // enough when an adapter exists; otherwise a new adapter is built over the same list.
            this.adapterUids.clear();
            this.adapterUids.add(channelUid);
            if (this.pagerAdapter != null) {
                this.pagerAdapter.notifyDataSetChanged();
            } else {
                this.pagerAdapter = new WitnessPersonalChannelAdapter(this.getChildFragmentManager(), this.adapterUids);
            }

            binding.mTabLayout.setCustomTabView(R.layout.item_witness_tab_layout, R.id.custom_tab_title);
            binding.mTabLayout.setChangeTitleStyleEnable(true);
            binding.mViewPager.setAdapter(this.pagerAdapter);
            binding.mTabLayout.setViewPager(this.binding.mViewPager);
            // A single page needs no tabs, so the strip stays hidden after being attached.
            this.binding.mTabLayout.setVisibility(View.GONE);
            this.binding.mViewPager.setCurrentItem(0);
        }
    }

    public final void refreshUserInfo() {
        RequestOptions options = (new RequestOptions()).placeholder(R.mipmap.video_profile).error(R.mipmap.video_profile).transform(new CircleTransform(this.getContext()));
        // When logged out, both avatars show the placeholder and both names read the application
        // name followed by "用户" (user).
        if (SharedPreferencesTools.isLoggedIn()) {
            String photo = SharedPreferencesTools.getUserInfo("photo");
            Glide.with(this).load(photo).apply(options).into(binding.centerHeadImg);
            Glide.with(this).load(photo).apply(options).into(binding.topHeadImg);
            String nickName = SharedPreferencesTools.getUserInfo("nickname");
            this.binding.userNameTv.setText(nickName);
            this.binding.topUserNameTv.setText(nickName);
        } else {
            Glide.with(this).load(R.mipmap.video_profile).apply(options).into(binding.centerHeadImg);
            Glide.with(this).load(R.mipmap.video_profile).apply(options).into(binding.topHeadImg);
            this.binding.userNameTv.setText(ComposeBaseApplication.instance.getString(R.string.application_name) + "用户");
            this.binding.topUserNameTv.setText(ComposeBaseApplication.instance.getString(R.string.application_name) + "用户");
        }
    }

    public void init() {

        this.binding.scrollview.setPersonalPageState(true);
        // Empty uid means the viewer's own works split into review-status tabs; the add order puts
        // "1" at position 0 and "0" at position 1.
        if (TextUtils.isEmpty(this.uid)) {
            //分类0未审核，1已审核
            adapterUids.add("1");
            adapterUids.add("0");
            pagerAdapter = new WitnessPersonalChannelAdapter(getChildFragmentManager(), adapterUids);
            pagerAdapter.updateItems(this.initialUids);
            binding.mTabLayout.setCustomTabViewWithLabel(R.layout.item_witness_tab_layout, R.id.custom_tab_title, R.id.custom_tab_label);
            binding.mTabLayout.setChangeTitleStyleEnable(true);
            binding.mViewPager.setAdapter(this.pagerAdapter);
            binding.mTabLayout.setViewPager(this.binding.mViewPager);
            binding.mViewPager.setCurrentItem(0);
            refreshUserInfo();
        } else {
            // Only the viewed-user form also applies the status-bar setup to the whole root view.
            ImmersedStatusbarUtils.initAfterSetContentViewForFragment(this.getActivity(), binding.getRoot());
            adapterUids.add(this.uid);
            pagerAdapter = new WitnessPersonalChannelAdapter(getChildFragmentManager(), adapterUids);
            binding.mTabLayout.setVisibility(View.GONE);
            binding.mViewPager.setAdapter(pagerAdapter);
            binding.mViewPager.setCurrentItem(0);
        }

        this.binding.scrollview.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(NestedScrollView v, int l, int t, int oldl, int oldt) {
                Logcat.D("Ashen", "Ashen l: " + l + " t: " + t);
                // Negative offsets are ignored, and offsets above 300 clamp to 300 so the fade
                // stays complete.
                if (t <= 300 && t >= 0) {
                    updateHeaderAlpha(t);
                } else if (t > 300) {
                    updateHeaderAlpha(300);
                }

            }
        });
        if (this.fromPersonalCenter) {
           binding.imBg.setVisibility(View.GONE);
        }

        binding.topLeftBtn.setOnClickListener(this);
        // jumpTab applies only when that page exists. The activity passes 1, which opens the "0"
        // tab when there are two status tabs, but is ignored for the single-uid page because a
        // count of 1 is not greater than 1.
        if (jumpTab > 0 && pagerAdapter.getCount() > jumpTab) {
            binding.mViewPager.setCurrentItem(jumpTab);
        }

        // Event subscriptions start only after the binding, pager and listeners exist, since the
        // handlers write to binding views.
        this.bindRxBus();
    }




    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_left_btn) {
            this.finishHost();
        } else if (view.getId() == R.id.personal_center) {
            Intent intent = new Intent(this.getActivity(), WitnessPersonalHomePageActivity.class);
            intent.putExtra("title", "个人作品集");
            intent.putExtra("isShowPersonalLayout", true);
            intent.putExtra("uid", SharedPreferencesTools.getUserInfo("uid"));
            this.startActivity(intent);
        } else if (view.getId() == R.id.search_bar) {
            this.startActivity(new Intent(this.getActivity(), WitnessSearchActivity.class));
        }
        if (view.getId() == R.id.center_head_img) {
           // A fixed offset of 100 gives the full header alpha 200/300, about 0.67, and the top
           // bar about 0.33.
           this.updateHeaderAlpha(100);
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.binding = DataBindingUtil.inflate((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.fragment_witness_personal_home_new, container, false);
        ImmersedStatusbarUtils.initAfterSetContentViewForFragment(getActivity(), binding.topBar);
        // readArguments must run before init, which branches on uid and jumpTab; the binding must
        // exist before both the status-bar call and init.
        this.readArguments();
        this.init();
        return this.binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
