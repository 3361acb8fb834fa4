/*
 * Checks what Home does when it starts. Signed in, with fine location granted and a GPS fix and a
 * geocoded address staged, Home must write city code, area code, locality, address and coordinates
 * to the server's account. It must also cache master data such as genders, request storage and
 * camera permissions, and log the user into chat. Logged out and without location permission, it
 * toasts both failures, requests three permissions, still caches master data and leaves chat
 * logged out.
 */
package com.misavia.ddjz.acc.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.acc.HomeActivity;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.util.SdfStrUtil;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cn.jpush.im.android.api.model.LocalChatService;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** S3: the start-up work of Home. */
public class StartUpTest extends JobTest {

    /** The platform's geocoder with one answer for every place (Robolectric's own keeps one per instance). */
    @Implements(Geocoder.class)
    public static class OneGeocoder {
        /**
         * Static so the test can set it before Home creates its own Geocoder instance.
         */
        static List<Address> found;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Ignores the coordinates and count and returns the staged list, or null when none was
            // staged.
            return found;
        }
    }

    @Test
    @Config(shadows = OneGeocoder.class)
    public void cachesMasterDataAsksForPermissionsUploadsTheLocationAndLogsIntoChat() {
        signIn(SEED_PHONE, SEED_PSW);
        Application app = RuntimeEnvironment.getApplication();
        // Only fine location is granted, so Home's later request lists just storage and camera.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.69);
        fix.setLongitude(112.75);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Home gets an enabled GPS provider whose last-known fix is current.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setLocality("晋中市");
        address.setAddressLine(0, "山西省晋中市榆次区迎宾街1号");
        Bundle codes = new Bundle();
        codes.putString("citycode", "0354");
        codes.putString("adcode", "140702");
        // The city and area codes travel in the address extras, and Home must copy them to
        // city_code and area_code.
        address.setExtras(codes);
        OneGeocoder.found = Collections.singletonList(address);

        HomeActivity home = start(HomeActivity.class);
        JSONObject acc = server.store().accByPhone(SEED_PHONE);
        waitFor(() -> "0354".equals(acc.getString("city_code")));
        assertEquals("140702", acc.getString("area_code"));
        assertEquals("晋中市", acc.getString("area"));
        assertEquals("山西省晋中市榆次区迎宾街1号", acc.getString("address"));
        // lon_value and lan_value hold the fix's longitude and latitude as strings.
        assertEquals("112.75", acc.getString("lon_value"));
        assertEquals("37.69", acc.getString("lan_value"));
        waitFor(() -> SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.gender) != null);
        // Index 1 of the cached gender list is expected to be "女".
        assertEquals("女", SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.gender).get(1).getName());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        waitFor(() -> LocalChatService.myInfo() != null);
        // The chat user for the seed phone must be the same object as the signed-in chat profile.
        assertSame(LocalChatService.user(SEED_PHONE, null), LocalChatService.myInfo());
    }

    @Test
    public void loggedOutWithoutLocationPermissionTheStartUpToastsBothAndStillCachesMasterData() {
        HomeActivity home = start(HomeActivity.class);
        waitForToast("定位失败或者用户没有授权");
        assertTrue(ShadowToast.showedToast("请先登录"));
        // With nothing granted, three permissions are requested, one more than in the granted
        // case.
        assertEquals(3, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        waitFor(() -> SdfStrUtil.getBaseDateByKey(SdfStrUtil.KEY.gender) != null);
        assertNull(LocalChatService.myInfo());
    }
}
