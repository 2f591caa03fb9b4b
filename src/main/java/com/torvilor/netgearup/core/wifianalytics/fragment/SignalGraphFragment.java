/*
 * Draws a live signal-strength line chart for the Wi-Fi networks the user has picked, with one
 * dialog for filtering by band and one for choosing networks. onCreateView wires the views, sets
 * up the chart axes and creates the network list adapter. The overridden callbacks onChange,
 * onSuccess and onFailed start a refresh. Each refresh runs handleSignalGraphChanges on a new
 * thread, which rebuilds signalGraphDataList from the filtered scan list, keeping only SSIDs
 * selected in the adapter, and then posts a copy to the chart and the SSID name list. Both dialogs
 * share the one dialog field, so opening one dismisses the other.
 */
package com.torvilor.netgearup.core.wifianalytics.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.wifianalytics.WifiAnalyticsMainActivity;
import com.torvilor.netgearup.core.wifianalytics.adapter.SelectWiFiNetworkListAdapter;
import com.torvilor.netgearup.core.wifianalytics.adapter.SsidNameAdapter;
import com.torvilor.netgearup.core.wifianalytics.adapter.WiFIBandListAdapter;
import com.torvilor.netgearup.core.wifianalytics.api.SingalStringceAPI;
import com.torvilor.netgearup.core.wifianalytics.bo.NetworkstatusInfo;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiDataInfo;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonSystem;
import com.torvilor.netgearup.core.wifianalytics.common.widget.CommonCustomDialog;
import com.torvilor.netgearup.core.wifianalytics.common.widget.MaterialProgressBar;
import com.torvilor.netgearup.core.wifianalytics.data.WifiInfoManager;
import com.torvilor.netgearup.core.wifianalytics.widget.WiFiAnalyticsFoldLineHelp;
import com.torvilor.netgearup.core.wifianalytics.widget.WiFiAnalyticsLineGraphView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The type Signal graph fragment.
 */
public class SignalGraphFragment extends BaseVisibleFragment
{
	/**
	 * Used as the log tag and passed to updateWifiStatusBanner so the banner update knows which
	 * screen is calling.
	 */
	public static final String CLASS_NAME = "SignalGraphFragment";
	
	public ImageView icPrev, icNext;
	public WifiAnalyticsMainActivity activity;
	
	public SsidNameAdapter ssidNameAdapter;
	public GridLayoutManager gridLayoutManager;
	public RecyclerView recyclerWifiNames;
	public TextView wifiBandsView;
	
	public WiFiAnalyticsLineGraphView signalGrapgChartview;
	public MaterialProgressBar signalGraphLoading;
	/**
	 * Stays empty until onCreateView loads the string array resource. The band dialog lists these
	 * entries, and handleBandListClick maps a position in this order to a filter.
	 */
	public String[] wifiBandsArray = new String[]{};
	/**
	 * Every getWifilist call here filters by this value. Only handleBandListClick changes it; it
	 * starts as ALL.
	 */
	public WifiDataInfo.FilterSSID currentFilterSSIDType = WifiDataInfo.FilterSSID.ALL;
	/**
	 * Only handleBandListClick changes it; it starts as ALL.
	 */
	public List<WiFiAnalyticsFoldLineHelp> signalGraphDataList = new ArrayList<>();
	
	// Making a dialog object as global so that it could be use for whole class
	public CommonCustomDialog dialog;
	/**
	 * One instance is kept across dialog openings, so the selected SSIDs survive between dialogs
	 * and drive which lines the graph draws. No graph lines are built while it is null.
	 */
	public SelectWiFiNetworkListAdapter selectWiFiNetworkListAdapter;
	public TextView signalGraphSsid;
	/**
	 * In seconds; onChange multiplies it by 1000, so the default passes 3000 to setTime.
	 */
	public int intervalTime = 3;
	
