/*
 * Callback interface receiving a clicked product's position, id, name and purchase date.
 */
package netgear.support.com.support_sdk.interfaces;

public interface Sp_ListItemClick {
public void onProductClick(int position, String productId, String productName, String purchaseDate) ;
}
