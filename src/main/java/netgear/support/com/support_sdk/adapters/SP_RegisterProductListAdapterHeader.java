/*
 * Feeds a RecyclerView that mixes section header rows with product rows. getItemViewType checks
 * whether the listItem entry at a position is a Sp_ProductListHeader, and onCreateViewHolder
 * inflates the header or the product layout to match. onBindViewHolder fills a header from
 * listItem and a product row from tempInputArrayList at that same position, so both lists are read
 * with one shared index. The row count comes from tempInputArrayList, and a tap on a product row
 * reports its current layout position to the callback given to the constructor.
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

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_ProductListHeader;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.Sp_OnClickCallBack;
import netgear.support.com.support_sdk.interfaces.Sp_SetItemHeader;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class SP_RegisterProductListAdapterHeader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Sp_CustomerGetProductModel> tempInputArrayList ;
    private ArrayList<Sp_SetItemHeader> listItem;
    private Context context;

    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    private static  int TYPE_HEADER=0;
    private static  int TYPE_ITEM=1;
    private Sp_OnClickCallBack callBack;

    public SP_RegisterProductListAdapterHeader(Context context, Sp_OnClickCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        tempInputArrayList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {

            return new VHHeader(LayoutInflater.from(context).inflate(R.layout.sp_product_list_header, parent, false));

        } else {

            return new VHitem(LayoutInflater.from(context).inflate(R.layout.sp_item_view_my_product, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class, which follows from the view type chosen in
        // onCreateViewHolder.
        if (holder instanceof VHHeader) {


            VHHeader VHheader = (VHHeader) holder;
            // The cast holds because a VHHeader is only created for positions where
            // isHeaderPosition found a Sp_ProductListHeader.
            Sp_ProductListHeader current = (Sp_ProductListHeader) listItem.get(position);
            VHheader.customTextView.setText(current.getHeaderName());


        } else if (holder instanceof VHitem) {
            // Any exception during binding, such as an index past the end of tempInputArrayList,
            // is printed and swallowed. The row keeps whatever it showed before the failing step.
            try {
                VHitem VHitem = (VHitem) holder;
                // Nothing is bound when the list is empty or the entry at this position is null.
                if (tempInputArrayList != null && !tempInputArrayList.isEmpty() && tempInputArrayList.get(position) != null) {
                    VHitem.tvProductName.setText(tempInputArrayList.get(position).getDescription());
                    // The "%s %s" pattern joins the purchased label and the formatted purchase
                    // date with one space.
                    VHitem.tvProductPurchasedDate.setText(String.format("%s %s", context.getString(R.string.sp_purchased),
                            Sp_Utility.getSecurityDate(tempInputArrayList.get(position).getPurchase_Date(), "MMM dd, yyyy")));
                    String imageUrl = tempInputArrayList.get(position).getImageURL();

                    // The warning needs both the SDK-wide red-dot flag and an expiring
                    // entitlement. Both branches set visibility because holders are recycled.
                    // INVISIBLE keeps the warning's space in the layout.
                    if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isRedDotVisible() && tempInputArrayList.get(position).getEntitlementExpiring()) {
                        VHitem.productWarning.setVisibility(View.VISIBLE);
                    } else {
                        VHitem.productWarning.setVisibility(View.INVISIBLE);
                    }
                    if (imageUrl != null && !imageUrl.trim().isEmpty() && !imageUrl.trim().contains("www.netgear.nl")) {
                        Glide.with(context)
                                .load(Uri.parse(tempInputArrayList.get(position).getImageURL()))
                                .apply(new RequestOptions().placeholder(context.getResources().getDrawable(R.drawable.sp_default_placeholder))
                                        .error(context.getResources().getDrawable(R.drawable.sp_default_placeholder)))
                                .into(VHitem.iv_image);
                    } else {
                        Glide.with(context).load(R.drawable.sp_default_placeholder).into(VHitem.iv_image);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemCount() {
        // getItemViewType indexes listItem with these same positions, so listItem needs at least
        // this many entries.
        return tempInputArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    private boolean isHeaderPosition(int position) {

        return listItem.get(position) instanceof Sp_ProductListHeader;
    }

    /**
     * Holds the header's text view, found by R.id.headerText.
     */
    public class VHHeader extends RecyclerView.ViewHolder {

        private CustomFontTextView customTextView;

        public VHHeader(View view) {
            super(view);
            customTextView = view.findViewById(R.id.headerText);
        }
    }

    public class VHitem extends RecyclerView.ViewHolder {

        private ImageView iv_image;
        private CustomFontTextView productWarning, tvProductName, tvProductPurchasedDate;
        private RelativeLayout rl_item_view;

        public VHitem(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tvProductPurchasedDate = itemView.findViewById(R.id.tv_product_purchased_date);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            rl_item_view = itemView.findViewById(R.id.rl_item_view);
            productWarning = itemView.findViewById(R.id.product_warning);
            // The listener is attached once per holder. getLayoutPosition is read at click time,
            // so a recycled holder reports the row it shows now, not the row it was created for.
            rl_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.OnItemClicked(getLayoutPosition());
                }
            });
        }
    }

}
