/*
 * Shows a screen asking whether to trust the current device, with the device model in its title,
 * and passes the user's answer to the hosting activity. onAttach stores the activity as the
 * listener and throws if it does not implement OnTrustDeviceApprovalListener. Each button's click
 * handler disables both buttons and calls onTrustDeviceApproval. That method relays the answer to
 * the listener, or re-enables the buttons when none is attached. On a LoginActivity host, onResume
 * shows the action bar with the login title and onDestroy hides it again.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Build;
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
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;

/**
 * To handle Trust Device and Do not Trust Device scenarios
 *
 * Activities that contain this fragment must implement the
 * {@link OnTrustDeviceApprovalListener} interface.
 */
public class TrustDeviceFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment has no host.
     */
    private OnTrustDeviceApprovalListener mListener;
    /**
     * Assigned after the do-not-trust handler is registered. Clicks only arrive after onCreateView
     * returns, so both button fields are set before either handler reads them.
     */
    private ButtonWithCircularProgress actionTrustDevice;
    private Button actionDoNotTrustDevice;
    
    public TrustDeviceFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so the fragment needs no Bundle to rebuild itself.
     */
    public static TrustDeviceFragment newInstance() {
        TrustDeviceFragment fragment = new TrustDeviceFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.cam_fragment_trust_device, container, false);

        TextView title_approve_trusted_device = (TextView) rootView.findViewById(R.id.title_approve_trusted_device);
        TextView trust_device_para1 = (TextView) rootView.findViewById(R.id.trust_device_para1);

        // Build.MODEL is inserted into the title string resource, and the result is parsed as HTML
        // so any markup in the resource renders as styling.
        title_approve_trusted_device.setText(android.text.Html.fromHtml(getString(R.string.cam_title_approve_trusted_device,Build.MODEL)));
        trust_device_para1.setText(android.text.Html.fromHtml(getString(R.string.cam_trust_device_para1)));

        actionDoNotTrustDevice = rootView.findViewById(R.id.action_do_not_trust_device);
        actionDoNotTrustDevice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Disabling both buttons before reporting stops a second, conflicting answer while
                // the listener handles the first.
                actionDoNotTrustDevice.setEnabled(false);
                actionTrustDevice.setEnabled(false);
                onTrustDeviceApproval(false);
            }
        });

        actionTrustDevice = rootView.findViewById(R.id.action_trust_device);
        actionTrustDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionDoNotTrustDevice.setEnabled(false);
                actionTrustDevice.setEnabled(false);
                // Only the trust path shows the spinner inside the button; the decline path only
                // disables the buttons.
                actionTrustDevice.showProgress(true);
                onTrustDeviceApproval(true);
            }
        });
        return rootView;
    }

    /**
     * Buttons stay disabled while the listener handles the choice; if the activity is detached the
     * choice is dropped and the buttons are re-enabled.
     */
    public void onTrustDeviceApproval(Boolean isTrustEnable) {
        // With no listener the answer is lost. Re-enabling the buttons lets the user answer again
        // once a host is attached.
        if (mListener != null) {
            mListener.onTrustDeviceApproval(isTrustEnable);
        } else {
            actionDoNotTrustDevice.setEnabled(true);
            actionTrustDevice.setEnabled(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity itself must implement the interface; a fragment parent does not count
        // here.
        if (context instanceof OnTrustDeviceApprovalListener) {
            mListener = (OnTrustDeviceApprovalListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the action bar that onResume showed, but only when the host is a LoginActivity
        // that has a support action bar.
        if (getActivity() instanceof LoginActivity && ((LoginActivity) getActivity()).getSupportActionBar() != null) {
            ((LoginActivity) getActivity()).getSupportActionBar().hide();
        }
    }
    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnTrustDeviceApprovalListener {
        void onTrustDeviceApproval(Boolean isDeviceTrusted);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips a finishing activity so the title and action bar are not touched while the screen
        // is closing.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).setActionBarTitle(getString(R.string.cam_title_activity_login), true);
            if (((LoginActivity) getActivity()).getSupportActionBar() != null) {
                ((LoginActivity) getActivity()).getSupportActionBar().show();
            }
        }
    }
}
