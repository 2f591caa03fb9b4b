/*
 * Shows products as checkboxes so the user can pick which ones to filter cases by. The selection
 * lives in tempIdList, which starts as a copy of the registration IDs given to the constructor.
 * Each bind sets a box from that list and attaches a listener that adds or removes the product's
 * Registration_ID as the user toggles. getAppliedFilter returns that live list and clearList
 * empties it. UpdateArrayList refills the product list in place and redraws.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.SP_AllCasesFilterLisetener;

public class Sp_AllCasesFilterAdapter extends RecyclerView.Adapter<Sp_AllCasesFilterAdapter.AllCasesFilterViewHolder> {

    /**
     * This holds the caller's own list object, so UpdateArrayList clears and refills the caller's
     * list as well.
     */
    private List<Sp_CustomerGetProductModel> showProductList;
    /**
     * Never null after construction. It only decides whether onBindViewHolder sets the checked
     * state.
     */
    private List<String> registrationIdList;
    private List<String> tempIdList;
    private Context context;
    private SP_AllCasesFilterLisetener sp_allCasesFilterLisetener;

    public Sp_AllCasesFilterAdapter(Context context, List<Sp_CustomerGetProductModel> showProductList,
                                    List<String> registrationIdList, SP_AllCasesFilterLisetener sp_allCasesFilterLisetener) {
        this.context = context;
        this.sp_allCasesFilterLisetener = sp_allCasesFilterLisetener;
        this.showProductList = showProductList;

        if (registrationIdList == null) {
            this.registrationIdList = new ArrayList<>();
        } else {
            this.registrationIdList = registrationIdList;
        }

        // tempIdList starts as a copy of the incoming IDs. Toggling boxes then never changes the
        // caller's list. With a null input, tempIdList starts empty.
        tempIdList = new ArrayList<>(this.registrationIdList);
    }

    @NonNull
    @Override
    public AllCasesFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllCasesFilterViewHolder(LayoutInflater.from(context).inflate(R.layout.sp_all_cases_filter_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AllCasesFilterViewHolder allCasesFilterViewHolder, final int position) {

        if (showProductList != null && !showProductList.isEmpty()) {
            allCasesFilterViewHolder.checkProducts.setText(showProductList.get(position).getDescription());

            String imageURL = showProductList.get(position).getImageURL();
            if (imageURL != null && !imageURL.trim().isEmpty() && !imageURL.trim().contains("www.netgear.nl")) {
                Glide.with(context)
                        .load(Uri.parse(showProductList.get(position).getImageURL()))
                        .apply(new RequestOptions().placeholder(context.getResources().getDrawable(R.drawable.sp_default_placeholder))
                                .error(context.getResources().getDrawable(R.drawable.sp_default_placeholder)))
                        .into(allCasesFilterViewHolder.productImage);
            } else {
                Glide.with(context).load(R.drawable.sp_default_placeholder).into(allCasesFilterViewHolder.productImage);
            }


            // The old listener is removed first. A recycled holder's listener still holds the
            // position it was bound to, and the setChecked calls below would otherwise fire it and
            // edit tempIdList for the wrong product.
            allCasesFilterViewHolder.checkProducts.setOnCheckedChangeListener(null);
            // The test uses the original IDs but checks membership in the edited copy. For
            // example, with input ["A"], checking B makes tempIdList ["A","B"], and rebinding B
            // shows it checked. When the constructor got no IDs, setChecked is not called here.
            if (registrationIdList != null && !registrationIdList.isEmpty()) {
                if (showProductList != null && !showProductList.isEmpty()) {
                    if (tempIdList.contains(showProductList.get(position).getRegistration_ID())) {
                        allCasesFilterViewHolder.checkProducts.setChecked(true);
                    } else {
                        allCasesFilterViewHolder.checkProducts.setChecked(false);
                    }
                }
            }
            allCasesFilterViewHolder.checkProducts.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                    // Uses the position captured at bind time to find the product's ID.
                    String registration_ID = showProductList.get(position).getRegistration_ID();
                    if (isChecked) {

                        // Adding only when absent keeps at most one entry per ID.
                        if (!tempIdList.contains(registration_ID)) {

                            tempIdList.add(registration_ID);
                        }
                    } else {
                        // remove(Object) drops one matching entry and does nothing if the ID is
                        // absent.
                        tempIdList.remove(registration_ID);
                    }
                }
            });
        }

    }

    /**
     * Returns the adapter's own list, not a copy, so later toggles show up in it and the caller's
     * edits change the selection.
     */
    public List<String> getAppliedFilter() {
        return tempIdList;
    }

    /**
     * Empties the selection without notifying, so visible boxes keep their state until they are
     * bound again.
     */
    public void clearList() {
        if (tempIdList != null && !tempIdList.isEmpty())
            tempIdList.clear();
    }

    /**
     * Each position becomes its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * When showProductList is null, nothing is replaced, but the view is still told to redraw.
     */
    public void UpdateArrayList(@NonNull List<Sp_CustomerGetProductModel> input) {
        if (this.showProductList != null) {
            this.showProductList.clear();
            this.showProductList.addAll(input);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null product list yields no rows.
        if (showProductList != null) {
            return showProductList.size();
        } else {
            return 0;
        }

    }


    /**
     * Only the checkbox, which carries the product description as its text, and the image view are
     * looked up from the layout.
     */
    public class AllCasesFilterViewHolder extends RecyclerView.ViewHolder {
        private ImageView productImage;
        private LinearLayout llCasesFilter;
        private CheckBox checkProducts;
        private CustomFontTextView purchaseDate;

        public AllCasesFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            checkProducts = itemView.findViewById(R.id.check_products);
            productImage = itemView.findViewById(R.id.iv_image);
        }
    }
}
