/*
 * WebView whose keyboard connection always reports plain text with the visible-password variation;
 * the connection object itself comes unchanged from the superclass.
 */
package com.torvilor.commonaccount.util;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public class CustomWebView extends WebView {

    public CustomWebView(@NonNull Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection con = super.onCreateInputConnection(outAttrs);
        // This runs after the superclass has filled outAttrs, so it replaces whatever input type
        // WebView chose rather than adding to it.
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        return con;
    }
}
