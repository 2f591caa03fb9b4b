/*
 * Shows the screen that confirms a device as trusted during multi-factor sign-in. It reads an
 * access token, a factor role and a device name from its arguments. The continue button either
 * sends a nickname update through CommonAccountManager (SECONDARY role only) or skips the request,
 * and then tells the host through UpdateNickNameAsDeviceNameListener. The rename button passes the
 * same three values to OpenAuthenticateDeviceNameListener. Both listeners come from the host
 * activity in onAttach. While work is pending, both buttons are disabled and the continue button
 * shows progress; they come back on failure, through updateView, or two seconds after success.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;

public class AuthenticateDeviceFragment extends Fragment {
    private TextView mErrorBanner;
    private ImageView img_nav_bar_step_3;
    private Button action_rename_device;
    private ButtonWithCircularProgress action_btn_continue;
    /**
     * Filled from the arguments in onCreateView; it stays null if the fragment was built without
     * arguments.
     */
    private String mAccessToken;
    /**
     * When null or empty, onCreateView leaves the layout's default texts and images untouched.
     */
    private String deviceNickName = null;
    private String mFactorRole;
    /**
     * Only read on a SECONDARY continue, to get the factor id sent with the nickname update.
     */
    private PreferenceManager preferenceManager;

    private OpenAuthenticateDeviceNameListener authenticateDeviceNameListener;
    private UpdateNickNameAsDeviceNameListener updateNickNameListener;

    /**
     * The bundle keys here must match the keys read in onCreateView. Keeping the values in the
     * arguments bundle, not in fields, lets them survive when the system re-creates the fragment.
     */
    public static AuthenticateDeviceFragment newInstance(String accessToken, String mfaRole, String deviceName) {
        AuthenticateDeviceFragment fragment = new AuthenticateDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("access_token",accessToken);
        bundle.putString("factor_role",mfaRole);
        bundle.putString("DEVICE_NAME",deviceName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The host must implement both listener interfaces. The update listener is checked first, so a
     * host lacking it fails before the second check is reached, and either failure throws a
     * RuntimeException during attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof UpdateNickNameAsDeviceNameListener) {
            updateNickNameListener = (UpdateNickNameAsDeviceNameListener) context;
    }else{
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        if(context instanceof OpenAuthenticateDeviceNameListener) {
            authenticateDeviceNameListener = (OpenAuthenticateDeviceNameListener) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Clearing this listener makes the null checks in the continue handlers skip the host
     * notification if a reply arrives after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        updateNickNameListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cam_fragment_authenticate_device, container, false);
        preferenceManager = PreferenceManager.getInstance(getActivity());
        if(getArguments() != null){
            mAccessToken = getArguments().getString("access_token");
            mFactorRole = getArguments().getString("factor_role");
            deviceNickName = getArguments().getString("DEVICE_NAME");
        }
        mErrorBanner = view.findViewById(R.id.error_banner);
        action_btn_continue = view.findViewById(R.id.action_btn_continue);
        action_rename_device = view.findViewById(R.id.action_rename_device);
        TextView authenticate_device_para1 = view.findViewById(R.id.authenticate_device_para1);
        TextView title_authenticate_device = view.findViewById(R.id.title_authenticate_device);
        img_nav_bar_step_3 = view.findViewById(R.id.img_nav_bar_step_3);
        ImageView img_authenticate_device = view.findViewById(R.id.image_authenticate_device);
        ImageView img_authenticate_device1 = view.findViewById(R.id.image_authenticate_device1);

        // The texts are only changed while the activity is alive and a device name was given. With
        // a LoginActivity host, the second image is hidden and the title is formatted with the
        // name. With any other host, the first image is swapped for the second and the paragraph
        // is formatted with the name.
        if(getActivity() != null && !getActivity().isFinishing()){
            if(!TextUtils.isEmpty(deviceNickName)){
                if(getActivity() instanceof LoginActivity){
                    img_authenticate_device1.setVisibility(View.GONE);
                    authenticate_device_para1.setText(Html.fromHtml(getActivity().getResources().getString(R.string.cam_txt_trusted_device_manage)));
                    title_authenticate_device.setText(Html.fromHtml(getActivity().getResources().getString(R.string.cam_txt_device_trusted,deviceNickName)));
                }else{
                    img_authenticate_device.setVisibility(View.GONE);
                    img_authenticate_device1.setVisibility(View.VISIBLE);
                    authenticate_device_para1.setText(Html.fromHtml(getActivity().getResources().getString(R.string.cam_txt_trusted_device_added_info,deviceNickName)));
                }
            }
        }

        // Passes the current token, role and name unchanged; the host decides what to open.
        action_rename_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(authenticateDeviceNameListener != null){
                    authenticateDeviceNameListener.onOpenAuthenticateDeviceNameFragment(mAccessToken,mFactorRole,deviceNickName);
                }
            }
        });
        action_btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Anything thrown synchronously in this block lands in the catch below, which
                // restores both buttons and shows the generic error banner.
                try {
                    // Both buttons are disabled before any work starts, so repeated taps cannot
                    // start a second request while one is pending.
                    action_rename_device.setEnabled(false);
                    action_btn_continue.showProgress(true);
                    action_btn_continue.setEnabled(false);
                    // Only the SECONDARY role sends a request; every other role takes the local
                    // branch below.
                    if(mFactorRole.equals("SECONDARY")){
                        // The factor id is read from preferences at tap time, and the name goes
                        // through Util.getNickName before sending.
                        CommonAccountManager.getInstance().updateNicknameFactorMfaUsingOneCloud(mAccessToken, preferenceManager.getFactorId(), Util.getNickName(deviceNickName), mFactorRole, new RestController.MethodsCallback<MfaResponse>() {
                            @Override
                            public void failure(Throwable throwable) {
                                if (getActivity() != null) {
                                    mErrorBanner.setText(Util.NetworkErrorHandler(getActivity(), throwable));
                                }
                                action_rename_device.setEnabled(true);
                                action_btn_continue.showProgress(false);
                                action_btn_continue.setEnabled(true);
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                            }

                            @Override
                            public void success(MfaResponse mfaResponse) {

                                // Hiding the keyboard is best effort; any exception is printed and
                                // parsing continues.
                                try {
                                    if(getActivity() != null) {
                                        if (getActivity().getCurrentFocus() != null) {
                                            Util.hideSoftKeyboard(getContext(), getActivity().getCurrentFocus().getWindowToken(), 0);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The response code decides whether onFailure or onSuccess below
                                // runs.
                                Util.handleResponseCodeParsing(getActivity(),mfaResponse, new handleResponseParsingListener() {
                                    @Override
                                    public void onFailure(String errorMessage) {
                                        action_rename_device.setEnabled(true);
                                        action_btn_continue.showProgress(false);
                                        action_btn_continue.setEnabled(true);
                                        if(!errorMessage.isEmpty()) {
                                            mErrorBanner.setText(errorMessage);
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            Util.hideErrorBanner(mErrorBanner);
                                        }
                                    }

                                    @Override
                                    public void onSuccess() {
                                        enableButtonsLater();

                                        if (updateNickNameListener != null) {
                                            updateNickNameListener.onUpdatedNicknameAsDeviceName(deviceNickName);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void error(String s) {
                                if (getActivity() != null) {
                                    mErrorBanner.setText(getActivity().getString(R.string.cam_common_error));
                                    action_rename_device.setEnabled(true);
                                    action_btn_continue.showProgress(false);
                                    action_btn_continue.setEnabled(true);
                                    mErrorBanner.setVisibility(View.VISIBLE);
                                    Util.hideErrorBanner(mErrorBanner);

                                }

                            }

                        });
                    }else{
                        // Nothing is sent here, but the buttons come back as on the SECONDARY
                        // success path, two seconds later, so a quick second tap cannot tell the
                        // listener again.
                        enableButtonsLater();
                        // The keyboard is hidden before the host is told, matching the SECONDARY
                        // success path.
                        if(updateNickNameListener != null){
                            try {
                                if (getActivity() != null) {
                                    if (getActivity().getCurrentFocus() != null) {
                                        Util.hideSoftKeyboard(getContext(), getActivity().getCurrentFocus().getWindowToken(), 0);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            updateNickNameListener.onUpdatedNicknameAsDeviceName(deviceNickName);
                        }
                    }
                }
                catch (Throwable e) {
                if (getActivity() != null) {
                    mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_common_error));
                }
                action_rename_device.setEnabled(true);
                action_btn_continue.showProgress(false);
                action_btn_continue.setEnabled(true);
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                e.printStackTrace();
            }
            }
        });
        return view;
    }

    /**
     * Runs on every resume and sets the action bar title and visibility according to the host
     * type. The step-3 image is hidden only under LoginActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() instanceof LoginActivity){
            img_nav_bar_step_3.setVisibility(View.GONE);
            ((LoginActivity)getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_txt_add_trusted_device_title),false);
            if (((LoginActivity) getActivity()).getSupportActionBar() != null) {
                ((LoginActivity) getActivity()).getSupportActionBar().show();
            }
        }else if(getActivity() instanceof MultiFactorAuthentication){
            ((MultiFactorAuthentication)getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_title_authenticate_device_new),false);
            if (((MultiFactorAuthentication) getActivity()).getSupportActionBar() != null) {
                ((MultiFactorAuthentication) getActivity()).getSupportActionBar().show();
            }
        }
    }

    /**
     * Handler() binds to the looper of the thread that calls this. The runnable restores the
     * controls after 2000 ms, skipping the work if the activity is gone or finishing. For example,
     * a success at time zero makes the buttons usable again two seconds later.
     */
    private void enableButtonsLater() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    action_rename_device.setEnabled(true);
                    action_btn_continue.showProgress(false);
                    action_btn_continue.setEnabled(true);
                }
            }
        },2000);
    }

    /**
     * Lets the holder of this fragment report an error message: it shows the banner and restores
     * both buttons, and does nothing once the fragment has no activity.
     */
    public void updateView(String errorMessage) {
        if (getActivity() != null) {
            mErrorBanner.setText(errorMessage);
            action_rename_device.setEnabled(true);
            action_btn_continue.showProgress(false);
            action_btn_continue.setEnabled(true);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
        }
    }

    /**
     * Implemented by the host; called from the rename button with the current token, role and
     * device name.
     */
    public interface OpenAuthenticateDeviceNameListener {
        public void onOpenAuthenticateDeviceNameFragment(String accessToken,String factorRole,String deviceName);
    }
    /**
     * Implemented by the host; called after a successful continue with the fragment's device name.
     */
    public interface UpdateNickNameAsDeviceNameListener {
        public void onUpdatedNicknameAsDeviceName(String deviceName);
    }
}
