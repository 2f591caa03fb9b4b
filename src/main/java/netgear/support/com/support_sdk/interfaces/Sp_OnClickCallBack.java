/*
 * Callback interface reporting the position of a clicked item.
 */
package netgear.support.com.support_sdk.interfaces;

public interface Sp_OnClickCallBack {
     void OnItemClicked(int position);
}
