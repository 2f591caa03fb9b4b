/*
 * Shows a login-approved screen. Its first paragraph is an HTML string resource, and its continue
 * button hands control back to the host. The host must implement OnLoginApproveListener, which
 * onAttach checks. On continue, a loading dialog is opened through Util before onLoginApprove is
 * called, and nothing in this fragment closes that dialog, so closing it falls to whoever handles
 * the callback. onResume sets the login title and shows the action bar only when the host is a
 * LoginActivity.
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
import com.torvilor.commonaccount.util.Util;

public class LoginApprovedFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach.
     */
    private OnLoginApproveListener mListener;

    public LoginApprovedFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; all content comes from the layout and string resources.
     */
    public static LoginApprovedFragment newInstance() {
        LoginApprovedFragment fragment = new LoginApprovedFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cam_fragment_login_approved, container, false);
        Button btnContinue = (Button) view.findViewById(R.id.btnContinue);
        TextView mAuthApprovePara1 = (TextView) view.findViewById(R.id.auth_approve_para1);
        TextView mAuthApproveTitle = (TextView) view.findViewById(R.id.title_auth_approve);


        // Skips the text when the activity is gone or closing, since getActivity may then be null.
        if (getActivity() != null && !getActivity().isFinishing()) {
            mAuthApprovePara1.setText(Html.fromHtml(getActivity().getResources().getString(R.string.cam_txt_login_approved_info)));

        }

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at click time because the activity may have started finishing
                // since the view was built; in that case the click does nothing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // The dialog opens before the callback so it is already up while the host
                    // works.
                    Util.showProgressDialog(getActivity(), getResources().getString(R.string.cam_loading), false);
                    onLoginApproveClick();
                }
            }
        });
        return view;
    }

    private void onLoginApproveClick() {
        // Drops the call while detached.
        if (mListener != null) {
            mListener.onLoginApprove();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot take the callback.
        if (context instanceof OnLoginApproveListener) {
            mListener = (OnLoginApproveListener) context;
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
    public void onResume() {
        super.onResume();
        // The instanceof check leaves the title and action bar alone for any other host.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_title_activity_login), true);
            if (((LoginActivity) getActivity()).getSupportActionBar() != null) {
                ((LoginActivity) getActivity()).getSupportActionBar().show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Implemented by the host activity and called once per accepted continue tap.
     */
    public interface OnLoginApproveListener {
        void onLoginApprove();
    }

}
