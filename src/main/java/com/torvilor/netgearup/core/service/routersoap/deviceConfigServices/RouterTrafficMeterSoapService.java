/*
 * Runs three read-only traffic-meter queries against a router over SOAP and reports each result as
 * a broadcast. A static start method puts an action string, the SOAP port, a timeout and, for two
 * of the queries, an update-task flag into an Intent and hands it to ActivityUtils.startService.
 * onHandleIntent reads those extras back, falling back to defaults, and picks a handler by action.
 * Each handler builds a DeviceConfig request, sends it through the inherited call helpers, and
 * passes the SoapResponse to a dispatch method. The dispatch method copies the named response
 * properties into a broadcast. The action and extra key literals must match exactly on both sides
 * of this round trip.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceConfigServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Sends no request on its own: every query enters through a static startAction method and leaves
 * as a broadcast from a dispatch method, so callers listen for the RESPONSE_ actions instead of
 * getting a return value.
 */
public class RouterTrafficMeterSoapService extends RouterBaseSoapService
{

	//Action String
	public static final String RESPONSE_GET_TRAFFIC_METER_ENABLE="com.torvilor.netgearup.core.service.action.RESPONSE_GET_TRAFFIC_METER_ENABLE";
	/**
	 * These RESPONSE_ actions name the outgoing broadcasts; a receiver's intent filter must use
	 * the same string to get the result.
	 */
	public static final String RESPONSE_GET_TRAFFIC_METER_OPTIONS="com.torvilor.netgearup.core.service.action.RESPONSE_GET_TRAFFIC_METER_OPTIONS";
	public static final String RESPONSE_GET_TRAFFIC_METER_STATISTICS="com.torvilor.netgearup.core.service.action.RESPONSE_GET_TRAFFIC_METER_STATISTICS";
	
	/**
	 * The statistics broadcast has no SUCCESS or RESPONSE key of its own; its dispatch method
	 * writes success and response code under the two OPTIONS keys below, so receivers of that
	 * broadcast must read those keys.
	 */
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_SUCCESS="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_SUCCESS";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_RESPONSE="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_RESPONSE";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_VALUE="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_VALUE";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESPONSE="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESPONSE";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_CONTROL_OPTION="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_CONTROL_OPTION";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_MONTHLY_LIMIT="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_MONTHLY_LIMIT";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_HOUR="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_HOUR";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_MINUTE="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_MINUTE";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_DAY="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_DAY";
	/**
	 * Statistics values are sent as raw strings exactly as read from the router, with no parsing
	 * or unit conversion; receivers must interpret them.
	 */
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYCONNECTIONTIME="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYCONNECTIONTIME";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYUPLOAD="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYUPLOAD";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYDOWNLOAD="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYDOWNLOAD";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYCONNECTIONTIME="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYCONNECTIONTIME";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYDOWNLOAD="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYDOWNLOAD";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYUPLOAD="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYUPLOAD";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKCONNECTIONTIME="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKCONNECTIONTIME";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKDOWNLOAD="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKDOWNLOAD";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKUPLOAD="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKUPLOAD";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHCONNECTIONTIME="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHCONNECTIONTIME";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHDOWNLOAD="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHDOWNLOAD";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHUPLOAD="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHUPLOAD";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHCONNECTIONTIME="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHCONNECTIONTIME";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHDOWNLOAD="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHDOWNLOAD";
	public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHUPLOAD="com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHUPLOAD";
	/**
	 * This key is used in both directions: the start methods set it on the request intent, and the
	 * enable and statistics dispatch methods copy the same boolean into their broadcasts so
	 * receivers can tell update-task replies from others.
	 */
	public static final String EXTRA_FROM_UPDATE_TASK="com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";




	public RouterTrafficMeterSoapService()
	{
		// The string given to the base constructor is only a name for this service; it plays no
		// part in routing, which depends on the action strings alone.
		super("RouterTrafficMeterSoapService");
	}
//--------------------------------------------------------------------------------------------------
	// Function Call ...
//--------------------------------------------------------------------------------------------------

