/*
 * Robolectric checks of the splash flow against the vivo stubs. Each test drives SplashActivity
 * through a lifecycle step or user action and asserts on the next started screen, on ShadowLog
 * lines the stubs write, or on values collected from SDK callbacks. log joins a tag's lines with
 * "|", so a whole call sequence is compared as one string.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.TextView;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.unionsdk.open.*;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.*;
import java.util.stream.Collectors;

import org.cocos2dx.javascript.ui.activity.HealthyGamingAdviceActivity;
import org.cocos2dx.javascript.ui.activity.SplashActivity;
import org.cocos2dx.javascript.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * JUnit builds a new instance per test method, so each test gets a fresh, not yet created
     * splash controller and an empty got list.
     */
    private final ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
    private final List<Object> got = new ArrayList<>();

    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("|"));
    }

    /**
     * Index 0 is the activity's own layout and index 1 the ad view placed over it; getChildAt
     * gives null when that child is absent, which failedAdMovesOn relies on.
     */
    private static View child(Activity activity, int index) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
    }

    /**
     * Shared ending: the splash must have started the advice screen and be finishing, and
     * destroying it must reach the ad stub's destroy.
     */
    private void assertMovesOn() {
        assertEquals(HealthyGamingAdviceActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        splash.destroy();
        assertTrue(log("UnifiedVivoSplashAd").contains("destroy"));
    }

    @Test
    public void startOpensSplashInitsSdkAndAsksForAd() {
        splash.setup();
        assertFalse(VivoUnionSDK.getConfigInfo().isPassPrivacy());
        // The expected text is the AdParams stub's toString: the unit id, then each builder
        // setting appended in call order.
        assertTrue(log("UnifiedVivoSplashAd").startsWith("loadAd YOUR_SPLASH_AD_UNIT_ID timeout=3000 orientation=1 floorPrice=0"));
    }

    @Test
    public void adShowsOverSplashBackDoesNothingAndTapSkips() {
        View ad = child(splash.setup().get(), 1);
        assertTrue(log("UnifiedVivoSplashAd").contains("sendWinNotification 0"));
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
        ad.performClick();
        assertEquals(View.GONE, ad.getVisibility());
        assertMovesOn();
    }

    @Test
    public void countdownOverReleasesAdAndMovesOn() {
        View ad = child(splash.setup().get(), 1);
        // Advancing five seconds fires the stub's delayed onAdTimeOver, the path taken when the
        // countdown ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, ad.getVisibility());
        assertMovesOn();
    }

    @Test
    public void failedAdMovesOn() {
        // noFill is static, so it is cleared right after the load attempt.
        UnifiedVivoSplashAd.noFill = true;
        splash.setup();
        UnifiedVivoSplashAd.noFill = false;
        assertNull(child(splash.get(), 1));
        assertMovesOn();
    }

    @Test
    public void leavingAndComingBackMovesOn() {
        splash.setup().pause().stop().restart().start().resume();
        assertMovesOn();
    }

    @Test
    public void adviceScreenShowsAdvice() {
        TextView advice = (TextView) child(Robolectric.setupActivity(HealthyGamingAdviceActivity.class), 0);
        assertTrue(advice.getText().toString().matches("健康游戏忠告\n(.*。\n){3}合理安排时间，享受健康生活。"));
    }

    @Test
    public void paidOrdersHandedBackAtStartAreReportedComplete() {
        // T6 is paid before start; the empty list delivered on registration shows that startup
        // reported it complete with success, the only way the stub drops an order.
        VivoUnionSDK.addPaidOrder("T6");
        splash.setup();
        VivoUnionHelper.registerMissOrderEventHandler(splash.get(), got::addAll);
        assertTrue(got.isEmpty());
    }

    @Test
    public void initSdkPassesSavedPrivacyFlag() {
        Activity activity = splash.setup().get();
        VivoUnionHelper.initSdk(activity, false);
        assertFalse(VivoUnionSDK.getConfigInfo().isPassPrivacy());
        // commit writes synchronously, so the very next initSdk reads the flag under key
        // privacyPass.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("privacyPass", true).commit();
        VivoUnionHelper.initSdk(activity, false);
        assertTrue(VivoUnionSDK.getConfigInfo().isPassPrivacy());
    }

    @Test
    public void helperCallsReachSdkAndQueriedOrderReachesHandler() {
        // The splash is never set up here, so no initSdk line appears in the log compared below.
        VivoUnionHelper.login(splash.get());
        VivoUnionHelper.reportRoleInfo(new VivoRoleInfo("r1", "hero", "s1"));
        VivoUnionHelper.registerMissOrderEventHandler(splash.get(), got::addAll);
        // Added after registration, T8 reaches the handler only through queryMissOrderResult,
        // hence the check on the last collected item.
        VivoUnionSDK.addPaidOrder("T8");
        VivoUnionHelper.queryMissOrderResult("T8");
        assertEquals("T8", ((OrderResultInfo) got.get(got.size() - 1)).getTransNo());
        assertEquals("login SplashActivity|reportRoleInfo r1/hero@s1", log("VivoUnionSDK"));
    }

    private static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }

    @Test
    public void payInfoIsSignedWithoutEmptyValuesAndSdkAnswersUnpaid() throws Exception {
        VivoPayInfo payInfo = VivoSign.createPayInfo("u1", new OrderBean("cp1", "", "", "600", "", "宝石",
                new RoleInfoBean("", "2", "", "", "r1", "", "")));
        // Empty fields drop out and the remaining keys appear sorted, each followed by &, then the
        // key's MD5.
        assertEquals(md5("appId=YOUR_APP_ID&cpOrderNumber=cp1&orderAmount=600&productName=宝石&roleId=r1&vip=2&"
                + md5("YOUR_APP_KEY")), payInfo.get("vivoSignature"));
        VivoPayCallback callback = got::add;
        VivoUnionHelper.payV2(splash.get(), payInfo, callback);
        VivoUnionHelper.payNowV2(splash.get(), payInfo, callback, 1);
        // The union SDK stub answers both pay calls with FAILED at once.
        assertEquals(List.of(VivoPayCallback.FAILED, VivoPayCallback.FAILED), got);
    }

    @Test
    public void reportOrderCompleteIgnoresEmptyListAndNumber() {
        VivoUnionHelper.reportOrderComplete(new ArrayList<>());
        VivoUnionHelper.reportOrderComplete("", true);
        VivoUnionHelper.reportOrderComplete(List.of("A"));
        VivoUnionHelper.reportOrderComplete("B", false);
        // An empty list and an empty number log nothing; a single number reaches the SDK as a
        // one-item list.
        assertEquals("reportOrderComplete [A] true|reportOrderComplete [B] false", log("VivoUnionSDK"));
    }
}
