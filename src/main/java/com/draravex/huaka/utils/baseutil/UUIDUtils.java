package com.draravex.huaka.utils.baseutil;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Device identifiers for the activation report. Each is "" when the device does not give it.
 */
public class UUIDUtils {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * The Wi-Fi MAC address, read from the wlan0 interface.
     */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = nif.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || address == null) {
                    continue;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02X", b));
                }
                return mac.toString();
            }
        } catch (SocketException e) {
            LogUtil.log("mac " + e.getMessage());
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        return StringUtil.toVoidNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /**
     * The IMEI of a SIM slot. Newer systems refuse it to ordinary apps, which then get "".
     */
    public static String getIMEI(Context context, int slotIndex) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return StringUtil.toVoidNull(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? manager.getImei(slotIndex) : manager.getDeviceId(slotIndex));
        } catch (SecurityException e) {
            return "";
        }
    }
}
