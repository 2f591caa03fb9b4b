/*
 * Lets list items report their kind through getItemType: TYPE_ITEM is 0 and TYPE_HEADER is 1.
 */
package netgear.support.com.support_sdk.interfaces;

public interface Sp_SetItemHeader {
    int TYPE_ITEM = 0;
    int TYPE_HEADER = 1;
    int getItemType();
}