	/**
	 * Instantiates a new Signal graph fragment.
	 *
	 */
	public SignalGraphFragment()
	{
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The cast throws ClassCastException if the fragment is hosted by any other activity;
		// inflation and both dialogs depend on this reference.
		activity = (WifiAnalyticsMainActivity) getActivity();
	}
	
	@Nullable
	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// Inflated with the activity and no parent, so the root view's layout parameters do not
		// come from the container.
		View view = View.inflate(activity, R.layout.fragment_signal_graph, null);
        signalGraphSsid = view.findViewById(R.id.wifi_status_ssid);
		signalGrapgChartview = view.findViewById(R.id.signal_grapg_chartview);
		wifiBandsView = view.findViewById(R.id.wifi_status_filter);
		Button ssidSelection = view.findViewById(R.id.signal_graph_select_network_btn);
		Button filterSelection = view.findViewById(R.id.signal_graph_filter_btn);
		wifiBandsArray = getResources().getStringArray(R.array.wifianalytics_arr_wifitype);
		recyclerWifiNames = view.findViewById(R.id.recycler_wifi_names);
		icPrev = view.findViewById(R.id.ic_prev);
		icNext = view.findViewById(R.id.ic_next);
		// Must run after recyclerWifiNames is looked up, because initRecyclerView sets its layout
		// manager and adapter.
		initRecyclerView();
		
		updateWifiStatusBanner(signalGraphSsid, new Pair<>(wifiBandsView, currentFilterSSIDType), wifiBandsArray, CLASS_NAME);
		
		// The chart is set up before any data arrives; the y-axis title names dBm, the unit of the
		// RSSI values that handleSignalGraphChanges adds as points.
		signalGrapgChartview.setYLables(-10, -100, 9);
		signalGrapgChartview.setXLables(0, 54, 18);
		signalGrapgChartview.setDisPlayOnOFF(true);
		signalGrapgChartview.setyTitle(
				getString(R.string.wifi_analy_signal_strength) + "(" + getString(R.string.wifi_analy_dbm) +
						")");
		signalGrapgChartview.setxTitle(getString(R.string.wifi_analy_x_times));
		
		// Click listener for select network button
        ssidSelection.setOnClickListener(v -> showSelectNetworkDialog());
        // Click listener for wifi filter button
		filterSelection.setOnClickListener(v -> showWiFiBandsDialog());
		// Looked up after the listeners are set; onChange and the refresh's finally block both
		// check it for null.
		signalGraphLoading = view.findViewById(R.id.signal_graph_loading);
		// Initializing list adapter with data list for select network dialog use
		List<NetworkstatusInfo> networkstatusInfoList = WifiDataInfo.createInstacnce().getWifilist(currentFilterSSIDType);
		// Creating the adapter here lets a refresh draw lines even before the select network
		// dialog has ever been opened.
		if (selectWiFiNetworkListAdapter == null) // instantiate the list adapter object if it is null
		{
			selectWiFiNetworkListAdapter = new SelectWiFiNetworkListAdapter(getContext(), networkstatusInfoList);
		}
		
