/*
 * Lets the user choose push or SMS as the verification channel and passes both check states to the
 * hosting activity when Continue is tapped. onAttach stores the activity as the listener and
 * throws if it does not implement OnVerificationSelectionListener. Push starts checked, and each
 * box's click handler clears the other, so one of the two stays checked. Continue starts its
 * spinner and calls onSelectionSaved, which forwards the two booleans.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;

import org.jetbrains.annotations.NotNull;

public class VerificationSelectionFragment extends Fragment{

    /**
     * Kept as a field so the Continue click handler can start its progress spinner.
     */
    private ButtonWithCircularProgress actionContinue;
    private OnVerificationSelectionListener mListener;

    public VerificationSelectionFragment() {
    }

    public static VerificationSelectionFragment newInstance() {
        VerificationSelectionFragment fragment = new VerificationSelectionFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.cam_fragment_verification_selection, container, false);
        
        // Both buttons are final locals so the click handlers below can read and change each
        // other.
        final RadioButton checkPush = rootView.findViewById(R.id.checkBox_push);
        final RadioButton checkSms = rootView.findViewById(R.id.checkBox_sms);

        // Push is the default, so Continue reports push when the user changes nothing.
        checkPush.setChecked(true);

        checkPush.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clicking a radio button only checks it, so the other box is cleared here by
                // hand. For example, tapping SMS gives push=false and sms=true.
                if (checkPush.isChecked())
                    checkSms.setChecked(false);

            }
        });

        checkSms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (checkSms.isChecked())
                    checkPush.setChecked(false);

            }
        });

        actionContinue = rootView.findViewById(R.id.action_continue);
        actionContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner is started here, but this fragment never stops it; the host must
                // move on or reset it.
                actionContinue.showProgress(true);
                onSelectionSaved(checkPush.isChecked(), checkSms.isChecked());
            }
        });
        return rootView;
    }

    public void onSelectionSaved(Boolean isPushChecked, Boolean isSMSChecked) {
        // When no host is attached the choice is discarded.
        if (mListener != null) {
            mListener.onVerificationSelection(isPushChecked, isSMSChecked);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnVerificationSelectionListener) {
            mListener = (OnVerificationSelectionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnVerificationSelectionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnVerificationSelectionListener {
        void onVerificationSelection(Boolean isPushChecked, Boolean isSMSChecked);
    }
}
