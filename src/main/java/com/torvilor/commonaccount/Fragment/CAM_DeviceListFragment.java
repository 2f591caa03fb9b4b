/*
 * Shows the user's stored MFA factors in a selectable list so one can be made the primary device,
 * or so a factor can be unpaired and a replacement primary chosen in the same step. onCreateView
 * reads the fragment arguments, wires the row and Next button listeners, then builds the list from
 * PreferenceManager through updateFactorsList. The Next button sends either unpairFactor followed
 * by setPrimaryFactor, or setPrimaryFactor alone, through CommonAccountManager. A success closes
 * the activity. A failure shows a self-hiding error banner and rebuilds the list. While the
 * fragment is resumed it is registered with CommonAccountManager, so every factor update rebuilds
 * the list through onUpdatedFactors.
 */
package com.torvilor.commonaccount.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.AccountRecoveryHandlerListener;
import com.torvilor.commonaccount.Activity.CAM_PrimaryDeviceActivity;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.recovery.RecoveryModelArc;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.CAM_DeviceListAdapter;
import com.torvilor.commonaccount.util.Util;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Implements OnUpdatedFactorsListener so the manager can call onUpdatedFactors after the stored
 * factors change. That registration lasts only from onResume to onPause.
 */
public class CAM_DeviceListFragment extends Fragment implements CommonAccountManager.OnUpdatedFactorsListener {

    private static String TAG = CAM_DeviceListFragment.class.getSimpleName();
    private static final int MFA_REQUEST = 1;

    private ListView listFactors;
    private CAM_DeviceListAdapter factorsAdaptor;
    private ArrayList<Item> factorsList;
    private Activity mActivity;
    private TextView mErrorBanner;
    private TextView mNoVerificationMethodAvailable;
    private MfaResponse mfaResponseData;
    private PreferenceManager preferenceManager;
    /**
     * Set by updateFactorsList when the first stored factor list is empty but the login factor
     * list is not. loadRecovery reads it to decide whether to re-enable the email factor.
     */
    private boolean cam_no_verification_but_email = false;
    private int position;
    private ArrayList<Item> factorsNonPrimary = new ArrayList<>();
    private boolean isOtpVerified = true;
    private ButtonWithCircularProgress actionNext;
    /**
     * Factor passed in the arguments under "factorsToBeRemoved". When it is non-null,
     * updateFactorsList hides it from the list, and the Next button unpairs it before setting the
     * chosen row as primary.
     */
    private Item item;

    /**
     * Index into factorsList of the row the user tapped, or -1 while nothing is chosen. The Next
     * handler indexes the list with it directly, so a row must be chosen before Next is pressed.
     */
    private int selectedPosition = -1;
    /**
     * Check-mark view of the currently chosen row. It is kept so the previous mark can be hidden
     * and only one row shows as selected.
     */
    private ImageView selectedItem = null;

    // Request again
    private boolean isFromRemovingFactor = false;

    /**
     * Returns a fragment with no arguments, so getBundleValues leaves item null and
     * isFromRemovingFactor false. Next then only sets a primary factor unless arguments are
     * attached separately.
     */
    public static CAM_DeviceListFragment newInstance() {

        return new CAM_DeviceListFragment();

    }

