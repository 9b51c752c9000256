package com.draravex.huaka.utils.permission;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.Map;

/**
 * Runtime permission requests. The activity must be a ComponentActivity (every screen is an
 * AppCompatActivity); the system dialog's answer comes back through its result registry.
 */
public class PermissionUtil {
    private static int requestCount;

    public interface OnPermissionListener {
        void onSucceed();

        /**
         * @param never true when the user chose not to be asked again
         */
        void onFailed(boolean never);
    }

    /**
     * Asks for the permissions; onSucceed once all are granted, else onFailed once.
     */
    @SuppressWarnings("unchecked")
    public static void requestEach(final Activity activity, final OnPermissionListener listener, final String... permissions) {
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("PermissionUtil" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        for (String permission : permissions) {
                            if (!Boolean.TRUE.equals(result.get(permission))) {
                                listener.onFailed(!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
                                return;
                            }
                        }
                        listener.onSucceed();
                    }
                });
        launcher[0].launch(permissions);
    }
}
