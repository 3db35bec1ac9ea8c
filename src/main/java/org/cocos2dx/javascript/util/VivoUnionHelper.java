/*
 * Static wrappers over VivoUnionSDK for init, login, payment, role reporting and missed-order
 * handling. initSdk reads the stored privacyPass flag before starting the SDK, so SpUtilVv must be
 * initialised first. The three reportOrderComplete overloads end in one SDK call: the list-only
 * form drops null or empty input and always reports success, the single-ID form wraps a non-empty
 * ID in a one-item list, and the two-argument list form passes straight through.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.constant.ConstantAdArgs;

public class VivoUnionHelper {

    private static final String TAG = "VivoUnionHelper";
    private static final boolean PRIVACY_EXIT = true;

    /**
     * 初始化SDK
     *
     * @param context 上下文
     * @param isDebug 是否是调试模式
     */
    public static void initSdk(Context context, boolean isDebug) {
        // An absent key reads as false, so the SDK starts with privacy not passed until the flag
        // has been saved.
        boolean passPrivacy = SpUtilVv.getInstance().getBoolean("privacyPass", false);
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        // 关键点：游戏客户端在合适的时候读取本地的隐私协议相关字段，根据本地的隐私协议相关字段设置 pass_privacy 值
        vivoConfigInfo.setPassPrivacy(passPrivacy);
        VivoUnionSDK.initSdk(context, ConstantAdArgs.APP_ID, isDebug, vivoConfigInfo);
    }

    /**
     * 调用游戏sdk登录入口，可用来弹出联运sdk的登录界面。
     *
     * @param activity 当前Activity
     */
    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    /**
     * 注册补单事件监听
     */
    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler missOrderEventHandler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, missOrderEventHandler);
    }

    /**
     * 订单查询
     */
    public static void queryMissOrderResult(String transNo) {
        VivoUnionSDK.queryMissOrderResult(transNo);
    }

    /**
     * 上报角色信息
     */
    public static void reportRoleInfo(VivoRoleInfo vivoRoleInfo) {
        VivoUnionSDK.reportRoleInfo(vivoRoleInfo);
    }


    /**
     * 调用支付方法，支付后会调用相应的回调给研发商
     * 这里VivoPayInfo的 data需要游戏客户端将服务器配置好的data信息封装成VivoPayInfo。
     *
     * @param activity 当前Activity
     */
    public static void payNowV2(Activity activity, VivoPayInfo vivoPayInfo, VivoPayCallback vivoPayCallback,int num) {
        VivoUnionSDK.payNowV2(activity, vivoPayInfo, vivoPayCallback,num);
    }

    /**
     * 支付接口:客户端直接使用CP信息调用支付
     */
    public static void payV2(Activity activity, VivoPayInfo vivoPayInfo, VivoPayCallback vivoPayCallback) {
        VivoUnionSDK.payV2(activity, vivoPayInfo, vivoPayCallback);
    }

    /**
     * 如果游戏有更直接拿到补单信息的地方，可以直接在补单的地方调用。
     */
    public static void reportOrderComplete(List<String> transNoList) {
        if (transNoList != null && !transNoList.isEmpty()) {
            // Always reports success; call the two-argument overload to report false.
            reportOrderComplete(transNoList, true);
        }
    }

    public static void reportOrderComplete(String transNo, boolean sendSuccess) {
        // Null or empty IDs are dropped instead of being sent as a one-element list.
        if (TextUtils.isEmpty(transNo)) {
            return;
        }
        List<String> transNolist = new ArrayList<>();
        transNolist.add(transNo);
        reportOrderComplete(transNolist, sendSuccess);
    }

    /**
     * @param transNoList
     * @param sendSuccess true：游戏收到道具并且已处理，该列表中的补单信息下次将不再返回给游戏。
     *                    false：游戏没有收到道具或者道具实际未发放成功，该列表中的补单信息下次还会重新返回给游戏。
     */
    public static void reportOrderComplete(List<String> transNoList, boolean sendSuccess) {
        // No null or empty check at this level; the two overloads above filter their input before
        // calling here.
        VivoUnionSDK.reportOrderComplete(transNoList, sendSuccess);
    }
}
