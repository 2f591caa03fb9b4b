package com.instabug.commons.session;

import androidx.annotation.WorkerThread;

import com.instabug.commons.models.Incident;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Links incident records to their sessions. Call {@link #link(Incident, int)} to link an
 * Incident to its session.
 */
public interface SessionLinker {

  /**
   * @param incident         An Incident record created on an SDK-basis.
   * @param validationStatus Validation status of the record.
   */
  @WorkerThread
  void link(@NotNull Incident incident, int validationStatus);

  /**
   * @param sessionId Session ID to link
   * @param incidentType Incident type (crash, ANR..etc) to link it weakly
   */
  @WorkerThread
  void weakLink(@NotNull String sessionId, @NotNull Incident.Type incidentType);

  /**
   * @param sessionId Session ID to validate
   * @param incidentId Incident ID to validate
   * @param incidentType Incident type (crash, ANR..etc) to validate it weakly
   */
  @WorkerThread
  void validateWeakLink(@Nullable String sessionId, @Nullable String incidentId,
      @NotNull Incident.Type incidentType);

  /**
   * @param sessionIds IDs of the sessions to check
   * @return Map of session id to whether its data is ready
   */
  @WorkerThread
  @NotNull
  Map<String, Boolean> inspectDataReadiness(@NotNull List<String> sessionIds);

}
