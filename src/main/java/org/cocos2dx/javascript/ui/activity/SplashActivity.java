/*
 * Launch screen that starts the union game SDK, registers a missed-order handler, then loads a
 * splash ad and moves on to HealthyGamingAdviceActivity. onCreate initialises SpUtilVv first
 * because initGameCenterSdk reads the privacyPass flag through it. The splash listener drives
 * navigation: a ready ad is attached through showAd, while failure, skip or time-over each end in
 * goMainActivity, which starts the next screen and finishes this one. Leaving the screen sets
 * isForceMain, so coming back jumps straight on instead of waiting for the ad again.
 */
package org.cocos2dx.javascript.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.R;
import org.cocos2dx.javascript.constant.ConstantAdArgs;
import org.cocos2dx.javascript.util.SpUtilVv;
import org.cocos2dx.javascript.util.VivoUnionHelper;

public class SplashActivity extends Activity {

    private static final String TAG = "GameLog";

    /// 广告位参数
    private AdParams adParams;

    // 开屏广告
    private UnifiedVivoSplashAd splashAd;
    /**
     * Non-null only while a ready ad is attached; onBackPressed checks it to block back
     * navigation, and releaseAd clears it.
     */
    private View adView;


    /**
     * Set on every onPause and never cleared, so any later onResume goes straight to the next
     * screen.
     */
    private boolean isForceMain = false;

    /**
     * Built in initSplashAdParams and reused by showAd when the ad view is added over the layout.
     */
    FrameLayout.LayoutParams lp;

    /**
     * The union SDK calls this with pending missed-order results; the untyped list is handed to
     * checkOrder, which reports the orders as received.
     */
    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List list) {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + list);
            checkOrder(list);
        }
    };

    private UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick _SplashAd");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, " onAdFailed _SplashAd: " + vivoAdError.getMsg());
            goMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady _SplashAd:");
            showAd(view);
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow_SplashAd");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip _SplashAd");
            // Hide and drop the ad view before leaving, so onBackPressed no longer treats an ad as
            // showing.
            releaseAd();
            goMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver _SplashAd");
            releaseAd();
            goMainActivity();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initGameCenterSdk, which reads the stored privacy flag through SpUtilVv.
        SpUtilVv.getInstance().init(this);
        setContentView(R.layout.activity_splash);
        initGameCenterSdk();
        initSplashAd();
    }

    /**
     * 强制跳转主页面
     */
    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain)
            goMainActivity();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a splash ad is attached; it works only before an ad is ready or
        // after releaseAd has cleared adView.
        if (adView == null) {
            super.onBackPressed();
        }
    }

    private void initSplashAdParams() {
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 步骤1：创建AdParams.Builder对象，请用您在联盟平台申请的代码位ID进行初始化
        AdParams.Builder builder = new AdParams.Builder(ConstantAdArgs.SPLASH_AD_UNIT_ID);
        // 步骤2：设置广告请求超时时间（单位：毫秒）
        builder.setFetchTimeout(3 * 1000);
        // 步骤3：设置开屏的方向
        builder.setSplashOrientation(1);
        // 步骤4： 设置底价
        builder.setFloorPrice(0);
        adParams = builder.build();
    }

    private void initSplashAd() {
        // 步骤1-4：详见步骤1-4的详细说明
        initSplashAdParams();
        // 步骤5：创建一个开屏广告对象
        splashAd = new UnifiedVivoSplashAd(this, splashAdListener, adParams);
        // 步骤6：加载广告
        splashAd.loadAd();
    }


    private void initGameCenterSdk() {
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        // Privacy consent reads as false when the key has never been stored.
        vivoConfigInfo.setPassPrivacy(SpUtilVv.getInstance().getBoolean("privacyPass", false));
        VivoUnionSDK.initSdk(this, ConstantAdArgs.APP_ID, ConstantAdArgs.IsDebug, vivoConfigInfo);
        // 初始化补单相关EventHandler
        VivoUnionHelper.registerMissOrderEventHandler(this, mMissOrderEventHandler);
    }


    /**
     * Gathers each order's transNo and passes the list to VivoUnionHelper, which reports it with
     * sendSuccess true; null or empty input does nothing.
     */
    public void checkOrder(List<OrderResultInfo> orderResultInfos) {
        if (orderResultInfos != null && !orderResultInfos.isEmpty()) {
            List<String> transNos = new ArrayList<>();
            for (int i = 0; i < orderResultInfos.size(); i++) {
                OrderResultInfo orderResultInfo = orderResultInfos.get(i);
                transNos.add(orderResultInfo.getTransNo());
                // 告知联运服务端已收到道具，联运服务端后续不会在补单信息中返回该道具信息。
           VivoUnionHelper.reportOrderComplete(transNos);
            }
        }
    }


    private void sendProp(OrderResultInfo orderResultInfo) {
        VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo(), true);
    }

    /**
     * 页面跳转
     */
    private void goMainActivity() {
        // finish() removes the splash from the back stack, so back cannot return to it.
        Intent i = new Intent(this, HealthyGamingAdviceActivity.class);
        startActivity(i);
        finish();
    }


    /**
     * Keeps the ready view, makes it visible, sends the ad SDK a win notification with 0, and lays
     * the view over the current layout using lp.
     */
    private void showAd(View view) {
        adView = view;
        if (null != view) {
            view.setVisibility(View.VISIBLE);
            splashAd.sendWinNotification(0);
            addContentView(adView, lp);
        }
    }

    private void releaseAd() {
        if (null != adView) {
            adView.setVisibility(View.GONE);
            adView = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            // Release the ad object when the activity ends, whether or not an ad was shown.
            splashAd.destroy();
        }
    }
}
