/*
 * Lists MFA factor items in a RecyclerView through DeviceListAdapter, together with the name of
 * the segment chosen in a row of radio buttons. newInstance packs the items, segment names and an
 * int check into arguments, and onCreate unpacks them. onCreateView builds the view once, adds
 * buttons only when there are two or more names, and gives the adapter the items, selected
 * segment, check and the host's OnDeviceItemClickListener. The fragment is the group's change
 * listener, so each switch sends the new selected text to the adapter. updateAdapter, setError and
 * hideErrorBanner depend on onCreateView having run.
 */
package com.torvilor.commonaccount.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.OnDeviceItemClickListener;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.customviews.SegmentedGroup;
import com.torvilor.commonaccount.util.DeviceListAdapter;
import com.torvilor.commonaccount.util.Util;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class SegmentFragment extends Fragment implements SegmentedGroup.OnSegmentChangeListener{

    /**
     * Cached root view: later calls to onCreateView return it as is, so widgets and the adapter
     * are built only once per fragment instance.
     */
    private View view;
    private Activity mActivity;
    private ArrayList<Item> factorsList;
    private DeviceListAdapter deviceListAdapter;
    /**
     * Segment name handed to the adapter; it stays null when segments is null or empty.
     */
    private String selectedSegment;
    private SegmentedGroup segmented;
    private TextView camErrorBannerLayout;
    /**
     * Read from the arguments and passed to the adapter unchanged.
     */
    private int check;
    private ArrayList<String> segments;
    /**
     * Host click listener taken in onAttach and passed into the adapter.
     */
    private OnDeviceItemClickListener mDeviceItemClick;

    public SegmentFragment() {
        // Required empty public constructor
    }

    /**
     * The same three keys are read back in onCreate.
     */
    public static SegmentFragment newInstance(ArrayList<Item> factorsList, ArrayList<String> segments, int check) {
        SegmentFragment fragment = new SegmentFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("factors", factorsList);
        args.putStringArrayList("segments", segments);
        args.putInt("check", check);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both lists stay null and check stays 0.
        if (getArguments() != null) {
            factorsList = getArguments().getParcelableArrayList("factors");
            check = getArguments().getInt("check");
            segments = getArguments().getStringArrayList("segments");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if(view == null) {
            // Inflation and wiring happen only on the first call.
            view = inflater.inflate(R.layout.cam_fragment_segment, container, false);
            // Kept so addButton can use the activity's inflater.
            mActivity = getActivity();
            camErrorBannerLayout = (TextView) view.findViewById(R.id.error_banner);
            segmented = (SegmentedGroup) view.findViewById(R.id.segmented);
            // Registered before the adapter exists; onSegmentChange guards against a null adapter
            // during that window.
            segmented.setSegmentChangeListener(this);
            RecyclerView deviceList = (RecyclerView) view.findViewById(R.id.device_list);
            deviceList.setLayoutManager(new LinearLayoutManager(mActivity));
            // Must run before the adapter is built, because it sets selectedSegment.
            createSegments();
            // mDeviceItemClick is already set here, because the framework calls onAttach before
            // onCreateView.
            deviceListAdapter = new DeviceListAdapter(mActivity, factorsList, selectedSegment, check, mDeviceItemClick);
            deviceList.setAdapter(deviceListAdapter);
        }
        return view;
    }

    /**
     * Builds the buttons and picks selectedSegment. With one name, say ["Phone"], no button is
     * added and "Phone" is selected. With ["Phone","Email"], two buttons are added and the group's
     * selected text is used. A null or empty list changes nothing.
     */
    private void createSegments(){
        if(segments != null && !segments.isEmpty()){
            // A single segment gets no row of buttons.
            if(segments.size() > 1){
                for(String segment : segments){
                    addButton(segmented, segment);
                }
            }
            // A child count above zero means buttons exist, and the group decides which one is
            // selected.
            if(segmented.getChildCount() > 0){
                selectedSegment = segmented.getSelectedSegmentText(segmented);
            }else{
                selectedSegment = segments.get(0);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDeviceItemClickListener) {
            mDeviceItemClick = (OnDeviceItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDeviceItemClickListener");
        }
    }

    /**
     * Inflates a radio button with the given text and adds it to the segmented group.
     */
    private void addButton(SegmentedGroup segmented, String text) {
        // Inflated without a parent and then attached by addView; updateBackground(true) follows
        // each addition.
        RadioButton rb = (RadioButton)mActivity.getLayoutInflater().inflate(R.layout.cam_radio_button_item, null,
                false);
        rb.setText(text);
        segmented.addView(rb);
        segmented.updateBackground(true);
    }

    /**
     * Removes buttons from the end one at a time, calling updateBackground(false) after each
     * removal.
     */
    public void removeButton() {
        while (segmented.getChildCount() > 0){

            if(segmented.getChildCount() < 1){
                break;
            }
            segmented.removeViewAt(segmented.getChildCount() - 1);
            segmented.updateBackground(false);
            if(segmented.getChildCount() < 1){
                break;
            }
            // While a button remains, the new last one is reset to wrap-content with zero margins.
            // For example, with three buttons, removals leave two and then one, each time
            // resetting the last, and the loop stops once none remain.
            RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rprms.setMargins(0,0,0,0);
            segmented.getChildAt(segmented.getChildCount() - 1).setLayoutParams(rprms);
        }
    }

    @Override
    public void onSegmentChange() {
        // Null until onCreateView builds it.
        if(deviceListAdapter != null) {
            deviceListAdapter.updateSelectedSegment(segmented.getSelectedSegmentText(segmented));
        }
    }

    /**
     * The segments argument must be non-null, and segmented must already exist. The parameter
     * shadows the field, so this.segments refers to the field.
     */
    public void updateAdapter(ArrayList<Item> items, boolean isNameUpdate, ArrayList<String> segments) {
        // An empty list keeps both the previous names and the previous selection.
        if(!segments.isEmpty()){
            this.segments = segments;
            // If buttons exist, the current button choice is kept; otherwise the first of the new
            // names is taken.
            if(segmented.getChildCount() > 0){
                selectedSegment = segmented.getSelectedSegmentText(segmented);
            }else{
                selectedSegment = this.segments.get(0);
            }
        }
        // Example of a rename that drops the selected name: "Phone" is selected and the new names
        // are ["Work","Email"]. All buttons are cleared and rebuilt, and selectedSegment becomes
        // the rebuilt group's selection, or the first name if no buttons are added.
        if(isNameUpdate && !segments.contains(selectedSegment)){
            segmented.removeAllViews();
            createSegments();
        }
        if(deviceListAdapter != null){
            // The adapter receives the new items and the possibly changed segment.
            deviceListAdapter.updateList(items, selectedSegment);
        }
    }

    /**
     * The banner stays visible until hideErrorBanner is called.
     */
    public void setError(String error) {
        camErrorBannerLayout.setVisibility(View.VISIBLE);
        camErrorBannerLayout.setText(error);
    }

    public void hideErrorBanner() {
        Util.hideErrorBanner(camErrorBannerLayout);
    }
}
