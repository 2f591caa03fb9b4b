/*
 * Lists the RMA records of a product as rows that expand and collapse. The list passed to the
 * constructor is kept by reference and read both for the count and for binding. Each ViewHolder
 * looks up its views, stores its context in the adapter's itemViewContext and sets a header click
 * that shows or hides the detail panel. onBindViewHolder collapses that panel and copies each text
 * field from the matching Sp_RMAsDetail, showing an empty string for null or empty values.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.beans.Sp_RMAsDetail;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;

public class Sp_MyProductRMAAdapter extends RecyclerView.Adapter<Sp_MyProductRMAAdapter.ViewHolder>{

    private List<Sp_RMAsDetail> response;
    /**
     * Set by every ViewHolder constructor from its item view, so it is non-null by the time any
     * row is bound. onBindViewHolder skips every text update while it is null.
     */
    private  Context itemViewContext;
    /**
     * The given list is stored, not copied, so changes the caller makes to it show up at the next
     * count or bind. A null list makes getItemCount throw.
     */
    public Sp_MyProductRMAAdapter(List<Sp_RMAsDetail> approvals) {
        response = approvals;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sp_activity_row_rma, parent, false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        try {

            Sp_RMAsDetail approval = response.get(position);

            holder.rlRmaDesc.setVisibility(View.GONE);
            // The padding of 10 is in pixels. The arrow is set as the left drawable only, and the
            // header click uses the same padding when it swaps the arrow.
            holder.tvRmaDropdown.setCompoundDrawablePadding(10);
            holder.tvRmaDropdown.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getResources().getDrawable(R.drawable.sp_ic_arrow_down_black),null,null,null);

            String rmaStatus;
            String product;
            String serial;
            String rmaType;
            String shippedOn;
            String shippedCourier;
            String shippedCourierTrackingNumber;
            String rmaId;

            approval.getReturnedOn();
            approval.getShippedOn();
            rmaStatus = approval.getStatus();
            product = approval.getProduct();
            serial = approval.getSerialNumber();
            rmaType = approval.getRMAType();
            shippedOn = approval.getShippedOn();
            shippedCourier = approval.getShippedCourier();
            shippedCourierTrackingNumber = approval.getShippedCourierTrackingNumber();
            rmaId = approval.getRMAID();

            if (itemViewContext != null) {

                // Every field follows the same rule: a non-empty value is shown as it is, and a
                // null or empty value sets an empty string, so no text from a recycled row
                // remains.
                if (rmaId != null && !rmaId.isEmpty()) {
                    holder.tvRmaID.setText(rmaId);
                } else {
                    holder.tvRmaID.setText("");
                }

                if (rmaStatus != null && !rmaStatus.isEmpty()) {
                    holder.rma_status.setText(rmaStatus);
                } else {
                    holder.rma_status.setText("");
                }

                if (product != null && !product.isEmpty()) {
                    holder.tvProduct.setText(product);
                } else {
                    holder.tvProduct.setText("");
                }

                if (serial != null && !serial.isEmpty()) {
                    holder.tvSerial.setText(serial);
                } else {
                    holder.tvSerial.setText("");
                }

                if (rmaType != null && !rmaType.isEmpty()) {
                    holder.tvRmaType.setText(rmaType);
                } else {
                    holder.tvRmaType.setText("");
                }

                if (shippedOn != null && !shippedOn.isEmpty()) {
                    holder.tvShippedOn.setText(shippedOn);
                } else {
                    holder.tvShippedOn.setText("");
                }

                if (shippedCourier != null && !shippedCourier.isEmpty()) {
                    holder.tvShippedCourier.setText(shippedCourier);
                } else {
                    holder.tvShippedCourier.setText("");
                }

                if (shippedCourierTrackingNumber != null && !shippedCourierTrackingNumber.isEmpty()) {
                    holder.tvTrackingNumber.setText(shippedCourierTrackingNumber);
                } else {
                    holder.tvTrackingNumber.setText("");
                }
            }

        }catch (Exception e){
            // Any failure, such as a position past the end of the list, is printed, and the views
            // keep whatever they were set to before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView rma_date;
        private TextView rma_status;

        private CustomFontTextView tvRmaID;
        private CustomFontTextView tvProduct;
        private CustomFontTextView tvSerial;
        private CustomFontTextView tvRmaType;
        private CustomFontTextView tvShippedOn;
        private CustomFontTextView tvShippedCourier;
        private CustomFontTextView tvTrackingNumber;
        private RelativeLayout rlRmaDesc;
        private CustomFontTextView tvRmaDropdown;
        private RelativeLayout rlRmaHeader;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rma_date = itemView.findViewById(R.id.rma_date);
            rma_status = itemView.findViewById(R.id.rma_status);

            itemViewContext = itemView.getContext();
            tvProduct = itemView.findViewById(R.id.tv_product);
            tvRmaID = itemView.findViewById(R.id.tv_rmaId);
            tvSerial = itemView.findViewById(R.id.tv_serial);
            tvRmaType = itemView.findViewById(R.id.tv_rma_type);
            tvShippedOn = itemView.findViewById(R.id.tv_shipped_on);
            tvShippedCourier = itemView.findViewById(R.id.tv_shipped_courier);
            tvTrackingNumber = itemView.findViewById(R.id.tv_tracking_number);
            rlRmaDesc = itemView.findViewById(R.id.rl_rma_desc);
            tvRmaDropdown = itemView.findViewById(R.id.tv_rma_dropdown);
            rlRmaHeader = itemView.findViewById(R.id.rl_rma_header);

            // The toggle only changes visibility in the view, so expanded state is not tied to the
            // data; each bind collapses the row so it does not carry over when recycled.
            rlRmaHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel's visibility is the only toggle state. Visible means collapse it
                    // and show the down arrow; otherwise expand it and show the up arrow.
                    if(rlRmaDesc.getVisibility() == View.VISIBLE){
                        rlRmaDesc.setVisibility(View.GONE);
                        tvRmaDropdown.setCompoundDrawablePadding(10);
                        tvRmaDropdown.setCompoundDrawablesWithIntrinsicBounds(itemView.getResources().getDrawable(R.drawable.sp_ic_arrow_down_black),null,null,null);
                    } else {
                        rlRmaDesc.setVisibility(View.VISIBLE);
                        tvRmaDropdown.setCompoundDrawablePadding(10);
                        tvRmaDropdown.setCompoundDrawablesWithIntrinsicBounds(itemView.getResources().getDrawable(R.drawable.sp_ic_arrow_up_black),null,null,null);
                    }
                }
            });

        }
    }
}
