// Stand-in for Baidu location (com.baidu.location.LocationClient). Plain: the location service (device + Baidu's
// servers) is not here, so start() reports one fix to the listeners: the place the system property baidu.location
// configures ("province,city,district,adCode[,latitude,longitude]", e.g. "湖南省,长沙市,岳麓区,430104,28.19,112.94")
// as a network fix, else a fix that failed (locType TypeServerError).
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
            if (place.length == 4 || place.length == 6) {
                fix.setLocType(BDLocation.TypeNetWorkLocation);
                fix.province = place[0];
                fix.city = place[1];
                fix.district = place[2];
                fix.adCode = place[3];
                if (place.length == 6) {
                    fix.latitude = Double.parseDouble(place[4]);
                    fix.longitude = Double.parseDouble(place[5]);
                }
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
