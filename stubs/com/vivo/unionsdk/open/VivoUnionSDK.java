// Stand-in for the vivo game center SDK (sign-in and billing, not rebuilt): every payment is answered unpaid,
// and only a test's own call adds paid orders.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";
    private static final List<OrderResultInfo> paidOrders = new ArrayList<>();
    private static VivoConfigInfo configInfo;
    private static MissOrderEventHandler missOrderEventHandler;

    public static void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo vivoConfigInfo) {
        configInfo = vivoConfigInfo;
        Log.i(TAG, "initSdk " + appId + " passPrivacy=" + vivoConfigInfo.isPassPrivacy());
    }

    public static VivoConfigInfo getConfigInfo() {
        return configInfo;
    }

    /**
     * Only logs; no login screen opens here, unlike the vivo SDK.
     */
    public static void login(Activity activity) {
        Log.i(TAG, "login " + activity.getClass().getSimpleName());
    }

    public static void reportRoleInfo(VivoRoleInfo vivoRoleInfo) {
        Log.i(TAG, "reportRoleInfo " + vivoRoleInfo);
    }

    public static void payV2(Activity activity, VivoPayInfo vivoPayInfo, VivoPayCallback callback) {
        payNowV2(activity, vivoPayInfo, callback, 1);
    }

    /**
     * Never shows a payment screen and ignores num and the pay info, answering FAILED at once,
     * whereas the vivo SDK runs its payment flow before calling back.
     */
    public static void payNowV2(Activity activity, VivoPayInfo vivoPayInfo, VivoPayCallback callback, int num) {
        callback.onVivoPayResult(VivoPayCallback.FAILED);
    }

    public static void addPaidOrder(String transNo) {
        paidOrders.add(new OrderResultInfo(transNo));
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderEventHandler = handler;
        handler.process(new ArrayList<>(paidOrders));
    }

    public static void queryMissOrderResult(String transNo) {
        for (OrderResultInfo info : paidOrders) {
            if (missOrderEventHandler != null && info.getTransNo().equals(transNo)) {
                missOrderEventHandler.process(List.of(info));
            }
        }
    }

    public static void reportOrderComplete(List<String> transNoList, boolean sendSuccess) {
        Log.i(TAG, "reportOrderComplete " + transNoList + " " + sendSuccess);
        if (sendSuccess) {
            paidOrders.removeIf(info -> transNoList.contains(info.getTransNo()));
        }
    }
}
