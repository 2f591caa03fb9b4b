/*
 * Callback interface receiving a list of selected product id strings.
 */
package netgear.support.com.support_sdk.interfaces;

import java.util.List;

public interface SP_AllCasesFilterLisetener {
    void getSelectedProductId(List<String> selected_product);
}
