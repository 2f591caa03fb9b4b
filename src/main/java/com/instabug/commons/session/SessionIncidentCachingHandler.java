package com.instabug.commons.session;

import com.instabug.commons.models.Incident;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Caches incidents together with the sessions they belong to.
 */
public interface SessionIncidentCachingHandler {

  /**
   * Store incident to cache and holds a reference to the related session.
   *
   * @param incident the incident
   */
  void store(@NotNull SessionIncident incident);

  /**
   * Returns the cached incidents linked to any of the given session IDs.
   */
  @NotNull
  List<SessionIncident> queryIncidentsBySessionsIds(@NotNull List<String> sessionsIds);

  /**
   * Sets the validation status of a session's incidents of the given type; incidentId may be null.
   */
  void updateValidationStatus(@NotNull String sessionId, @Nullable String incidentId,
      @NotNull Incident.Type type, int status);

  /**
   * Limits cached incidents of this type for the session to limit entries.
   */
  void trim(@NotNull String sessionId, @NotNull Incident.Type type, int limit);

  void deleteIncidentsBySessionsIds(@NotNull List<String> sessionsIds);
}
