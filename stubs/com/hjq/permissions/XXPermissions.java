// Stand-in for XXPermissions (not served): checks permissions and asks for the missing ones.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * When all are granted, hasPermission(all, true) comes at once. Otherwise a headless fragment
 * (tag {@link #TAG}) asks for the missing ones; then: all granted → hasPermission(all, true),
 * some → hasPermission(granted, false), none → noPermission(denied, never), never being true when
 * the system will not ask again for one of them. constantRequest() is accepted; it asks once.
 */
public final class XXPermissions {
    public static final String TAG = "XXPermissions";

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions constantRequest() {
        return this;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) if (!granted(activity, p)) missing.add(p);
        if (missing.isEmpty()) {
            callback.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        Requester requester = new Requester();
        requester.asked = permissions;
        requester.missing = missing.toArray(new String[0]);
        requester.callback = callback;
        activity.getFragmentManager().beginTransaction().add(requester, TAG).commitAllowingStateLoss();
    }

    /** Opens the system settings page of the app. */
    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the missing permissions and reports the answer. */
    public static final class Requester extends Fragment {
        List<String> asked;
        String[] missing;
        OnPermission callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else requestPermissions(missing, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            boolean never = false;
            List<String> grantedNow = new ArrayList<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) grantedNow.add(permissions[i]);
            }
            List<String> missingList = Arrays.asList(missing);
            for (String p : asked) {
                if (!missingList.contains(p) || grantedNow.contains(p)) {
                    granted.add(p);
                } else {
                    denied.add(p);
                    never |= !activity.shouldShowRequestPermissionRationale(p);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) callback.hasPermission(granted, true);
            else if (!granted.isEmpty()) callback.hasPermission(granted, false);
            else callback.noPermission(denied, never);
        }
    }
}
