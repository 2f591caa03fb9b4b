/*
 * Shows a denial screen after a failed authentication or device pairing, and reports the user's
 * acknowledgement to the host activity. onCreate reads the factory arguments into fields.
 * onCreateView picks the title and body text from those fields, and the Got it button calls back
 * through the listener captured in onAttach. A non-empty error message wins over the
 * pairing-failed text because it is applied second. It also hides the host's action bar, which
 * onResume shows again when the host is LoginActivity.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.LoginActivity;
import com.torvilor.commonaccount.Activity.MultiFactorAuthentication;
import com.torvilor.commonaccount.R;

public class AccessDeniedFragment extends Fragment {

    /**
     * Boxed flag read from the arguments; it stays false when no arguments were set.
     */
    private Boolean isPairingFailed = false;
    private String errorMsg = "";

    private boolean isMfaStateSMS = false;

    /**
     * Bundle keys shared by the factories and onCreate; both sides must use the same strings.
     */
    private static String PAIRING_FAILED = "PAIRING_FAILED";
    private static String ISMFASMS = "ISMFASMS";
    private static String PAIRING_FAILED_ERROR = "PAIRING_FAILED_ERROR";

    private OnAccessDeniedListener mListener;

    public AccessDeniedFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the pairing flag, error text and SMS flag in the arguments Bundle, so the values
     * survive when the framework re-creates the fragment.
     */
    public static AccessDeniedFragment newInstance(Boolean param1, String err, Boolean param2) {
        AccessDeniedFragment fragment = new AccessDeniedFragment();
        Bundle args = new Bundle();
        args.putBoolean(PAIRING_FAILED, param1);
        args.putString(PAIRING_FAILED_ERROR,err);
        args.putBoolean(ISMFASMS, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Same as the three-argument factory but leaves out the SMS key, so onCreate reads it as false
     * through the getBoolean default.
     */
    public static AccessDeniedFragment newInstance(Boolean param1,String err) {
        AccessDeniedFragment fragment = new AccessDeniedFragment();
        Bundle args = new Bundle();
        args.putBoolean(PAIRING_FAILED, param1);
        args.putString(PAIRING_FAILED_ERROR,err);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isPairingFailed = getArguments().getBoolean(PAIRING_FAILED);
            // A null error string is skipped, so errorMsg keeps its empty default, which
            // onCreateView treats as no error.
            if(getArguments().getString(PAIRING_FAILED_ERROR) != null){
                errorMsg = getArguments().getString(PAIRING_FAILED_ERROR);
            }
            // The assignment only happens when the stored value is true and the field otherwise
            // keeps its false default, so the result matches a plain assignment.
            if(getArguments().getBoolean(ISMFASMS)){
                isMfaStateSMS = getArguments().getBoolean(ISMFASMS);
            }
           
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cam_fragment_access_denied, container, false);
        TextView tittle = view.findViewById(R.id.title_auth_denied);
        TextView para1 = view.findViewById(R.id.auth_denied_para1);
        ImageView unknownDevice = view.findViewById(R.id.img_2fa_device_unknown_icon);
        Button gotIt = view.findViewById(R.id.got_it);
        
        // A pairing failure swaps in the pairing-failed title and first paragraph; otherwise the
        // layout's own text stays.
        if(isPairingFailed) {
            tittle.setText(getActivity().getResources().getString(R.string.cam_title_pairing_failed));
            para1.setText(getActivity().getResources().getString(R.string.cam_pairing_failed_para1));
        }
        // Runs after the pairing branch, so the error wins when both are set. For example,
        // newInstance(true, "Timeout") ends with the unable-to-add-device title and "Timeout" as
        // the paragraph. The activity checks keep getResources from being reached on a missing or
        // finishing host.
        if(!TextUtils.isEmpty(errorMsg) && getActivity() != null && !getActivity().isFinishing()) {
            if(getActivity() instanceof  LoginActivity){
                ((LoginActivity)getActivity()).getSupportActionBar().hide();
            }
            if(getActivity() instanceof MultiFactorAuthentication){
                ((MultiFactorAuthentication)getActivity()).getSupportActionBar().hide();
            }
            tittle.setText(getActivity().getResources().getString(R.string.cam_unable_to_add_device));
            para1.setText(errorMsg);
            gotIt.setText(getActivity().getResources().getString(R.string.cam_got_it_small));
        }
        gotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAccessDenied();
            }
        });
        return view;
    }

    /**
     * Sends true as the first argument together with the SMS flag; the null check drops clicks
     * that arrive after onDetach.
     */
    private void onAccessDenied() {
        if (mListener != null) {
            mListener.onAccessDenied(true,isMfaStateSMS);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Resets the title to the login title and shows the LoginActivity action bar again, since
        // onCreateView may have hidden it.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_title_activity_login), false);
            if (((LoginActivity) getActivity()).getSupportActionBar() != null)
                ((LoginActivity)getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other context fails fast with a
        // RuntimeException at attach time.
        if (context instanceof OnAccessDeniedListener) {
            mListener = (OnAccessDeniedListener) context;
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


    /**
     * Two overloads; the button in this class uses the two-argument form.
     */
    public interface OnAccessDeniedListener {
        void onAccessDenied(Boolean pairingFailed);
        void onAccessDenied(Boolean pairingFailed, Boolean isSMSClicked);
    }
}
