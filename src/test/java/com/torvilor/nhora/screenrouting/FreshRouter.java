package com.torvilor.nhora.screenrouting;

import java.lang.reflect.Field;

import kotlin.Lazy;

/**
 * Test helper: ScreenRouterService is one object per process, so a route that an earlier test left
 * under way would be routed into the next test's screens. Clears it, as a fresh process starts
 * with none (a router not built yet has nothing to clear).
 */
public final class FreshRouter {

    private FreshRouter() {
    }

    public static void start() throws ReflectiveOperationException {
        Field delegate = ScreenRouterService.class.getDeclaredField("screenRouter$delegate");
        delegate.setAccessible(true);
        Lazy<?> router = (Lazy<?>) delegate.get(null);
        if (router.isInitialized()) {
            ((ScreenRouterImpl) router.getValue()).setActiveScreen(null);
            ((ScreenRouterImpl) router.getValue()).setActiveAction(null);
        }
    }
}
