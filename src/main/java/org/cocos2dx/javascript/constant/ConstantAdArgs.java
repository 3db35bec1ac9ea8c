/*
 * Holds compile-time settings shared by the SDK setup: the debug flag and app ID passed to
 * VivoUnionSDK.initSdk, the app key used to sign payment parameters, and the ad unit IDs, such as
 * the splash unit fed to AdParams.Builder.
 */
package org.cocos2dx.javascript.constant;

public class ConstantAdArgs {
    public static final boolean IsDebug = false;
    /**
     * APP_ID is used both to start the union SDK and as the appId entry in payment signatures and
     * pay info.
     */
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static final String NATIVE_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID";
    public static final String NATIVE_ICON_AD_UNIT_ID = "YOUR_NATIVE_ICON_AD_UNIT_ID";
    public static final String REWARDVIDEO_AD_UNIT_ID = "YOUR_REWARDVIDEO_AD_UNIT_ID";
    public static final String SPLASH_AD_UNIT_ID = "YOUR_SPLASH_AD_UNIT_ID";
    public static final int ClampYear = 2024;
    public static final int ClampMonth = 2;
    public static final int ClampDay = 9;
    public static final int ClampHour = 9;
    public static final String MEDIA_ID = "YOUR_MEDIA_ID";


    public static final String UMA_APP_KEY = "YOUR_UMA_APP_KEY";
    public static final String UMA_CHANNEL = "Vivo";
}
