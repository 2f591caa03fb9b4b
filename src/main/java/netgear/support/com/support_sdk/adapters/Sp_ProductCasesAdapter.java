/*
 * Binds a list of cases to two-line rows: the subject goes on the first line, and the case id,
 * status and the customer name given to the constructor go on the second. A tap passes the bound
 * case and its id to the listener.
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

import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.interfaces.Sp_OnClickCasesCallBackListener;

/**
 * The cases of a product or account: subject, then case number and status; a tap opens the case.
 */
public class Sp_ProductCasesAdapter extends RecyclerView.Adapter<Sp_ProductCasesAdapter.CaseViewHolder> {

    private final Context context;
    private final List<Sp_ViewTicketModel> cases;
    private final Sp_OnClickCasesCallBackListener listener;
    private final String customerName;

    public Sp_ProductCasesAdapter(Context context, List<Sp_ViewTicketModel> cases,
                                  Sp_OnClickCasesCallBackListener listener, String customerName) {
        this.context = context;
        this.cases = cases;
        this.listener = listener;
        this.customerName = customerName;
    }

    @NonNull
    @Override
    public CaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CaseViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CaseViewHolder holder, int position) {
        Sp_ViewTicketModel item = cases.get(position);
        holder.subject.setText(item.getSubject());
        // The parts are joined by two spaces, and trim removes the trailing gap when no customer
        // name is given. For example, "123", "Open" and a null name give "123  Open". A null id or
        // status prints as "null".
        holder.details.setText(String.format("%s  %s  %s", item.getCase_ID(), item.getStatus(),
                customerName == null ? "" : customerName).trim());
        // The item is captured when the row is bound, so a recycled row reports whatever case it
        // holds now.
        holder.itemView.setOnClickListener(v -> listener.onCasesClick(item, item.getCase_ID()));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return cases == null ? 0 : cases.size();
    }

    /**
     * Holds the two text views of simple_list_item_2 so they are looked up once per row rather
     * than on every bind.
     */
    static class CaseViewHolder extends RecyclerView.ViewHolder {
        final TextView subject;
        final TextView details;

        CaseViewHolder(View itemView) {
            super(itemView);
            subject = itemView.findViewById(android.R.id.text1);
            details = itemView.findViewById(android.R.id.text2);
        }
    }
}
