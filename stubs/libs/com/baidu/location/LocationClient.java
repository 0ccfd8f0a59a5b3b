// Stand-in for Baidu location (com.baidu.location.LocationClient). Plain: the location service (device + Baidu's
// servers) is not here, so start() reports one fix to the listeners: the place the system property baidu.location
// configures ("province,city,district,adCode", e.g. "湖南省,长沙市,岳麓区,430104") as a network fix, else a fix
// that failed (locType TypeServerError).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        this.locOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            BDLocation fix = new BDLocation();
            fix.setLocType(BDLocation.TypeServerError);
            String[] place = System.getProperty("baidu.location", "").split(",", -1);
            if (place.length == 4) {
                fix.setLocType(BDLocation.TypeNetWorkLocation);
                fix.province = place[0];
                fix.city = place[1];
                fix.district = place[2];
                fix.adCode = place[3];
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
