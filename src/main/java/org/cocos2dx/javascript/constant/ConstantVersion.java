/*
 * Version labels for the game build and the two bundled SDKs, kept as string constants.
 */
package org.cocos2dx.javascript.constant;

public class ConstantVersion {
    public static final String VERSION = "v20231110";
    public static final String AD_SDK_VERSION = "v5.7.6.0";
    public static final String GAME_CENTER_ADK_VERSION = "v4.7.4.1";
}
