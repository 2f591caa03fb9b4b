package syvania.access;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.PingIdSdkManager;
import syvania.prefs.PreferenceMgr;
import syvania.util.DeviceInfo;

/**
 * This class is responsible for detecting root access on the device.
 * 
 */
public class RootDetectionService extends Service {

	private static final Logger log = LoggerFactory.getLogger(RootDetectionService.class);

    private PingIdSdkManager appContext;
    private boolean rootCheckRunning = false;
    private PreferenceMgr preferenceMgr;

    public static void start(Context context) {
        try {
            context.startService(new Intent(context, RootDetectionService.class));
        } catch (Throwable e) {
            log.error("flow=\"ROOT DETECTION\", message=\"Starting service FAILED\"", e);
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        appContext = PingIdSdkManager.getInstance();
        preferenceMgr = appContext.getStorage();

        log.info("flow=\"ROOT DETECTION\", message=\"Created\"");
    }
    
    @Override
    public void onDestroy()
    {
    	log.info("flow=\"ROOT DETECTION\",message=\"Destroyed\"");

    	appContext = null;
    	
    	super.onDestroy();
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
    	super.onStartCommand(intent, flags, startId);
    	
    	log.info(String.format("flow=\"ROOT DETECTION\", message=\"Start\", flags=\"%d\", startId=\"%d\"", flags, startId));
    	
    	// The flag is set only here and never reset, so any later start command delivered to this
    	// instance is ignored; only a new instance created after stopSelf() runs the check again.
    	if ( !rootCheckRunning)
    	{
    		rootCheckRunning = true;

    		// if the device was already checked for root access, we don't want to do it again.
    		if ( preferenceMgr.isRooted(getApplicationContext()))
    		{
    			log.info("message=\"Device is Rooted\"");
    			stopSelf();
    			
    		} else if (DeviceInfo.isDeviceRooted(getApplicationContext())){
                preferenceMgr.setRooted(getApplicationContext(), true);
                stopSelf();
    		} else {
    			try {
	    			// The callback only ever records a positive result; if it never runs, the
	    			// service is stopped once the check returns.
	    			DeviceInfo.checkRootAccess(getApplicationContext(), new Runnable() {
						
						@Override
						public void run() {
							preferenceMgr.setRooted(getApplicationContext(), true);
							stopSelf();
						}
					});
	    			stopSelf();
    			} catch (Throwable e) {
    				// This is only a workaround since the root detection lib throws an exception also when there is no root access.
    				// TODO: find better solution
                    // Edge case where an error occurs and we can't determine if the device has root access
    				if (e.getClass().toString().equals("class java.io.IOException") &&
    						e.getMessage().indexOf("Error running exec(). Command: [su] Working Directory: null Environment: null") >-1) {
						log.info(String.format("flow=\"ROOT DETECTION\", message=\"The check succeeded. message=%s\"", e.getMessage()));
    				} else {
    					log.error(String.format("flow=\"ROOT DETECTION\", message=\"The check is FAILED. message=%s\"", e.getMessage()));
    				}
    				stopSelf();
				}
    		}
    		
    	} else {
    		log.info(String.format("flow=\"ROOT DETECTION\", message=\"start command is ignored, the check is running\", flags=\"%d\", startId=\"%d\"", flags, startId));
    	}
    	
    	// START_STICKY asks the system to recreate the service if it is killed while running.
    	return START_STICKY;
    }
}