	/**
	 * Starts this service to perform action RouterGetTrafficMeterEnabled with the given parameters. 
	 * 
	 * @param context
	 * @param receiver
	 * @param portNumber - SOAP Port number
	 * @param timeout - Time out for SOAP api calling 
	 * @param fromUpdateTask - passed back in the response broadcast
	 * 
	 * After Finishing the soap call for GetTrafficMeterEnabled, It will send Broadcast action
	 * RESPONSE_GET_TRAFFIC_METER_ENABLE, there will be several extra params.
	 * you can get any param into data via using RouterTrafficMeterSoapService.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_SUCCESS OR
	 * 										  RouterTrafficMeterSoapService.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_RESPONSE OR
	 * 										  RouterTrafficMeterSoapService.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_VALUE 
	 * 			
	 * @see RouterBaseSoapService
	 * @see android.app.Service
	 */
	public static void startActionGetTrafficMeterEnabled(Context context, BroadcastReceiver receiver,
														 int portNumber, int timeout, boolean fromUpdateTask)
	{
		Intent intent = new Intent(context, RouterTrafficMeterSoapService.class);
		// This literal must equal the one onHandleIntent compares against; a one-character
		// difference makes the intent fall through every branch, so no request is sent and no
		// broadcast ever arrives.
		intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_ENABLE");

		// The port key contains "action.routersoap" and the timeout key on the next line contains
		// only "action"; each must match its own literal in onHandleIntent, or the value is lost
		// and the default is used.
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

		// The intent and the caller's receiver are passed on together; delivery of the result
		// still depends on the receiver being registered for RESPONSE_GET_TRAFFIC_METER_ENABLE.
		ActivityUtils.startService(context, receiver, intent);
	}
	
	/**
	 * Unlike the other two start methods, this one sets no update-task flag; onHandleIntent then
	 * reads false, and the options path ignores the flag anyway.
	 */
	public static void startActionGetTrafficMeterOptions(Context context, BroadcastReceiver receiver,
														 int portNumber, int timeout)
	{
		Intent intent = new Intent(context, RouterTrafficMeterSoapService.class);
		// Same matching rule as the other start methods: this action literal must equal the
		// options branch in onHandleIntent.
		intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_OPTIONS");
		
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		
		// The result comes back as RESPONSE_GET_TRAFFIC_METER_OPTIONS, carrying the control
		// option, monthly limit and restart day, hour and minute as strings.
		ActivityUtils.startService(context, receiver, intent);
	}
	
	/**
	 * getTrafficMeterStatistics
	 * @param context
	 * @param receiver
	 * @param portNumber
	 * @param timeout
	 * @param fromUpdateTask true for UpdateTask
	 */
	public static void startActionGetTrafficMeterStatistics(Context context, BroadcastReceiver receiver,
														 	int portNumber, int timeout, boolean fromUpdateTask)
	{
		Intent intent = new Intent(context, RouterTrafficMeterSoapService.class);
		// Must match the statistics branch literal in onHandleIntent exactly.
		intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_STATISTICS");
		
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		// Passed through unchanged and echoed in the statistics broadcast.
		intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
		
		ActivityUtils.startService(context, receiver, intent);
	}

//--------------------------------------------------------------------------------------------------
	// Intent Handling .......
//--------------------------------------------------------------------------------------------------

	@Override
	protected void onHandleIntent(Intent intent)
	{
		// A null intent is ignored silently: no SOAP call is made and no broadcast is sent.
		if (intent != null)
		{
			final String action = intent.getAction();
			// Port 80 applies only if the extra is absent, for example when an intent is built
			// outside these start methods; the start methods always set it, so a caller-supplied
			// 5000 arrives as 5000.
			int portNumber = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",80);
			// 6000 is used when no timeout extra is present; otherwise the caller's value is
			// forwarded unchanged to callAndReturnResults.
			int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
			// Read for every action, but only the enable and statistics handlers receive it.
			boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
			
			// An action matching none of the three literals falls through without a call or a
			// broadcast, so the waiting caller gets no reply.
			if("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_ENABLE".equals(action)){
				handleActionGetTrafficMeterEnable(portNumber, timeout,fromUpdateTask);
			}
			else if("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_OPTIONS".equals(action)){
				handleActionGetTrafficMeterOptions(portNumber, timeout);
			}
			else if("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_STATISTICS".equals(action))
			{
				handleActionGetTrafficMeterStatistics(portNumber, timeout, fromUpdateTask);
			}
		}
	}
	
