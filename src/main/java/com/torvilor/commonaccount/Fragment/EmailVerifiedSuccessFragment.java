/*
 * Shows a success screen after an email address is verified. newInstance stores the address in the
 * arguments bundle, and onCreateView reads it back to set a congratulations title and an
 * HTML-formatted message. With no address, the message is hidden. The host activity must implement
 * OnAccountCreatedListener, which is bound in onAttach; pressing continue shows progress, disables
 * the button and reports true through that listener. onResume clears the title and shows the
 * action bar only when the host is a VerifyEmailFlowActivity.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.VerifyEmailFlowActivity;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;

public class EmailVerifiedSuccessFragment extends Fragment {

    /**
     * Bundle key used by newInstance to store the address and by onCreateView to read it back.
     */
    private static final String EMAIL = "email";

    /**
     * Host activity, set in onAttach and cleared in onDetach, so button presses after detach reach
     * no one.
     */
    private OnAccountCreatedListener mListener;

    private String mMessagetext = "";
    /**
     * Starts empty so the isEmpty check in onCreateView works when no address was passed; a null
     * argument also leaves it empty.
     */
    private String mEmail = "";

    public EmailVerifiedSuccessFragment() {
    }

    /**
     * Use this instead of the constructor: the address sits in the arguments bundle, which the
     * framework restores when it re-creates the fragment.
     */
    public static EmailVerifiedSuccessFragment newInstance(String email) {
        EmailVerifiedSuccessFragment fragment = new EmailVerifiedSuccessFragment();
        Bundle args = new Bundle();
        args.putString(EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof VerifyEmailFlowActivity) {
            ((VerifyEmailFlowActivity) getActivity()).setActionBarTitle("", false);

            if (((VerifyEmailFlowActivity) getActivity()).getSupportActionBar() != null) {
                ((VerifyEmailFlowActivity) getActivity()).getSupportActionBar().show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cam_fragment_email_verified_successfully, container, false);

        // Missing arguments or a missing key both leave mEmail as "", which leads to the
        // hidden-message branch below.
        if (getArguments() != null && getArguments().getString(EMAIL) != null) {
            mEmail = getArguments().getString(EMAIL);
        }

        TextView mTitle = (TextView) view.findViewById(R.id.account_creation_title);
        TextView accountCreationMessage = (TextView) view.findViewById(R.id.account_creation_message);

        if (!mEmail.isEmpty()) {
            accountCreationMessage.setVisibility(View.VISIBLE);
            mTitle.setText(getActivity().getResources().getString(R.string.cam_title_congratulations));
            // The address fills the format argument of the string resource, and the whole result
            // is then parsed as HTML.
            accountCreationMessage.setText(Html.fromHtml(getString(R.string.cam_email_verified, mEmail)));
        } else {
            // In this branch the title keeps whatever text the layout gives it.
            accountCreationMessage.setVisibility(View.GONE);
        }


        final ButtonWithCircularProgress continueButton = view.findViewById(R.id.action_continue);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress and the disabled state block repeated taps while the host handles the
                // callback; nothing in this fragment re-enables the button.
                continueButton.showProgress(true);
                continueButton.setEnabled(false);
                onAccontCreated();
            }
        });
        return view;
    }

    public void onAccontCreated() {
        // Does nothing while detached.
        if (mListener != null) {
            mListener.onAccountCreated(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive the callback, rather than silently
        // dropping presses later.
        if (context instanceof OnAccountCreatedListener) {
            mListener = (OnAccountCreatedListener) context;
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

    public interface OnAccountCreatedListener {
        void onAccountCreated(Boolean value);
    }
}
