/*
 * Shows the sort options from the string array as a single-choice list. The stored sort type is
 * the first selected position. The adapter is given this fragment, setSelectedPos records a new
 * choice, and ConnectedDevicesFilterActivity reads it through getSelectedPos when Done is pressed.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.adapter.SortByFilterAdapter;

import java.util.Arrays;

/**
 * <h>ConnDevicesSortByFilterFragment</h><br>
 * The "sort by" page of ConnectedDevicesFilterActivity: one choice, whose position is the sort type
 * that CDManagmentHelper.sortFilterConnectedDevices takes (0 name Z-A, 1 name A-Z, 2 connection type).
 */
public class ConnDevicesSortByFilterFragment extends Fragment {
    /**
     * Starts as the stored sort type, so Done returns that stored type when the user makes no
     * change.
     */
    private int selectedPos;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_conn_devices_filter, container, false);
        selectedPos = ((BaseActivity) requireActivity()).localStorageModel.getConnDevicesSortType();
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A list position doubles as the sort type, so the array order must match the sort types.
        list.setAdapter(new SortByFilterAdapter(Arrays.asList(getResources().getStringArray(R.array.array_connected_devices_sort_by)), selectedPos, this));
        return list;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    /**
     * Read only when Done is pressed; this fragment stores nothing itself.
     */
    public int getSelectedPos() {
        return selectedPos;
    }
}
