/*
 * Holds the click state of a router actions sheet as three LiveData values, one per action button.
 * Each on...Clicked method sets its value to true, and observers read it through a getter typed as
 * read-only LiveData while the mutable object stays private.
 */
package com.torvilor.nhora.dashboard.deviceInfo.routerActions;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvilor.nhora.util.ActionLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class RouterActionsBottomSheetDialogViewModel extends ViewModel {
   public static final int $stable = 8;
   @NotNull
   private final MutableLiveData<Boolean> _checkForUpdates;
   @NotNull
   private final LiveData<Boolean> checkForUpdates;
   @NotNull
   private final MutableLiveData<Boolean> _checkLteForUpdates;
   @NotNull
   private final LiveData<Boolean> checkLteForUpdates;
   @NotNull
   private final ActionLiveData<Boolean> _reboot;
   @NotNull
   private final LiveData<Boolean> reboot;

   /**
    * Both update flags start at FALSE, so an observer sees false before any click, while the
    * reboot value is created without an initial value. Each public field points at the same object
    * as its private counterpart, exposed under the narrower type.
    */
   @Inject
   public RouterActionsBottomSheetDialogViewModel() {
      MutableLiveData<Boolean> liveData = new MutableLiveData<>(Boolean.FALSE);
      this._checkForUpdates = liveData;
      this.checkForUpdates = liveData;
      liveData = new MutableLiveData<>(Boolean.FALSE);
      this._checkLteForUpdates = liveData;
      this.checkLteForUpdates = liveData;
      ActionLiveData<Boolean> rebootAction = new ActionLiveData<>();
      this._reboot = rebootAction;
      this.reboot = rebootAction;
   }

   @NotNull
   public final LiveData<Boolean> getCheckForUpdates() {
      return this.checkForUpdates;
   }

   @NotNull
   public final LiveData<Boolean> getCheckLteForUpdates() {
      return this.checkLteForUpdates;
   }

   @NotNull
   public final LiveData<Boolean> getReboot() {
      return this.reboot;
   }

   /**
    * LiveData.setValue must run on the main thread, so these handlers must be called from UI
    * callbacks; nothing in this class sets the flags back to false.
    */
   public final void onCheckUpdateCtaClicked() {
      this._checkForUpdates.setValue(true);
   }

   public final void onRootRouterCtaClicked() {
      this._reboot.setValue(true);
   }

   public final void onCheckLteUpdateCtaClicked() {
      this._checkLteForUpdates.setValue(true);
   }
}
