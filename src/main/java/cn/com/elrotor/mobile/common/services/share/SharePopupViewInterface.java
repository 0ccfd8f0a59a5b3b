/*
 * Lets code outside a share popup dismiss it and read or post its shoucang status through a
 * MutableLiveData<Boolean>.
 */
package cn.com.elrotor.mobile.common.services.share;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

public interface SharePopupViewInterface extends Serializable {

    void dismissPopup();

    MutableLiveData<Boolean> getShoucangStatusLiveData();
}
