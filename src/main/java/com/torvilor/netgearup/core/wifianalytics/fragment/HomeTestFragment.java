/*
 * Shows the rooms saved for the connected WiFi network, lets the user add, rename and delete them
 * through dialogs opened from a floating action sheet, and records a signal reading for a chosen
 * room. initMain wires the list, adapter and sheet buttons, then initData loads the rooms for the
 * current SSID from HomeTestAPI into roomList and hands them to the adapter. currentSignalInfo
 * holds the room that tests, edits and deletes act on, and list taps, adds and deletes move it. A
 * test tap starts a scan and sets isTesting. The later onSuccess or onFailed callback posts a
 * refresh after 100 ms on the main thread, which stores the new reading through initTestData and
 * closes the loading dialog.
 */
package com.torvilor.netgearup.core.wifianalytics.fragment;

import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.gordonwong.materialsheetfab.DimOverlayFrameLayout;
import com.gordonwong.materialsheetfab.MaterialSheetFab;
import com.gordonwong.materialsheetfab.MaterialSheetFabEventListener;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.ValidatorResult;
import com.torvilor.netgearup.core.wifianalytics.WifiAnalyticsMainActivity;
import com.torvilor.netgearup.core.wifianalytics.adapter.HomeTestingListAdapter;
import com.torvilor.netgearup.core.wifianalytics.api.HomeTestAPI;
import com.torvilor.netgearup.core.wifianalytics.api.SingalStringceAPI;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiDataInfo;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiRoomSignalInfo;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonString;
import com.torvilor.netgearup.core.wifianalytics.common.widget.CommonCustomDialog;
import com.torvilor.netgearup.core.wifianalytics.common.widget.CommonLoadingDialog;
import com.torvilor.netgearup.core.wifianalytics.common.widget.CommonMessageDialog;
import com.torvilor.netgearup.core.wifianalytics.data.WifiInfoManager;
import com.torvilor.netgearup.core.wifianalytics.widget.FabButton;
import com.torvilor.nhora.ui.util.ActivityExtKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Overrides the base fragment's onSuccess, onFailed and onChange callbacks, and keeps its state in
 * public fields.
 */
public class HomeTestFragment extends BaseVisibleFragment {
    protected static final String CLASS_NAME = "HomeTestFragment";

    /**
     * Bound to the main looper so posted refreshes touch views on the UI thread; onPause clears
     * its queue and onResume recreates it if it was set to null.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds that postDelayed waits before a scan callback refreshes the list.
     */
    public static final long DELAY_100 = 100;
    /**
     * Set in onCreate from getActivity(); checkRoomNameRule reads its validator, so room name
     * validation needs this set.
     */
    public WifiAnalyticsMainActivity activity;

    //rooms list view
    public List<WifiRoomSignalInfo> roomList = new ArrayList<>();
    /**
     * Created once in initMain and kept while the fragment instance lives; initData then gives it
     * roomList through setData.
     */
    public HomeTestingListAdapter listAdapter;
    //fab button
    public FabButton homeTestingFab;
    /**
     * Stays null if its construction in initMain threw; goBack checks for that.
     */
    public MaterialSheetFab<?> materialSheetFab;

    /**
     * Only passed to the adapter constructor; afterwards initData gives the adapter roomList
     * instead.
     */
    public List<WifiRoomSignalInfo> wifiRoomSignalInfoList = new ArrayList<>();
    /**
     * Read in initData; saving an added or edited room is refused while it is empty.
     */
    public String currentSSID;
    /**
     * Created lazily in initData and used for every load, add, update and delete of rooms.
     */
    public HomeTestAPI homeTestAPI;

    /**
     * Room that the next test, edit or delete acts on; set to null when a delete leaves the list
     * empty.
     */
    public WifiRoomSignalInfo currentSignalInfo = null;
    //default value is false
    public boolean isTesting = false;
    /**
     * SSID banner view, kept so each scan callback can refresh it.
     */
    public TextView homeTestingConnectedWifiName;

    /**
     * Snackbar margins in pixels, applied by addMargins: 12 on the left, top and right and 100 at
     * the bottom. They are static and mutable, so a change affects every snackbar shown
     * afterwards.
     */
    public static int SnackMargin = 12;
    public static int SnackMarginBottom = 100;

