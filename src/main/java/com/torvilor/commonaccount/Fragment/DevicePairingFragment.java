/*
 * Shows a screen that asks the user to approve or deny trusting a device, built from the arguments
 * packed by newInstance. Each button first runs a reachability check through CommonAccountManager,
 * tagged with eventName, and only on a successful check passes the choice to PingID as a
 * PIDUserSelectionObject. Deny also records an analytics event chosen from requestCode and
 * preference flags, then tells the host through onDevicePaired(false). The host activity must
 * implement OnDevicePairedListener, and it can call updateView or
 * approveButtonDisableOnNotificationAction to reset or lock the buttons. Those public methods use
 * views found in onCreateView, so they need the view to exist.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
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
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import syvania.PIDUserSelectionObject;
import syvania.PingID;

import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement
 * {@link OnDevicePairedListener} to handle interaction events.
 * Use the {@link DevicePairingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DevicePairingFragment extends Fragment {

    // the fragment initialization parameters, e.g. REQUEST_CODE
    private int requestCode;
    /**
     * Inserted into the title and paragraph strings. On approve, an empty name together with null
     * trustLevels shows the maximum-factors banner instead of submitting a choice.
     */
    private String deviceName;
    /**
     * Raw list read from the "TRUST_LEVEL" argument and compared by level name when approve picks
     * a trust level.
     */
    private ArrayList trustLevels;
    private Button denyButton;
    private ButtonWithCircularProgress approveButton;
    /**
     * Put back on the MultiFactorAuthentication action bar in onDestroyView, unless a result has
     * already gone to the listener.
     */
    private String activityTitle = "";

    private TextView mErrorBanner;
    private ImageView img_nav_bar_step_3;

    /**
     * Set only when onDevicePaired passes a result to a non-null listener. In this class only the
     * deny path calls it.
     */
    private boolean isDeniedClicked = false;
    /**
     * Host activity, assigned in onAttach and cleared in onDetach.
     */
    private OnDevicePairedListener mListener;

    public DevicePairingFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DevicePairingFragment.
     */
    public static DevicePairingFragment newInstance(int requestCode, String deviceName, ArrayList<String> trustLevel, String title) {
        // The bundle keys used here must match the ones onCreate reads back.
        DevicePairingFragment fragment = new DevicePairingFragment();
        Bundle args = new Bundle();
        args.putInt("REQUEST_CODE", requestCode);
        args.putString("DEVICE_NAME", deviceName);
        args.putString("TITLE", title);
        args.putStringArrayList("TRUST_LEVEL", trustLevel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sent with every reachability check. It keeps the onboarding value unless onCreateView sees
     * requestCode 2 and switches it to the returning-user value.
     */
    private String eventName = "CAM_INTERNET_CHECK_ONBOARDING";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to -1 when absent. Any value other than 2 gets the onboarding texts.
            requestCode = getArguments().getInt("REQUEST_CODE", -1);
            deviceName = getArguments().getString("DEVICE_NAME");
            activityTitle = getArguments().getString("TITLE");
            // Stays null when the argument was not supplied, and the approve path checks for that.
            trustLevels = getArguments().getStringArrayList("TRUST_LEVEL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cam_fragment_device_pairing, container, false);

        TextView titleText = view.findViewById(R.id.title_authenticate_device);
        TextView para1Text = view.findViewById(R.id.authenticate_device_para1);
        TextView para2Text = view.findViewById(R.id.authenticate_device_para2);
        ImageView image1 = view.findViewById(R.id.image_authenticate_device);
        ImageView image2 = view.findViewById(R.id.image_authenticate_device2);
        ImageView image3 = view.findViewById(R.id.image_authenticate_device3);
        img_nav_bar_step_3 = view.findViewById(R.id.img_nav_bar_step_3);
        mErrorBanner = view.findViewById(R.id.error_banner);
        denyButton = view.findViewById(R.id.action_deny);
        approveButton = view.findViewById(R.id.action_approve);


        // Request code 2: trusting a device for a returning user
        if (requestCode == 2 && getActivity() != null && !getActivity().isFinishing()) {
            denyButton.setText(getActivity().getResources().getString(R.string.cam_btn_do_not_trust_device));
            approveButton.setText(R.string.cam_btn_trust_device);
            eventName = "CAM_INTERNET_CHECK_RETURNING";
            image1.setVisibility(View.GONE);
            image3.setVisibility(View.VISIBLE);
            image2.setVisibility(View.GONE);
            // Html.fromHtml renders markup in the string resources after deviceName is substituted
            // into their format argument.
            titleText.setText(Html.fromHtml(getActivity().getResources().getString(R.string.cam_title_approve_trusted_device, deviceName)));
            String trusverifyed = getActivity().getResources().getString(R.string.cam_txt_trust_device, deviceName);
            para1Text.setText(Html.fromHtml(trusverifyed));
            para2Text.setVisibility(View.GONE);
        } else {
            if (getActivity() != null && !getActivity().isFinishing()) {
                String netgear = getActivity().getResources().getString(R.string.cam_netgear_like_to_add, deviceName);
                para1Text.setText(Html.fromHtml(netgear));
            }
        }
        /*Deny button clicked*/
        denyButton.setOnClickListener(v -> {

            // With no network no call is made; the else branch shows the server-not-responding
            // banner instead.
            if (null != getActivity() && Util.isNetworkAvailable(getActivity())) {
                // Both buttons are disabled while the check runs, so a second tap cannot start
                // another request.
                denyButton.setEnabled(false);
                approveButton.setEnabled(false);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Util.showProgressDialog(getActivity(), getResources().getString(R.string.cam_loading), false);
                }
                // The callback reports one of three outcomes: failure with a Throwable, success
                // with the raw response, or error with a message.
                CommonAccountManager.getInstance().CAMCheckOCAPIReachability(new RestController.MethodsCallback<Response<ResponseBody>>() {
                    @Override
                    public void failure(Throwable t) {
                        // A transport failure puts the buttons back, closes the dialog and shows a
                        // message built from the Throwable by Util.NetworkErrorHandler.
                        approveButton.setEnabled(true);
                        denyButton.setEnabled(true);
                        approveButton.showProgress(false);

                        Util.hideProgressDialog();
                        mErrorBanner.setText(Util.NetworkErrorHandler(getActivity(), t));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                    }

                    @Override
                    public void success(Response<ResponseBody> result) {
                        approveButton.setEnabled(true);
                        denyButton.setEnabled(true);
                        approveButton.showProgress(false);

                        try {
                            // Picks the event name. requestCode 2 gives the after-login name.
                            // Otherwise the SMS flag and the account-management flag choose among
                            // four names; for example, SMS selected and not from account
                            // management gives the after-signup-with-SMS name.
                            if (requestCode == 2) {
                                Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN", "Failure",
                                        "User Denied Trusting");
                            } else {
                                if (PreferenceManager.getInstance(getActivity()).isSMSSelected()) {
                                    if (PreferenceManager.getInstance(getActivity()).isFromAccMGMT()) {
                                        Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_ACCMGMT_WITH_SMS", "Failure",
                                                "User Denied Trusting");
                                    } else {
                                        Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_SIGNUP_WITH_SMS", "Failure",
                                                "User Denied Trusting");

                                    }
                                } else {
                                    if (PreferenceManager.getInstance(getActivity()).isFromAccMGMT()) {
                                        Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_PUSH_ACCMGMT", "Failure",
                                                "User Denied Trusting");
                                    } else {
                                        Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_PUSH", "Failure",
                                                "User Denied Trusting");
                                    }
                                }

                            }
                            // The deny choice goes to PingID before the host is told the result is
                            // false.
                            PIDUserSelectionObject pidUserSelectionObject = new PIDUserSelectionObject();
                            pidUserSelectionObject.setPidActionType(PingID.PIDActionType.PIDActionTypeDeny);
                            PingID.getInstance().setUserSelection(pidUserSelectionObject);
                            onDevicePaired(false);
                        } catch (Throwable t) {
                            approveButton.setEnabled(true);
                            denyButton.setEnabled(true);
                            approveButton.showProgress(false);

                            Util.hideProgressDialog();
                            t.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String error) {
                        approveButton.setEnabled(true);
                        denyButton.setEnabled(true);
                        approveButton.showProgress(false);

                        Util.hideProgressDialog();
                        // A server-reported error always shows the generic string by id, whatever
                        // message arrived.
                        mErrorBanner.setText(Util.getEnglishLocalizedStringByStringId(getActivity(), "cam_common_error"));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                    }
                }, eventName);
            } else {
                // Offline path. The buttons were never disabled here, but they are still set
                // usable and the progress indicator is cleared.
                approveButton.setEnabled(true);
                denyButton.setEnabled(true);
                approveButton.showProgress(false);

                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
            }

        });

        // Approve follows the same reachability gate as deny, but on success it does not call
        // onDevicePaired.
        approveButton.setOnClickListener(v -> {

            if (null != getActivity() && Util.isNetworkAvailable(getActivity())) {
                approveButton.setEnabled(false);
                denyButton.setEnabled(false);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Util.showProgressDialog(getActivity(), getResources().getString(R.string.cam_loading), false);
                }
                CommonAccountManager.getInstance().CAMCheckOCAPIReachability(new RestController.MethodsCallback<Response<ResponseBody>>() {

                    @Override
                    public void failure(Throwable t) {
                        approveButton.setEnabled(true);
                        denyButton.setEnabled(true);
                        approveButton.showProgress(false);

                        Util.hideProgressDialog();
                        mErrorBanner.setText(Util.NetworkErrorHandler(getActivity(), t));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                    }

                    @Override
                    public void success(Response<ResponseBody> result) {

                        // The dialog closes before the decision. On the normal path the buttons
                        // stay locked with progress shown on approve until updateView or
                        // onDevicePaired resets them.
                        Util.hideProgressDialog();
                        try {
                            // An empty name with no trust levels is treated as the factor limit
                            // being reached. For example, newInstance(1, "", null, t) ends here
                            // with the banner and usable buttons.
                            if (deviceName.equalsIgnoreCase("") && (trustLevels == null)) {
                                mErrorBanner.setText(getResources().getString(R.string.cam_maximum_allowed_factors_has_been_reached));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                denyButton.setEnabled(true);
                                approveButton.showProgress(false);
                                approveButton.setEnabled(true);
                            } else {
                                denyButton.setEnabled(false);
                                approveButton.setEnabled(false);
                                approveButton.showProgress(true);
                                PingID.PIDTrustLevel trustLevel;
                                // Matching is by level name. A list holding the Primary level's
                                // name gives Primary; any other list, including an empty one,
                                // gives Trusted.
                                if (!trustLevels.contains(PingID.PIDTrustLevel.PIDTrustLevelPrimary.getName())) {
                                    trustLevel = PingID.PIDTrustLevel.PIDTrustLevelTrusted;
                                } else {
                                    trustLevel = PingID.PIDTrustLevel.PIDTrustLevelPrimary;
                                }
                                // The approve selection carries both the action and the chosen
                                // trust level.
                                PIDUserSelectionObject pidUserSelectionObject = new PIDUserSelectionObject();
                                pidUserSelectionObject.setPidActionType(PingID.PIDActionType.PIDActionTypeApprove);
                                pidUserSelectionObject.setPidTrustLevel(trustLevel);
                                PingID.getInstance().setUserSelection(pidUserSelectionObject);
                            }
                        } catch (Throwable t) {
                            // Restores the screen if anything in the success handling throws.
                            approveButton.setEnabled(true);
                            denyButton.setEnabled(true);
                            approveButton.showProgress(false);

                            Util.hideProgressDialog();
                            t.printStackTrace();
                        }
                    }


                    @Override
                    public void error(String error) {
                        approveButton.setEnabled(true);
                        denyButton.setEnabled(true);
                        approveButton.showProgress(false);

                        Util.hideProgressDialog();
                        mErrorBanner.setText(Util.getEnglishLocalizedStringByStringId(getActivity(), "cam_common_error"));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                    }
                }, eventName);
            } else {
                approveButton.setEnabled(true);
                denyButton.setEnabled(true);
                approveButton.showProgress(false);

                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
            }

        });

        return view;
    }

    /*Call activity */
    public void onDevicePaired(Boolean paired) {
        // The buttons are re-enabled before the host is notified. With no listener attached, the
        // only other step is closing the dialog; with a listener, this method does not close it.
        denyButton.setEnabled(true);
        approveButton.setEnabled(true);
        if (mListener != null) {
            mListener.onDevicePaired(paired);
            isDeniedClicked = true;
        } else {
            Util.hideProgressDialog();
        }
    }


    /**
     * A null failureReason skips the banner and only unlocks the buttons and clears the progress
     * indicator. Nothing happens once the fragment has no activity.
     */
    public void updateView(String failureReason) {
        if (getActivity() != null) {
            if (failureReason != null) {
                mErrorBanner.setText(failureReason);
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
            }
            denyButton.setEnabled(true);
            approveButton.setEnabled(true);
            approveButton.showProgress(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the interface fails immediately with a RuntimeException.
        if (context instanceof OnDevicePairedListener) {
            mListener = (OnDevicePairedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once cleared, onDevicePaired only closes the dialog and does not set isDeniedClicked.
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The step-3 marker shows by default and is hidden only under LoginActivity. Each known
        // host gets its own action-bar title, and the bar is shown if one exists.
        img_nav_bar_step_3.setVisibility(View.VISIBLE);
        if (getActivity() instanceof LoginActivity) {
            img_nav_bar_step_3.setVisibility(View.GONE);
            ((LoginActivity) getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_txt_add_trusted_device_title), false);
            if (((LoginActivity) getActivity()).getSupportActionBar() != null) {
                ((LoginActivity) getActivity()).getSupportActionBar().show();
            }
        } else if (getActivity() instanceof MultiFactorAuthentication) {
            ((MultiFactorAuthentication) getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_title_authenticate_device_new), false);

            if (((MultiFactorAuthentication) getActivity()).getSupportActionBar() != null) {
                ((MultiFactorAuthentication) getActivity()).getSupportActionBar().show();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // On the MFA host the title passed to newInstance is restored, but only when it is
        // non-empty and no result has been passed to the listener.
        if (getActivity() instanceof MultiFactorAuthentication) {

            if (!TextUtils.isEmpty(activityTitle) && !isDeniedClicked) {
                ((MultiFactorAuthentication) getActivity()).setActionBarTitle(activityTitle, true);
                if (((MultiFactorAuthentication) getActivity()).getSupportActionBar() != null) {
                    ((MultiFactorAuthentication) getActivity()).getSupportActionBar().show();
                }
            }
        }
    }

    private interface CheckInternet {
        void InternetCheckSuccess();

        void InternetCheckFailure();

    }

    private void checkInternetConnectionAndRedirect(CheckInternet cb) {
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnDevicePairedListener {
        /**
         * Receives false from the deny path in this class.
         */
        void onDevicePaired(Boolean ispaired);
    }

    /**
     * Puts the screen into the same locked state the approve path uses. updateView or
     * onDevicePaired undoes it.
     */
    public void approveButtonDisableOnNotificationAction() {
        denyButton.setEnabled(false);
        approveButton.setEnabled(false);
        approveButton.showProgress(true);
    }

}
