/*
 * Lets the product list adapter ask its host to show a remove dialog for a remote device id, which
 * may be null.
 */
package com.torvilor.netgearup.core.view.products.adapter;

import androidx.annotation.Nullable;

public interface UpdateProductListAdapterInterface {
    void showRemoveDialog(@Nullable String remoteID);


}
