/*
 * Callback interface with a single no-argument notification for product registration.
 */
package netgear.support.com.support_sdk.interfaces;

public interface Sp_ProductRegisterListener {
    public void onProductRegister();
}
