/*
 * Collects a nickname for a trusted device during a multi-factor sign-in flow and hands it back to
 * the hosting activity. The factory stores the access token, factor role and an initial name in
 * arguments, and onCreateView reads them back. The button handler checks the trimmed name is 5 to
 * 30 characters long. For the "SECONDARY" role it sends the name through CommonAccountManager
 * before notifying the host; for any other role it notifies the host directly. The host must
 * implement UpdateNickNameListener, which onAttach enforces, and can push errors back through
 * updateView.
 */
package com.torvilor.commonaccount.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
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

import org.jetbrains.annotations.NotNull;

/**
 * This is a Fragment Class to call Update Nickname factor MFA Request.
 */

public class AuthenticationDeviceNameFragment extends Fragment {

    /**
     * Read from the "access_token" argument and passed unchanged as the first parameter of the
     * nickname update request.
     */
    private String mAccessToken;
    /**
     * Raw field text captured when the button is pressed, surrounding spaces included; the same
     * value is later reported to the host listener.
     */
    private String deviceNickName;
    private EditText trusted_device_name;
    private ButtonWithCircularProgress got_it_button;
    private PreferenceManager preferenceManager;
    private TextInputLayout device_name_input_layout;
    private TextView mErrorBanner;
    /**
     * Compared against "SECONDARY" to decide whether a server call is made before the host is
     * notified.
     */
    private String mFactorRole;
    private ImageView img_nav_bar_step_3;
    /**
     * Initial name from the arguments, used only to pre-fill the input field.
     */
    private String deviceName;
    /**
     * Host activity cast in onAttach and cleared in onDetach, so callbacks that arrive after
     * detach skip the notification through the null checks.
     */
    private UpdateNickNameListener updateNickNameListener;


