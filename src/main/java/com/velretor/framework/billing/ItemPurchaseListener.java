/*
 * Callback interface whose single method receives a product id, a package name and a purchase
 * token.
 */
package com.velretor.framework.billing;

public interface ItemPurchaseListener {
    public void buyItemFinished(String productId, String packageName, String purchaseToken);
}