    /**
     * Keeps a reference to the hosting activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be WifiAnalyticsMainActivity; any other host throws
        // ClassCastException here.
        activity = (WifiAnalyticsMainActivity) getActivity();
    }

    /**
     * Inflates the fragment layout and initializes the UI and the room data.
     *
     * @return the View for the fragment's UI
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so the root's XML layout params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_home_test, null);
        //init main
        initMain(view);
        // Must run after initMain, which creates the listAdapter that initData fills.
        initData();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The field starts non-null, so this only matters if other code nulls it.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Passing null removes every pending refresh, so a scan callback posted just before
            // pausing does not update views or run initTestData while paused.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Shows the fab button again.
     */
    public final void showFabButtonAfterKeyboardShown() {
        // Null until initMain has run.
        if(homeTestingFab != null) {
            homeTestingFab.show();
        }
    }

    /**
     * Method to init the UI
     *
     * @param view
     */
    private void initMain(View view) {
        NtgrLog.log(CLASS_NAME, "initMain");
        ListView roomListView = view.findViewById(R.id.home_testing_rooms_listview);
        homeTestingFab = view.findViewById(R.id.home_testing_fab);
        CardView fab_sheet = view.findViewById(R.id.home_testing_fab_sheet);
        DimOverlayFrameLayout overlay = view.findViewById(R.id.overlay);
        AppCompatButton homeTestingAddBtn = view.findViewById(R.id.home_testing_add_btn);
        AppCompatButton homeTestingDeleteBtn = view.findViewById(R.id.home_testing_delete_btn);
        AppCompatButton homeTestingEditBtn = view.findViewById(R.id.home_testing_edit_btn);
        this.homeTestingConnectedWifiName = view.findViewById(R.id.wifi_status_ssid);
        updateWifiStatusBanner(homeTestingConnectedWifiName, null, null, CLASS_NAME);
        //the default value is always the first
        if (listAdapter == null) {
            listAdapter = new HomeTestingListAdapter(activity, wifiRoomSignalInfoList);
        }
        //material sheet background color.
        int sheetColor = ContextCompat.getColor(requireActivity(), R.color.commongenie_button_colorbg_white_selector);

        // material sheet fab background color.
        int fabColor = ContextCompat.getColor(requireActivity(), R.color.white);

        //set a custom adapter
        roomListView.setAdapter(listAdapter);

        //set item click listener
        //this is for highlight effect
        roomListView.setOnItemClickListener((parent, view1, position, id) -> {
                NtgrLog.log(CLASS_NAME, "initMain: homeTestingRooms setOnItemClickListener position = " + position);
                if (listAdapter != null) {
                    listAdapter.setSelected(position);
                }
            }
        );

        //Test btn action
        listAdapter.setOnTestClickListener((info, position) -> {
            NtgrLog.log(CLASS_NAME, "initMain: listAdapter setOnTestClickListener position = " + position);
            try {
                // When location is off, only the location dialog opens, and no scan starts and no
                // test state is set.
                if (activity != null && !NetworkUtils.isLocationEnabled(activity)) {
                    NtgrLog.log(CLASS_NAME, "initMain: setOnTestClickListener: location is not enabled");
                    activity.openLocationDialog(activity);
                } else {
                    // Set before the scan so that initTestData writes the result to this row's
                    // room.
                    currentSignalInfo = info;
                    activity.registerCallbackReceivers();
                    WifiInfoManager.getInstance().startScan();
                    // initTestData reads this flag; without it a callback only refreshes the list
                    // and closes any loading dialog.
                    isTesting = true;
                    if (getActivity() != null) {
                        String msg = getString(R.string.wifi_analy_test_wifisignal) + "...";
                        // Closed in initTestData when onSuccess or onFailed arrives.
                        CommonLoadingDialog.showDialog(getActivity(), msg);
                    }
                }
             } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "initMain: Error when clicking on HomeTestingListAdapter: ", e);
            }
        });

        //Fab menu (+,-,i)
        try {
            // Ties the fab to the sheet and the dim overlay; the sheet holds the add, edit and
            // delete buttons.
            materialSheetFab = new MaterialSheetFab<>(homeTestingFab, fab_sheet, overlay, sheetColor, fabColor);
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "initMain: Error when initializing on MaterialSheetFab: ", e);
        }

        //set click action for add button
        homeTestingAddBtn.setOnClickListener(v -> {
            NtgrLog.log(CLASS_NAME, "initMain: homeTestingAddBtn setOnItemClickListener");
            try {
                // Each sheet button hides the sheet first and then opens its own dialog.
                materialSheetFab.hideSheet();
                addRoom();
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "Error when clicking on homeTestingAddBtn: ", e);
            }
        });

        //set click action for edit button
        homeTestingEditBtn.setOnClickListener(v -> {
            NtgrLog.log(CLASS_NAME, "initMain: homeTestingEditBtn setOnItemClickListener");
            try {
                materialSheetFab.hideSheet();
                editRoom();
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "Error when clicking on homeTestingEditBtn: ", e);
            }
        });

        //set click action for delete button
        homeTestingDeleteBtn.setOnClickListener(v -> {
            NtgrLog.log(CLASS_NAME, "initMain: homeTestingDeleteBtn setOnItemClickListener");
            try {
                materialSheetFab.hideSheet();
                deleteRoom();
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "Error when clicking on homeTestingDeleteBtn: ", e);
            }
        });

        //set event listener for the animation fab sheet
        materialSheetFab.setEventListener(new MaterialSheetFabEventListener() {
            @Override
            public void onShowSheet() {
                super.onShowSheet();
                NtgrLog.log(CLASS_NAME, "onShowSheet method called");
            }

            @Override
            public void onSheetShown() {
                super.onSheetShown();
                NtgrLog.log(CLASS_NAME, "onSheetShown method called");
            }

            @Override
            public void onHideSheet() {
                super.onHideSheet();
                NtgrLog.log(CLASS_NAME, "onHideSheet method called");
            }

            @Override
            public void onSheetHidden() {
                super.onSheetHidden();
                NtgrLog.log(CLASS_NAME, "onSheetHidden method called");
            }
        });

        // Row taps select the row and make its room the target of the next edit, delete and test.
        roomListView.setOnItemClickListener((parent, view12, position, id) -> {
            NtgrLog.log(CLASS_NAME, "initMain: homeTestingRoomsListview setOnItemClickListener position = " + position);
            handleRoomListClick(position);
        });
    }

    /**
     * Highlights the tapped row and, when the adapter returns a room for that position, makes it
     * currentSignalInfo; a null item leaves currentSignalInfo unchanged. Exceptions are logged.
     */
    public final void handleRoomListClick(int position) {

        NtgrLog.log(CLASS_NAME, "handleRoomListClick:  position = " + position);
        try {
            if (listAdapter != null) {
                listAdapter.setSelected(position);
                WifiRoomSignalInfo info = listAdapter.getItem(position);
                if (info != null) {
                    currentSignalInfo = info;
                } else {
                    NtgrLog.log(CLASS_NAME, "handleRoomListClick:  info is null");
                }
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "handleRoomListClick: Error when clicking on item in homeTestingRoomsListview: ", e);
        }
    }

    /**
     * Method to init the Data
     */
    private void initData() {
        NtgrLog.log(CLASS_NAME, "initData");
        try {
            if (homeTestAPI == null) {
                homeTestAPI = HomeTestAPI.createInstance();
            }
            currentSSID = WifiInfoManager.getInstance().getWifiSSID();

            // Loads from the API only when roomList is null, or when it is empty while an SSID is
            // known, so rooms already in memory are not reloaded; onDataClear empties the list to
            // force a reload. Example: on the first view with SSID set and an empty list, all
            // rooms for that SSID load and row 0 becomes selected and current.
            if (roomList == null || (roomList.isEmpty() && !CommonString.isEmpty2(currentSSID))) {
                roomList = homeTestAPI.getAllRooms(currentSSID);
                // Row 0 is selected and made current, matching the first loaded room.
                listAdapter.setSelected(0);
                currentSignalInfo = roomList.get(0);
            }
            // Runs on every call, so the adapter is rebound to roomList and redrawn even when
            // nothing was reloaded.
            listAdapter.setData(roomList);
            listAdapter.notifyDataSetChanged();
            NtgrLog.log(CLASS_NAME, "initData: homeTestAPI = " + homeTestAPI + " currentSSID = " + currentSSID);
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "initData: Error when initializing data: ", e);
        }
    }

    /**
     * Opens the add room dialog only when WiFi is enabled and an SSID is reported, and otherwise
     * shows the WiFi off toast. OK goes to handleRightBtnClick2; Cancel dismisses the dialog and
     * shows the fab again.
     */
    public final void addRoom() {
        String methodName = "addRoom" ;
        NtgrLog.log(CLASS_NAME, methodName);
        try {
            if (WifiInfoManager.getInstance().isWifiEnabled()) {
                if (CommonString.isEmpty2(WifiInfoManager.getInstance().getWifiSSID())) {
                    NtgrLog.log(CLASS_NAME, methodName + ": Not connected with any WiFi");
                    Toast.makeText(getActivity(),R.string.wifi_analy_wifi_is_off, Toast.LENGTH_SHORT).show();
                } else {
                    CommonCustomDialog customDialog = CommonCustomDialog.create(getActivity());
                    customDialog.setContentView(R.layout.layout_add_room_view);
                    View contentView = customDialog.getContentView();
                    // Without a content view no dialog is shown.
                    if (contentView != null) {
                        EditText tvRoomName = contentView.findViewById(R.id.edit_add_room_name);
                        customDialog.setTitle(R.string.wifi_analy_add_room);
                        // Not cancelable by back or by an outside touch, so the dialog closes only
                        // through its buttons.
                        customDialog.setCancelable(false);
                        customDialog.setCanceledOnTouchOutside(false);
                        customDialog.setLeftButtonOnClickListener(R.string.cancel, (dialog, which) -> {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                showFabButtonAfterKeyboardShown();
                            }
                        );
                        customDialog.setRightButtonOnClickListener(R.string.commongenie_ok, (dialog, which) -> handleRightBtnClick2(tvRoomName, dialog));
                        //customize the click button to dismiss or not.
                        customDialog.setClickButtonDismissDialog(false);
                        customDialog.showDialog();
                    }
                }
            } else {
                NtgrLog.log(CLASS_NAME, methodName + ": WiFi is not enabled");
                Toast.makeText(getActivity(),R.string.wifi_analy_wifi_is_off, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "addRoom:Error when adding more room: ", e);
        }
    }

    /**
     * Validates the trimmed name, builds a new room for currentSSID with signal level and link
     * speed at -1, and saves it. On success the room is appended, selected and made current before
     * the list is refreshed. The string id returned by addRoom is toasted whether or not it is the
     * success id, and the fab is shown again after the try block.
     */
    public final void handleRightBtnClick2(EditText tvRoomName, DialogInterface dialog) {
        NtgrLog.log(CLASS_NAME, "handleRightBtnClick2");
        try {
            if (homeTestAPI != null ) {
                String roomName = tvRoomName.getText().toString().trim();

                ValidatorResult result = checkRoomNameRule(roomName);
                NtgrLog.log(CLASS_NAME, "handleRightBtnClick2: roomName = " + roomName + " isValid = " + result.isValid() + " currentSSID = " + currentSSID);
                // An empty name or a failed length check shows the validator's error in a snackbar
                // and keeps the dialog open.
                if (!CommonString.isEmpty2(roomName) && result.isValid()) {
                    // currentSSID comes from the last initData, not from the SSID check made when
                    // the dialog opened.
                    if (!CommonString.isEmpty2(currentSSID)) {
                        Date dateTime = new Date();
                        WifiRoomSignalInfo signalInfo = new WifiRoomSignalInfo();

                        signalInfo.setSSID(currentSSID);
                        signalInfo.setRoomName(roomName);
                        // -1 marks a room never tested, and initTestData then skips copying these
                        // into the last values.
                        signalInfo.setSignalLevel(-1);
                        signalInfo.setSignalLinkSpeed(-1);
                        signalInfo.setCreateDateTime(dateTime);
                        signalInfo.setLastModifyDateTime(dateTime);
                        int resultStrID = homeTestAPI.addRoom(signalInfo);
                        NtgrLog.log(CLASS_NAME, "handleRightBtnClick2: resultStrID = " + resultStrID);

                        // Success is detected by comparing the returned string resource id with
                        // the success id.
                        if (resultStrID == R.string.wifi_analy_added_room_success) {
                            //update the room list
                            roomList.add(signalInfo);
                            if (listAdapter != null) {
                                //select the newly added item and make it the current signal info
                                listAdapter.setSelected(roomList.size() - 1);
                                currentSignalInfo = roomList.get(listAdapter.getSelected());
                            }

                            // Refresh data in room list view
                            initData();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                        Toast.makeText(getContext(), resultStrID, Toast.LENGTH_SHORT).show();
                    } else {
                        NtgrLog.log(CLASS_NAME, "handleRightBtnClick2: homeTestAPI = " + homeTestAPI + " currentSSID = " + currentSSID);
                        Toast.makeText(getContext(), R.string.wifi_analy_adding_room_fail, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showSnack(result.getError());
                }
            } else {
                NtgrLog.log(CLASS_NAME, "handleRightBtnClick2: homeTestAPI = " + homeTestAPI + " currentSSID = " + currentSSID);
                Toast.makeText(getContext(), R.string.wifi_analy_adding_room_fail, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "handleRightBtnClick2: " + "Exception : addRoom : homeTestAPI = " + homeTestAPI + " currentSSID = " + currentSSID, e);
        }
        showFabButtonAfterKeyboardShown();
    }


    /**
     * Opens the rename dialog under the same WiFi and SSID checks as addRoom, prefilled with the
     * current room's name. OK goes to handleRightBtnClick1.
     */
    public final void editRoom() {
        String methodName = "editRoom";
        NtgrLog.log(CLASS_NAME, methodName);
        try {
            if (WifiInfoManager.getInstance().isWifiEnabled()) {
                if (CommonString.isEmpty2(WifiInfoManager.getInstance().getWifiSSID())) {
                    NtgrLog.log(CLASS_NAME, methodName + ": Not connected with any WiFi");
                    Toast.makeText(getActivity(),R.string.wifi_analy_wifi_is_off, Toast.LENGTH_SHORT).show();
                } else {
                    CommonCustomDialog customDialog = CommonCustomDialog.create(getActivity());
                    customDialog.setContentView(R.layout.layout_add_room_view);
                    customDialog.setCancelable(false);
                    customDialog.setCanceledOnTouchOutside(false);
                    customDialog.setTitle(R.string.wifi_analy_edit_room);

                    View contentView = customDialog.getContentView();
                    if (contentView != null) {
                        EditText tvRoomName = contentView.findViewById(R.id.edit_add_room_name);
                        //edit the default room name
                        if (currentSignalInfo != null) {
                            // With no current room the field starts empty, and saving then does
                            // nothing.
                            tvRoomName.setText(currentSignalInfo.getRoomName());
                        }
                        customDialog.setLeftButtonOnClickListener(R.string.cancel, (dialog, which) -> {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                showFabButtonAfterKeyboardShown();
                            }
                        );
                        customDialog.setRightButtonOnClickListener(R.string.commongenie_ok, ( (dialog, which) -> handleRightBtnClick1(tvRoomName, dialog)));
                        //customize the click button to dismiss or not.
                        customDialog.setClickButtonDismissDialog(false);
                        customDialog.showDialog();
                    }
                }
            } else {
                NtgrLog.log(CLASS_NAME, methodName + ": WiFi is not enabled");
                Toast.makeText(getActivity(),R.string.wifi_analy_wifi_is_off, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "editRoom: Error when editing the room: ", e);
        }
    }

    /**
     * Saves a copy of currentSignalInfo that carries the new trimmed name and a fresh modify time
     * and keeps the id, SSID, both pairs of signal values and the creation time. Only on success
     * is the name also set on the in-memory room and the list redrawn.
     */
    public final void handleRightBtnClick1(EditText txtRoomName, DialogInterface dialog) {
        NtgrLog.log(CLASS_NAME, "handleRightBtnClick1");
        try {
            if (homeTestAPI != null) {
                String roomName = txtRoomName.getText().toString().trim();
                ValidatorResult result = checkRoomNameRule(roomName);
                NtgrLog.log(CLASS_NAME, "handleRightBtnClick1: roomName = " + roomName + " isValid = " + result.isValid() + " currentSSID = " + currentSSID);

                if (!CommonString.isEmpty2(roomName) && result.isValid()) {
                    if (!CommonString.isEmpty2(currentSSID)) {
                        Date dateTime = new Date();
                        WifiRoomSignalInfo info = new WifiRoomSignalInfo();
                        //make sure the current is not null
                        if (currentSignalInfo != null) {
                            info.setId(currentSignalInfo.getId());
                            info.setSSID(currentSignalInfo.getSSID());
                            info.setRoomName(roomName);
                            info.setSignalLevel(currentSignalInfo.getSignalLevel());
                            info.setSignalLinkSpeed(currentSignalInfo.getSignalLinkSpeed());
                            info.setLastSignalLevel(currentSignalInfo.getLastSignalLevel());
                            info.setLastSignalLinkSpeed(currentSignalInfo.getLastSignalLinkSpeed());
                            info.setCreateDateTime(currentSignalInfo.getCreateDateTime());
                            info.setLastModifyDateTime(dateTime);

                            // updateRoom receives a new object, so currentSignalInfo stays
                            // unchanged if the update fails.
                            int resultStrID = homeTestAPI.updateRoom(info);
                            if (resultStrID == R.string.wifi_analy_edited_room_success) {
                                currentSignalInfo.setRoomName(roomName);
                                listAdapter.notifyDataSetChanged();
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                            Toast.makeText(getContext(), resultStrID, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        NtgrLog.log(CLASS_NAME, "handleRightBtnClick1: homeTestAPI = " + homeTestAPI + " currentSSID = " + currentSSID);
                        Toast.makeText(getContext(), R.string.wifi_analy_editing_room_fail, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showSnack(result.getError());
                }
            } else {
                NtgrLog.log(CLASS_NAME, "handleRightBtnClick1: homeTestAPI = " + homeTestAPI + " currentSSID = " + currentSSID);
                Toast.makeText(getContext(), R.string.wifi_analy_editing_room_fail, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "handleRightBtnClick1: " + "Exception : editRoom : homeTestAPI = " + homeTestAPI + " currentSSID = " + currentSSID, e);
        }
        showFabButtonAfterKeyboardShown();
    }

    /**
     * This method is used to change the margin of a Snackbar.
     */
    public static void addMargins(Snackbar snack) {
        // The cast requires the snackbar view's layout params to support margins.
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) snack.getView().getLayoutParams();
        params.setMargins(SnackMargin, SnackMargin,
                SnackMargin, SnackMarginBottom);
        // Params are set back so that the view lays out again with the new margins.
        snack.getView().setLayoutParams(params);
    }

    /**
     * The method to show error message to users
     *
     * @param message error message
     */
    public void showSnack(@NonNull final String message) {
        // The helper may return null, and then the margins are skipped.
        Snackbar snackbar = ActivityExtKt.showSnackBar(activity, message, "", 9000, 2, null);
        if (snackbar != null) {
            addMargins(snackbar);
        }
    }

    /**
     * Asks for confirmation in a message dialog that names the current room, under the same WiFi
     * and SSID checks as addRoom. OK goes to handleRightBtnClick.
     */
    public final void deleteRoom() {
        String methodName = "deleteRoom";
        NtgrLog.log(CLASS_NAME, methodName);
        try {
            if (WifiInfoManager.getInstance().isWifiEnabled()) {
                if (CommonString.isEmpty2(WifiInfoManager.getInstance().getWifiSSID())) {
                    NtgrLog.log(CLASS_NAME, methodName + ": Not connected with any WiFi");
                    Toast.makeText(getActivity(),R.string.wifi_analy_wifi_is_off, Toast.LENGTH_SHORT).show();
                } else if (getActivity() != null) {
                    CommonMessageDialog messageDialog = CommonMessageDialog.create(getActivity());
                    messageDialog.setTitle(R.string.wifi_analy_delete_room);
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                    String confirmDeleteText = getResources().getString(R.string.wifi_analy_delete_room_msg);
                    String roomNameText = confirmDeleteText;
                    if (currentSignalInfo != null) {
                        // Puts the room name in place of the {roomname} placeholder; with no
                        // current room the message keeps the placeholder text.
                        roomNameText = confirmDeleteText.replace("{roomname}", currentSignalInfo.getRoomName());
                    }
                    messageDialog.setMessage(roomNameText);
                    messageDialog.setMessageColor(R.color.gray5);
                    messageDialog.setLeftButtonOnClickListener(R.string.cancel, ((dialog, which) -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }));
                    messageDialog.setRightButtonOnClickListener(R.string.commongenie_ok, (dialog, which) -> handleRightBtnClick());
                    messageDialog.showDialog();
                }
            } else {
                NtgrLog.log(CLASS_NAME, methodName + ": WiFi is not enabled");
                Toast.makeText(getActivity(),R.string.wifi_analy_wifi_is_off, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "deleteRoom: Error when deleting room: ", e);
        }
    }

    /**
     * Deletes the current room by id through the API. On success it removes the first listed room
     * with the same name, selects row 0 and makes the first remaining room current, or null when
     * none remain. Any failure or exception shows the delete failure toast.
     */
    public final void handleRightBtnClick() {
        NtgrLog.log(CLASS_NAME, "handleRightBtnClick");
        try {
            if (homeTestAPI != null && currentSignalInfo != null ) {

                int resultStrID = homeTestAPI.deleteRoom(currentSignalInfo.getId());
                NtgrLog.log(CLASS_NAME, "handleRightBtnClick: resultStrID = " + resultStrID);
                if (resultStrID == R.string.wifi_analy_deleted_room_success) {
                    //delete the current room info
                    for (WifiRoomSignalInfo roomSignalInfo : roomList) {
                        // Matching here is by room name, not by id.
                        if (roomSignalInfo.getRoomName().equals(currentSignalInfo.getRoomName())) {
                            roomList.remove(roomSignalInfo);
                            // Stops iterating right after remove, which avoids the
                            // ConcurrentModificationException the for-each iterator would throw on
                            // its next step.
                            break;
                        }
                    }
                    //update the room list
                    if (!roomList.isEmpty()) {
                        currentSignalInfo = roomList.get(0);
                    } else {
                        currentSignalInfo = null;
                    }
                    //Refresh room list
                    initData();
                    if (listAdapter != null) {
                        listAdapter.setSelected(0);
                        listAdapter.notifyDataSetChanged();
                    }
                }
                Toast.makeText(getContext(), resultStrID, Toast.LENGTH_SHORT).show();
            } else {
                NtgrLog.log(CLASS_NAME, "handleRightBtnClick: homeTestAPI = " + homeTestAPI + " currentSSID = " + currentSSID + " currentSignalInfo = " + currentSignalInfo);
                Toast.makeText(getContext(), R.string.wifi_analy_deleting_room_fail, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "handleRightBtnClick: " + "Exception : deleteRoom : homeTestAPI = " + homeTestAPI + " currentSSID = " + currentSSID, e);
            Toast.makeText(getContext(), R.string.wifi_analy_deleting_room_fail, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Delegates to the activity's validator, so a null activity throws here; every caller catches
     * that.
     */
    public final ValidatorResult checkRoomNameRule(String roomName) {
        return activity.validator.validateRoomNameLength(roomName);
    }

    /**
     * When a test is pending, stores a fresh reading in currentSignalInfo, then closes any loading
     * dialog. isTesting is cleared before measuring, so only the first callback after a test tap
     * writes a reading and later ones only close the dialog.
     */
    public final void initTestData() {
        NtgrLog.log(CLASS_NAME, "initTestData: isTesting = "+isTesting + " listAdapter = " + listAdapter);
        if (isTesting && listAdapter != null) {
            try {
                listAdapter.setFirstInit(false);
                isTesting = false;

                if (currentSignalInfo != null) {
                    // The previous reading is kept as the last values only if the room was tested
                    // before. Example: level 70 and speed 144 become the last level and speed
                    // before the new reading replaces them, while a new room at -1 keeps its last
                    // values as they were.
                    if (currentSignalInfo.getSignalLevel() != -1) {
                        //keep the previous signal level and link speed as the last values
                        currentSignalInfo.setLastSignalLevel(currentSignalInfo.getSignalLevel());
                        currentSignalInfo.setLastSignalLinkSpeed(currentSignalInfo.getSignalLinkSpeed());
                    }
                    int signalPer = WifiDataInfo.createInstacnce().getSingal();
                    NtgrLog.log(CLASS_NAME, "initTestData: signalPer = " + signalPer);
                    currentSignalInfo.setSignalLevel(signalPer);

                    // The link speed comes from the current connection info, which Android reports
                    // in Mbps; without a WifiManager the old speed stays.
                    WifiManager wifiManager = WifiInfoManager.getInstance().getWifiManager();
                    if (wifiManager != null) {
                        int linkSpeed = wifiManager.getConnectionInfo().getLinkSpeed();
                        currentSignalInfo.setSignalLinkSpeed(linkSpeed);
                        NtgrLog.log(CLASS_NAME, "initTestData: linkSpeed = " + linkSpeed);
                    }
                    if (homeTestAPI != null) {
                        // The result of the update is ignored; the in-memory room already holds
                        // the new values.
                        homeTestAPI.updateRoom(currentSignalInfo);
                    }
                }
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "initTestData: Error initializing test data while testing: ", e);
            } finally {
                // Runs even if measuring threw, so the list shows whatever fields were set.
                listAdapter.notifyDataSetChanged();
            }
        }

        try {
            // Checked outside the isTesting branch, so the loading dialog is closed on every
            // callback, pending test or not.
            if (CommonLoadingDialog.isShowing()) {
                CommonLoadingDialog.closeDialog();
            }
        } catch (Exception | Error e) {
            NtgrLog.log(CLASS_NAME, "initTestData: Error when closing the CommonLoadingDialog" + e);
        }

    }

    @Override
    public void onSuccess(int resultString) {
        NtgrLog.log(CLASS_NAME, "onSuccess: key = " + resultString);

        // Posted to the main handler so views are touched on the UI thread. The order matters:
        // initData refreshes the SSID and rooms before initTestData writes the reading to
        // currentSignalInfo.
        handler.postDelayed(() -> {
                updateWifiStatusBanner(homeTestingConnectedWifiName, null, null, CLASS_NAME);
                initData();
                initTestData();
            },
            DELAY_100
        );
    }


    @Override
    public void onFailed() {
        NtgrLog.log(CLASS_NAME, "onFailed");

        // Runs the same refresh as onSuccess, so a failed scan still records a reading from the
        // current connection if a test was pending, and still closes the loading dialog.
        handler.postDelayed(() -> {
                updateWifiStatusBanner(homeTestingConnectedWifiName, null, null, CLASS_NAME);
                initData();
                initTestData();
            },
            DELAY_100
        );
    }

    @Override
    public void onChange() {
        SingalStringceAPI.createInstance().setTime(1000);
    }

    /**
     * Returns false when the sheet was open and is now being hidden, so the caller can consume the
     * back press; otherwise it returns true, also when hiding throws.
     */
    public boolean goBack() {
        boolean isFragmentFinish = true;
        // if the fab sheet is showing, hide it back.
        try {
            if (materialSheetFab != null && materialSheetFab.isSheetVisible()) {
                isFragmentFinish = false;
                materialSheetFab.hideSheet();

            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "Error when hiding the materialSheetFab", e);
        }
        return isFragmentFinish;
    }

    /**
     * Empties roomList in place, so the next initData with a known SSID reloads the rooms from the
     * API.
     */
    public void onDataClear() {
        try {
            if (roomList != null) {
                roomList.clear();
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME,"Error when clearing the roomList", e);
        }

    }
}
