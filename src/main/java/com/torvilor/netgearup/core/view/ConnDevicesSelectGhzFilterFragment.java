/*
 * Builds the list of distinct connection types from the router's attached devices and shows them
 * for ticking. The ticks start from the stored choice. The same selectedList instance goes to the
 * adapter and out through getSelectedList, which ConnectedDevicesFilterActivity reads when Done is
 * pressed.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.adapter.SelectGhzAdapter;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * <h>ConnDevicesSelectGhzFilterFragment</h><br>
 * The "select GHz" page of ConnectedDevicesFilterActivity: the connection types that the attached
 * devices report (wired, 2.4 GHz, 5 GHz...), any of them ticked; an empty choice shows every device.
 */
public class ConnDevicesSelectGhzFilterFragment extends Fragment {
    /**
     * One instance for the fragment's lifetime, so changes made to it through the adapter are what
     * getSelectedList returns.
     */
    @NonNull
    private final ArrayList<String> selectedList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_conn_devices_filter, container, false);
        BaseActivity activity = (BaseActivity) requireActivity();
        RouterStatusModel routerStatusModel = activity.routerStatusModel;
        List<String> connectionTypes = new ArrayList<>();
        for (AttachedDevice device : routerStatusModel.attachedDevices) {
            String type = device.getConnectionType();
            // Keeps first-seen order without repeats. Devices reporting "wired", "2.4G", "wired"
            // and "" give ["wired", "2.4G"].
            if (!TextUtils.isEmpty(type) && !connectionTypes.contains(type)) {
                connectionTypes.add(type);
            }
        }
        // Clearing first stops a recreated view from appending the stored types a second time.
        selectedList.clear();
        selectedList.addAll(activity.localStorageModel.getConnDevicesSelectGhzType());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new SelectGhzAdapter(connectionTypes, selectedList, routerStatusModel, requireContext()));
        return list;
    }

    @NonNull
    public ArrayList<String> getSelectedList() {
        // Returns the live list, not a copy, and the filter screen puts it straight into its
        // result.
        return selectedList;
    }
}