    /**
     * Stores the values under the same keys that onCreateView reads. Because they travel in the
     * fragment arguments, Android keeps them when it recreates the fragment.
     */
    public static AuthenticationDeviceNameFragment newInstance(String accessToken, String factorRole, String deviceName) {

        AuthenticationDeviceNameFragment fragment = new AuthenticationDeviceNameFragment();
        Bundle bundle = new Bundle();

        bundle.putString("access_token", accessToken);
        bundle.putString("factor_role", factorRole);
        bundle.putString("DEVICE_NAME", deviceName);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attachment fails with a RuntimeException unless the host implements the listener, so
        // later code can rely on a listener being present while the fragment is attached.
        if (context instanceof UpdateNickNameListener) {
            updateNickNameListener = (UpdateNickNameListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        updateNickNameListener = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cam_fragment_device_nickname, container, false);

        // Supplies the factor id sent with the nickname update request.
        preferenceManager = PreferenceManager.getInstance(getActivity());

        // Without arguments, the token, role and initial name all stay null.
        if (getArguments() != null) {
            mAccessToken = getArguments().getString("access_token");

            mFactorRole = getArguments().getString("factor_role");

            deviceName = getArguments().getString("DEVICE_NAME");
        }

        mErrorBanner = view.findViewById(R.id.error_banner);
        trusted_device_name = view.findViewById(R.id.device_name);
        got_it_button = view.findViewById(R.id.action_got_it);
        device_name_input_layout = view.findViewById(R.id.device_name_input_layout);
        img_nav_bar_step_3 = view.findViewById(R.id.img_nav_bar_step_3);
        Util.setFiltersEditProfile(trusted_device_name, device_name_input_layout);

        // A null or empty initial name leaves the field blank instead of setting empty text.
        if (!TextUtils.isEmpty(deviceName)) {
            trusted_device_name.setText(deviceName);
        }

        trusted_device_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Button appearance follows raw emptiness only. Whitespace-only text counts as
                // non-empty here, even though submission rejects it.
                if (!(editable.toString().isEmpty())) {
                    Util.removeButtonAlpha(got_it_button);
                } else {
                    Util.setButtonAlpha(got_it_button);
                }
            }
        });

        got_it_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clears any old error, then locks the field and button and shows progress
                    // before validating. Every rejection or failure path below must reverse these
                    // three steps.
                    device_name_input_layout.setError(null);
                    trusted_device_name.setEnabled(false);
                    got_it_button.setEnabled(false);
                    got_it_button.showProgress(true);
                    if (!trusted_device_name.getText().toString().trim().isEmpty()) {
                        // Length is measured on trimmed text, and both bounds are inclusive. For
                        // example, "  abc  " trims to 3 characters and is rejected, while "Office
                        // Laptop" has 13 characters and is accepted.
                        if (trusted_device_name.getText().toString().trim().length() > 30 || trusted_device_name.getText().toString().trim().length() < 5) {
                            got_it_button.setEnabled(true);
                            got_it_button.showProgress(false);
                            trusted_device_name.setEnabled(true);
                            if (getActivity() != null) {
                                device_name_input_layout.setError(getActivity().getResources().getString(R.string.cam_error_nick_name));
                            }
                        } else {
                            // The untrimmed text is kept, so leading and trailing spaces reach
                            // Util.getNickName and the listener.
                            deviceNickName = trusted_device_name.getText().toString();

                            if (!deviceNickName.isEmpty()) {
                                if (mFactorRole.equals("SECONDARY")) {
                                    // The factor id comes from stored preferences rather than from
                                    // the fragment arguments; the role is sent along with the
                                    // nickname.
                                    CommonAccountManager.getInstance().updateNicknameFactorMfaUsingOneCloud(mAccessToken,
                                            preferenceManager.getFactorId(),
                                            Util.getNickName(deviceNickName),
                                            mFactorRole,
                                            new RestController.MethodsCallback<MfaResponse>() {
                                                @Override
                                                public void success(MfaResponse model) {

                                                    //Hide keyboard
                                                    try {
                                                        // Keyboard hiding is wrapped in its own try, so a
                                                        // failure there cannot stop the response from being
                                                        // handled.
                                                        if (getActivity() != null && getActivity().getCurrentFocus() != null)
                                                            Util.hideSoftKeyboard(getContext(), getActivity().getCurrentFocus().getWindowToken(), 0);
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }

                                                    // Util inspects the response model and routes it to
                                                    // onSuccess or onFailure below.
                                                    Util.handleResponseCodeParsing(getActivity(), model, new handleResponseParsingListener() {
                                                        @Override
                                                        public void onSuccess() {
                                                            // The host is notified at once, but the controls are
                                                            // unlocked only after 2000 ms. The unlock is skipped
                                                            // if the activity is gone or finishing by then.
                                                            new Handler().postDelayed(new Runnable() {
                                                                public void run() {
                                                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                                                        trusted_device_name.setEnabled(true);
                                                                        got_it_button.showProgress(false);
                                                                        got_it_button.setEnabled(true);
                                                                    }
                                                                }
                                                            }, 2000);

                                                            if (updateNickNameListener != null) {
                                                                updateNickNameListener.onUpdatedNickname(deviceNickName);
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(String errorMessage) {

                                                            trusted_device_name.setEnabled(true);
                                                            got_it_button.setEnabled(true);
                                                            got_it_button.showProgress(false);

                                                            // With an empty message the controls are still
                                                            // unlocked, but no banner is shown.
                                                            if (!errorMessage.isEmpty()) {
                                                                mErrorBanner.setText(errorMessage);
                                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                                Util.hideErrorBanner(mErrorBanner);
                                                            }

                                                        }
                                                    });
                                                }

                                                @Override
                                                public void failure(Throwable error) {

                                                    // The banner text is set only while attached, yet
                                                    // the banner is made visible in any case. When
                                                    // detached it therefore shows whatever text it held
                                                    // before.
                                                    if (getActivity() != null) {
                                                        String errorMessage = Util.NetworkErrorHandler(getActivity(), error);
                                                        mErrorBanner.setText(errorMessage);
                                                    }

                                                    got_it_button.showProgress(false);
                                                    got_it_button.setEnabled(true);
                                                    mErrorBanner.setVisibility(View.VISIBLE);
                                                    Util.hideErrorBanner(mErrorBanner);
                                                    trusted_device_name.setEnabled(true);
                                                }

                                                @Override
                                                public void error(String error) {
                                                    // Every restoring step here depends on an attached
                                                    // activity; when detached the controls keep their
                                                    // locked, in-progress state.
                                                    if (getActivity() != null) {
                                                        trusted_device_name.setEnabled(true);
                                                        mErrorBanner.setText(getActivity().getString(R.string.cam_common_error));
                                                        got_it_button.setEnabled(true);
                                                        got_it_button.showProgress(false);
                                                        mErrorBanner.setVisibility(View.VISIBLE);
                                                        Util.hideErrorBanner(mErrorBanner);
                                                    }
                                                }
                                            });
                                } else {
                                    // For roles other than SECONDARY, no request is made and the
                                    // host receives the name directly; the controls stay locked
                                    // until the host calls updateView.
                                    if (updateNickNameListener != null) {
                                        //Hide keyboard
                                        try {
                                            if (getActivity() != null && getActivity().getCurrentFocus() != null)
                                                Util.hideSoftKeyboard(getContext(), getActivity().getCurrentFocus().getWindowToken(), 0);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                        updateNickNameListener.onUpdatedNickname(deviceNickName);
                                    }
                                }
                            } else {
                                trusted_device_name.setEnabled(true);
                                got_it_button.setEnabled(true);
                                got_it_button.showProgress(false);
                                if (getActivity() != null) {
                                    device_name_input_layout.setError(getActivity().getResources().getString(R.string.cam_error_invalid_device_name));
                                }
                            }
                        }

                    } else {
                        // Empty or whitespace-only input lands here and shows the invalid-name
                        // error under the field.
                        trusted_device_name.setEnabled(true);
                        got_it_button.setEnabled(true);
                        got_it_button.showProgress(false);
                        if (getActivity() != null)
                            device_name_input_layout.setError(getActivity().getResources().getString(R.string.cam_error_invalid_device_name));
                    }

                } catch (Throwable e) {
                    trusted_device_name.setEnabled(true);
                    if (getActivity() != null) {
                        mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_common_error));
                    }
                    got_it_button.setEnabled(true);
                    got_it_button.showProgress(false);
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                    e.printStackTrace();
                }
            }
        });

        LinearLayout mLayoutDeviceNickname = view.findViewById(R.id.mLayoutDeviceNickname);

        // Touching the surrounding layout hides the keyboard. Returning true consumes the touch,
        // so the container handles nothing further.
        mLayoutDeviceNickname.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                //Hide keyboard
                if (getActivity() != null && getActivity().getCurrentFocus() != null)
                    Util.hideSoftKeyboard(getActivity(), getActivity().getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Under LoginActivity the step-3 navigation image is hidden. Under either host type the
        // title is set and the action bar shown; other hosts are left unchanged.
        if (getActivity() instanceof LoginActivity) {
            img_nav_bar_step_3.setVisibility(View.GONE);
            ((LoginActivity) getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_title_name_trusted_device), false);

            if (((LoginActivity) getActivity()).getSupportActionBar() != null) {
                ((LoginActivity) getActivity()).getSupportActionBar().show();
            }
        } else if (getActivity() instanceof MultiFactorAuthentication) {
            ((MultiFactorAuthentication) getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_title_name_trusted_device), false);

            if (((MultiFactorAuthentication) getActivity()).getSupportActionBar() != null) {
                ((MultiFactorAuthentication) getActivity()).getSupportActionBar().show();
            }
        }
    }

    /**
     * Lets the host report an error after it has handled onUpdatedNickname. It clears the field
     * error, unlocks the controls and shows the message in the banner. It does nothing when
     * detached and needs onCreateView to have run, since it uses the views bound there.
     */
    public void updateView(String errorMessage) {
        if (getActivity() != null) {
            device_name_input_layout.setError(null);
            trusted_device_name.setEnabled(true);
            mErrorBanner.setText(errorMessage);
            got_it_button.setEnabled(true);
            got_it_button.showProgress(false);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
        }

    }

    /**
     * Implemented by the host activity; it receives the nickname exactly as typed, untrimmed.
     */
    public interface UpdateNickNameListener {
        void onUpdatedNickname(String deviceNick);
    }
}
