package com.instabug.commons.metadata;

import com.instabug.anr.model.Anr;
import com.instabug.crash.models.Crash;
import com.instabug.crash.models.CrashMetadata;

import org.jetbrains.annotations.NotNull;

/** Defines the mapping of some models to the standard crash metadata model [CrashMetadata]. */
public interface CrashMetadataMapper {

  /**
   * Maps an instance of type [Crash] to the standard crash metadata model.
   *
   * @param crash An instance of type [Crash] to be mapped.
   * @return the instance of crash metadata model.
   */
  @NotNull
  CrashMetadata toMetadata(@NotNull Crash crash);

  /**
   * Maps an instance of type [Anr] to the standard crash metadata model.
   *
   * @param anr An instance of type [Anr] to be mapped.
   * @return the instance of crash metadata model.
   */
  @NotNull
  CrashMetadata toMetadata(@NotNull Anr anr);
}