	/**
	 * Takes no request arguments: the GetTrafficMeterEnabled call carries no body fields beyond
	 * what getSerializationWithSessionId adds to the envelope.
	 */
	void handleActionGetTrafficMeterEnable(int portNumber, int timeout,boolean fromUpdateTask ) {
		String loginServiceType = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
		String LoginMethodName = "GetTrafficMeterEnabled";
		// The SOAP action header joins namespace and method with '#', giving
		// "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetTrafficMeterEnabled".
		String fullSoapAction = loginServiceType+"#"+LoginMethodName;
		SoapObject sendRequest = new SoapObject(loginServiceType,LoginMethodName);
		// The envelope comes from the inherited getSerializationWithSessionId, so the request goes
		// out in whatever wrapping that method gives it instead of a plain envelope.
		SoapSerializationEnvelope sendEnvelop = getSerializationWithSessionId(sendRequest);
		SoapResponse soapResponse  = null;
		// The response is passed straight to dispatch without checks; dispatch reads
		// soapResponse.soapObject, success and responseCode directly, so this call must return a
		// non-null SoapResponse.
		soapResponse = callAndReturnResults(fullSoapAction, sendEnvelop, portNumber, timeout);
		// Marks only that the call has returned; nothing about the response is logged.
		Log.v(RouterTrafficMeterSoapService.class.getSimpleName(), "SoapResult");

		dispatchGetTrafficMeterEnableResponse(soapResponse, fromUpdateTask);
	}
	/**
	 * Follows the same build, call, dispatch steps as the enable handler with method
	 * GetTrafficMeterOptions, and has no update-task flag to pass on.
	 */
	void handleActionGetTrafficMeterOptions(int portNumber, int timeout) {
		String loginServiceType = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
		String LoginMethodName = "GetTrafficMeterOptions";
		// Produces "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetTrafficMeterOptions" as the SOAP
		// action.
		String fullSoapAction = loginServiceType+"#"+LoginMethodName;
		SoapObject sendRequest = new SoapObject(loginServiceType,LoginMethodName);
		SoapSerializationEnvelope sendEnvelop = getSerializationWithSessionId(sendRequest);
		
		SoapResponse soapResponse  = null;
		soapResponse = callAndReturnResults(fullSoapAction,sendEnvelop, portNumber, timeout);
		Log.v(RouterTrafficMeterSoapService.class.getSimpleName(), "SoapResult");

		// Dispatch is always reached, so a broadcast goes out whether success is true or false.
		dispatchGetTrafficMeterOptionsResponse(soapResponse);
	}
	
