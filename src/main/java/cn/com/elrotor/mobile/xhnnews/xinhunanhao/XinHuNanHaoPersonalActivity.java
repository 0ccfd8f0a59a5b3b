/*
 * Screen that hosts a personal-page fragment for one account, passing the account id, name and
 * avatar from the launching Intent into the fragment's arguments. onCreate sets the layout, then
 * the status bar, registers on the RxBus and builds the fragment, and onDestroy unregisters. A
 * BackEvent posted on the bus closes the screen as if back were pressed.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.common.services.loginutil.BackEvent;
import cn.com.elrotor.mobile.xhnnews.R;

@SuppressLint("HandlerLeak")
public class XinHuNanHaoPersonalActivity extends BaseSlideBackActivity {

    /**
     * replace swaps out any fragment already in content_view; a missing Intent extra is stored as
     * a null argument.
     */
    public void init() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        XinHuNanHaoPersonalFragment personalPageFragment = new XinHuNanHaoPersonalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("accountId",getIntent().getStringExtra("accountId"));
        bundle.putSerializable("accountName",getIntent().getStringExtra("accountName"));
        bundle.putSerializable("avatar",getIntent().getStringExtra("avatar"));
        personalPageFragment.setArguments(bundle);
        transaction.replace(R.id.content_view,personalPageFragment);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        // Status-bar setup comes after setContentView, as the helper's name requires.
        ImmersedStatusbarUtils.initAfterSetContentView(this,true);
        bindRxBus();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unBindRxBus();
    }

    //获取Rxbus通知
    @Subscribe
    public void onBackEvent(BackEvent backEvent){
        // Delegates to onBackPressed so the usual back handling runs, just as for the back key.
        onBackPressed();
    }
}
