/*
 * Shows help options as rows with a header and a body text, where a body can end in a coloured
 * tappable call-to-action that reports its row position through HelpOptionsCallback. When
 * isShowReportAnIssue is true, the last row hides both texts and shows a button that triggers the
 * report-an-issue callback instead. onBindViewHolder chooses between plain body text and the
 * span-building updateHelpOptionsBodyCopy, then sets the visibility of each view for that row.
 */
package com.torvilor.netgearup.core.view.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.callback_interfaces.HelpOptionsCallback;
import com.torvilor.netgearup.core.model.vo.HelpOptionsModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

import java.util.List;

public class HelpOptionsAdapter extends RecyclerView.Adapter<HelpOptionsAdapter.HelpOptionsViewHolder> {

    /**
     * Used as the log tag for every log line in this adapter.
     */
    public static final String CLASS_NAME = "HelpOptionsAdapter";
    protected final Context context;
    public final List<HelpOptionsModel> helpOptionsModelList;
    public final boolean isShowReportAnIssue;
    protected final HelpOptionsCallback helpOptionsCallback;

    public HelpOptionsAdapter(@NonNull final Context context, @NonNull final List<HelpOptionsModel> helpOptionsModelList, boolean isShowReportAnIssue, @NonNull final HelpOptionsCallback helpOptionsCallback) {
        this.context = context;
        this.helpOptionsModelList = helpOptionsModelList;
        this.isShowReportAnIssue = isShowReportAnIssue;
        this.helpOptionsCallback = helpOptionsCallback;
    }

    @NonNull
    @Override
    public HelpOptionsViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_help_options_row, parent, false);
        return new HelpOptionsAdapter.HelpOptionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HelpOptionsViewHolder holder, final int position) {
        // The header is set even on the report row, where it is hidden right after.
        holder.tvHelpOptionsHeader.setText(helpOptionsModelList.get(position).getHeaderText());
        if (helpOptionsModelList.get(position).isCtaVisible())
            updateHelpOptionsBodyCopy(holder.tvHelpOptionsBody, helpOptionsModelList.get(position).getBodyText(), helpOptionsModelList.get(position).getCtaText(), position);
        else
            holder.tvHelpOptionsBody.setText(helpOptionsModelList.get(position).getBodyText());

        //Show Report an Issue button.
        if (isShowReportAnIssue && position == helpOptionsModelList.size() - 1) {
            // Every visibility is set in both branches because recycled holders may carry the
            // other row type's state.
            holder.tvHelpOptionsBody.setVisibility(View.GONE);
            holder.tvHelpOptionsHeader.setVisibility(View.GONE);
            holder.btnPrimaryHelpOptions.setVisibility(View.VISIBLE);
            // The button background is reloaded with the current theme on each bind of the report
            // row.
            holder.btnPrimaryHelpOptions.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.button_background, context.getTheme()));
        } else {
            holder.tvHelpOptionsBody.setVisibility(View.VISIBLE);
            holder.tvHelpOptionsHeader.setVisibility(View.VISIBLE);
            holder.btnPrimaryHelpOptions.setVisibility(View.GONE);
        }

        // The listener is attached on every row but can only fire where the button is VISIBLE,
        // that is, the last row in report mode.
        holder.btnPrimaryHelpOptions.setOnClickListener(view -> helpOptionsCallback.onHelpOptionReportAnIssueCTAClicked());
    }

    @Override
    public int getItemCount() {
        // In report mode the last model still counts as a row, but its texts are never shown.
        return helpOptionsModelList.size();
    }

    /**
     * Builds body plus a space plus the CTA text, with one span over each part. Example: body
     * "Call us" (7 chars) gives length 8, so the first span covers 0 to 8. Appending CTA "here"
     * gives length 12, so the second span covers 12 - 4 = 8 to 12.
     */
    public final void updateHelpOptionsBodyCopy(@NonNull final TextView helpOptionsBody, @NonNull String bodyText, @NonNull final String textCTA, final int position) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateHelpOptionsBodyCopy : bodyText = " + bodyText + " textCTA = " + textCTA + " position = " + position);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(bodyText).append(" ");
        // The body's span only logs when tapped, and its updateDrawState drops the link colour and
        // underline, so the body keeps the TextView's normal look.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                NtgrLogger.ntgrLog(CLASS_NAME, "updateHelpOptionsBodyCopy onClick : Non clickable string");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setUnderlineText(false);
            }
        }, spannableStringBuilder.length() - bodyText.length() - 1, spannableStringBuilder.length(), 0);
        spannableStringBuilder.append(textCTA);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                NtgrLogger.ntgrLog(CLASS_NAME, "updateHelpOptionsBodyCopy onClick : " + textCTA);
                // The position is the one captured when this row was bound, not read at tap time.
                helpOptionsCallback.onHelpOptionCTAClicked(position);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                // The CTA colour depends on ProductTypeUtils.isOrbi(); underline is removed as for
                // the body.
                textPaint.setColor(context.getResources().getColor(ProductTypeUtils.isOrbi() ? R.color.orbi_blue : R.color.insight));
                textPaint.setUnderlineText(false);
            }
        }, spannableStringBuilder.length() - textCTA.length(), spannableStringBuilder.length(), 0);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans, and
        // neither onClick would run.
        helpOptionsBody.setMovementMethod(LinkMovementMethod.getInstance());
        helpOptionsBody.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    public static class HelpOptionsViewHolder extends RecyclerView.ViewHolder {

        public TextView tvHelpOptionsHeader;
        public TextView tvHelpOptionsBody;
        public Button btnPrimaryHelpOptions;

        public HelpOptionsViewHolder(@NonNull final View itemView) {
            super(itemView);

            tvHelpOptionsHeader = itemView.findViewById(R.id.tv_help_option_header);
            tvHelpOptionsBody = itemView.findViewById(R.id.tv_help_option_body);
            btnPrimaryHelpOptions = itemView.findViewById(R.id.btn_primary_help_options);
        }
    }
}
