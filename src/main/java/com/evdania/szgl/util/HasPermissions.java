package com.evdania.szgl.util;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks Android for a set of runtime permissions and tells the listener which were granted and
 * which were denied.
 */
public final class HasPermissions {

    private static final AtomicInteger REQUEST_COUNTER = new AtomicInteger();

    private final FragmentActivity activity;
    private final String[] permissions;

    public HasPermissions(FragmentActivity activity, String... permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    /**
     * Calls onGranted at once when every permission is held; otherwise asks for them and reports
     * the answer.
     */
    public void safeGo(OnGrantedListener listener) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            listener.onGranted();
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("HasPermissions#" + REQUEST_COUNTER.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    report(result, listener);
                });
        launcher[0].launch(permissions);
    }

    private void report(Map<String, Boolean> result, OnGrantedListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
            return;
        }
        if (!granted.isEmpty()) {
            listener.onGrantedPart(granted);
        }
        // A denial without a rationale to show means "don't ask again": only settings can grant it.
        boolean never = false;
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                never = true;
                break;
            }
        }
        listener.onDeniedPart(denied, never);
    }

    public interface OnGrantedListener {
        void onGranted();

        void onGrantedPart(List list);

        void onDeniedPart(List list, boolean never);
    }

    /**
     * A listener that only tells success (all granted) from failure (any denied).
     */
    public abstract static class PermissionListener implements OnGrantedListener {

        public abstract void success();

        /** Called when any permission was denied; a subclass adds what that denial does. */
        public void failure() {
        }

        @Override
        public final void onGranted() {
            success();
        }

        @Override
        public final void onGrantedPart(List list) {
        }

        @Override
        public final void onDeniedPart(List list, boolean never) {
            failure();
        }
    }
}
