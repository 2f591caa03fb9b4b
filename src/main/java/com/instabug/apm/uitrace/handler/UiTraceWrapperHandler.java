/*
 * Declares the steps applied to a UI trace wrapper: start it with init parameters, end it with end
 * parameters, and clean it; every argument is non-null.
 */
package com.instabug.apm.uitrace.handler;

import com.instabug.apm.uitrace.UiTraceWrapper;
import com.instabug.apm.uitrace.model.UiTraceEndParams;
import com.instabug.apm.uitrace.model.UiTraceInitParams;

import org.jetbrains.annotations.NotNull;

public interface UiTraceWrapperHandler {

    void start(@NotNull UiTraceWrapper uiTraceWrapper,@NotNull UiTraceInitParams initParams);

    void end(@NotNull  UiTraceWrapper uiTraceWrapper, @NotNull  UiTraceEndParams endParams);

    void clean(@NotNull UiTraceWrapper uiTraceWrapper);

}
