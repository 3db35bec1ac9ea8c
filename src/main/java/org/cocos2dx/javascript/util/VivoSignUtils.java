/*
 * Builds a request signature as an MD5 hex string over the sorted, non-empty parameters followed
 * by the MD5 of a key.
 */
package org.cocos2dx.javascript.util;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class VivoSignUtils {

    /**
     * 参数按键名升序、去掉空值，以&连接key=value，再接上&和appKey的MD5，整体取MD5
     */
    public static String getVivoSign(Map<String, String> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // Null values are skipped like empty ones; keys sort in String order, so "appId" comes
            // before "cpOrderNumber".
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        return md5(sb.append(md5(appKey)).toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // %032x left-pads with zeros, because BigInteger drops leading zero bytes and would
            // otherwise give fewer than 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
