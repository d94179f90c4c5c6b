/*
 * Asks the platform SDK for a user's portrait file and reports it to ActionScript as a
 * "userFaceImg" status event; the function itself returns null.
 */
package com.galvario.ane.sns91.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdCommplatform;

import org.json.JSONObject;

public class LoadFaceImgFunction implements FREFunction {
	private static String TAG = "sns91Ane.LoadFaceImg";
    @Override
    public FREObject call(final FREContext freContext, final FREObject[] argv) {
    	try {
	    	final String uid = argv[0].getAsString();
	    	int portraitSizeIdx = argv[1].getAsInt();
	    	String chkSum = null;
	    	// argv[2] may hold null; if argv has fewer than three entries the index throws, the
	    	// catch below logs it, and no request or event follows.
	    	if (argv[2] != null) {
	    		chkSum = argv[2].getAsString();
	    	}
	        // Index 2 or 3 passes through unchanged and any other value maps to 1, so 0 or 5 both
	        // give 1.
	        int portraitSize = 1;
			if (portraitSizeIdx == 2) {
	        	portraitSize = 2;
	        } else if (portraitSizeIdx == 3) {
	        	portraitSize = 3;
	        }
	        // chkSum is reassigned above, so this final copy is what the anonymous callback
	        // captures.
	        final String checkSum = chkSum; 
	        NdCommplatform.getInstance().ndGetPortraitPath(uid, portraitSize, chkSum, freContext.getActivity(), new NdCallbackListener<String>() {
				@Override
				public void callback(int result, String filePath) {
					JSONObject json = new JSONObject();
					try {
						json.put("imgPath", filePath);
						// success is 1 only when result is 0; org.json drops a key whose value is
						// null, so a null path or checksum leaves that key out.
						json.put("success", (result == 0 ? 1 : 0));
						json.put("userId", uid);
						json.put("checkSum", checkSum);
					} catch (Exception ex) {
					}
					freContext.dispatchStatusEventAsync("userFaceImg", json.toString());
				}
	        });
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return null;
    }
}
