/*
 * Declares a single call that starts an AR view from a Context.
 */
package cn.com.elrotor.mobile.common.services.unityar;

import android.content.Context;

public interface IUnityArService {

    void startArView(Context context);

}
