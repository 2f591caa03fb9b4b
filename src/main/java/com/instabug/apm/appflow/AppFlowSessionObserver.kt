/*
 * On each new session, gets an executor from its provider and queues the new-session use case with
 * the running session paired with the other, possibly null, session. Nothing runs if the use-case
 * provider returns null.
 */
package com.instabug.apm.appflow

import com.instabug.apm.appflow.usecases.UseCase
import com.instabug.apm.di.Provider
import com.instabug.apm.handler.session.APMSessionObserver
import com.instabug.library.model.common.Session
import java.util.concurrent.Executor

internal class AppFlowSessionObserver(
    private val executorProvider: Provider<out Executor>,
    private val appFlowNewSessionUseCaseProvider: Provider<UseCase<Pair<Session, Session?>, Unit>>
) : APMSessionObserver {
    override fun onNewSessionStarted(runningSession: Session, session: Session?) {
        executorProvider().execute {
            appFlowNewSessionUseCaseProvider()?.invoke(runningSession to session)
        }
    }
}
