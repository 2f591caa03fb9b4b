/*
 * Renders a list of subscription contracts as RecyclerView rows, each showing the contract's
 * description either as bullet text or as a fixed panel of feature headers, plus its expiry or
 * next billing date and auto-renew controls. The owner supplies the contracts, an adapter-wide
 * trial flag and a formatted expiry date through updateFeatures, and registers an
 * AutoRenewToggleClick listener that receives the cancel, reactivate and switch actions.
 * onBindViewHolder chooses views from the method string given to the constructor ("SPC", "DumaOS",
 * "Armor", "ProSupport", compared case-insensitively) and from each contract's auto-renew flag,
 * plan type, source and supplier id. notifyDataInList writes a new flag into a stored contract and
 * rebinds only that row.
 */
package com.torvilor.commonbillingsdk.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.R;
import com.torvilor.commonbillingsdk.billingcommonutils.AutoRenewToggleClick;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingSDKGlassboxManager;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;
import com.torvilor.commonbillingsdk.model.ContractsDetailModel;
import com.torvilor.commonbillingsdk.util.DateUtils;

import java.util.ArrayList;

public class SubscriptionDetailAdapter extends RecyclerView.Adapter<SubscriptionDetailAdapter.MyViewHolder> {
    /**
     * Null until updateFeatures runs; getItemCount then reports zero rows, and both
     * onBindViewHolder and notifyDataInList check it. The reference is stored as given, so
     * notifyDataInList changes the caller's own contract objects.
     */
    private ArrayList<ContractsDetailModel.DataBean.ContractsBean> mSubDetailList = null;

    private final Context context;

    /**
     * Receives the renew actions from the buttons and the switch; set through
     * setOnItemClickListener and null until then, and the switch listener checks it for null
     * before calling it.
     */
    private AutoRenewToggleClick autoRenewToggleClick;

    private final NetgearBillingManager netgearBillingManager;

    /**
     * Must be non-null, since every bind calls equalsIgnoreCase on it against the method names.
     */
    private final String selectedMethod;

    /**
     * Applies to every row, not to one contract: when true, an auto-renewing row hides the cancel
     * button and shows a dimmed, disabled, checked switch.
     */
    private boolean isTrialActive = false;

    /**
     * Read only by showAlertPopUp, so the info dialog shows the same date whichever row's icon is
     * tapped.
     */
    private String expiryDate = "";


    /**
     * Fetches the billing manager singleton once; setValuesToSPCHeaders later reads its header
     * texts from that manager's cached data.
     */
    public SubscriptionDetailAdapter(String addDeviceMethodNetGear, Context context) {
        this.selectedMethod  = addDeviceMethodNetGear;
        this.context = context;
        netgearBillingManager = NetgearBillingManager.getInstance();
    }

    public void setOnItemClickListener(AutoRenewToggleClick listener) {
        autoRenewToggleClick = listener;
    }

