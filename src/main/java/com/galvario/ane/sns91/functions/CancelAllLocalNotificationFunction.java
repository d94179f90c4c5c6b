/*
 * Registered as sns91_cancelAllLocalNotification, it only logs an error saying the feature is not
 * supported and returns null.
 */
package com.galvario.ane.sns91.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CancelAllLocalNotificationFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] argv) {
    	Log.e("sns91Ane.CancelAllLocalNotificationFunction", "Not support");
        return null;
    }

}
