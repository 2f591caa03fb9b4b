/*
 * Binds HintContent items to help list rows, setting a title, instruction text and image for each
 * position. Rows are reused through convertView and are inflated only when no recycled view is
 * given.
 */
package com.torvilor.netgearup.core.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.HintContent;

import java.util.List;

public class HelpListAdapter extends ArrayAdapter<HintContent> {

    public HelpListAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    public HelpListAdapter(@NonNull Context context, int resource, @NonNull List<HintContent> objects) {
        super(context, resource, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        //getting the view at a particular position
        View view = convertView;

        //If view is null we inflate a new view
        if (view == null) {
            // Inflating with a null parent means layout parameters from the row's root are not
            // applied.
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_help, null);
        }

        //set hint info for each item
        HintContent hint = getItem(position);
        // A null item leaves the row unchanged, including any content from a recycled view.
        if (hint != null) {
            TextView titleTv = view.findViewById(R.id.help_item_title);
            TextView instructionTv = view.findViewById(R.id.help_item_description);
            ImageView imageView = view.findViewById(R.id.help_item_image);
            // Each view is null-checked so a row layout lacking one of these ids still binds the
            // rest.
            if (titleTv != null){
                titleTv.setText(hint.getTitle());
            }
            if (instructionTv != null){
                instructionTv.setText(hint.getInstructionText());
            }
            if (imageView != null){
                imageView.setImageResource(hint.getImageResource());
            }
        }
        return view;
    }
}
