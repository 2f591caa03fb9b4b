/*
 * Offers three choices on a two-step verification reminder screen: never ask again, maybe later,
 * and enable. Each button passes its own label, read from string resources in the current locale,
 * to onTwoStepVerificationEnabled, which forwards it unchanged to the host's
 * OnVerificationEnabled. The never-ask and enable buttons also log a named event through Util
 * before forwarding; maybe-later logs nothing. onResume clears the title and hides the action bar
 * when the host is a LoginActivity.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.LoginActivity;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.Util;

import org.jetbrains.annotations.NotNull;

public class MfaReminderFragment extends Fragment {

    /**
     * Host listener, bound in onAttach and cleared in onDetach.
     */
    private OnVerificationEnabledListener mListener;

    public MfaReminderFragment() {
        // Required empty public constructor
    }

    public static MfaReminderFragment newInstance() {
        MfaReminderFragment fragment = new MfaReminderFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cam_fragment_mfa_reminder, container, false);
        Button btnNeverAskAgain = (Button) view.findViewById(R.id.action_never_ask_again);
        btnNeverAskAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the activity check, so it is recorded even when the
                // choice itself is then dropped.
                Util.addGlassboxEvent("CAM_NEVER_REMIND_EVENT", "Started", null);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // The status passed on is the localized resource text, not a fixed code, so
                    // its value depends on the device language.
                    onTwoStepVerificationEnabled(getActivity().getResources().getString(R.string.cam_action_never_ask_again));
                }
            }
        });
        Button btnMayBeLater = (Button) view.findViewById(R.id.action_no_thank_you);
        btnMayBeLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two buttons, this one logs no event.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    onTwoStepVerificationEnabled(getActivity().getResources().getString(R.string.cam_btn_maybe_later));
                }
            }
        });
        Button btnYesEnable = (Button) view.findViewById(R.id.action_two_step_verfication);
        btnYesEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.addGlassboxEvent("CAM_ENABLE_MFA", "Started", null);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    onTwoStepVerificationEnabled(getActivity().getResources().getString(R.string.cam_btn_yes_enable));
                }
            }
        });
        return view;
    }

    /**
     * Forwards the label unchanged and does nothing while no listener is attached.
     */
    public void onTwoStepVerificationEnabled(String status) {
        if (mListener != null) {
            mListener.OnVerificationEnabled(status);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Here the action bar is hidden rather than shown, and the title is cleared; any host
        // other than LoginActivity is left untouched.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).setActionBarTitle("", false);
            if (((LoginActivity) getActivity()).getSupportActionBar() != null) {
                ((LoginActivity) getActivity()).getSupportActionBar().hide();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot take the callback.
        if (context instanceof OnVerificationEnabledListener) {
            mListener = (OnVerificationEnabledListener) context;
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

    /**
     * Receives one of the three button labels described above.
     */
    public interface OnVerificationEnabledListener {
        void OnVerificationEnabled(String status);
    }

}
