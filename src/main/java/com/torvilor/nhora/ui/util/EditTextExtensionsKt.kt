/*
 * Gives EditText a callback that receives the full text after each change.
 */
package com.torvilor.nhora.ui.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.onChange(cb: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // The whole text is passed on each change; a null Editable reaches the callback as "null".
        override fun afterTextChanged(s: Editable?) { cb(s.toString()) }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}
    })
}
