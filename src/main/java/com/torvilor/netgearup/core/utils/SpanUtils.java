package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.util.Locale;

public class SpanUtils {

    public static final String CLASS_NAME = "SpanUtils";

    public SpanUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * displays the text with values that are in between "[]" blocks are clickable text and others plain text for body2
     * remove the characters "[" and "]" and apply clicking only for deterministicData values
     */
    public static void setDeviceDetectSpanTextWithClick(@NonNull final BaseActivity activity, @NonNull final TextView tvBody2, @Nullable final String body2Str) {
        // The start and end come from the first "[" and the first "]" in the raw text. If either
        // bracket is missing, indexOf gives -1 and no span is applied.
        int deterministicDataStartIndex = 0, deterministicDataLast = 0;
        deterministicDataStartIndex = body2Str.indexOf("[");
        deterministicDataLast = body2Str.indexOf("]") - 1;

        // Once both brackets are removed, the bracketed word ends one position before the "]"
        // index. For "a [bc] d", the indices are 2 and 5, and "a bc d" spans "bc" from 2 to 4, so
        // the end is taken as 4. A null body2Str throws here despite
        // @Nullable.
        String replaceBrackets = body2Str.replace("[", "");
        replaceBrackets = replaceBrackets.replace("]", "");
        // Spans only receive clicks when a LinkMovementMethod is set. The transparent highlight
        // hides the press background.
        tvBody2.setMovementMethod(LinkMovementMethod.getInstance());
        tvBody2.setText(getSpannableTextWithClick(activity, replaceBrackets, deterministicDataStartIndex, deterministicDataLast), TextView.BufferType.SPANNABLE);
        tvBody2.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));

        tvBody2.setLinkTextColor(ContextCompat.getColor(activity, R.color.textColorSubTitle));
    }


    /**
     * display click available for values only between start and end index value
     *
     */
    @NonNull
    public static SpannableString getSpannableTextWithClick(@NonNull final Context context, @NonNull final String bodyString, int startIndex, int endIndex) {
        SpannableString ss = new SpannableString(bodyString);
        ClickableSpan clickableSpanMoreInfo = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                final Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        };
        NtgrLogger.ntgrLog(CLASS_NAME, "getSpannableText() startIdx " + startIndex + " endIdx " + endIndex + " length " + ss.toString().length());

        // The span is applied only if start is at least 0, end is greater than start, and end is
        // at most the text length. Otherwise the text is returned plain, with no exception.
        if (startIndex > -1 && endIndex <= ss.toString().length() && endIndex > startIndex) {
            ss.setSpan(clickableSpanMoreInfo, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }


    /**
     * Builds the LTE troubleshooting heading with the phone settings part clickable
     * @param context application context
     * @return spannable text
     */
    @NonNull
    public static SpannableString getLTESpannableTextWithClick(@NonNull Context context){
        NtgrLogger.ntgrLog(CLASS_NAME, "openPhoneSettings");
        final String finalMessage = context.getString(R.string.connect_wifi_troubleshooting_heading_lte);
        // Both lookups lowercase the resource strings, so matching relies on the heading
        // containing those words in lowercase. If the "settings" word is absent, its -1 plus the
        // length still yields a small end index, which the bounds check in
        // getSpannableTextWithClick usually rejects.
        int deterministicDataStartIndex = finalMessage.indexOf(context.getString(R.string.detect_failure_txt_phone).toLowerCase(Locale.getDefault()));
        String textToClick = context.getString(R.string.settings).toLowerCase(Locale.getDefault());
        int deterministicDataLast = finalMessage.indexOf(textToClick) + textToClick.length();
        return  getSpannableTextWithClick(context, finalMessage, deterministicDataStartIndex, deterministicDataLast);
    }


}
