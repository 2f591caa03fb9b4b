/*
 * Runs an optional Facebook-linking step of the account flow and reports a yes-or-no result to the
 * host activity through OnLinkFacebookEnabledListener, which onAttach requires the host to
 * implement. Email, password and an auto-linking flag travel as fragment arguments from
 * newInstance and are read back in onCreate. Pressing the link button locks both buttons and shows
 * progress, then gets a social signature from an existing GSAPI session or from a web-view login
 * dialog, and hands it to LinkFacebookAccountTask, which asks CommonAccountManager to authenticate
 * and link through OneCloud. Most failures show a message on the error banner and re-enable both
 * buttons; only a parsed success reports true, while declining reports false at once.
 */
package com.torvilor.commonaccount.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GSSession;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;

public class LinkFacebookFragment extends Fragment {

    /**
     * Shared account manager singleton, fetched in onCreateView rather than onCreate, so it is
     * null until the view exists; both the login path and LinkFacebookAccountTask rely on it being
     * set.
     */
    private CommonAccountManager cam;
    /**
     * Banner that the failure paths fill with a message and make visible; nothing in this class
     * hides it again.
     */
    private TextView mErrorBanner;

    /**
     * Link button that doubles as a progress indicator; it and the decline button are disabled
     * together while a request is in flight, so a second tap cannot start a parallel login.
     */
    private ButtonWithCircularProgress linkFacebookYesButton;
    private Button linkFacebookNoButton;
    private Activity mActivity;

    /**
     * Argument keys for the Bundle built in newInstance and read in onCreate; they only need to be
     * distinct from each other.
     */
    private static final String EMAIL = "param1";
    private static final String PASSWORD = "param2";
    private static final String IS_FB_LINKING_NEEDED = "param3";

    private String mEmail;
    private String mPassword;
    /**
     * Stays false when the fragment is created without arguments, which sends the link button down
     * the login-dialog path.
     */
    private Boolean isAutoFbLinkingNeeded = false;

    /**
     * Host activity, set in onAttach and cleared in onDetach; onLinkFacebookEnabled checks it for
     * null so a result arriving after detach is dropped.
     */
    private OnLinkFacebookEnabledListener mListener;

    /**
     * Android recreates fragments through this no-argument constructor, which is why state travels
     * in the argument Bundle instead of constructor parameters.
     */
    public LinkFacebookFragment() {
        //Required empty public constructor
    }

