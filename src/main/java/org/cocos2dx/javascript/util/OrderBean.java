/*
 * Immutable holder of one order's details plus the role placing it, handed as a unit to code that
 * builds payment requests from it.
 */
package org.cocos2dx.javascript.util;

public class OrderBean {

    private final String cpOrderNumber;
    private final String extInfo;
    private final String notifyUrl;
    private final String orderAmount;
    private final String productDesc;
    private final String productName;
    private final RoleInfoBean roleInfoBean;

    /**
     * Takes every value as given with no checks; JobsTest passes empty strings for unused fields
     * and the amount as text such as "600", and null is accepted just the same.
     */
    public OrderBean(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount, String productDesc, String productName, RoleInfoBean roleInfoBean) {
        this.cpOrderNumber = cpOrderNumber;
        this.extInfo = extInfo;
        this.notifyUrl = notifyUrl;
        this.orderAmount = orderAmount;
        this.productDesc = productDesc;
        this.productName = productName;
        this.roleInfoBean = roleInfoBean;
    }

    public String getCpOrderNumber() { return cpOrderNumber; }
    public String getExtInfo() { return extInfo; }
    public String getNotifyUrl() { return notifyUrl; }
    public String getOrderAmount() { return orderAmount; }
    public String getProductDesc() { return productDesc; }
    public String getProductName() { return productName; }
    public RoleInfoBean getRoleInfoBean() { return roleInfoBean; }
}