    /**
     * Stores the list and flags without calling any notify method, so rows redraw with the new
     * data only once the caller notifies the adapter. The trial flag and date replace the previous
     * ones for all rows.
     */
    public void updateFeatures(ArrayList<ContractsDetailModel.DataBean.ContractsBean> mSubscriptionDetail, boolean trialActive, String dateFormatted) {
        mSubDetailList = mSubscriptionDetail;
        this.isTrialActive = trialActive;
        this.expiryDate = dateFormatted;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.bil_subscription_feature_row, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        if (mSubDetailList != null) {
            final ContractsDetailModel.DataBean.ContractsBean mSubDetail = mSubDetailList.get(holder.getAdapterPosition());

                // Splits on each period, and String.split drops trailing empty pieces, so "Block
                // sites. Track usage. Set limits." gives three pieces, "Block sites", " Track
                // usage" and " Set limits", with the later pieces keeping their leading space. A
                // null description falls back to the bil_description_na string, split the same
                // way.
                String[] array = (mSubDetail.getDescription() != null)? mSubDetail.getDescription().split("\\.") : context.getResources().getString(R.string.bil_description_na).split("\\.");
                StringBuilder stringBuilder = new StringBuilder();
                // Each piece becomes a bullet, two spaces and the text, then two platform line
                // separators so a blank line sits between bullets; the three-piece example yields
                // three bullet lines.
                for (String s : array) {
                    stringBuilder.append("\u2022");
                    stringBuilder.append("  ");
                    stringBuilder.append(s);
                    stringBuilder.append(System.getProperty("line.separator"));
                    stringBuilder.append(System.getProperty("line.separator"));
                }
            // SPC and DumaOS rows show the fixed header panel instead of the bullet text; other
            // methods show the bullets.
            if(selectedMethod.equalsIgnoreCase("SPC")||selectedMethod.equalsIgnoreCase("DumaOS")){
                holder.rvViewSubscriptionDetails.setVisibility(View.VISIBLE);
                holder.mFeature.setVisibility(View.GONE);
                holder.lineSeparator.setVisibility(View.VISIBLE);
                // The second argument picks the SPC headers over the DumaOS ones; the third is
                // true only when the description has four or more pieces.
                setValuesToSPCHeaders(holder, selectedMethod.equalsIgnoreCase("SPC"),array.length>3);

            }else {
                holder.rvViewSubscriptionDetails.setVisibility(View.GONE);
                holder.mFeature.setVisibility(View.VISIBLE);
            }

            holder.mFeature.setText(stringBuilder);
            // Visibility was decided just above, so this block runs only for SPC and DumaOS rows.
            // Pieces one to three fill the fixed descriptions in order; an empty or missing piece
            // leaves that description's text unchanged.
            if(holder.rvViewSubscriptionDetails.getVisibility()==View.VISIBLE){

                if(array.length > 0 && array[0] != null && array[0].length() > 0){
                    holder.manageDesc.setText(array[0]);
                }
                if(array.length > 1 && array[1] != null && array[1].length() > 0){
                    holder.monitorDesc.setText(array[1]);
                }
                if(array.length > 2 && array[2] != null && array[2].length() > 0){
                    holder.healthyHabitsDesc.setText(array[2]);
                }
                // With the three-piece example the fourth section is hidden; a description with a
                // non-empty fourth piece shows that section with the piece as its text.
                if(array.length>3){
                    if(array[3] != null && array[3].length() > 0){
                        holder.ll_detail_heading_four.setVisibility(View.VISIBLE);
                        holder.txt_bandwidth_allocation_desc.setText(array[3]);
                    }else {
                        holder.ll_detail_heading_four.setVisibility(View.GONE);
                    }
                }else {
                    holder.ll_detail_heading_four.setVisibility(View.GONE);
                }

            }

            // The flag is a string, so only a case-insensitive "true" counts as auto-renew; null
            // or any other text takes the else branch. Auto-renewing rows hide the expiry box and
            // show the next billing date inside the renew call-to-action.
            if (mSubDetail.isAutoRenew() != null && mSubDetail.isAutoRenew().equalsIgnoreCase(Boolean.TRUE.toString())) {
                holder.expiry_date_view.setVisibility(View.GONE);
                holder.mExpiryDate_tv_new.setVisibility(View.GONE);
                holder.autoRenewLayout.setVisibility(View.GONE);
                holder.tvNextBillingDate.setVisibility(View.VISIBLE);
                holder.lytAutoRenewCta.setVisibility(View.VISIBLE);
                // Both branches set the height explicitly so a recycled row does not keep the
                // height chosen for its previous contract.
                ViewGroup.LayoutParams lp = holder.mainLayout.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.mainLayout.setLayoutParams(lp);
                // During a trial the switch is shown checked but disabled and dimmed, so renewal
                // appears on but cannot be turned off, and the cancel button is hidden.
                if(isTrialActive){
                    holder.btnCancelSubscription.setVisibility(View.GONE);
                    holder.autoRenewLayout.setVisibility(View.VISIBLE);
                    holder.switcher.setAlpha(0.4f);
                    holder.switcher.setEnabled(false);
                    holder.switcher.setChecked(true);
                    holder.lineSeparator.setVisibility(View.VISIBLE);
                    holder.lineSeparator3.setVisibility(View.GONE);
                }else{
                    holder.lineSeparator3.setVisibility(View.VISIBLE);
                    holder.lineSeparator.setVisibility(View.GONE);
                    holder.btnCancelSubscription.setVisibility(View.VISIBLE);
                }
                holder.btnReactivateArmor.setVisibility(View.GONE);
                // Dashes in the stored date are turned into slashes before DateUtils formats the
                // next billing date; a null or empty date shows the not-available string instead.
                if (mSubDetail.getDtExpires() != null && !mSubDetail.getDtExpires().equalsIgnoreCase("")) {
                    holder.tvNextBillingDate.setText(context.getResources().getString(R.string.bil_next_billing_date, DateUtils.getNextDateFormatted(mSubDetail.getDtExpires().replaceAll("-", "/"))));
                }else{
                    holder.tvNextBillingDate.setText(context.getResources().getString(R.string.bil_next_billing_date, context.getResources().getString(R.string.bil_na)));
                }

            } else {
                // Without auto-renew the row shows an expiry label and value; the checks below are
                // taken in order and the first match picks the label.
                holder.autoRenewLayout.setVisibility(View.GONE);
                holder.lytAutoRenewCta.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = holder.mainLayout.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.mainLayout.setLayoutParams(lp);
                holder.lineSeparator3.setVisibility(View.GONE);
                // Methods other than SPC, Armor and DumaOS always get the plain expires-on label,
                // whatever the plan type.
                if (!selectedMethod.equalsIgnoreCase("SPC") && !selectedMethod.equalsIgnoreCase("Armor") && !selectedMethod.equalsIgnoreCase("DumaOS")) {
                    holder.expiry_date_view.setVisibility(View.VISIBLE);

                    if (mSubDetail.getDtExpires() != null && !mSubDetail.getDtExpires().equalsIgnoreCase("")) {
                        holder.mExpiryDate_tv_new.setText(context.getResources().getString(R.string.bil_expires_on));
                        holder.mExpiryDate_tv_value.setText(BillingUtils.getStringFormatted(mSubDetail.getDtExpires().replaceAll("-", "/")));
                    } else {
                        holder.mExpiryDate_tv_new.setText(context.getResources().getString(R.string.bil_expires_on));
                        holder.mExpiryDate_tv_value.setText(context.getResources().getString(R.string.bil_na));
                    }
                } else if (mSubDetail.getPlanType() != null && mSubDetail.getPlanType().equalsIgnoreCase("Trial")) {
                    holder.expiry_date_view.setVisibility(View.VISIBLE);

                    if (mSubDetail.getDtExpires() != null && !mSubDetail.getDtExpires().equalsIgnoreCase("")) {
                        holder.mExpiryDate_tv_new.setText(context.getResources().getString(R.string.bil_trial_expires_on));
                        holder.mExpiryDate_tv_value.setText(BillingUtils.getStringFormatted(mSubDetail.getDtExpires().replaceAll("-", "/")));
                    } else {
                        holder.mExpiryDate_tv_new.setText(context.getResources().getString(R.string.bil_trial_expires_on));
                        holder.mExpiryDate_tv_value.setText(context.getResources().getString(R.string.bil_na));
                    }
                } else if (!TextUtils.isEmpty(mSubDetail.getSuppId()) && (mSubDetail.getSource() == null || !mSubDetail.getSource().equalsIgnoreCase("LantaVia") || mSubDetail.getPlanType() == null || !mSubDetail.getPlanType().equalsIgnoreCase("Paid"))) {
                    holder.expiry_date_view.setVisibility(View.GONE);

                    if (mSubDetail.getDtExpires() != null && !mSubDetail.getDtExpires().equalsIgnoreCase("")) {
                        holder.mExpiryDate_tv.setText(context.getResources().getString(R.string.bil_subscription_expires_on, BillingUtils.getStringFormatted(mSubDetail.getDtExpires().replaceAll("-", "/"))));
                    } else {
                        holder.mExpiryDate_tv.setText(context.getResources().getString(R.string.bil_subscription_expires_on, context.getResources().getString(R.string.bil_na)));
                    }
                } else {
                    // Remaining rows, such as paid LantaVia rows or rows without a supplier id,
                    // get the plain expires-on label.
                    holder.expiry_date_view.setVisibility(View.VISIBLE);
                    if (mSubDetail.getDtExpires() != null && !mSubDetail.getDtExpires().equalsIgnoreCase("")) {
                        holder.mExpiryDate_tv_new.setText(context.getResources().getString(R.string.bil_expires_on));
                        holder.mExpiryDate_tv_value.setText(BillingUtils.getStringFormatted(mSubDetail.getDtExpires().replaceAll("-", "/")));

                    } else {
                        holder.mExpiryDate_tv_new.setText(context.getResources().getString(R.string.bil_expires_on));
                        holder.mExpiryDate_tv_value.setText(context.getResources().getString(R.string.bil_na));
                    }
                }
            }

            // SPC and DumaOS rows hide the contract name and other rows show it; a null name
            // leaves the view as it was.
            if (mSubDetail.getContractName() != null) {
                if(selectedMethod.equalsIgnoreCase("SPC")||selectedMethod.equalsIgnoreCase("DumaOS")){
                    holder.mProductShortDescription_tv.setVisibility(View.GONE);
                }  else {
                    holder.mProductShortDescription_tv.setText(mSubDetail.getContractName());
                }
            }
            // Runs after the expiry block, so for ProSupport the switch layout is hidden whatever
            // the branches above set.
            if (selectedMethod.equalsIgnoreCase("ProSupport")) {
                holder.autoRenewLayout.setVisibility(View.GONE);
            } else {
                // This condition repeats the one in the earlier expiry branch, so a row with a
                // supplier id that is not a paid LantaVia plan ends up with the renew
                // call-to-action layout whatever the auto-renew flag was; this block runs after
                // the expiry block and overrides its visibility choices.
                if (!TextUtils.isEmpty(mSubDetail.getSuppId()) && (mSubDetail.getSource() == null || !mSubDetail.getSource().equalsIgnoreCase("LantaVia") || mSubDetail.getPlanType() == null || !mSubDetail.getPlanType().equalsIgnoreCase("Paid"))) {
                    holder.lytAutoRenewCta.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams lp = holder.mainLayout.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.mainLayout.setLayoutParams(lp);
                    // Hiding the expiry box here undoes any VISIBLE set by the expiry branches
                    // above for these rows.
                    holder.expiry_date_view.setVisibility(View.GONE);
                    holder.mExpiryDate_tv_new.setVisibility(View.GONE);

                    holder.tvNextBillingDate.setVisibility(View.VISIBLE);
                    // Boolean.parseBoolean treats a null flag as false, so such rows show the
                    // reactivate button. Only a renewing row outside a trial swaps the switch
                    // layout for the cancel button and its separator.
                    if (Boolean.parseBoolean(mSubDetail.isAutoRenew())) {
                        if(isTrialActive){
                            holder.btnCancelSubscription.setVisibility(View.GONE);
                        }else{
                            holder.btnCancelSubscription.setVisibility(View.VISIBLE);
                            holder.autoRenewLayout.setVisibility(View.GONE);
                            holder.lineSeparator3.setVisibility(View.VISIBLE);
                        }
                        holder.btnReactivateArmor.setVisibility(View.GONE);
                        holder.tvNextBillingDate.setText(context.getResources().getString(R.string.bil_next_billing_date, DateUtils.getNextDateFormatted(mSubDetail.getDtExpires().replaceAll("-", "/"))));
                    } else {
                        holder.autoRenewLayout.setVisibility(View.GONE);
                        holder.btnCancelSubscription.setVisibility(View.GONE);
                        holder.btnReactivateArmor.setVisibility(View.VISIBLE);
                        // A row that does not renew shows the reactivate button with a message
                        // built from the next date after expiry.
                        holder.tvNextBillingDate.setText(context.getResources().getString(R.string.you_will_get_armor_protection, DateUtils.getNextDateFormatted(mSubDetail.getDtExpires().replaceAll("-", "/"))));
                    }

                    // Runs while a recycled holder's previous switch listener is still attached;
                    // that listener's isPressed check keeps this programmatic change from reaching
                    // the callback.
                    holder.switcher.setChecked(Boolean.parseBoolean(mSubDetail.isAutoRenew()));
                    // Cancelling an Armor contract logs a ToggleOff event, keeps the switch
                    // checked and asks the listener for a confirmation dialog with the expiry
                    // date; other types request the "False" flag directly. The contract's current
                    // flag is passed along with the requested one.
                    holder.btnCancelSubscription.setOnClickListener(v -> {
                        if ("Armor".equalsIgnoreCase(mSubDetail.getType())) {
                            BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK_ARToggle_Armor", "ToggleOff", null);
                            holder.switcher.setChecked(true);
                            autoRenewToggleClick.onAutoRenewDialog(mSubDetail.getDtExpires(), holder.getAdapterPosition(), "False", mSubDetail, mSubDetail.isAutoRenew());
                        } else {
                            autoRenewToggleClick.onAutoRenewFlagClick(holder.getAdapterPosition(), "False", mSubDetail, mSubDetail.isAutoRenew());
                        }
                    });

                    // Reactivation always requests "True"; only Armor contracts log a ToggleOn
                    // event first.
                    holder.btnReactivateArmor.setOnClickListener(v -> {
                        if ("Armor".equalsIgnoreCase(mSubDetail.getType())) {
                            BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK_ARToggle_Armor", "ToggleOn", null);
                        }
                        autoRenewToggleClick.onAutoRenewFlagClick(holder.getAdapterPosition(), "True", mSubDetail, mSubDetail.isAutoRenew());
                    });
                } else {
                    holder.autoRenewLayout.setVisibility(View.GONE);
                }


            }

            // Replaced on every bind so the listener always refers to the contract now bound to
            // this holder.
            holder.switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isPressed is true only while the user is touching the switch, so setChecked
                    // calls from bind code do not trigger callbacks here.
                    if (buttonView.isPressed()) {
                        if (holder.switcher.isChecked()) {
                            if (autoRenewToggleClick != null) {
                                if ("Armor".equalsIgnoreCase(mSubDetail.getType()))
                                    BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK_ARToggle_Armor", "ToggleOn", null);
                                autoRenewToggleClick.onAutoRenewFlagClick(holder.getAdapterPosition(), "True", mSubDetail, mSubDetail.isAutoRenew());
                            }
                        } else {
                            if (autoRenewToggleClick != null) {
                                // Turning an Armor switch off is not applied at once: the switch
                                // returns to checked and the listener gets the dialog request with
                                // the expiry date, the same path the cancel button takes.
                                if ("Armor".equalsIgnoreCase(mSubDetail.getType())) {
                                    BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK_ARToggle_Armor", "ToggleOff", null);
                                    holder.switcher.setChecked(true);
                                    autoRenewToggleClick.onAutoRenewDialog(mSubDetail.getDtExpires(), holder.getAdapterPosition(), "False", mSubDetail, mSubDetail.isAutoRenew());
                                } else {
                                    autoRenewToggleClick.onAutoRenewFlagClick(holder.getAdapterPosition(), "False", mSubDetail, mSubDetail.isAutoRenew());
                                }

                            }
                        }
                    }
                }
            });

            // The dialog uses the adapter-wide expiry date rather than this row's contract; the
            // context check guards the dialog builder.
            holder.btn_info_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context != null) {
                        showAlertPopUp();
                    }
                }
            });
        }
    }

    /*
     * Sets the headers and images of the SPC or DumaOS feature rows
     */
    private void setValuesToSPCHeaders(@NonNull final MyViewHolder holder, boolean isSpcFeature, boolean bandwidthFeature) {
        // Header texts come from the billing manager's cached data: SPC rows use the manage,
        // monitor and healthy-habits texts, other rows use the first three netduma headers.
        holder.manageHeader.setText((isSpcFeature)?netgearBillingManager.getBillingRedisCacheData().getSpc_manage(): netgearBillingManager.getBillingRedisCacheData().getNetduma_header1());
        holder.manageHeader.setTypeface(null, Typeface.BOLD);
        holder.monitorHeader.setText((isSpcFeature)?netgearBillingManager.getBillingRedisCacheData().getSpc_monitor(): netgearBillingManager.getBillingRedisCacheData().getNetduma_header2());
        holder.monitorHeader.setTypeface(null, Typeface.BOLD);
        holder.healthyHabitsHeader.setText((isSpcFeature)?netgearBillingManager.getBillingRedisCacheData().getSpc_healthy_habits(): netgearBillingManager.getBillingRedisCacheData().getNetduma_header3());
        holder.healthyHabitsHeader.setTypeface(null, Typeface.BOLD);
        //Bandwidth Allocation
        if (bandwidthFeature) {
            holder.txt_bandwidth_allocation_heading.setText(netgearBillingManager.getBillingRedisCacheData().getNetduma_header4());
            holder.txt_bandwidth_allocation_heading.setTypeface(null, Typeface.BOLD);
        }
        // Only the first three icons change with the method; nothing sets an icon for the fourth
        // section here.
        if (context != null) {
            holder.manage.setImageDrawable((isSpcFeature) ? context.getResources().getDrawable(R.drawable.manage) : context.getResources().getDrawable(R.drawable.billing_netduma_ping_heatmap_img));
            holder.monitor.setImageDrawable((isSpcFeature) ? context.getResources().getDrawable(R.drawable.monitor) : context.getResources().getDrawable(R.drawable.billing_netduma_geofilter_img));
            holder.healthyHabits.setImageDrawable((isSpcFeature) ? context.getResources().getDrawable(R.drawable.healthy_habits) : context.getResources().getDrawable(R.drawable.billing_netduma_adblocker_img));
        }
    }

    /**
     * Writes the new flag into the stored contract, which is the caller's own list element, then
     * notifyItemChanged rebinds just that row so the branches in onBindViewHolder run again with
     * the new flag. The position must lie inside the list, since ArrayList.get throws otherwise.
     */
    public void notifyDataInList(String autoRenewFlag, int position){
        if(mSubDetailList != null && mSubDetailList.get(position)!=null) {
            mSubDetailList.get(position).setAutoRenew(autoRenewFlag);
            notifyItemChanged(position);
        }
    }


    @Override
    public int getItemCount() {
        // Zero until updateFeatures supplies a list, so no rows are bound before then.
        return mSubDetailList != null ? mSubDetailList.size() : 0;
    }


    // Holds the views of a subscription feature row
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per inflated bil_subscription_feature_row; bind code only changes their
         * text, visibility and listeners.
         */
        private final TextView mFeature, mExpiryDate_tv, mExpiryDate_tv_new,mExpiryDate_tv_value, mProductShortDescription_tv,tvNextBillingDate;
        private final RelativeLayout autoRenewLayout, expiry_date_view;
        private final SwitchCompat switcher;
        private final ImageView btn_info_icon,healthyHabits,monitor,manage;
        private final TextView manageDesc,monitorDesc,healthyHabitsDesc,txt_bandwidth_allocation_heading,txt_bandwidth_allocation_desc;
        private final LinearLayout rvViewSubscriptionDetails,ll_detail_heading_four;
        private final TextView healthyHabitsHeader, monitorHeader,manageHeader,btnCancelSubscription;
        private final View lineSeparator,lineSeparator3;
        private final ConstraintLayout lytAutoRenewCta, mainLayout;
        private final AppCompatButton btnReactivateArmor;

        /**
         * Private, so holders are created only by this adapter's onCreateViewHolder.
         */
        private MyViewHolder(View itemView) {
            super(itemView);
            this.mFeature = itemView.findViewById(R.id.mFeature);
            this.mExpiryDate_tv = itemView.findViewById(R.id.mExpiryDate_tv);
            this.tvNextBillingDate = itemView.findViewById(R.id.tv_next_billing_date);
            this.mProductShortDescription_tv = itemView.findViewById(R.id.mProductShortDescription_tv);
            this.autoRenewLayout = itemView.findViewById(R.id.autoRenewLayout);
            this.switcher = itemView.findViewById(R.id.switcher);
            this.btn_info_icon = itemView.findViewById(R.id.btn_info_icon);
            this.manageDesc = itemView.findViewById(R.id.manageDesc);
            this.monitorDesc = itemView.findViewById(R.id.monitorDesc);
            this.healthyHabitsDesc = itemView.findViewById(R.id.healthyHabitsDesc);
            this.rvViewSubscriptionDetails = itemView.findViewById(R.id.rvViewSubscriptionDetails);
            this.expiry_date_view = itemView.findViewById(R.id.expiry_date_view);
            this.manageHeader = itemView.findViewById(R.id.manageHeader);
            this.healthyHabitsHeader = itemView.findViewById(R.id.healthyHabitsHeader);
            this.monitorHeader = itemView.findViewById(R.id.monitorHeader);
            this.lineSeparator = itemView.findViewById(R.id.lineSeparator);
            this.mExpiryDate_tv_new = itemView.findViewById(R.id.mExpiryDate_tv_new);
            this.mExpiryDate_tv_value = itemView.findViewById(R.id.mExpiryDate_tv_value);
            this.healthyHabits = itemView.findViewById(R.id.healthy_habits);
            this.monitor = itemView.findViewById(R.id.monitor);
            this.manage = itemView.findViewById(R.id.manage);


            this.ll_detail_heading_four = itemView.findViewById(R.id.ll_detail_heading_four);
            this.txt_bandwidth_allocation_heading = itemView.findViewById(R.id.txt_bandwidth_allocation_heading);
            this.txt_bandwidth_allocation_desc = itemView.findViewById(R.id.txt_bandwidth_allocation_desc);

            this.btnReactivateArmor = itemView.findViewById(R.id.btn_reactivate_armor);
            this.btnCancelSubscription = itemView.findViewById(R.id.btn_cancel_subscription);
            this.lytAutoRenewCta = itemView.findViewById(R.id.lyt_auto_renew_cta);
            this.lineSeparator3 = itemView.findViewById(R.id.view_3);
            this.mainLayout = itemView.findViewById(R.id.main_layout);
        }
    }

    private void showAlertPopUp() {
        // Builds a dialog that cannot be cancelled by back or outside taps, so only the OK button
        // closes it; the message is the trial-expired text filled with the stored expiry date.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.bil_trial_expired_info, expiryDate))
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.billing_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        //Creating dialog box
        AlertDialog alert = builder.create();
        alert.show();
    }

}
