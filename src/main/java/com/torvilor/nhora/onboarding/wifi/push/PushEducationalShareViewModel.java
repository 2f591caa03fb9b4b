/*
 * Holds four LiveData flags for the notification-permission step of the push education share
 * screen. requestNotificationPermissions is the only logic, and it raises requestPermission on
 * newer Android versions. The other three flags are never written inside this class. Because the
 * getters expose them as mutable LiveData, whoever holds a getter can both observe and post to the
 * same object.
 */
package com.torvilor.nhora.onboarding.wifi.push;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.torvilor.nhora.core.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
@HiltViewModel
public final class PushEducationalShareViewModel extends BaseViewModel {
   /**
    * Each LiveData starts with no value, so observers get nothing until something is posted.
    */
   @NotNull
   private final MutableLiveData<Boolean> permissionDeniedResult = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<Boolean> requestPermission = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<Boolean> notificationPermissionAccepted = new MutableLiveData<>();
   public static final int $stable = 8;
   @NotNull
   private final MutableLiveData<Boolean> notificationPermissionDenied = new MutableLiveData<>();

   @Inject
   public PushEducationalShareViewModel() {
      // Base constructor with its optional parameter left at the default
      super();
   }

   /**
    * Getters return the mutable LiveData itself, not a read-only view, so callers can post values
    * to it.
    */
   @NotNull
   public final MutableLiveData<Boolean> getPermissionDeniedResult() {
      return this.permissionDeniedResult;
   }

   @NotNull
   public final MutableLiveData<Boolean> getRequestPermission() {
      return this.requestPermission;
   }

   @NotNull
   public final MutableLiveData<Boolean> getNotificationPermissionAccepted() {
      return this.notificationPermissionAccepted;
   }

   @NotNull
   public final MutableLiveData<Boolean> getNotificationPermissionDenied() {
      return this.notificationPermissionDenied;
   }

   /**
    * postValue allows the call from any thread. Observers receive true only after the post reaches
    * the main thread. Below the version check nothing is posted, so observers get no signal at
    * all.
    */
   public final void requestNotificationPermissions() {
      // Runtime notification permission exists from API 33 on
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         this.requestPermission.postValue(true);
      }

   }
}
