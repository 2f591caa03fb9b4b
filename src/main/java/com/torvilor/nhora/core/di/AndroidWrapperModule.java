/*
 * Binds the ResourceProvider and PermissionProvider interfaces to AndroidResourceProvider and
 * AndroidPermissionProvider in Hilt's singleton component, so injecting either interface yields
 * that implementation.
 */
package com.torvilor.nhora.core.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.permission.AndroidPermissionProvider;
import com.torvilor.nhora.permission.PermissionProvider;
import com.torvilor.nhora.ui.util.AndroidResourceProvider;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent.class)
@dagger.Module
public abstract class AndroidWrapperModule {

  public static final int $stable = 0;

  @Binds
  @NotNull
  public abstract ResourceProvider bindResourceProvider(@NotNull AndroidResourceProvider impl);

  @Binds
  @NotNull
  public abstract PermissionProvider bindPermissionProvider(@NotNull AndroidPermissionProvider impl);

}
