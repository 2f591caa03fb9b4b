/*
 * Lets subclasses supply their view model through getNewViewModel. getFragmentViewModel forwards
 * to it on every call without caching, so it returns whatever the subclass returns.
 */
package com.torvilor.nhora.core;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 4)
public abstract class NewBaseViewBindingFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseViewBindingFragment<VM, DB> {

    public static final int $stable = 0;

    @NotNull
    public abstract VM getNewViewModel();

    @NotNull
    public VM getFragmentViewModel() {
        return this.getNewViewModel();
    }

}