    /**
     * Packs the credentials and the auto-linking flag into the argument Bundle, which the
     * framework keeps across fragment recreation; a null isAutoLinkingNeeded would throw when
     * unboxed for putBoolean.
     */
    public static LinkFacebookFragment newInstance(String email, String password, Boolean isAutoLinkingNeeded) {
        LinkFacebookFragment fragment = new LinkFacebookFragment();
        Bundle args = new Bundle();
        args.putString(EMAIL, email);
        args.putString(PASSWORD, password);
        args.putBoolean(IS_FB_LINKING_NEEDED,isAutoLinkingNeeded);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached activity reference that the OneCloud failure callback and the response parser use
        // instead of calling getActivity() again.
        mActivity = getActivity();
        // Without arguments, mEmail and mPassword stay null and are passed on as null to the
        // linking call.
        if (getArguments() != null) {
            mEmail = getArguments().getString(EMAIL);
            mPassword = getArguments().getString(PASSWORD);
            isAutoFbLinkingNeeded = getArguments().getBoolean(IS_FB_LINKING_NEEDED);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cam_fragment_link_facebook, container, false);
        // Fetched before either click listener is attached, so cam is always set by the time a
        // button can be pressed.
        cam = CommonAccountManager.getInstance();
        mErrorBanner = (TextView) view.findViewById(R.id.error_banner_facebook);

        linkFacebookNoButton = (Button) view.findViewById(R.id.action_no_thank_you);
        // Declining does no network work and reports false to the host directly.
        linkFacebookNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLinkFacebookEnabled(false);
            }
        });
        linkFacebookYesButton = (ButtonWithCircularProgress) view.findViewById(R.id.action_link_facebook);

        linkFacebookYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Progress and the disabled state are set before any request; each completion
                // branch below has to undo them, or the screen stays locked.
                linkFacebookYesButton.showProgress(true);
                //Disable linking facebook buttons
                linkFacebookNoButton.setEnabled(false);
                linkFacebookYesButton.setEnabled(false);
                // Parameters for the login dialog only; the session branch sends getUserInfo with
                // null parameters and never reads this object.
                final GSObject gsObject = new GSObject();
                gsObject.put("provider", "facebook");
                gsObject.put("cid", cam.getAppContextId());
                try {
                    GSSession gsAppSession = GSAPI.getInstance().getSession();
                    // The dialog is skipped only when a valid session exists and the caller asked
                    // for automatic linking; for example, a valid session with
                    // isAutoFbLinkingNeeded false still opens the login dialog.
                    if (gsAppSession != null && gsAppSession.isValid() && isAutoFbLinkingNeeded) {
                        GSAPI.getInstance().sendRequest("socialize.getUserInfo", null,
                                new GSResponseListener() {
                                    @Override
                                    public void onGSResponse(String method, GSResponse response, Object context) {
                                        // A null response, null data or any non-zero error code
                                        // all fall into the generic-error branch.
                                        if (response != null && response.getData() != null && response.getErrorCode() == 0) {
                                            // Util.getSocialSecurityParam extracts the signature
                                            // from the user-info data; it is sent together with
                                            // the email and password stored from the arguments.
                                            String socialSecurityTokenSig = Util.getSocialSecurityParam(response.getData());
                                            LinkFacebookAccountTask(mEmail, mPassword, socialSecurityTokenSig);
                                        } else {
                                            mErrorBanner.setText(R.string.cam_common_error);
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            //Hide progress indicator
                                            linkFacebookYesButton.showProgress(false);
                                            //Enable not now button
                                            linkFacebookNoButton.setEnabled(true);
                                            linkFacebookYesButton.setEnabled(true);
                                        }
                                    }
                                }, null);
                    } else {
                        // Sets the web-view dialog login behaviour on the shared GSAPI instance
                        // before login is called.
                        GSAPI.getInstance().setLoginBehavior(GSAPI.LoginBehavior.WEBVIEW_DIALOG);
                        GSAPI.getInstance().login(getActivity(), gsObject, new GSResponseListener() {
                            @Override
                            public void onGSResponse(String method, GSResponse response, Object context) {
                                if (response != null) {
                                    // Error code 0 means the login succeeded; each non-zero code
                                    // below picks a banner message, and every branch re-enables
                                    // the buttons.
                                    if (response.getErrorCode() == 0) {
                                        String socialSecurityTokenSig = Util.getSocialSecurityParam(response.getData());
                                        LinkFacebookAccountTask(mEmail, mPassword, socialSecurityTokenSig);
                                    } else if (response.getErrorCode() == 200001) {
                                        //Login cancelled
                                        //Enable not now button
                                        //Hide progress indicator
                                        linkFacebookYesButton.showProgress(false);
                                        // Unlike the other codes, this branch restores the buttons
                                        // without writing to the banner.
                                        linkFacebookNoButton.setEnabled(true);
                                        linkFacebookYesButton.setEnabled(true);
                                    } else if (response.getErrorCode() == 500026) {
                                        // Codes 500026, 400106 and 400006 all produce the same
                                        // server-not-responding message.
                                        mErrorBanner.setText(R.string.cam_error_server_not_responding);
                                        mErrorBanner.setVisibility(View.VISIBLE);

                                        //Hide progress indicator
                                        linkFacebookYesButton.showProgress(false);
                                        //Enable not now button
                                        linkFacebookNoButton.setEnabled(true);
                                        linkFacebookYesButton.setEnabled(true);
                                    } else if (response.getErrorCode() == 400106) {
                                        mErrorBanner.setText(R.string.cam_error_server_not_responding);
                                        mErrorBanner.setVisibility(View.VISIBLE);

                                        //Hide progress indicator
                                        linkFacebookYesButton.showProgress(false);
                                        //Enable not now button
                                        linkFacebookNoButton.setEnabled(true);
                                        linkFacebookYesButton.setEnabled(true);
                                    }else if(response.getErrorCode()==504002) {
                                        // Code 504002 shows the timeout message.
                                        mErrorBanner.setText(R.string.cam_timeout_error_msg);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        //Hide progress indicator
                                        linkFacebookYesButton.showProgress(false);
                                        //Enable not now button
                                        linkFacebookNoButton.setEnabled(true);
                                        linkFacebookYesButton.setEnabled(true);
                                    } else if (response.getErrorCode() == 500023) {
                                        // Code 500023 is split on its message text: only a
                                        // case-insensitive match of the connection-timed-out
                                        // string gives the timeout message, while a null or any
                                        // other message gives server-not-responding.
                                        if (response.getErrorMessage() != null && response.getErrorMessage().equalsIgnoreCase("net::ERR_CONNECTION_TIMED_OUT")) {
                                            mErrorBanner.setText(R.string.cam_timeout_error_msg);
                                        } else {
                                            mErrorBanner.setText(R.string.cam_error_server_not_responding);
                                        }
                                        mErrorBanner.setVisibility(View.VISIBLE);

                                        //Hide progress indicator
                                        linkFacebookYesButton.showProgress(false);
                                        //Enable not now button
                                        linkFacebookNoButton.setEnabled(true);
                                        linkFacebookYesButton.setEnabled(true);
                                    }else if (response.getErrorCode() == 400006) {
                                        mErrorBanner.setText(R.string.cam_error_server_not_responding);
                                        mErrorBanner.setVisibility(View.VISIBLE);

                                        //Hide progress indicator
                                        linkFacebookYesButton.showProgress(false);
                                        //Enable not now button
                                        linkFacebookNoButton.setEnabled(true);
                                        linkFacebookYesButton.setEnabled(true);
                                    } else if (response.getErrorCode() == 400096 ||
                                            response.getErrorCode() == 400100) {
                                        // Either 400096 or 400100 shows the Facebook-not-available
                                        // message.
                                        mErrorBanner.setText(R.string.cam_fb_not_available);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        //Hide progress indicator
                                        linkFacebookYesButton.showProgress(false);
                                        //Enable not now button
                                        linkFacebookNoButton.setEnabled(true);
                                        linkFacebookYesButton.setEnabled(true);
                                    } else {
                                        //Hide progress indicator
                                        linkFacebookYesButton.showProgress(false);
                                        //Enable not now button
                                        linkFacebookNoButton.setEnabled(true);
                                        // Any other non-zero code only restores the buttons and
                                        // shows no banner text.
                                        linkFacebookYesButton.setEnabled(true);
                                    }
                                }
                            }
                        }, false, null);
                    }
                } catch (Exception e) {
                    // Exceptions thrown while starting either request land here; the getActivity()
                    // check keeps getString from running on a detached fragment, where it would
                    // throw.
                    e.printStackTrace();
                    if (getActivity() != null) {
                        //Hide progress indicator
                        linkFacebookYesButton.showProgress(false);
                        //Enable not now button
                        linkFacebookNoButton.setEnabled(true);
                        linkFacebookYesButton.setEnabled(true);
                        mErrorBanner.setText(getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        return view;
    }

    /**
     * Forwards the result only while a host is attached; true comes from a successful OneCloud
     * parse and false from the decline button.
     */
    public void onLinkFacebookEnabled(Boolean isEnable) {
        if (mListener != null) {
            mListener.onLinkFacebookEnabled(isEnable);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the listener fail at attach time instead of at the first
        // button press.
        if (context instanceof OnLinkFacebookEnabledListener) {
            mListener = (OnLinkFacebookEnabledListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the departed activity; later results
        // become no-ops.
        mListener = null;
    }
    //LinkFacebook Failure and Success flow
    private void LinkFacebookAccountTask(final String mEmail,
                                         String mPassword,
                                         String socialSecurityToken) {
        // Entered from both the session and login callbacks, so progress is set again here; the
        // parameters shadow the fields of the same name and receive those fields' values.
        linkFacebookYesButton.showProgress(true);

        try {
            // Connectivity is checked before any request; when offline, nothing is sent and the
            // timeout message is shown.
            if (Util.isNetworkAvailable(getActivity())) {
            // The callback has three outcomes: failure with a Throwable, error with a message, and
            // success with a response whose result code still needs parsing.
            cam.authAndSocialLinkUsingOneCloud(socialSecurityToken, mEmail, mPassword, new RestController.MethodsCallback<OneCloudResponse>() {
                @Override
                public void failure(Throwable error) {
                    if (mActivity != null) {
                        // Util.NetworkErrorHandler turns the Throwable into the banner text using
                        // the cached activity.
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, error));
                        //Hide progress indicator
                        linkFacebookYesButton.showProgress(false);

                        //Enable not now button
                        linkFacebookNoButton.setEnabled(true);
                        linkFacebookYesButton.setEnabled(true);
                        mErrorBanner.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void success(OneCloudResponse oneCloudResponse) {
                    if(oneCloudResponse!=null) {
                        // Progress is hidden before parsing, while both buttons stay disabled
                        // until the parser calls back.
                        linkFacebookYesButton.showProgress(false);
                        // Util.handleResponseCodeParsing decides from the response content whether
                        // the link succeeded and reports through onFailure or onSuccess.
                        Util.handleResponseCodeParsing(mActivity, oneCloudResponse, new handleResponseParsingListener() {
                            @Override
                            public void onFailure(String error) {
                                if (getActivity() != null) {
                                    //Enable not now button
                                    linkFacebookNoButton.setEnabled(true);
                                    linkFacebookYesButton.setEnabled(true);
                                    linkFacebookYesButton.showProgress(false);
                                    // An empty error string re-enables the buttons but shows no
                                    // banner; error must not be null, since isEmpty is called on
                                    // it.
                                    if (!error.isEmpty()) {
                                        mErrorBanner.setText(error);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void onSuccess() {
                                if (getActivity() != null) {
                                    //Enable not now button
                                    linkFacebookNoButton.setEnabled(true);
                                    linkFacebookYesButton.setEnabled(true);
                                    // The only path that reports true to the host.
                                    onLinkFacebookEnabled(true);
                                }
                            }
                        });
                    }
                }

                @Override
                public void error(String errorMessage) {
                    if (getActivity() != null) {
                        // The message passed to this callback is not shown; a fixed
                        // anonymous-error string is used instead.
                        mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_anonymous_error));
                        //Hide progress indicator
                        linkFacebookYesButton.showProgress(false);
                        //Enable not now button
                        linkFacebookNoButton.setEnabled(true);
                        linkFacebookYesButton.setEnabled(true);
                        mErrorBanner.setVisibility(View.VISIBLE);
                    }
                }
            });
            }else{
                linkFacebookYesButton.showProgress(false);
                if(linkFacebookYesButton!=null) {
                    if (getActivity() != null) {
                        // The offline case reuses the timeout message rather than a separate
                        // no-network text.
                        mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_timeout_error_msg));
                        //Enable not now button
                        linkFacebookNoButton.setEnabled(true);
                        linkFacebookYesButton.setEnabled(true);
                        mErrorBanner.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions thrown by the connectivity check or the manager call are shown with the
            // same timeout message as the offline case.
            e.printStackTrace();
            if(linkFacebookYesButton!=null){
                if (getActivity() != null) {
                    linkFacebookYesButton.showProgress(false);
                    //Enable not now button
                    linkFacebookNoButton.setEnabled(true);
                    linkFacebookYesButton.setEnabled(true);
                    linkFacebookYesButton.showProgress(false);
                    mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_timeout_error_msg));
                    mErrorBanner.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Implemented by the host activity; isEnable is true after a successful link and false when
     * the user declines.
     */
    public interface OnLinkFacebookEnabledListener {
        void onLinkFacebookEnabled(Boolean isEnable);
    }
}