		return view;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		onVisible();
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Any dialog still showing is dismissed and the reference is dropped in onDestroy.
		if (dialog != null && dialog.isShowing())
		{
			dialog.dismiss();
		}
		dialog = null;
	}
	
	/**
	 * -- SHOW WIFI BANDS DIALOG --
	 */
	public final void showWiFiBandsDialog()
	{
		NtgrLog.log(CLASS_NAME, "showWiFiBandsDialog");
		try
		{
			
			if (dialog != null && dialog.isShowing())
			{
				dialog.dismiss();
			}
			// A fresh dialog is built on each call, replacing the shared reference that onDestroy
			// and the other dialog also use.
			dialog = CommonCustomDialog.create(activity);
			dialog.setTitle(R.string.wifi_analy_selectwifiband);
			dialog.setContentView(R.layout.dialog_select_wifi_band);
			dialog.setCanceledOnTouchOutside(false);
			
			ListView wifiBandListView = dialog.findViewById(R.id.dialog_wifi_band_list);
			WiFIBandListAdapter wiFIBandListAdapter = new WiFIBandListAdapter(activity,
					wifiBandsArray
			);
			
			// If the layout has no list with this id, the dialog still shows, only without band
			// choices.
			if (wifiBandListView != null)
			{
				wifiBandListView.setAdapter(wiFIBandListAdapter);
				wifiBandListView.setOnItemClickListener((parent, view, position, id) -> {
					handleBandListClick(position);
				});
			}
			
			dialog.setShowContentViewDefaultMargin(false);
			dialog.showDialog();
		}
		catch (Exception e)
		{
			NtgrLog.log(CLASS_NAME, "showWiFiBandsDialog: Error when showing WiFi bands dialog: ", e);
		}
	}
	
	/**
	 * -- HANDLE BAND LIST CLICK --
	 */
	public final void handleBandListClick(int position)
	{
		NtgrLog.log(CLASS_NAME, "handleBandListClick: position = " + position);
		// Setting the filter does not refresh the graph or the banner; the next onChange,
		// onSuccess or onFailed picks up the new value.
		dialog.closeDialog();
		// Positions follow the order of wifiBandsArray: 0, 1 and 2 pick a single band, and any
		// other position, such as 3, falls back to ALL.
		switch (position)
		{
			case 0: // 2.4 Ghz Band
				currentFilterSSIDType = WifiDataInfo.FilterSSID.WIFI_2_GHZ;
				break;
			case 1: // 5 Ghz Band
				currentFilterSSIDType = WifiDataInfo.FilterSSID.WIFI_5_GHZ;
				break;
			case 2: // 6 Ghz Band
				currentFilterSSIDType = WifiDataInfo.FilterSSID.WIFI_6_GHZ;
				break;
			default: // All bands
				currentFilterSSIDType = WifiDataInfo.FilterSSID.ALL;
				break;
		}
	}
	
	/**
	 * -- SHOW SELECT NETWORK DIALOG --
	 */
	public final void showSelectNetworkDialog()
	{
		NtgrLog.log(CLASS_NAME, "showSelectNetworkDialog");
		try
		{
			if (dialog != null && dialog.isShowing())
			{
				dialog.dismiss();
			}
			
			// A scan is started before the dialog is built, so the list shown is whatever
			// getWifilist returns right now, not the result of this scan.
			activity.registerCallbackReceivers();
			WifiInfoManager.getInstance().startScan();
			dialog = CommonCustomDialog.create(activity);
			dialog.setTitle(R.string.wifi_analy_wifiInfoSet);
			dialog.setContentView(R.layout.dialog_selecte_network);
			dialog.setCanceledOnTouchOutside(false);
			
			CheckBox selectNetworkSelectAll = dialog.findViewById(R.id.select_network_select_all);
			AppCompatButton selectNetworkDeSelectAll = dialog.findViewById(R.id.select_network_deselect_all);
			ListView selectNetworkWifiListview = dialog.findViewById(R.id.select_network_wifi_listview);
			List<NetworkstatusInfo> networkstatusInfoList = WifiDataInfo.createInstacnce().getWifilist(currentFilterSSIDType);
			if (selectWiFiNetworkListAdapter == null) // instantiate the list adapter object if it is null (this is the case when clicking for the first time this button)
			{
				selectWiFiNetworkListAdapter = new SelectWiFiNetworkListAdapter(getContext(), networkstatusInfoList);
			}
			else // otherwise update the data list of the existing adapter
			{
				selectWiFiNetworkListAdapter.setDataList(networkstatusInfoList);
			}
			
			if (selectNetworkWifiListview != null)
			{
				// With no networks to show, the list view's height is set to 100 dp, converted to
				// pixels by CommonSystem.dipTopx, so the empty dialog keeps a visible list area.
				if (networkstatusInfoList.isEmpty() && getContext() != null)
				{
					ViewGroup.LayoutParams params = selectNetworkWifiListview.getLayoutParams();
					params.height = CommonSystem.dipTopx(getContext(), 100);
				}

				selectNetworkWifiListview.setAdapter(selectWiFiNetworkListAdapter);
			}
			
			if (selectNetworkSelectAll != null)
			{
				selectNetworkSelectAll.setOnClickListener(v -> {
					NtgrLog.log(CLASS_NAME, "showSelectNetworkDialog: selectNetworkSelectAll.setOnClickListener");
					try
					{
						if (selectWiFiNetworkListAdapter != null)
						{
							selectWiFiNetworkListAdapter.selectOrUnselectAll(selectNetworkSelectAll.isChecked());
						}
					}
					catch (Exception e)
					{
						NtgrLog.log(CLASS_NAME, "showSelectNetworkDialog: Error when clicking on selectNetworkSelectAll button: ", e);
					}
				});
			}
			
			if (selectNetworkDeSelectAll != null)
			{
				selectNetworkDeSelectAll.setOnClickListener(v -> {
				});
			}
			
			if (selectNetworkWifiListview != null)
			{
				// A tapped row is passed to the adapter and the rows are redrawn. Cancel later
				// calls cancelSelected and OK calls determineSelected.
				selectNetworkWifiListview.setOnItemClickListener((parent, v, position, id) -> {
					NtgrLog.log(CLASS_NAME, "showSelectNetworkDialog: selectNetworkWifiListview.setOnItemClickListener");
					try
					{
						NetworkstatusInfo networkstatusInfo = selectWiFiNetworkListAdapter.getItem(position);
						selectWiFiNetworkListAdapter.setSelected(networkstatusInfo);
						selectWiFiNetworkListAdapter.notifyDataSetChanged();
					}
					catch (Exception e)
					{
						NtgrLog.log(CLASS_NAME, "showSelectNetworkDialog: Error when clicking on item in selectNetworkWifiListview: ", e);
					}
				});
			}
			
			dialog.setLeftButtonOnClickListener(R.string.cancel, (nteface, which) -> {
				NtgrLog.log(CLASS_NAME, "showSelectNetworkDialog: setLeftButtonOnClickListener Cancel clicked");
				if (selectWiFiNetworkListAdapter != null)
				{
					selectWiFiNetworkListAdapter.cancelSelected();
				}
			});
			
			// After determineSelected, OK registers the receivers and starts another scan, the
			// same steps taken when the dialog opens.
			dialog.setRightButtonOnClickListener(R.string.commongenie_ok, (anInterface, which) -> {
				NtgrLog.log(CLASS_NAME, "showSelectNetworkDialog: setLeftButtonOnClickListener OK clicked");
				if (selectWiFiNetworkListAdapter != null)
				{
					selectWiFiNetworkListAdapter.determineSelected();
					activity.registerCallbackReceivers();
					WifiInfoManager.getInstance().startScan();
				}
			});
			
			dialog.setShowContentViewDefaultMargin(false);
			dialog.showDialog();
			
			// Select all ends up checked only if every listed SSID is already selected. With three
			// networks of which two are selected, the loop reaches the missing one and unchecks
			// it. An empty list always leaves it unchecked.
			if (!networkstatusInfoList.isEmpty())
			{
				if (selectNetworkSelectAll != null)
				{
					selectNetworkSelectAll.setChecked(true);
					for (NetworkstatusInfo info : networkstatusInfoList)
					{
						if (!selectWiFiNetworkListAdapter.getSelectedWifiList().contains(info.getSsid()))
						{
							selectNetworkSelectAll.setChecked(false);
							break;
						}
					}
				}
			}
			else
			{
				if (selectNetworkSelectAll != null)
				{
					selectNetworkSelectAll.setChecked(false);
				}
			}
		}
		catch (Exception e)
		{
			NtgrLog.log(CLASS_NAME, "showSelectNetworkDialog: Error when showing the SelectNetworkDialog: ", e);
		}
	}

	
	/**
	 * -- INITIALIZE/SHOW THE UI OF SIGNAL GRAPH --
	 * this method basically run the code under handleSignalGraphChanges on another thread
	 */
	public final void initSignalGraph()
	{
		NtgrLog.log(CLASS_NAME, "initSignalGraph");
		try
		{
			// A new thread is started on every call. handleSignalGraphChanges is synchronized,
			// so overlapping refreshes rebuild signalGraphDataList one at a time.
			new Thread(this::handleSignalGraphChanges).start();
		}
		catch (Exception e)
		{
			NtgrLog.log(CLASS_NAME, "initSignalGraph: Error when initializing the Thread: ", e);
		}
	}
	
	/**
	 * -- HANDLE SIGNAL GRAPH CHANGES --
	 */
	public final synchronized void handleSignalGraphChanges()
	{
		NtgrLog.log(CLASS_NAME, "handleSignalGraphChanges");
		try
		{
			// While the adapter is null nothing is rebuilt, but the finally block still hides the
			// spinner.
			if (selectWiFiNetworkListAdapter != null)
			{
				// The snapshot of the previous lines lets each network keep the points it has
				// gathered. Only matched or new lines are added back, so lines for networks that
				// are deselected or gone from the scan are dropped. With old lines A and B and
				// selected networks A and C, A is reused with one more point, C gets a new line
				// and B disappears.
				List<WiFiAnalyticsFoldLineHelp> helplineList = new ArrayList<>(signalGraphDataList);
				signalGraphDataList.clear();
				List<NetworkstatusInfo> networkstatusInfoList = WifiDataInfo.createInstacnce().getWifilist(currentFilterSSIDType);
				for (int i=0; i<networkstatusInfoList.size(); i++)
				{
					NetworkstatusInfo networkstatusInfo = networkstatusInfoList.get(i);
					NtgrLog.log(CLASS_NAME,
							"handleSignalGraphChanges: getSsid = " + networkstatusInfo.getSsid() + " getRssi = " + networkstatusInfo.getRssi());
					if (selectWiFiNetworkListAdapter.getSelectedWifiList().contains(networkstatusInfo.getSsid()))
					{
						WiFiAnalyticsFoldLineHelp wiFiAnalyticsFoldLineHelp = null;
						for (WiFiAnalyticsFoldLineHelp Hfl : helplineList)
						{
							// Lines are matched by SSID ignoring case, not by BSSID. A matched line
							// is taken out of the snapshot, so a second access point with the same
							// SSID gets its own line in the same pass.
							if (Hfl.ssid != null && Hfl.ssid.equalsIgnoreCase(networkstatusInfo.getSsid()))
							{
								wiFiAnalyticsFoldLineHelp = Hfl;
								helplineList.remove(Hfl);
								break;
							}
						}
						
						if (wiFiAnalyticsFoldLineHelp == null)
						{
							// A new line starts with an empty point list and takes its BSSID,
							// SSID, RSSI, color and channel from the scan entry; the addPTS call
							// below then gives it its first point.
							wiFiAnalyticsFoldLineHelp = new WiFiAnalyticsFoldLineHelp(
									new ArrayList<>(),
									networkstatusInfo.getBssid(),
									networkstatusInfo.getSsid(),
									networkstatusInfo.getRssi(),
									networkstatusInfo.getColor(),
									networkstatusInfo.getChannel()
							);
						}
						// Each refresh appends exactly one RSSI point to each selected line that
						// is drawn.
						wiFiAnalyticsFoldLineHelp.addPTS(networkstatusInfo.getRssi());
						signalGraphDataList.add(wiFiAnalyticsFoldLineHelp);
					}
				}
				
				// Update the SSID names and the graph on the UI thread
				List<WiFiAnalyticsFoldLineHelp> graphLines = new ArrayList<>(signalGraphDataList);
				// If the fragment is detached, requireActivity throws IllegalStateException; the
				// catch below logs it and nothing is posted.
				requireActivity().runOnUiThread(() -> {
					setSsidNames(graphLines , ssidNameAdapter , recyclerWifiNames , gridLayoutManager , icNext , icPrev);
					signalGrapgChartview.setFoldLineData(graphLines);
				});
			}
		}
		catch (Exception e)
		{
			NtgrLog.log(CLASS_NAME, "handleSignalGraphChanges: Error when initializing signal graph: ", e);
		}
		finally
		{
			// Runs after both success and failure so the spinner shown by onChange is never left
			// visible. Nothing is posted if the fragment is already detached.
			FragmentActivity hostActivity = getActivity();
			if (hostActivity != null)
			{
				hostActivity.runOnUiThread(() -> {
					if (signalGraphLoading != null && signalGraphLoading.getVisibility() == View.VISIBLE)
					{
						signalGraphLoading.setVisibility(View.GONE);
					}
				});
			}
		}
	}
	
	/**
	 * -- INITIALIZE RECYCLERVIEW --
	 */
	public void initRecyclerView()
	{
		NtgrLog.log(CLASS_NAME, "initRecyclerView");
		// Called from onCreateView, while the fragment is attached, so requireActivity returns the
		// host here.
		ssidNameAdapter = new SsidNameAdapter(requireActivity());
		// Two rows that scroll horizontally, so SSID names fill columns of two and icPrev and
		// icNext are handed to setSsidNames along with this manager.
		gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
		recyclerWifiNames.setLayoutManager(gridLayoutManager);
		recyclerWifiNames.setNestedScrollingEnabled(false);
		recyclerWifiNames.setAdapter(ssidNameAdapter);
	}
	
	@Override
	public void onSuccess(int key)
	{
		NtgrLog.log(CLASS_NAME, "onSuccess: key = " + key);
		// The banner update is posted to the UI thread because it touches views; initSignalGraph
		// then moves the rebuild back off that thread.
		requireActivity().runOnUiThread(() -> {
			updateWifiStatusBanner(signalGraphSsid, new Pair<>(wifiBandsView, currentFilterSSIDType), wifiBandsArray, CLASS_NAME);
			initSignalGraph();
		});
	}
	
	@Override
	public void onFailed()
	{
		NtgrLog.log(CLASS_NAME, "onFailed");
		// A failure takes the same steps as a success, so the graph still refreshes from whatever
		// list getWifilist returns.
		requireActivity().runOnUiThread(() -> {
			updateWifiStatusBanner(signalGraphSsid, new Pair<>(wifiBandsView, currentFilterSSIDType), wifiBandsArray, CLASS_NAME);
			initSignalGraph();
		});
	}
	
	@Override
	public void onChange() {
		try
		{
			// Sets the scan interval in milliseconds on every change, before deciding whether to
			// redraw.
			SingalStringceAPI.createInstance().setTime(intervalTime * 1000);
			// If the filtered list has entries, a refresh starts. If it is empty and Wi-Fi is
			// enabled, only the spinner is shown; it stays up until a later refresh finishes and
			// its finally block hides it.
			if (!WifiDataInfo.createInstacnce().getWifilist(currentFilterSSIDType).isEmpty())
			{
				initSignalGraph();
			}
			else
			{
				if (WifiInfoManager.getInstance().isWifiEnabled() && signalGraphLoading != null)
				{
					signalGraphLoading.setVisibility(View.VISIBLE);
				}
			}
		}
		catch (Exception e)
		{
			NtgrLog.log(CLASS_NAME, "onChange: Error when changing the data: ", e);
		}
	}
}
