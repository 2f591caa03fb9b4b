// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): a toast shown on
// the main thread, whichever thread shows it.
package com.bd.android.shared.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public class BDToast {

    private final Toast mToast;

    public BDToast(Context context) {
        mToast = new Toast(context);
    }

    private BDToast(Toast toast) {
        mToast = toast;
    }

    public static BDToast makeText(Context context, CharSequence text, int duration) {
        return new BDToast(Toast.makeText(context, text, duration));
    }

    public void setView(View view) {
        mToast.setView(view);
    }

    public void setDuration(int duration) {
        mToast.setDuration(duration);
    }

    public void show() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mToast.show();
        } else {
            new Handler(Looper.getMainLooper()).post(mToast::show);
        }
    }
}
