/*
 * Shows one checkbox row per band label in a RecyclerView and keeps the user's selection in one of
 * two modes chosen by isGenericWiFiArchSupported. In multi-select mode the checked rows are the
 * ones whose label is in selectedBandList; in single-select mode a row is checked only if its
 * label equals selectedBand. A click on a row's checkbox goes through handleStateChanged, which
 * updates whichever selection the mode uses, rebinds every row and then reports the selection to
 * the callback. selectedBandList is the list object the caller passed in, so adding and removing
 * bands changes the caller's list directly.
 */
package com.torvilor.netgearup.core.iot.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.iot.callback_interface.IoTWiFiBandsSelectionCallback;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.List;

public class IotWiFiBandsAdaptor extends RecyclerView.Adapter<IotWiFiBandsAdaptor.ViewHolder> {

  public static final String CLASS_NAME = "IotWiFiBandsAdaptor";
  @NonNull
  public final Context mContext;
  @NonNull
  public final List<String> iotWiFiBandsLists;
  /**
   * In multi-select mode this holds every checked label, with no duplicates. It is the same list
   * object given to the constructor.
   */
  @NonNull
  public List<String> selectedBandList;
  /**
   * Used only in single-select mode. It holds one label, or "" when no row is checked.
   */
  @NonNull
  public String selectedBand;
  @NonNull
  public final IoTWiFiBandsSelectionCallback ioTWiFiBandsSelectionCallback;
  /**
   * Read on every bind and every click, so it decides which of the two selection fields is used.
   */
  public boolean isGenericWiFiArchSupported;

  public IotWiFiBandsAdaptor(@NonNull Context context, @NonNull List<String> iotWiFiBandsLists, @NonNull List<String> selectedBandList,
      @NonNull String selectedBand, boolean isGenericWiFiArchSupported, @NonNull IoTWiFiBandsSelectionCallback ioTWiFiBandsSelectionCallback) {
    this.mContext = context;
    this.iotWiFiBandsLists = iotWiFiBandsLists;
    this.selectedBandList = selectedBandList;
    this.selectedBand = selectedBand;
    this.ioTWiFiBandsSelectionCallback = ioTWiFiBandsSelectionCallback;
    this.isGenericWiFiArchSupported = isGenericWiFiArchSupported;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    //inflate your layout and pass it to view holder
    final View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_wifi_encription, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    holder.checkBox.setTag(position);
    holder.title.setText(iotWiFiBandsLists.get(position));
    holder.viewBottom.setVisibility(View.VISIBLE);
    // The checked state is set on every bind because rows are recycled. Without this, a reused
    // view would keep the check mark of the row it showed before.
    if (isGenericWiFiArchSupported) {
      NtgrLogger.ntgrLog(CLASS_NAME, "onBindViewHolder() -> " + selectedBandList.contains(iotWiFiBandsLists.get(position)));
      holder.checkBox.setChecked(selectedBandList.contains(iotWiFiBandsLists.get(position)));
    } else {
      // Single-band mode reads selectedBand, not selectedBandList. Unchecking in this mode only
      // clears selectedBand and never changes
      // the list.
      holder.checkBox.setChecked(iotWiFiBandsLists.get(position).equals(selectedBand));
    }
    // A new listener is attached on every bind, so it holds this row's position and checkbox
    // instead of those of an earlier row.
    holder.checkBox.setOnClickListener(onStateChangedListener(holder.checkBox, position));
  }

  @Override
  public int getItemCount() {
    return iotWiFiBandsLists.size();
  }

  @NonNull
  public final View.OnClickListener onStateChangedListener(@NonNull final CheckBox checkBox, final int position) {
    NtgrLogger.ntgrLog(CLASS_NAME, "onStateChangedListener: position = " + position);
    return this.onStateChanged(checkBox, position);

  }

  @NonNull
  private View.OnClickListener onStateChanged(@NonNull final CheckBox checkBox, final int position) {
    return new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        handleStateChanged(checkBox, position);
      }
    };
  }

  /**
   * A CheckBox has already toggled itself when its click listener runs, so isChecked() here gives
   * the new state. Example: labels ["A","B"] and list ["A"]; checking row 1 adds "B", giving
   * ["A","B"]. Checking a label that is already in the list adds nothing.
   */
  public final void handleStateChanged(@NonNull CheckBox checkBox, int position) {
    NtgrLogger.ntgrLog(CLASS_NAME, "selectedBandList " + selectedBandList + "selectedBand " + selectedBand);
    if (isGenericWiFiArchSupported) {
      if (checkBox.isChecked() && !selectedBandList.contains(iotWiFiBandsLists.get(position))) {
        selectedBandList.add(iotWiFiBandsLists.get(position));
      } else if (!checkBox.isChecked()) {
        selectedBandList.remove(iotWiFiBandsLists.get(position));
      }
    } else {
      // Checking a row replaces any earlier choice. Example: selectedBand "A" and row 1 checked
      // gives "B", and the rebind below unchecks row 0.
      if (checkBox.isChecked()) {
        selectedBand = iotWiFiBandsLists.get(position);
      } else {
        selectedBand = "";
      }
    }

    // Every row is rebound after a change, so in single-band mode the other rows re-read their
    // checked state from selectedBand.
    notifyDataSetChanged();

    // Both selection values are always passed, whatever the mode, together with the clicked box's
    // new state.
    if (ioTWiFiBandsSelectionCallback != null) {
      ioTWiFiBandsSelectionCallback.onIoTWiFiBandSelected(selectedBand, selectedBandList, checkBox.isChecked());
    }
  }

  /**
   * Looks up the checkbox, title and divider once per inflated view, so binding does not have to
   * search the layout again.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    protected final CheckBox checkBox;
    protected final TextView title;
    protected final View viewBottom;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      itemView.setClickable(true);
      checkBox = itemView.findViewById(R.id.cb_encription);
      title = itemView.findViewById(R.id.wifi_settings_title);
      viewBottom = itemView.findViewById(R.id.view_bottom);
    }
  }
}