	/**
	 * Same sequence with method GetTrafficMeterStatistics; the update-task flag is carried through
	 * to the broadcast.
	 */
	void handleActionGetTrafficMeterStatistics(int portNumber, int timeout, boolean fromUpdateTask)
	{
		String loginServiceType = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
		String LoginMethodName = "GetTrafficMeterStatistics";
		// Produces "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetTrafficMeterStatistics" as the
		// SOAP action.
		String fullSoapAction = loginServiceType+"#"+LoginMethodName;
		SoapObject sendRequest = new SoapObject( loginServiceType,LoginMethodName);
		SoapSerializationEnvelope sendEnvelop = getSerializationWithSessionId(sendRequest);
		
		
		SoapResponse soapResponse  = null;
		soapResponse = callAndReturnResults(fullSoapAction, sendEnvelop,portNumber, timeout);
		Log.v(RouterTrafficMeterSoapService.class.getSimpleName(), "SoapResult");

		// Dispatch is called on every response, so a failed call still produces a broadcast.
		dispatchGetTrafficMeterStatisticsResponse(soapResponse, fromUpdateTask);
	}



//--------------------------------------------------------------------------------------------------
	// Dispatch Response....
//--------------------------------------------------------------------------------------------------
	private void dispatchGetTrafficMeterEnableResponse(SoapResponse soapResponse,boolean fromUpdateTask)
	{
			// The property is read before success is checked, and it is never checked here, so a
			// failed call still sends whatever safelyGetPropertyAsString returns; receivers should
			// look at the SUCCESS extra before trusting VALUE.
			String newTrafficMeterEnable = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewTrafficMeterEnable");
			Intent intent = new Intent();
			intent.setAction(RESPONSE_GET_TRAFFIC_METER_ENABLE);
			// With sendBroadcast, every registered receiver whose filter matches this action gets
			// the result, not only the receiver passed to the start method.
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_SUCCESS, soapResponse.success);
			// The response code is forwarded as returned by callAndReturnResults; nothing is
			// mapped or interpreted here.
			intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_RESPONSE, soapResponse.responseCode);
		   	intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_VALUE, newTrafficMeterEnable);
		   	// Echoes the flag that came in on the request intent, so a request with true yields a
		   	// broadcast with true.
		   	intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);


			sendBroadcast(intent);
	}
	
	/**
	 * Reads five properties by their exact response names and sends them under the OPTIONS keys; a
	 * property renamed on the router side would need its name changed here.
	 */
	private void dispatchGetTrafficMeterOptionsResponse(SoapResponse soapResponse)
	{
		// Each name passed here must match the response element exactly, case included;
		// "RestartHour", "RestartMinute" and "RestartDay" have no "New" prefix, unlike the first
		// two.
		String NewControlOption = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewControlOption");
		String NewMonthlyLimit = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewMonthlyLimit");
		String RestartHour = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"RestartHour");
		String RestartMinute = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"RestartMinute");
		String RestartDay = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"RestartDay");
		
		Intent intent = new Intent();
		intent.setAction(RESPONSE_GET_TRAFFIC_METER_OPTIONS);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		
		// Success and code go out under the OPTIONS keys, the same keys the statistics broadcast
		// reuses; the two broadcasts stay apart only by their action.
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS, soapResponse.success);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESPONSE, soapResponse.responseCode);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_CONTROL_OPTION, NewControlOption);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_MONTHLY_LIMIT, NewMonthlyLimit);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_HOUR, RestartHour);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_MINUTE, RestartMinute);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_DAY, RestartDay);
		
		// No update-task flag is added here, so a receiver reading it from this broadcast gets its
		// own default.
		sendBroadcast(intent);
		
		
	}
	
	/**
	 * Reads fifteen properties, three each for today, yesterday, week, month and last month, and
	 * forwards them as strings.
	 */
	private void dispatchGetTrafficMeterStatisticsResponse(SoapResponse soapResponse, boolean fromUpdateTask)
	{
		String NewTodayConnectionTime = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewTodayConnectionTime");
		String NewTodayUpload = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewTodayUpload");
		String NewTodayDownload = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewTodayDownload");
		String NewYesterdayConnectionTime = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewYesterdayConnectionTime");
		// Reads upload before download, while the puts below list download first; each value is
		// still paired with the matching key, so the order makes no difference.
		String NewYesterdayUpload = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewYesterdayUpload");
		String NewYesterdayDownload = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewYesterdayDownload");
		String NewWeekConnectionTime = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewWeekConnectionTime");
		String NewWeekUpload = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewWeekUpload");
		String NewWeekDownload = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewWeekDownload");
		String NewMonthConnectionTime = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewMonthConnectionTime");
		String NewMonthUpload = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewMonthUpload");
		String NewMonthDownload = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewMonthDownload");
		String NewLastMonthConnectionTime = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewLastMonthConnectionTime");
		String NewLastMonthUpload = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewLastMonthUpload");
		String NewLastMonthDownload = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,"NewLastMonthDownload");

		Intent intent = new Intent();
		intent.setAction(RESPONSE_GET_TRAFFIC_METER_STATISTICS);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		
		// Success and code are written under the OPTIONS keys, not under statistics-named keys; a
		// receiver of RESPONSE_GET_TRAFFIC_METER_STATISTICS must use
		// EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS and _RESPONSE.
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS, soapResponse.success);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESPONSE, soapResponse.responseCode);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYCONNECTIONTIME, NewTodayConnectionTime);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYUPLOAD, NewTodayUpload);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYDOWNLOAD, NewTodayDownload);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYCONNECTIONTIME, NewYesterdayConnectionTime);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYDOWNLOAD, NewYesterdayDownload);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYUPLOAD, NewYesterdayUpload);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKCONNECTIONTIME, NewWeekConnectionTime);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKDOWNLOAD, NewWeekDownload);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKUPLOAD, NewWeekUpload);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHCONNECTIONTIME, NewMonthConnectionTime);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHDOWNLOAD, NewMonthDownload);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHUPLOAD, NewMonthUpload);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHCONNECTIONTIME, NewLastMonthConnectionTime);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHDOWNLOAD, NewLastMonthDownload);
		intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHUPLOAD, NewLastMonthUpload);
		// Echoes the request flag so update-task replies can be told apart from interactive ones.
		intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
		
		// Sent in every case, including failures, with whatever safelyGetPropertyAsString returned
		// for each period.
		sendBroadcast(intent);
	}

}
