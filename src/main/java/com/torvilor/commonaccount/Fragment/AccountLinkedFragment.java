/*
 * Shows an account-linked confirmation whose Continue button reports to the host activity, which
 * is taken as listener in onAttach and released in onDetach.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.R;

public class AccountLinkedFragment extends Fragment {

    private OnAccountLinkedListener mListener;

    public AccountLinkedFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so there is no state to carry across re-creation.
     */
    public static AccountLinkedFragment newInstance() {
        return new AccountLinkedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cam_fragment_account_linked, container, false);
        Button continueButton = view.findViewById(R.id.action_continue);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAccontLinked();
            }
        });
        return view;
    }

    /**
     * Always reports true; clicks after onDetach are dropped by the null check.
     */
    private void onAccontLinked() {
        if (mListener != null) {
            mListener.onAccountLinked(true);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with a RuntimeException unless the host implements
        // OnAccountLinkedListener.
        if (context instanceof OnAccountLinkedListener) {
            mListener = (OnAccountLinkedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it has left.
        mListener = null;
    }

    public interface OnAccountLinkedListener {
        void onAccountLinked(Boolean isAccountLinked);
    }
}
