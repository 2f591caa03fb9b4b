/*
 * Gives subclasses a blocking progress dialog. onCreate caches the hosting activity, and
 * showDialog either reuses a dialog that is still on screen or builds a new one that cannot be
 * cancelled, then sets its message.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class Sp_BaseFragment extends Fragment {
    private Context context;
    private ProgressDialog dialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    /**
     * While no context is cached, nothing is built here, so showDialog hits a null dialog and only
     * prints the stack trace. A dialog still showing is kept, so a new message replaces its text
     * instead of stacking a second dialog.
     */
    private void initProgressDialog() {
        if (context != null) {
            if (dialog == null || !dialog.isShowing()) {
                dialog = new ProgressDialog(context);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
        }
    }

    protected void showDialog(String msg) {
        try {
            initProgressDialog();
            dialog.setMessage(msg);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
