/*
 * Lists the customer's registered products with a name, a purchase date, an image and a warning
 * marker, and reports taps back through Sp_OnClickCallBack. UpdateArrayList replaces the adapter's
 * list with the given items. onBindViewHolder reads the item at a position to fill the row. Each
 * ViewHolder passes a click on its row layout to the constructor's callback, giving the row's
 * layout position.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.Sp_OnClickCallBack;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_MyRegisteredProductsAdapter extends RecyclerView.Adapter<Sp_MyRegisteredProductsAdapter.ViewHolderItem> {

    private Context context;
    private Sp_OnClickCallBack callBack;

    private ArrayList<Sp_CustomerGetProductModel> tempInputArrayList;
    private int isVisible;

    public Sp_MyRegisteredProductsAdapter(Context context, Sp_OnClickCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        tempInputArrayList = new ArrayList<>();
    }

    /**
     * Clears and refills the list without notifying, so the rows on screen change only after a
     * later notify call. An empty list leaves the adapter with no items.
     */
    public void UpdateArrayList(@NonNull List<Sp_CustomerGetProductModel> finalList) {

        try {
            if (tempInputArrayList == null) {
                tempInputArrayList = new ArrayList<>();
            }
            tempInputArrayList.clear();
            tempInputArrayList.addAll(finalList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return tempInputArrayList == null ? 0 : tempInputArrayList.size();
    }

    @NonNull
    @Override
    public Sp_MyRegisteredProductsAdapter.ViewHolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sp_item_view_my_product, parent, false);
        return new ViewHolderItem(view);
    }


    @Override
    public void onBindViewHolder(@NonNull Sp_MyRegisteredProductsAdapter.ViewHolderItem viewHolderItem, int i) {
        try {
            if (tempInputArrayList != null && !tempInputArrayList.isEmpty()) {
                // A null item at this position leaves the row's views as they were.
                if (tempInputArrayList.get(i) != null) {
                    viewHolderItem.tvProductName.setText(tempInputArrayList.get(i).getDescription());
                    // The purchase date goes through Sp_Utility.getSecurityDate with the pattern
                    // "MMM dd, yyyy" and is placed after the sp_purchased text, with a space
                    // between them.
                    viewHolderItem.tvProductPurchasedDate.setText(String.format("%s %s", context.getString(R.string.sp_purchased), Sp_Utility.getSecurityDate(tempInputArrayList.get(i).getPurchase_Date(), "MMM dd, yyyy")));
                    String url = tempInputArrayList.get(i).getImageURL();
                    // The warning shows when contracts are expiring, or when entitlement is
                    // expiring and the down-time check's red dot is visible. For example,
                    // entitlement expiring with the red dot off and contracts not expiring hides
                    // it. INVISIBLE keeps the marker's space in the layout.
                    if ((Sp_SupportSDKInit.getInstance().getCheckDownTime().isRedDotVisible()&&tempInputArrayList.get(i).getEntitlementExpiring())|| tempInputArrayList.get(i).getContractsExpiring()) {
                        viewHolderItem.productWarning.setVisibility(View.VISIBLE);
                    } else{
                        viewHolderItem.productWarning.setVisibility(View.INVISIBLE);
                    }
                    // Only a non-blank URL that does not contain the excluded host text is loaded
                    // as a Uri, with the placeholder shown while it loads and on error. Any other
                    // URL shows the placeholder drawable directly.
                    if ((url != null) && (!url.trim().isEmpty())&&(!url.trim().contains("www.netgear.nl"))) {

                    	Glide.with(context)
                                .load(Uri.parse(tempInputArrayList.get(i).getImageURL()))
                                .apply(new RequestOptions()
                                        .placeholder(context.getResources().getDrawable(R.drawable.sp_default_placeholder))
                                        .error(context.getResources().getDrawable(R.drawable.sp_default_placeholder)))
                                .into(viewHolderItem.iv_image);
                    } else {
                        Glide.with(context).load(Integer.valueOf(R.drawable.sp_default_placeholder)).into(viewHolderItem.iv_image);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so holders are reused only for
        // the same position. onCreateViewHolder does not read the value.
        return position;
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        private ImageView iv_image;
        private CustomFontTextView tvProductPurchasedDate;
        private CustomFontTextView tvProductName;
        private RelativeLayout rl_item_view;
        private CustomFontTextView productWarning;

        public ViewHolderItem(@NonNull View itemView) {
            super(itemView);

            iv_image = itemView.findViewById(R.id.iv_image);
            tvProductPurchasedDate = itemView.findViewById(R.id.tv_product_purchased_date);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            rl_item_view = itemView.findViewById(R.id.rl_item_view);
            productWarning = itemView.findViewById(R.id.product_warning);


            rl_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the row's index as currently laid out, and the
                    // callback receives it as the tapped position.
                    callBack.OnItemClicked(getLayoutPosition());
                }
            });
        }
    }
}
