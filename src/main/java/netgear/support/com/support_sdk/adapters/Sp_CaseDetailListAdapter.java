/*
 * Shows a support case's comment thread in a RecyclerView, one row per record in the list given at
 * construction. Each row gets an author label, a creation time and the comment text. Names and
 * comments have their Java escape sequences turned back into characters by
 * StringEscapeUtils.unescapeJava. The list is held by reference, so a caller that changes it has
 * to call the notify methods itself.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.beans.Sp_CaseDetailRecords;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.apache.commons.lang3.StringEscapeUtils;

public class Sp_CaseDetailListAdapter extends RecyclerView.Adapter<Sp_CaseDetailListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Null and empty both give zero rows.
     */
    private List<Sp_CaseDetailRecords> conversationList;
    /**
     * Shown as the author of customer comments; it is unescaped at bind time.
     */
    private String customerName;

    public Sp_CaseDetailListAdapter(Context ctx, List<Sp_CaseDetailRecords> list, String customerName) {
        this.context = ctx;
        this.conversationList = list;
        this.customerName = customerName;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.sp_layout_case_detail_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (conversationList != null && !conversationList.isEmpty()) {
            Sp_CaseDetailRecords model = conversationList.get(position);

            if (context != null && model != null) {
                String comment_type = model.getCaseCommentTypeC();
                String updatedDate = model.getCreatedDate();
                String createdComment = model.getCEPCaseCommentsC();

                // A record whose type, trimmed and ignoring case, equals "Customer Comment" is
                // labelled with the customer name, or with the type text when the name is blank;
                // any other type, including null, gets the support-team string.
                if (comment_type != null && !comment_type.isEmpty() && comment_type.trim().equalsIgnoreCase("Customer Comment")) {
                    if (customerName != null && !customerName.trim().isEmpty()) {
                        holder.caseCustomerName.setText(StringEscapeUtils.unescapeJava(customerName));
                    } else {
                        holder.caseCustomerName.setText(comment_type);
                    }
                } else {
                    holder.caseCustomerName.setText(context.getResources().getString(R.string.sp_netgear_support));
                }

                if (updatedDate != null && !updatedDate.isEmpty()) {
                    // The timestamp is formatted by getSecurityDateParseWithTimezone; a missing
                    // date shows the N/A string.
                    holder.caseReceivedAt.setText(Sp_Utility.getSecurityDateParseWithTimezone(updatedDate));
                } else {
                    holder.caseReceivedAt.setText(context.getResources().getString(R.string.sp_na_string));
                }

                if (createdComment != null && !createdComment.isEmpty()) {
                    // For example, a stored "Line one\nLine two" with a literal backslash-n shows
                    // as two lines after unescaping.
                    holder.caseCustomerComment.setText(StringEscapeUtils.unescapeJava(createdComment));
                } else {
                    holder.caseCustomerComment.setText(context.getResources().getString(R.string.sp_na_string));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a recycled holder is reused
        // only for a row at the same position; onCreateViewHolder ignores the type and inflates
        // the same layout.
        return position;
    }

    @Override
    public int getItemCount() {
        // The same null-or-empty check as onBindViewHolder, so binding is only asked for positions
        // in a non-empty list.
        if (conversationList != null && !conversationList.isEmpty())
            return conversationList.size();
        else
            return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomFontTextView caseCustomerName;
        private CustomFontTextView caseReceivedAt;
        private CustomFontTextView caseCustomerComment;

        public MyViewHolder(View view) {
            super(view);

            this.caseCustomerName = (CustomFontTextView) view.findViewById(R.id.case_customer_name);
            this.caseReceivedAt = (CustomFontTextView) view.findViewById(R.id.case_received_at);
            this.caseCustomerComment = (CustomFontTextView) view.findViewById(R.id.case_customer_comment);
        }
    }
}
