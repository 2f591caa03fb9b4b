/*
 * Binds a screen header's back button and title text and routes back taps to the HeaderController.
 * It looks the views up in the activity when one is given, and otherwise in the supplied view.
 */
package com.torvilor.commonbillingsdk.billingcommonutils;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvilor.commonbillingsdk.R;
import com.torvilor.commonbillingsdk.billinginterface.HeaderController;

public class HeaderManager {

    private final AppCompatActivity mActivity;
    private final View mView;
    private final HeaderController mHeaderController;
    private RelativeLayout back_btn_rl = null;
    private TextView header_title_tv = null;

    public HeaderManager(AppCompatActivity mActivity, View mView, HeaderController mHeaderController) {
        this.mActivity = mActivity;
        this.mView = mView;
        this.mHeaderController = mHeaderController;
        // initViews must run before assignClick, because the listener is attached to the button
        // that initViews finds.
        initViews();
        assignClick();
    }

    private void assignClick() {
        back_btn_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHeaderController != null) {
                    mHeaderController.onBackPressHeader();
                }
            }
        });
    }

    private void initViews() {
        // The activity takes precedence and the view is searched only when the activity is null;
        // with both null, the view fields stay null.
        if (mActivity != null) {
            back_btn_rl = mActivity.findViewById(R.id.back_btn_rl);
            header_title_tv = mActivity.findViewById(R.id.header_title_tv);
        } else if (mView != null) {
            back_btn_rl = mView.findViewById(R.id.back_btn_rl);
            header_title_tv = mView.findViewById(R.id.header_title_tv);
        }
    }

    public void setTitle(String title) {
        header_title_tv.setText(title);
    }
}
