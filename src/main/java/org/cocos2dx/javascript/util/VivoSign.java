/*
 * Builds the payment request for the union SDK from an OrderBean and an external user ID.
 * createPayInfo first calls getSignature, which puts the order and role fields into a key/value
 * map and signs it with APP_KEY through VivoSignUtils. It then copies the same fields, plus that
 * signature, into a VivoPayInfo.
 */
package org.cocos2dx.javascript.util;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.util.HashMap;

import org.cocos2dx.javascript.constant.ConstantAdArgs;

public class VivoSign {

    /**
     * Each field set here is also placed in getSignature's map, so editing one list without the
     * other changes what the signature covers; notifyUrl is signed but not set on the pay info.
     */
    public static VivoPayInfo createPayInfo(final String extUid, final OrderBean orderBean) {
        String vivoSignature = getSignature(orderBean);
        return new VivoPayInfo.Builder()
                .setAppId(ConstantAdArgs.APP_ID)
                .setCpOrderNo(orderBean.getCpOrderNumber())
                .setExtInfo(orderBean.getExtInfo())
                .setOrderAmount(orderBean.getOrderAmount())
                .setProductDesc(orderBean.getProductDesc())
                .setProductName(orderBean.getProductName())
                .setBalance(orderBean.getRoleInfoBean().getBalance())
                .setVipLevel(orderBean.getRoleInfoBean().getVip())
                .setRoleLevel(orderBean.getRoleInfoBean().getLevel())
                .setParty(orderBean.getRoleInfoBean().getParty())
                .setRoleId(orderBean.getRoleInfoBean().getRoleId())
                .setRoleName(orderBean.getRoleInfoBean().getRoleName())
                .setServerName(orderBean.getRoleInfoBean().getServerName())
                .setVivoSignature(vivoSignature)
                .setExtUid(extUid)
                .build();
    }

    /**
     * A HashMap keeps no key order, so any ordering the signature needs is left to
     * VivoSignUtils.getVivoSign. getRoleInfoBean() is read for each role field, so a null role
     * bean throws NullPointerException.
     */
    public static String getSignature(OrderBean orderBean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", ConstantAdArgs.APP_ID);
        params.put("cpOrderNumber", orderBean.getCpOrderNumber());
        params.put("extInfo", orderBean.getExtInfo());
        params.put("notifyUrl", orderBean.getNotifyUrl());
        params.put("orderAmount", orderBean.getOrderAmount());
        params.put("productDesc", orderBean.getProductDesc());
        params.put("productName", orderBean.getProductName());
        params.put("balance", orderBean.getRoleInfoBean().getBalance());
        params.put("vip", orderBean.getRoleInfoBean().getVip());
        params.put("level", orderBean.getRoleInfoBean().getLevel());
        params.put("party", orderBean.getRoleInfoBean().getParty());
        params.put("roleId", orderBean.getRoleInfoBean().getRoleId());
        params.put("roleName", orderBean.getRoleInfoBean().getRoleName());
        params.put("serverName", orderBean.getRoleInfoBean().getServerName());
        return VivoSignUtils.getVivoSign(params, ConstantAdArgs.APP_KEY);
    }
}
