/*
 * A fragment whose screen has an action bar, a publish button, a personal works entry and a
 * call-phone row. onCreateView inflates the binding, and onViewCreated then uses it to insert the
 * action bar, wire the click listeners and register for RxBus events; onDestroy unregisters them.
 * Opening the submit page from the button or from an RxBus event always goes through a permission
 * request first.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.fragment.BaseFragment
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams
import cn.com.elrotor.mobile.common.actionbar.views.ActionBar
import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.BenShiPinOpenActEvent
import cn.com.elrotor.mobile.common.rxbusevent.BenShiPinSubmitEvent
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.benshipin.BenShiPinService
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.utils.DexterExt
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentBenMediaBinding

class BenShiPinFragment : BaseFragment() {

    lateinit var viewBinding: FragmentBenMediaBinding

    var actionBar: ActionBar? = null

    /**
     * When a permission result carries this request code and its first grant is not denied, the
     * call is retried.
     */
    val permissionRequestCode = 10111

    /**
     * Loaded once per fragment instance and used by the RxBus submit handler; the fab handler
     * loads the service again.
     */
    private val benShiPinService: BenShiPinService = VocServiceLoader.load(BenShiPinService::class.java)

    /**
     * The number is dialled only after the CALL_PHONE permission is granted; a denial does
     * nothing.
     */
    fun callPhone() {
        DexterExt.checkPermissions(
            mContext,
            arrayOf(Manifest.permission.CALL_PHONE),
            object : DexterExt.CheckPermissionCallback {
                override fun onDenied() {}

                override fun onGranted() {
                    Tools.callPhoneNumber("073100000000")
                }
            }
        )
    }

    /**
     * Reached through the RxBus once bindRxBus has registered this fragment; it opens the same
     * page as the personal works entry but with an extra argument of 1.
     */
    @Subscribe
    fun onOpenActEvent(event: BenShiPinOpenActEvent) {
        SPIInstance.mediaService.startWitnessPersonalHomePageActivity("个人作品集", true, 1)
    }

    /**
     * Unlike the fab, this path asks for storage, audio and camera permissions and does not check
     * login before opening the submit page.
     */
    @Subscribe
    fun onSubmitEvent(event: BenShiPinSubmitEvent) {
        DexterExt.checkPermissions(
            mContext,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            ),
            object : DexterExt.CheckPermissionCallback {
                override fun onDenied() {}

                override fun onGranted() {
                    benShiPinService.openSubmit(mContext)
                }
            }
        )
    }

    /**
     * The title comes from the fragment's "title" argument, and a missing value becomes an empty
     * string. requireArguments throws if the fragment was created without arguments.
     */
    fun initActionBar() {
        val actionBarParams = ActionBarParams().apply {
            style = R.array.action_bar_config_for_other_tabs_xhn
            title.value = requireArguments().getString("title") ?: ""
            if (resources.getBoolean(R.bool.is_show_other_topbar_bg)) {
                backgroundRes = R.drawable.other_topbar_bg
            }
        }
        actionBar = ActionBar(context, actionBarParams)
        // Inserting at index 0 places the action bar before every view already in the root layout.
        viewBinding.rootLayout.addView(actionBar, 0)
    }

    /**
     * The old bar is removed first so repeated reloads do not stack bars; if none exists yet, only
     * a new one is added.
     */
    fun reloadActionBar() {
        actionBar?.let { viewBinding.rootLayout.removeView(it) }
        initActionBar()
    }

    /**
     * The action bar and listeners need viewBinding, which onCreateView has already assigned by
     * this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initViews()
        bindRxBus()
    }

    fun initViews() {
        viewBinding.personalTougaoTv.setOnClickListener {
            SPIInstance.mediaService.startWitnessPersonalHomePageActivity("个人作品集", true)
        }
        viewBinding.lottiePublish.playAnimation()
        viewBinding.fab.setOnClickListener {
            // Only audio and camera permissions are requested here under the "bsp_fab" key, before
            // the login check inside onGranted.
            DeclarationPermissionManager.requestPermissions(
                mContext,
                "bsp_fab",
                DeclarationPermissionManager.toArrayList(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
                ),
                object : DeclarationPermissionManager.PermissionClickCallBack() {
                    override fun onGranted() {
                        when {
                            // A logged-out user gets a toast and the login service's login page
                            // instead of the submit page.
                            SharedPreferencesTools.isLoggedIn() -> {
                                VocServiceLoader.load(BenShiPinService::class.java)?.openSubmit(mContext)
                            }
                            else -> {
                                MyToast.show("您还未登录,请先登录")
                                VocServiceLoader.load(ILoginService::class.java).toLogin(mContext)
                            }
                        }
                    }
                })

        }

        viewBinding.layoutCallPhone.setOnClickListener {
            callPhone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentBenMediaBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unBindRxBus()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, so with a single requested permission a granted
        // result retries callPhone.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_DENIED) {
            callPhone()
        }
    }
}
