/*
 * View model holding a single LiveData of Wi-Fi scan results. The LiveData is exposed as mutable,
 * so any holder of this view model can post a list and every active observer receives it.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork;

import android.net.wifi.ScanResult;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.torvilor.nhora.core.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class CreateWiFiNetworkShareViewModel extends BaseViewModel {
   public static final int $stable = 8;
   /**
    * Starts with no value, so observers are not called until a list is set.
    */
   @NotNull
   private final MutableLiveData<List<ScanResult>> scanResultReceived = new MutableLiveData<>();

   /**
    * Returns the mutable instance itself, which lets callers both observe it and write to it.
    */
   @NotNull
   public final MutableLiveData<List<ScanResult>> getScanResultReceived() {
      return this.scanResultReceived;
   }

   @Inject
   public CreateWiFiNetworkShareViewModel() {
      // Calls the base constructor with its default values.
      super();
   }
}
