/*
 * Contract for a component that receives frustrating-experience events one at a time; the event
 * must not be null.
 */
package com.instabug.bug.proactivereporting;

import com.instabug.library.frustratingexperience.FrustratingExperienceEvent;

import org.jetbrains.annotations.NotNull;

public interface FrustratingExperienceEventsHandler {
    void handle(@NotNull FrustratingExperienceEvent frustratingExperienceEvent);
}
