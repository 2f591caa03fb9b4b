/*
 * Predicate over a time interval and a total count of found sessions.
 */
package com.instabug.terminations;

public interface TerminationsValidator {
    boolean invoke(long timeInterval, long totalFoundedSessions);
}
