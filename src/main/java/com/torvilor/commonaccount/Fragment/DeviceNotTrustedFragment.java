/*
 * Shows a screen telling the user the device is not trusted, titled with HTML text formatted with
 * Constants.DEVICE_NICK_NAME, and a continue button. The host must implement
 * OnDeviceNotTrustedListener or onAttach throws. Tapping continue while the network is available
 * shows a progress dialog and forwards to the listener's onDeviceNotTrusted; otherwise the error
 * banner appears. setErrorView puts any message in that same banner. On resume under LoginActivity
 * it sets the action bar title and shows the action bar.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.LoginActivity;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.Util;

public class DeviceNotTrustedFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach, so the fragment never keeps the activity after
     * detaching.
     */
    private OnDeviceNotTrustedListener mListener;
    private TextView mErrorBanner;

    public DeviceNotTrustedFragment() {
    }

    public static DeviceNotTrustedFragment newInstance() {
        DeviceNotTrustedFragment fragment = new DeviceNotTrustedFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.cam_fragment_device_not_trusted, container, false);
        Button deviceContinueButton = root.findViewById(R.id.btnContinue);
        mErrorBanner = root.findViewById(R.id.error_banner);
        TextView notTrustedTitle = root.findViewById(R.id.title_auth_denied);
        // Html.fromHtml renders markup held in the string resource; if the activity is gone or
        // finishing, the layout's default title stays.
        if (getActivity() != null && !getActivity().isFinishing())
            notTrustedTitle.setText(Html.fromHtml(getActivity().getResources().getString(R.string.cam_txt_device_not_trusted,
                    Constants.DEVICE_NICK_NAME)));
        deviceContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing activity is handled like a lost connection: the banner is shown and no
                // callback is made.
                if (getActivity() == null || !Util.isNetworkAvailable(getActivity())) {
                    mErrorBanner.setText(getResources().getString(R.string
                            .cam_error_server_not_responding));
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                } else if (!getActivity().isFinishing()) {
                    Util.showProgressDialog(getActivity(), getResources().getString(R.string.cam_loading), false);
                    // The dialog is shown before the callback, and nothing in this class hides it
                    // again.
                    onDeviceNotTrusted();
                }
            }
        });
        return root;
    }

    private void onDeviceNotTrusted() {
        // After onDetach the listener is null, so a late tap is dropped instead of reaching a
        // detached activity.
        if (mListener != null) {
            mListener.onDeviceNotTrusted();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checking on attach makes a missing listener fail at once rather than on the first tap.
        if (context instanceof OnDeviceNotTrustedListener) {
            mListener = (OnDeviceNotTrustedListener)context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a LoginActivity host gets the title and action bar; other hosts are left as they
        // are.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getActivity() instanceof LoginActivity) {
                ((LoginActivity) getActivity()).setActionBarTitle(getActivity().getResources()
                        .getString(R.string.cam_txt_add_trusted_device_title), false);
                if (((LoginActivity) getActivity()).getSupportActionBar() != null) {
                    ((LoginActivity) getActivity()).getSupportActionBar().show();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnDeviceNotTrustedListener {
        public void onDeviceNotTrusted();
    }

    /**
     * mErrorBanner is assigned only in onCreateView, so this must be called after the view exists.
     */
    public void setErrorView(String message) {
        mErrorBanner.setText(message);
        mErrorBanner.setVisibility(View.VISIBLE);
        Util.hideErrorBanner(mErrorBanner);
    }

}
