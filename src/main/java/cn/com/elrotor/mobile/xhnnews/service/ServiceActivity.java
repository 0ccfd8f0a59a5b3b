/*
 * Hosts a single ServiceFragment in the activity's content area and closes itself when a BackEvent
 * with its back flag set arrives on the RxBus, which is what the fragment's back button posts. The
 * bus binding made in onCreate is released in onDestroy.
 */
package cn.com.elrotor.mobile.xhnnews.service;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.common.router.loginutil.BackEvent;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.web.ServiceFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/xhnnews/serviceActivity")
@SuppressLint("HandlerLeak")
public class ServiceActivity extends BaseSlideBackActivity {

    /**
     * Replaces whatever occupies the content container with a new ServiceFragment; it is called
     * once from onCreate, after the layout holding that container has been set.
     */
    public void showServiceFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ServiceFragment fragment = new ServiceFragment();
        fragmentTransaction.replace(R.id.content_view, fragment);
        fragmentTransaction.commit();
    }

    @Subscribe
    public void onBackEvent(BackEvent backEvent) {
        // Events whose back flag is false are ignored, so only an explicit back request closes the
        // screen.
        if (backEvent.isBack()) ServiceActivity.this.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        ImmersedStatusbarUtils.initAfterSetContentView(this, true);
        bindRxBus();
        showServiceFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bus binding made in onCreate.
        unBindRxBus();

    }
}