    /**
     * getBundleValues and the PreferenceManager lookup must run before updateFactorsList at the
     * end. The list filtering depends on item, and the factors are read from preferences.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.cam_fragment_device_list_layout, container, false);

        mActivity = getActivity();
        getBundleValues();
        preferenceManager = PreferenceManager.getInstance(mActivity);

        mErrorBanner = rootView.findViewById(R.id.error_banner);
        mNoVerificationMethodAvailable = rootView.findViewById(R.id.no_verification_method_available);
        actionNext = (ButtonWithCircularProgress) rootView.findViewById(R.id.action_next);
        ArrayList<String> factorList = new ArrayList<String>();
        listFactors = (ListView) rootView.findViewById(R.id.methods_list);

        listFactors.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the adapter position. It matches factorsList because updateFactorsList
                // gives the adapter and factorsList the same list object.
                selectedPosition = i;

                RelativeLayout selectedView = (RelativeLayout) view;
                ImageView selectItem = selectedView.findViewById(R.id.select_item);

                // Hides the check mark on the previously tapped row before showing it on the new
                // one. For example, tapping row 0 and then row 2 leaves only row 2 marked.
                if (selectedItem != null)
                    selectedItem.setVisibility(View.INVISIBLE);

                selectedItem = selectItem;

                selectedItem.setVisibility(View.VISIBLE);


                if (selectedPosition == -1)
                    Util.setButtonAlpha(actionNext);
                else
                    Util.removeButtonAlpha(actionNext);
            }
        });

        Util.setButtonAlpha(actionNext);
        actionNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal mode needs both the "openDetail" flag and a factor to remove. The unpair
                // call is given the chosen row as the replacement primary, and setPrimaryFactor
                // runs only after the unpair succeeds.
                if (isFromRemovingFactor && item != null) {
                    // Request to unpair factor
                    unpairFactor(item, getListFactor().get(selectedPosition));
                } else {
                    // From request Again
                    // Make as primary
                    setPrimaryFactor(getListFactor().get(selectedPosition));
                }
            }
        });

        // Fills the list only after the views, listeners and preferences above are ready.
        updateFactorsList();

        return rootView;
    }

    private void getBundleValues() {
        Bundle bundle = getArguments();
        // With no arguments, item stays null and isFromRemovingFactor stays false, which leads to
        // the plain set-primary flow.
        if (bundle != null) {
            item = bundle.getParcelable("factorsToBeRemoved"); // removing factor
            isFromRemovingFactor = bundle.getBoolean("openDetail"); // Request again
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers for factor-update callbacks for as long as the fragment is visible. onPause
        // clears the registration.
        CommonAccountManager.getInstance().setOnUpdatedFactorsListener(this);

        // Casts the host to CAM_PrimaryDeviceActivity. The fragment therefore only works inside
        // that activity, or the cast throws.
        if (mActivity != null) {
            ((CAM_PrimaryDeviceActivity) mActivity).setActionBarTitle(getResources().getString(R.string.cam_text_primary_device), true);
        }
    }

    private void updateFactorsList() {
        ArrayList<ArrayList<Item>> allItem = preferenceManager.getMfaFactors();
        boolean hasPrimary = false;

        if (allItem != null) {
            mNoVerificationMethodAvailable.setVisibility(View.GONE);
            // list is fetched again from preferences. This object is the one stored in
            // factorsList, filtered below and given to the adapter.
            ArrayList<Item> list = preferenceManager.getMfaFactors().get(0);

            // An empty factor list combined with non-empty login factors shows the email-only
            // message and sets the flag that loadRecovery checks. If both lists are empty, the
            // next branch shows the banner with its layout text.
            if (list != null && list.size() == 0 && preferenceManager.getMfaFactorsOfLogin() != null && preferenceManager.getMfaFactorsOfLogin().get(0) != null && preferenceManager.getMfaFactorsOfLogin().get(0).size() > 0) {
                mNoVerificationMethodAvailable.setVisibility(View.VISIBLE);
                mNoVerificationMethodAvailable.setText(getResources().getString(R.string.cam_no_verification_but_email));
                cam_no_verification_but_email = true;
            } else if (list != null && list.size() == 0 && preferenceManager.getMfaFactorsOfLogin() != null && preferenceManager.getMfaFactorsOfLogin().get(0) != null && preferenceManager.getMfaFactorsOfLogin().get(0).size() == 0) {
                //Both Mail and SMS is not exists
                mNoVerificationMethodAvailable.setVisibility(View.VISIBLE);
            } else {
                // hasPrimary is true only when the list is non-empty and checkForPrimaryFactors
                // finds no entry with the PRIMARY role.
                if (list != null && list.size() > 0) {
                    hasPrimary = checkForPrimaryFactors(list);
                }

                ArrayList<Item> AllactorsList = new ArrayList<>();

                // AllactorsList is a copy of list, but list itself is passed on. Both branches
                // therefore end with factorsList referring to list.
                if (hasPrimary) {
                    AllactorsList.clear();
                    AllactorsList.addAll(list);

                    if (AllactorsList.size() > 0) {
                        selectNewPrimaryFromSecondary(list);
                    }

                } else {
                    // Stores the same list reference that the adapter receives, so
                    // selectedPosition indexes the rows as they appear on screen.
                    setListFactor(list);
                }

            }

            // In removal mode, the factor being removed is dropped, and in some cases an SMS row
            // is too. Because factorsList is this same list object, the selectable rows and the
            // adapter stay aligned.
            if (item != null && list != null) {
                // count SMS factors.
                int smsCount = 0;
                // Counts SMS factors before removing anything. With [SMS id 7, Email id 9] and
                // item id 7, smsCount becomes 1.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getFactorType() != null) {
                        if (list.get(i).getFactorType().equalsIgnoreCase("SMS")) {
                            smsCount = smsCount + 1;
                        }
                    }
                }
                // An explicit Iterator is needed because entries are removed during the walk.
                // Calling list.remove inside a for-each loop would throw
                // ConcurrentModificationException.
                for (Iterator<Item> iterator = list.iterator(); iterator.hasNext(); ) {
                    Item value = iterator.next();
                    if (value.getFactorId() != null) {
                        // Matches the factor to remove by id, ignoring case. The continue skips
                        // the display-name check for the entry just removed.
                        if (value.getFactorId().equalsIgnoreCase(item.getFactorId())) {
                            iterator.remove();
                            continue;
                        }
                    }
                    if (value.getDisplayName() != null) {
                        // When exactly one SMS factor exists, any entry shown as "SMS TEXT
                        // MESSAGE" is also dropped. With two SMS factors, smsCount is 2 and such
                        // entries stay.
                        if (value.getDisplayName().equalsIgnoreCase("SMS TEXT MESSAGE") && smsCount == 1) {
                            iterator.remove();
                        }
                    }
                }
            }


            // A new adapter is built on every refresh, including after failures and factor-update
            // callbacks. The ListView always reflects the list as last filtered here.
            factorsAdaptor = new CAM_DeviceListAdapter(mActivity, list, true);
            listFactors.setAdapter(factorsAdaptor);
        } else {
            // Reached only when the stored factors are null. It shows the "no verification method
            // available" text.
            mNoVerificationMethodAvailable.setVisibility(View.VISIBLE);
            mNoVerificationMethodAvailable.setText(getResources().getString(R.string.cam_no_verification_method_available));
        }

    }

    /**
     * Returns false as soon as any entry's role is exactly "PRIMARY" (a case-sensitive match), and
     * true otherwise. For example, [SECONDARY, PRIMARY] gives false, [SECONDARY] gives true, and
     * an empty list gives true.
     */
    private boolean checkForPrimaryFactors(ArrayList<Item> list) {
        boolean hasPrimary = true;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFactorRole() != null && list.get(i).getFactorRole().equals("PRIMARY")) {
                hasPrimary = false;
                break;
            }
        }
        return hasPrimary;
    }

    /**
     * Unpairing a factor for user.
     *
     * @param item item
     */
    private void unpairFactor(Item item, Item newPrimaryItem) {

        // Skips the request once the activity is gone or finishing, since every callback touches
        // its views and resources.
        if (mActivity == null || mActivity.isFinishing())
            return;

        // The dialog stays up through the network call. Each failure path hides it, and on success
        // setPrimaryFactor replaces it with its own dialog.
        Util.showProgressDialog(mActivity, mActivity.getResources().getString(R.string.cam_unpairing), false);
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                // Without a factor id, no request is sent.
                if (item != null && item.getFactorId() != null) {
                    CommonAccountManager.getInstance().unpairFactorMfaUsingOneCloud(preferenceManager.getToken(), item.getFactorId(), new RestController.MethodsCallback<MfaResponse>() {
                        @Override
                        public void failure(Throwable throwable) {
                            mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, throwable));
                            Util.hideProgressDialog();
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);
                        }

                        @Override
                        public void success(MfaResponse response) {

                            Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                @Override
                                public void onFailure(String status) {
                                    Util.hideProgressDialog();
                                    if (!status.isEmpty()) {
                                        // If the server reports that the factor was not found,
                                        // loadRecovery runs to refetch the user's valid factors
                                        // instead of showing the status text.
                                        if (status.equalsIgnoreCase(getResources().getString(R.string.cam_invalid_factor_not_found))) {
                                            loadRecovery(0);
                                        } else {
                                            mErrorBanner.setText(status);
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            Util.hideErrorBanner(mErrorBanner);
                                        }
                                    }
                                }

                                @Override
                                public void onSuccess() {

                                    // After a successful unpair, the chosen row becomes primary.
                                    // When no replacement is given, the factor list is refreshed
                                    // instead, which in turn calls onUpdatedFactors.
                                    if (newPrimaryItem != null)
                                        setPrimaryFactor(newPrimaryItem);
                                    else
                                        CommonAccountManager.getInstance().updateMfaFactors(mActivity, true);

                                }
                            });
                        }

                        @Override
                        public void error(String errorMessage) {
                            Util.hideProgressDialog();
                            mErrorBanner.setVisibility(View.VISIBLE);
                            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                            Util.hideErrorBanner(mErrorBanner);

                        }
                    });
                }
            } else {
                // With no network, the dialog shown above is hidden and the "server not
                // responding" text is shown.
                Util.hideProgressDialog();
                // Network not available
                mErrorBanner.setVisibility(View.VISIBLE);
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                Util.hideErrorBanner(mErrorBanner);
            }

        } catch (Exception e) {
            // Any exception raised while starting the request is reported with the anonymous error
            // text, and the dialog is hidden.
            Util.hideProgressDialog();
            mErrorBanner.setVisibility(View.VISIBLE);
            mErrorBanner.setText(getResources().getString(R.string.cam_anonymous_error));
            Util.hideErrorBanner(mErrorBanner);
            e.printStackTrace();
        }
    }

    /**
     * set factor as primary factor.
     *
     * @param item item
     */
    private void setPrimaryFactor(Item item) {
        // The "Started" event is logged before the activity check, so it is recorded even when the
        // method returns early.
        Util.addGlassboxEvent("CAM_SET_PRIMARY", "Started", null);
        if (mActivity == null || mActivity.isFinishing())
            return;

        // Hides any dialog still open, such as the unpair dialog when this is called from
        // unpairFactor's success path, before showing the "setting primary" one.
        Util.hideProgressDialog();
        Util.showProgressDialog(mActivity, mActivity.getResources().getString(R.string.cam_setting_primary), false);

        try {
            if (Util.isNetworkAvailable(mActivity)) {
                if (item != null && item.getFactorId() != null) {
                    CommonAccountManager.getInstance().setPrimaryMfaUsingOneCloud(preferenceManager.getToken(), item.getFactorId(), new RestController.MethodsCallback<MfaResponse>() {
                        @Override
                        public void failure(Throwable throwable) {
                            mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, throwable));
                            Util.hideProgressDialog();
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);
                            // Each failure path rebuilds the list from preferences so the rows and
                            // the chosen position match the stored factors again.
                            updateFactorsList();

                            Util.addGlassboxEvent("CAM_SET_PRIMARY", "Failure", throwable.getMessage());
                        }

                        @Override
                        public void success(MfaResponse response) {
                            Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                @Override
                                public void onFailure(String status) {
                                    // An empty status hides nothing from the user but still logs a
                                    // failure event, using the English text derived from the
                                    // response.
                                    if (!status.isEmpty()) {
                                        mErrorBanner.setText(status);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        Util.hideErrorBanner(mErrorBanner);
                                    }
                                    Util.hideProgressDialog();
                                    updateFactorsList();
                                    Util.addGlassboxEvent("CAM_SET_PRIMARY", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                }

                                // Success ends the flow by finishing the host activity and then
                                // logs the "Success" event.
                                @Override
                                public void onSuccess() {

                                    // Close screen
                                    mActivity.finish();

                                    Util.addGlassboxEvent("CAM_SET_PRIMARY", "Success", null);
                                }
                            });
                        }

                        @Override
                        public void error(String errorMessage) {
                            Util.hideProgressDialog();
                            updateFactorsList();
                            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);

                            Util.addGlassboxEvent("CAM_SET_PRIMARY", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                        }
                    });
                }
            } else {
                // The offline path also rebuilds the list and logs the English form of the "server
                // not responding" text.
                Util.hideProgressDialog();

                updateFactorsList();
                // Network not available
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);

                Util.addGlassboxEvent("CAM_SET_PRIMARY", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
            }

        } catch (Exception e) {
            // Exceptions raised before the callback is registered fall back to the common error
            // and a list rebuild. No analytics failure event is logged here.
            Util.hideProgressDialog();
            updateFactorsList();
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            e.printStackTrace();
        }
    }

    /**
     * Load Recovery steps for getting all valid factors for user.
     *
     * @param mfaPostion Position of the mfa in the list.
     */
    private void loadRecovery(int mfaPostion) {
        // Stops immediately when the activity is gone, before any dialog or network work starts.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                Util.hideProgressDialog();
                mErrorBanner.setVisibility(View.GONE);
                // Recovery starts only when an access token is present. Otherwise nothing further
                // happens after the earlier dialog is hidden.
                if (!CommonAccountManager.getInstance().getAccessToken().isEmpty()) {
                    Util.showProgressDialog(mActivity, mActivity.getResources().getString(R.string.cam_loading), false);
                    new RecoveryModelArc(mActivity, mfaPostion,
                            new AccountRecoveryHandlerListener() {
                                // On successful recovery, the stored user is marked as MFA-enabled
                                // and saved. The factors are then refetched and the list is
                                // redrawn from what is currently stored.
                                @Override
                                public void accountRecoverySuccess(MfaResponse response, int mfaPostion) {
                                    mfaResponseData = response;
                                    mErrorBanner.setVisibility(View.GONE);

                                    //save user info for sms factor update according to response.
                                    Data userInfo = CommonAccountManager.getInstance().getUserInfo();
                                    userInfo.setMfa(true);
                                    preferenceManager.saveUserInfo(userInfo);

                                    CommonAccountManager.getInstance().updateMfaFactors(mActivity, true);
                                    updateFactorsList();
                                }

                                @Override
                                public void accountRecoveryFailed(MfaResponse response, int mfaPosition) {
                                    mErrorBanner.setVisibility(View.GONE);
                                    Util.showLog(TAG, "accountRecoveryFailed: ");
                                    mfaResponseData = response;

                                    // The failure code chooses the follow-up. Code 1 may re-enable
                                    // email, code 3 is shown as a server error, and any other code
                                    // revalidates the access token.
                                    if (mfaPosition == 1) {
                                        // enable the email factor when no other factor is left
                                        if (preferenceManager.getMfaFactors() != null &&
                                                preferenceManager.getMfaFactors().get(0) != null &&
                                                preferenceManager.getMfaFactors().get(0).size() == 0 && cam_no_verification_but_email) {
                                            // Email is re-enabled only when no stored factor is
                                            // left and updateFactorsList earlier saw login
                                            // factors, which is what set
                                            // cam_no_verification_but_email.
                                            CommonAccountManager.getInstance().enableFactorMfaUsingOneCloud(preferenceManager.getToken(), 1, new RestController.MethodsCallback<MfaResponse>() {
                                                @Override
                                                public void failure(Throwable throwable) {
                                                    mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, throwable));
                                                    mErrorBanner.setVisibility(View.VISIBLE);
                                                    Util.hideErrorBanner(mErrorBanner);
                                                    Util.hideProgressDialog();
                                                }

                                                @Override
                                                public void success(MfaResponse response) {
                                                    mfaResponseData = response;
                                                    Util.hideProgressDialog();
                                                }

                                                @Override
                                                public void error(String errorMessage) {
                                                    mErrorBanner.setText(mActivity.getResources().getString(R.string.cam_common_error));
                                                    mErrorBanner.setVisibility(View.VISIBLE);
                                                    Util.hideErrorBanner(mErrorBanner);
                                                    Util.hideProgressDialog();
                                                }
                                            });
                                        }
                                    } else if (mfaPosition == 3) {
                                        //server error
                                        Util.hideProgressDialog();
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                        Util.hideErrorBanner(mErrorBanner);

                                    } else {
                                        //validate Token Api
                                        CommonAccountManager.getInstance().validateTokenUsingOneCloud(CommonAccountManager.getInstance().getAccessToken(), new RestController.MethodsCallback<OneCloudResponse>() {
                                            @Override
                                            public void failure(Throwable throwable) {
                                                // Whether token validation fails or succeeds, the
                                                // stored factors are updated from the recovery
                                                // response kept in mfaResponseData.
                                                mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, throwable));
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                                Util.hideProgressDialog();

                                                //updating mfa factors when token validation failed.
                                                CommonAccountManager.getInstance().updateMfaFactors(mfaResponseData);

                                            }

                                            @Override
                                            public void success(OneCloudResponse response) {

                                                Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                                    @Override
                                                    public void onFailure(String status) {
                                                        Util.hideProgressDialog();
                                                        if (!status.isEmpty()) {
                                                            mErrorBanner.setText(status);
                                                            mErrorBanner.setVisibility(View.VISIBLE);
                                                            Util.hideErrorBanner(mErrorBanner);
                                                        }
                                                    }

                                                    @Override
                                                    public void onSuccess() {
                                                        // The returned user data is saved only when present.
                                                        // It is saved before the factors are updated from
                                                        // the recovery response.
                                                        if (response != null && response.getData() != null) {
                                                            preferenceManager.saveUserInfo(response.getData());

                                                            CommonAccountManager.getInstance().updateMfaFactors(mfaResponseData);

                                                        }
                                                    }
                                                });

                                            }

                                            @Override
                                            public void error(String errorMessage) {
                                                mErrorBanner.setText(mActivity.getResources().getString(R.string.cam_common_error));
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                                Util.hideProgressDialog();

                                                // updating mfa factors when token validation failed.
                                                CommonAccountManager.getInstance().updateMfaFactors(mfaResponseData);
                                            }
                                        });

                                    }

                                }
                            });
                }
            } else {
                // Network not available
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                Util.hideProgressDialog();
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
            }
        } catch (Exception e) {
            // Any exception is shown as the common error, and the factors are refetched so the
            // list can still refresh through onUpdatedFactors.
            e.printStackTrace();
            mErrorBanner.setText(mActivity.getResources().getString(R.string.cam_common_error));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            Util.hideProgressDialog();
            CommonAccountManager.getInstance().updateMfaFactors(mActivity, true);
        }
    }

    /**
     * Select primary factor for removing current one.
     *
     * @param AllactorsList secondary factors list
     */
    private void selectNewPrimaryFromSecondary(ArrayList<Item> AllactorsList) {

        String[] factorArray = new String[AllactorsList.size()];
        int k = 0;

        for (Item item : AllactorsList) {

            if (item != null && item.getFactorNickName() != null) {
                if (item.getFactorType() != null && item.getFactorType().equalsIgnoreCase("SMS")) {
                    String hideMobile = Util.getMobileNumberHide(StringEscapeUtils.unescapeJava(item.getFactorNickName()));
                    factorArray[k] = hideMobile;
                    k = k + 1;
                } else {
                    factorArray[k] = StringEscapeUtils.unescapeJava(Util.getFactorNickName(item.getFactorNickName()));
                    k = k + 1;
                }

            }
        }


        // Stores the list passed in, which updateFactorsList supplies as the same list given to
        // the adapter.
        setListFactor(AllactorsList);
    }

    /**
     * Returns the list whose indexes match the adapter rows. The Next handler reads the chosen
     * factor through it.
     */
    private ArrayList<Item> getListFactor() {
        return factorsList;
    }

    private void setListFactor(ArrayList<Item> factorsList) {
        this.factorsList = factorsList;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the registration made in onResume so factor updates do not rebuild views while
        // the fragment is not visible.
        CommonAccountManager.getInstance().setOnUpdatedFactorsListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog still shown, for example when the screen closes after a
        // successful set-primary call.
        Util.hideProgressDialog();
    }

    @Override
    public void onUpdatedFactors() {

        try {
            // This runs whenever the manager reports new factors. getResources inside
            // updateFactorsList throws IllegalStateException if the fragment is detached, so that
            // case and any other exception only hide the dialog.
            updateFactorsList();
            Util.hideProgressDialog();
        } catch (IllegalStateException e) {
            Util.hideProgressDialog();
        } catch (Exception e) {
            Util.hideProgressDialog();
            e.printStackTrace();
        }
    }
}
