/*
 * Asks the user during registration whether to turn on two-step verification and reports the yes
 * or no answer to the hosting activity. onAttach stores the activity as the listener, or throws if
 * it does not implement OnTwoStepVerificationEnabledListener. The two buttons each call
 * onTwoStepVerificationEnabled, with true or false. The accept path first logs a CAM_ENABLE_MFA
 * "Started" event through Util. On a RegistrationActivity host, onResume sets the registration
 * title and shows the action bar.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.RegistrationActivity;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.Util;

import org.jetbrains.annotations.NotNull;

public class TwoStepVerificationFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; a null value means answers are ignored.
     */
    private OnTwoStepVerificationEnabledListener mListener;

    public TwoStepVerificationFragment() {
        // Required empty public constructor
    }


    /**
     * Takes no arguments, so nothing needs to be restored from a Bundle.
     */
    public static TwoStepVerificationFragment newInstance() {
        TwoStepVerificationFragment fragment = new TwoStepVerificationFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.cam_fragment_two_step_verification, container, false);

        Button actionNoThankYou = (Button) rootView.findViewById(R.id.action_no_thank_you);
        // Declining sends false and logs no event; neither button is disabled, so repeated taps
        // each reach the listener.
        actionNoThankYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTwoStepVerificationEnabled(false);
            }
        });

        Button actionTwoStepVerification = (Button) rootView.findViewById(R.id.action_two_step_verfication);
        actionTwoStepVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the listener runs, so it is recorded even if the host
                // then fails.
                Util.addGlassboxEvent("CAM_ENABLE_MFA","Started",null);

                onTwoStepVerificationEnabled(true);
            }
        });

        return rootView;
    }

    public void onTwoStepVerificationEnabled(Boolean isTwoStepEnabled) {
        // With no attached host the answer is discarded, and no feedback is given to the user.
        if (mListener != null) {
            mListener.onTwoStepVerificationEnabled(isTwoStepEnabled);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a RegistrationActivity that is not finishing gets its title and action bar updated.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof RegistrationActivity) {
            ((RegistrationActivity) getActivity()).setActionBarTitle(getString(R.string.cam_title_activity_registration), true);
            if (((RegistrationActivity) getActivity()).getSupportActionBar() != null) {
                ((RegistrationActivity) getActivity()).getSupportActionBar().show();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check is against the activity itself; a parent fragment implementing the interface
        // would not satisfy it.
        if (context instanceof TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener) {
            mListener = (TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps later clicks from reaching a detached activity.
        mListener = null;
    }
    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnTwoStepVerificationEnabledListener {
        void onTwoStepVerificationEnabled(Boolean isTwoStepEnabled);
    }
}
