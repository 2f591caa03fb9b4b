/*
 * A text view built on AppCompatTextView whose three constructors each pass their arguments to the
 * superclass and then call setCustomTypeface with the same context, so any typeface setup runs
 * only after the base view has been fully constructed.
 */
package netgear.support.com.support_sdk.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class CustomFontTextView extends AppCompatTextView {
    public CustomFontTextView(@NonNull Context context) {
        super(context);
        setCustomTypeface(context);
    }

    public CustomFontTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface(context);
    }

    public CustomFontTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomTypeface(context);


    }

    private void setCustomTypeface(@NonNull Context context) {
    }
}
