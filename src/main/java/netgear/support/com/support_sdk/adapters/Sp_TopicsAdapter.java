/*
 * Shows a list of product models as tappable rows, each labelled with its family group, with
 * exactly one row index drawn as selected. UpdateModelsList replaces the rows. A tap stores that
 * row's index as the selection, redraws every row so the old highlight clears, then reports the
 * index through the callback. The selection starts at 0 and is not reset when the list is
 * replaced, so after an update whichever row sits at the stored index is highlighted.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.Sp_OnClickCallBack;

public class Sp_TopicsAdapter extends RecyclerView.Adapter<Sp_TopicsAdapter.ViewHolderItem> {
    private List<Sp_CustomerGetProductModel> productArrayList;
    private Sp_OnClickCallBack onClickCallBackSpsdk;
    /**
     * Index of the highlighted row, compared with each position in onBindViewHolder; the initial 0
     * highlights the first row before any tap.
     */
    private int selectedItemList;
    private Context context;

    public Sp_TopicsAdapter(Context context, Sp_OnClickCallBack onClickCallBack) {
        this.context = context;
        this.onClickCallBackSpsdk = onClickCallBack;
        this.productArrayList = new ArrayList<>();
        this.selectedItemList = 0;

    }

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's reference, so
     * later changes to the caller's list do not reach the rows until this is called again.
     */
    public void UpdateModelsList(@NonNull List<Sp_CustomerGetProductModel> modelList) {
        if (this.productArrayList == null) {
            this.productArrayList = new ArrayList<>();
        }
        this.productArrayList.clear();
        this.productArrayList.addAll(modelList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the parent for layout params but does not attach, since RecyclerView
        // attaches the view itself.
        return new ViewHolderItem(LayoutInflater.from(context).inflate(R.layout.sp_layout_topics_products_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderItem holder, final int position) {
        holder.tvText.setText(productArrayList.get(position).getFamilyGroup());

        // A new listener is set on every bind, so the captured holder always belongs to the row
        // currently shown.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's current position at click time, not the bound position, so
                // the value stays right after items shift. NO_POSITION (-1) during a layout change
                // ignores the tap.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedItemList = holder.getAdapterPosition();
                // Rebinds every row so the previously selected row loses its highlight; the
                // callback runs after the selection is stored.
                notifyDataSetChanged();
                onClickCallBackSpsdk.OnItemClicked(selectedItemList);

            }
        });

        // Both branches set background and text colour because holders are recycled; without the
        // else, a holder that was selected and then rebound to row 5 would still look selected.
        if (selectedItemList == position) {
            holder.rlLayout.setBackgroundResource(R.drawable.sp_layout_topics_products_item_selected);
            holder.tvText.setTextColor(context.getResources().getColor(R.color.sp_white));
        } else {
            holder.rlLayout.setBackgroundResource(R.drawable.sp_topic_products_item_bg);
            holder.tvText.setTextColor(context.getResources().getColor(R.color.sp_brandGray));
        }
    }

    @Override
    public int getItemCount() {
        return productArrayList.size();
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        private CustomFontTextView tvText;
        private RelativeLayout rlLayout;

        public ViewHolderItem(@NonNull View view) {
            super(view);
            this.tvText = view.findViewById(R.id.tv_text);
            this.rlLayout = view.findViewById(R.id.rl_layout);

        }
    }

}
