/*
 * Shows registered products as two-line rows, with the product name above its serial number. A tap
 * reports the row's position along with the product's registration id, serial number and name to
 * the Sp_ListItemClick listener. A null list shows no rows.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.interfaces.Sp_ListItemClick;

/**
 * The registered products to pick one for a new case: name and serial number; a tap reports the
 * product's registration id, serial number and name.
 */
public class Sp_ProductListForCreateACaseAdapter extends RecyclerView.Adapter<Sp_ProductListForCreateACaseAdapter.ProductViewHolder> {

    private final Context context;
    private final List<Sp_CustomerGetProductModel> products;
    private final Sp_ListItemClick listener;

    public Sp_ProductListForCreateACaseAdapter(Context context, List<Sp_CustomerGetProductModel> products, Sp_ListItemClick listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        Sp_CustomerGetProductModel product = products.get(position);
        holder.name.setText(product.getProduct());
        holder.serial.setText(product.getSerial_Number());
        // The position is read when the tap happens, so it follows later moves in the list.
        // RecyclerView returns NO_POSITION (-1) if the row is no longer bound. The product fields,
        // by contrast, come from the item captured when the row was bound.
        holder.itemView.setOnClickListener(v -> listener.onProductClick(holder.getAdapterPosition(),
                product.getRegistration_ID(), product.getSerial_Number(), product.getProduct()));
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView serial;

        ProductViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            serial = itemView.findViewById(android.R.id.text2);
        }
    }
}
