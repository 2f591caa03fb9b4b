/*
 * Shows each string of the given list as one text row in a RecyclerView. The adapter keeps the
 * caller's list itself, so the row count and texts follow that list as it stands whenever
 * RecyclerView asks.
 */
package com.torvilor.netgearup.core.view.educationalslider.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.databinding.RowSliderMessageBinding;

import java.util.List;

/** The lines of text of one educational slider page, one row each. */
public class SliderFragmentMessageAdapter extends RecyclerView.Adapter<SliderFragmentMessageAdapter.MessageViewHolder> {

    @NonNull
    private final List<String> textContentList;

    public SliderFragmentMessageAdapter(@NonNull List<String> textContentList) {
        this.textContentList = textContentList;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches rows itself.
        return new MessageViewHolder(RowSliderMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        holder.binding.tvSliderMessage.setText(textContentList.get(position));
    }

    @Override
    public int getItemCount() {
        return textContentList.size();
    }

    /**
     * Keeps the row's binding, so onBindViewHolder can reach the text view of a recycled row.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        final RowSliderMessageBinding binding;

        MessageViewHolder(@NonNull RowSliderMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
