/*
 * Generic single-method operation turning a P parameter into an R result.
 */
package com.instabug.apm.appflow.usecases;

public interface UseCase<P, R> {
    R invoke(P params);
}
