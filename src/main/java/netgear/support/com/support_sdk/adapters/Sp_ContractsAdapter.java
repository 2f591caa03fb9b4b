/*
 * Lists a product's contracts as expandable rows, each showing a contract type, a purchase date
 * and an expiry date. Both dates are formatted as "MMM dd, yyyy". Tapping a row toggles its detail
 * section and swaps the arrow icon. The expanded state is kept only in the row's view visibility,
 * not in the model.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.beans.Sp_ContractModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_ContractsAdapter extends RecyclerView.Adapter<Sp_ContractsAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference. Changes to it only show after a notify call on this
     * adapter.
     */
    private List<Sp_ContractModel> spContractModels;

    public Sp_ContractsAdapter(Context context, List<Sp_ContractModel> spContractModels) {
        this.context = context;
        this.spContractModels = spContractModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context for inflation. The stored context is otherwise unused in this
        // adapter.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;
        view = inflater.inflate(R.layout.sp_activity_contracts, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Sp_ContractModel mItem = spContractModels.get(position);
        // Both dates go through the same utility with the same pattern. The model getter is
        // spelled getExpriyDate.
        holder.tvValidUntil.setText(Sp_Utility.getSecurityDate(mItem.getExpriyDate(), "MMM dd, yyyy"));
        holder.tvsubscribedDate.setText(Sp_Utility.getSecurityDate(mItem.getPurchaseDate(), "MMM dd, yyyy"));
        holder.tvContractsType.setText(mItem.getContract_type());
    }

    @Override
    public int getItemCount() {
        return spContractModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomFontTextView tvValidUntil, tvsubscribedDate, tvContractsType, tvContractsDropdown;
        private RelativeLayout contractsRowRl, rlContractsDesc;

        public MyViewHolder(View itemView) {
            super(itemView);


            tvValidUntil = itemView.findViewById(R.id.tv_valid_until);
            tvContractsType = itemView.findViewById(R.id.tv_contracts_type);
            tvsubscribedDate = itemView.findViewById(R.id.tv_subscribed_date);
            contractsRowRl = itemView.findViewById(R.id.contracts_row_rl);
            rlContractsDesc = itemView.findViewById(R.id.rl_contracts_desc);
            tvContractsDropdown = itemView.findViewById(R.id.tv_contracts_dropdown);

            contractsRowRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles on the current visibility. From GONE or INVISIBLE it expands, and
                    // from VISIBLE it collapses and shows the down arrow.
                    if (rlContractsDesc.getVisibility() == View.VISIBLE) {
                        rlContractsDesc.setVisibility(View.GONE);
                        // The padding is in pixels, and it is set on both branches so that either
                        // icon gets the same spacing.
                        tvContractsDropdown.setCompoundDrawablePadding(10);
                        tvContractsDropdown.setCompoundDrawablesWithIntrinsicBounds(itemView.getResources().getDrawable(R.drawable.sp_ic_arrow_down_black), null, null, null);
                    } else {
                        rlContractsDesc.setVisibility(View.VISIBLE);
                        tvContractsDropdown.setCompoundDrawablePadding(10);
                        tvContractsDropdown.setCompoundDrawablesWithIntrinsicBounds(itemView.getResources().getDrawable(R.drawable.sp_ic_arrow_up_black), null, null, null);
                    }


                }
            });

        }
    }

    /**
     * Giving every position its own view type means a holder is only reused at the position it was
     * created for. A row's expanded detail section therefore never appears on another contract.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
