package com.torvilor.nhora.screenrouting;

import com.torvilor.nhora.screenrouting.handler.LegacyScreenRouteHandler;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.Lazy;

/**
 * Test helper: ScreenRouterService is one object per process, so a route that an earlier test left
 * under way would be routed into the next test's screens, and its legacy screens handed to the
 * earlier test's app. Clears it and hands the legacy screens to this test's app, as a fresh process
 * starts with none (a router not built yet has nothing to clear).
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
            // the legacy handler keeps the UpController of the app that first built the router
            Field handlers = ScreenRouterImpl.class.getDeclaredField("handlers");
            handlers.setAccessible(true);
            Field upController = LegacyScreenRouteHandler.class.getDeclaredField("upController");
            upController.setAccessible(true);
            for (Object handler : (List<?>) handlers.get(router.getValue())) {
                if (handler instanceof LegacyScreenRouteHandler) {
                    upController.set(handler, ScreenRouterService.upController);
                }
            }
        }
    }
}
