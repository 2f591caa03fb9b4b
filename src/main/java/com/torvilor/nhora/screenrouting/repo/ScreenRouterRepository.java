/*
 * Looks up routing data: a Screen by name, the Action for one ActionEvent on a screen, all Actions
 * of a screen, and the Launch entry. Any of these may return null. isDataValid returns a plain
 * boolean, the only non-nullable result here.
 */
package com.torvilor.nhora.screenrouting.repo;

import com.torvilor.nhora.screenrouting.model.Action;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.Actions;
import com.torvilor.nhora.screenrouting.model.Launch;
import com.torvilor.nhora.screenrouting.model.Screen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScreenRouterRepository {
    @Nullable
    Screen getScreen(@NotNull String screenName);
    @Nullable
    Action getAction(@NotNull String screenName, @NotNull ActionEvent actionEvent);
    @Nullable
    Actions getActions(@NotNull String screenName);
    @Nullable
    Launch getLaunch();
    boolean isDataValid();
}
