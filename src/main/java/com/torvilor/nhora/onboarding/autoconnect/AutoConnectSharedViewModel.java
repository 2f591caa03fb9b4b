/*
 * Hilt view model with no injected dependencies that exposes one MutableLiveData<Boolean> as a
 * flag for opening the connection troubleshoot activity; any code holding the view model can both
 * set and observe it.
 */
package com.torvilor.nhora.onboarding.autoconnect;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.torvilor.nhora.core.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class AutoConnectSharedViewModel extends BaseViewModel {

    @Inject
    public AutoConnectSharedViewModel() {
        super();
    }

    // Signals that the connection troubleshoot activity should be opened.
    @NotNull
    private final MutableLiveData<Boolean> openConnectTroubleshootActivity = new MutableLiveData<>();

    /**
     * Returns the mutable object itself, not a read-only LiveData; it holds no value until first
     * set.
     */
    @NotNull
    public final MutableLiveData<Boolean> getOpenConnectTroubleshootActivity() {
        return openConnectTroubleshootActivity;
    }

    /**
     * Compose stability metadata.
     */
    public static final int $stable = 8;
}
