package com.torvilor.netgearup.core.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Text watcher that validates the text of its view after each change: subclasses implement
 * {@link #validate(TextView, String)}.
 */
public abstract class TextValidator implements TextWatcher {
    @NonNull private final TextView textView;

    public TextValidator(@NonNull TextView textView) {
        this.textView = textView;
    }

    public abstract void validate(@NonNull TextView textView, @NonNull String text);

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        validate(textView, textView.getText().toString());
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
        // Only the text after a change is validated.
    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
        // Only the text after a change is validated.
    }
}
