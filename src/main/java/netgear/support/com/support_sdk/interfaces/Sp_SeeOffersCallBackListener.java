/*
 * Callback interface receiving a URL and an integer category type.
 */
package netgear.support.com.support_sdk.interfaces;

public interface Sp_SeeOffersCallBackListener {
     void onClickSeeOffersCallback(String Url, int CategoryType);
}
