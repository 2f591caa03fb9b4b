/*
 * Callback interface reporting a clicked product's position and whether it is the default.
 */
package netgear.support.com.support_sdk.interfaces;

public interface Sp_OnProductClickCallBack {
    void onProductClick( int position, boolean isDefaultProduct);
}
