// Stand-in for the AMap location SDK (com.amap.api:location), written for this project: hands on to the platform's LocationManager and Geocoder.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * 单次定位：先给平台最近一次的定位，没有就向所有已开启的来源请求一次更新；
 * 地址在后台线程经 Geocoder 反查。结果在主线程交给监听。
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored in this stub, while AMap's client applies mode, interval and once-only
     * settings. Here startLocation always locates once and always looks up an address.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = lm.getProviders(true);
        if (providers.isEmpty() || !granted(Manifest.permission.ACCESS_FINE_LOCATION)
                && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // AMap reports a failed fix through an AMapLocation that carries an error code, but
            // this stub hands the listener null.
            deliver(null);
            return;
        }
        Location last = null;
        for (String p : providers) {
            Location l = lm.getLastKnownLocation(p);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        if (last != null) {
            deliver(last);
            return;
        }
        LocationListener updates = new LocationListener() {
            @Override
            public void onLocationChanged(Location l) {
                lm.removeUpdates(this);
                deliver(l);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String p : providers) {
            lm.requestLocationUpdates(p, 0, 0, updates, Looper.getMainLooper());
        }
    }

    private boolean granted(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void deliver(final Location l) {
        if (l == null) {
            post(null);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address a = null;
                try {
                    List<Address> found = new Geocoder(context).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
                    a = found == null || found.isEmpty() ? null : found.get(0);
                } catch (IOException e) {
                    // 反查失败只少了地址
                }
                post(new AMapLocation(l, a));
            }
        }).start();
    }

    private void post(final AMapLocation location) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
