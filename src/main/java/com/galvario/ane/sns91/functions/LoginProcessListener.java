/*
 * Turns the end of each login flow started here into a "loginEvent" status event carrying a JSON
 * object; isGuest is always included.
 */
package com.galvario.ane.sns91.functions;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.entry.NdLoginStatus;
import com.galvario.ane.sns91.Sns91Context;

import org.json.JSONObject;

public class LoginProcessListener implements NdMiscCallbackListener.OnLoginProcessListener {
    @Override
    public void finishLoginProcess(int resultCode) {
        JSONObject userObj = new JSONObject();
        try {
            userObj.put("isGuest", NdLoginStatus.GuestLogin.equals(NdCommplatform.getInstance().ndGetLoginStatus()));
            // Code 0 adds isSuccess 1 plus uid, nickName and sessionId. Any other code adds only
            // errorCode, so listeners should test whether isSuccess exists.
            if (resultCode == 0) {
                userObj.put("isSuccess", 1);
                userObj.put("uid", NdCommplatform.getInstance().getLoginUin());
                userObj.put("nickName", NdCommplatform.getInstance().getLoginNickName());
                userObj.put("sessionId", NdCommplatform.getInstance().getSessionId());
            } else {
                userObj.put("errorCode", resultCode);
            }
            // Sent through the shared singleton because this listener holds no context; if
            // building the JSON throws, no event is sent.
            Sns91Context.getInstance().dispatchStatusEventAsync("loginEvent", userObj.toString());
        } catch (Exception e) {
        }
    }
}
