/*
 * Provides the one FREContext that the UMeng extension gives the runtime, mapping ActionScript
 * function names to Java handlers. The instance is built when the class loads, so UMengExtension
 * returns the same object for every createContext call. getFunctions builds a fresh map of new
 * handler objects on each call. The runtime finds handlers by these string keys, so renaming a key
 * here also means changing the ActionScript side.
 */
package com.galvario.ane.umeng;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.galvario.ane.umeng.function.BeginEventFunction;
import com.galvario.ane.umeng.function.EndEventFunction;
import com.galvario.ane.umeng.function.GetAgentVersionFunction;
import com.galvario.ane.umeng.function.IsSupportedFunction;
import com.galvario.ane.umeng.function.LogEventFunction;
import com.galvario.ane.umeng.function.PauseFunction;
import com.galvario.ane.umeng.function.ReportErrorFunction;
import com.galvario.ane.umeng.function.ResumeFunction;
import com.galvario.ane.umeng.function.SetDebugModeFunction;
import com.galvario.ane.umeng.function.StartWithAppKeyFunction;
import com.galvario.ane.umeng.function.UpdateOnlineConfigFunction;

import java.util.HashMap;
import java.util.Map;

public class UMengContext extends FREContext {
	private static String TAG = "ane.umeng.UMengContext";
	/**
	 * The private constructor, together with this eager field, makes sure no second context can be
	 * created.
	 */
	private static UMengContext instance = new UMengContext();
	private UMengContext(){
		Log.d(TAG, "constructor");
	}
	
	public static UMengContext getInstance(){
		return instance;
	}
	
	@Override
	public void dispose() {
		Log.d(TAG, "dispose");
	}

	@Override
    public Map<String, FREFunction> getFunctions() {
		Log.d(TAG, "getFunctions");
    	Map<String, FREFunction> map = new HashMap<String, FREFunction>();
    	map.put("umeng_startWithAppKey", new StartWithAppKeyFunction());
    	map.put("umeng_updateOnlineConfig", new UpdateOnlineConfigFunction());
    	map.put("umeng_getAgentVersion", new GetAgentVersionFunction());
    	map.put("umeng_logEvent", new LogEventFunction());
    	map.put("umeng_beginEvent", new BeginEventFunction());
    	map.put("umeng_endEvent", new EndEventFunction());
    	map.put("umeng_setDebugMode", new SetDebugModeFunction());
    	map.put("umeng_reportError", new ReportErrorFunction());
    	map.put("umeng_resume", new ResumeFunction());
    	map.put("umeng_pause", new PauseFunction());
    	map.put("umeng_isSupported", new IsSupportedFunction());
    	return map;
    }
	 
	
	/**
	 * Called from UMengExtension.initialize, and it only logs.
	 */
	public void init() {
		Log.d(TAG, "init");
	}
}
