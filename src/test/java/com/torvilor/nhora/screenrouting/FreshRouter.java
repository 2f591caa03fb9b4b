package com.torvilor.nhora.screenrouting;

import java.lang.reflect.Field;

import kotlin.Lazy;

/**
 * Test helper: ScreenRouterService is one object per process, so a route that an earlier test left
 * under way would be routed into the next test's screens. Clears it, as a fresh process starts.
 */
public final class FreshRouter {

    private FreshRouter() {
    }

    public static void start() throws ReflectiveOperationException {
        Field delegate = ScreenRouterService.class.getDeclaredField("screenRouter$delegate");
        delegate.setAccessible(true);
        ScreenRouterImpl router = (ScreenRouterImpl) ((Lazy<?>) delegate.get(null)).getValue();
        router.setActiveScreen(null);
        router.setActiveAction(null);
    }
}
