/*
 * Synchronously returns the current login as a JSON string with uid, nickName, sessionId and
 * isGuest, or null if building or wrapping it throws.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdLoginStatus;

import org.json.JSONObject;

public class GetLoginUserInfoFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] argv) {
        JSONObject userObj = new JSONObject();
        FREObject userFRE = null;
        try {
            userObj.put("uid", NdCommplatform.getInstance().getLoginUin());
            userObj.put("nickName", NdCommplatform.getInstance().getLoginNickName());
            userObj.put("sessionId", NdCommplatform.getInstance().getSessionId());
            // equals is called on the GuestLogin constant, so a null login status gives false
            // rather than an exception.
            userObj.put("isGuest", NdLoginStatus.GuestLogin.equals(NdCommplatform.getInstance().ndGetLoginStatus()));
            
            userFRE = FREObject.newObject(userObj.toString());
        } catch (Exception e) {
        }
        return userFRE;
    }
}
