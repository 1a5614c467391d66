// Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient), a device here:
// start() reports the position that system properties give (defaults: Tiananmen, 北京市东城区) to
// the registered listeners, posted on the main looper. location.fail=true reports a server failure.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        this.locOption = option != null ? option : new LocationClientOption();
    }

    /**
     * Reports one fix built from system properties, whatever the options ask, where the real
     * client locates the device. Calling stop() before the posted task runs drops that fix, and
     * any listener registered by then still receives it.
     */
    public void start() {
        if (!agreePrivacy) {
            throw new IllegalStateException("the privacy agreement has not been accepted (LocationClient.setAgreePrivacy)");
        }
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        if (Boolean.parseBoolean(System.getProperty("location.fail", "false"))) {
            location.locType = BDLocation.TypeServerError;
            location.address = new Address(null, null);
            return location;
        }
        location.locType = BDLocation.TypeNetWorkLocation;
        location.latitude = Double.parseDouble(System.getProperty("location.lat", "39.915119"));
        location.longitude = Double.parseDouble(System.getProperty("location.lng", "116.403963"));
        location.country = System.getProperty("location.country", "中国");
        location.province = System.getProperty("location.province", "北京市");
        location.city = System.getProperty("location.city", "北京市");
        location.district = System.getProperty("location.district", "东城区");
        location.town = System.getProperty("location.town", "东华门街道");
        location.street = System.getProperty("location.street", "东长安街");
        location.cityCode = System.getProperty("location.cityCode", "131");
        location.adCode = System.getProperty("location.adcode", "110101");
        location.address = new Address(
                System.getProperty("location.address", "北京市东城区东长安街1号"),
                System.getProperty("location.streetNumber", "1号"));
        location.poiList = Collections.singletonList(new Poi(System.getProperty("location.poiName", "天安门广场")));
        return location;
    }
}
