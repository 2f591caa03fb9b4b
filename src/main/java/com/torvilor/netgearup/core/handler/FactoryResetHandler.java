/*
 * Performs a router factory reset as a chain of router callbacks, then returns the app to the
 * setup wizard. startFactoryReset stores the password and sends start-config; startConfigResults
 * sends the reset with that password on success; factoryResetResult always sends finish-config;
 * configFinishedResults waits the configured delay, closes the open activities and restarts the
 * wizard at product detection. On a failed start the chain ends with an error toast.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

public class FactoryResetHandler extends BaseHandler implements DeviceAPIController.FactoryResetCallbackHandler {

	/**
	 * Supplies the stepDetectProduct wizard step shown after the reset.
	 */
	private final @NonNull ContentModel contentModel;

	public static final String FACTORY_RESET_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.FactoryResetHandler";
	/**
	 * Kept between startFactoryReset and startConfigResults, because the reset request is only
	 * sent after start-config succeeds.
	 */
	private @NonNull String password = "";

	public FactoryResetHandler(@NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
							   @NonNull ConnectivityController connectivityController,
							   @NonNull Context appContext,
							   @NonNull UpController upController,
							   @NonNull DeviceAPIController deviceAPIController,
							   @NonNull NavController navController,
							   @NonNull RouterStatusModel routerStatusModel,
							   @NonNull ContentModel contentModel,
							   @NonNull LocalStorageModel localStorageModel) {
		super(appContext, applicationLifecycleHandler, connectivityController, localStorageModel, deviceAPIController,
				navController, routerStatusModel, upController);
		this.contentModel = contentModel;
	}

	public void startFactoryReset(final @NonNull String password) {
		this.password = password;
		// Clears every other registered handler and stops the update task, so only this handler is
		// registered for the reset replies.
		deviceAPIController.unRegisterAllCallbackHandlers();
		deviceAPIController.stopUpdateTask();
		deviceAPIController.registerFactoryResetCallBackHandler(this, FACTORY_RESET_HANDLER_CALLBACK_KEY);
		deviceAPIController.sendStartConfig();
	}

	@Override
	public void factoryResetResult(boolean success) {
		if (!success) {
			navController.showErrorToast();
			deviceAPIController.unRegisterFactoryResetCallBackHandler(FACTORY_RESET_HANDLER_CALLBACK_KEY);
		}
		// Sent whether the reset succeeded or not, so the router's configuration session is always
		// closed.
		deviceAPIController.sendFinishConfig();
	}

	@Override
	public void startConfigResults(boolean success) {
		if (success) {
			// Uses the password stored by startFactoryReset; startConfigResults must only follow
			// that call.
			deviceAPIController.factoryReset(password);
		}
		else {
			navController.showErrorToast();
			deviceAPIController.unRegisterFactoryResetCallBackHandler(FACTORY_RESET_HANDLER_CALLBACK_KEY);
		}
	}

	@Override
	public void configFinishedResults(boolean success) {
		// Unregistered before the delay, so later replies do not reach this handler while the
		// wizard restarts.
		deviceAPIController.unRegisterFactoryResetCallBackHandler(FACTORY_RESET_HANDLER_CALLBACK_KEY);
		// Handler() with no argument uses the calling thread's Looper; the delay comes from the
		// config model, and the block runs whatever the success flag is.
		new Handler().postDelayed(() -> {
			navController.finishSettingActivity();
			navController.finishOverviewActivity();
			navController.finishProgressactivity();
			upController.resetWizard();
			routerStatusModel.setMarketingName("");
			// The wizard's callback handler is registered again here, after startFactoryReset
			// removed all handlers.
			upController.registerUPCallBackHandler();
			navController.showWizardContent(contentModel.stepDetectProduct, false);
			upController.checkUPWizardProgress();
		}, getConfigModel().getFactoryResetDelay());
	}
}
