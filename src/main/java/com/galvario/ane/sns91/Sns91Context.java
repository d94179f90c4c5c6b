/*
 * Acts as the one native context of the extension. It maps the names ActionScript calls to
 * FREFunction objects and sends platform SDK callbacks back to ActionScript as status events. The
 * single instance is built when the class loads, and its constructor registers a background
 * listener with NdCommplatform before any function runs. Sns91Extension returns this same instance
 * for every context request, and LoginProcessListener dispatches through it, so all events share
 * one context.
 */
package com.galvario.ane.sns91;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.galvario.ane.sns91.functions.CancelAllLocalNotificationFunction;
import com.galvario.ane.sns91.functions.CreateUUIDFunction;
import com.galvario.ane.sns91.functions.EnableDebugModeFunction;
import com.galvario.ane.sns91.functions.EnterAccountManageFunction;
import com.galvario.ane.sns91.functions.EnterAppBbsFunction;
import com.galvario.ane.sns91.functions.EnterAppCenterFunction;
import com.galvario.ane.sns91.functions.EnterFriendCenterFunction;
import com.galvario.ane.sns91.functions.EnterPlatformFunction;
import com.galvario.ane.sns91.functions.GetAppFriendIdFunction;
import com.galvario.ane.sns91.functions.GetFriendFunction;
import com.galvario.ane.sns91.functions.GetLoginUidFunction;
import com.galvario.ane.sns91.functions.GetLoginUserInfoFunction;
import com.galvario.ane.sns91.functions.GuestRegistFunction;
import com.galvario.ane.sns91.functions.InitPlatformFunction;
import com.galvario.ane.sns91.functions.InviteFriendFunction;
import com.galvario.ane.sns91.functions.IsLoginFunction;
import com.galvario.ane.sns91.functions.IsSupportedFunction;
import com.galvario.ane.sns91.functions.LoadFaceImgFunction;
import com.galvario.ane.sns91.functions.LoginExFunction;
import com.galvario.ane.sns91.functions.LoginFunction;
import com.galvario.ane.sns91.functions.LogoutFunction;
import com.galvario.ane.sns91.functions.PaymentFunction;
import com.galvario.ane.sns91.functions.SetAutoRotationFunction;
import com.galvario.ane.sns91.functions.SetLocalNotificationFunction;
import com.galvario.ane.sns91.functions.SetScreenOrientationFunction;
import com.galvario.ane.sns91.functions.SwitchAccountFunction;
import com.galvario.ane.sns91.functions.UserFeedBackFunction;
import com.galvario.ane.sns91.functions.VersionUpdateCheckFunction;

import java.util.HashMap;
import java.util.Map;

public class Sns91Context extends FREContext {

	/**
	 * Built eagerly at class-load time, so NdCommplatform.getInstance() runs as soon as this class
	 * is first used.
	 */
	private static Sns91Context instance = new Sns91Context();
	
	/**
	 * Private so no second context can exist; the static field above is the only instance.
	 */
	private Sns91Context() {
        // When the platform UI goes to the background, ActionScript gets a status event with code
        // "leavePlatform" and level "{}", an empty JSON object.
        NdCommplatform.getInstance().setOnPlatformBackground(new NdMiscCallbackListener.OnPlatformBackground() {
            @Override
            public void onPlatformBackground() {
            	dispatchStatusEventAsync("leavePlatform", "{}");
            }
        });
	}
	
	public static Sns91Context getInstance() {
		return instance;
	}
	
	@Override
	public void dispose() {
		// Only logs: nothing is released, and the singleton stays usable afterwards because
		// Sns91Extension.dispose calls this without dropping the instance.
		Log.d("sns91Ane", "Sns91Context.dispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Log.d("sns91Ane", "Sns91Context.getFunctions");
		// Each call builds a new map with new function objects. The keys must match the names
		// ActionScript uses to call in, so renaming one breaks that call.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("sns91_isSupported", new IsSupportedFunction());
		functionMap.put("sns91_initPlatform", new InitPlatformFunction());
		functionMap.put("sns91_enableDebugMode", new EnableDebugModeFunction());
		
		// login, loginEx, guestRegist and enterAccountManage return null and report later through
		// LoginProcessListener as a "loginEvent" status event.
		functionMap.put("sns91_login", new LoginFunction());
		functionMap.put("sns91_loginEx", new LoginExFunction());
		functionMap.put("sns91_getLoginUid", new GetLoginUidFunction());
        functionMap.put("sns91_getLoginUserInfo", new GetLoginUserInfoFunction());
		functionMap.put("sns91_isLogin", new IsLoginFunction());
		functionMap.put("sns91_guestRegist", new GuestRegistFunction());
		functionMap.put("sns91_logout", new LogoutFunction());
		functionMap.put("sns91_switchAccount", new SwitchAccountFunction());
		functionMap.put("sns91_enterAccountManage", new EnterAccountManageFunction());

		functionMap.put("sns91_userFeedBack", new UserFeedBackFunction());
		functionMap.put("sns91_enterPlatform", new EnterPlatformFunction());
		functionMap.put("sns91_enterAppBbs", new EnterAppBbsFunction());
		functionMap.put("sns91_enterFriendCenter", new EnterFriendCenterFunction());
		functionMap.put("sns91_enterAppCenter", new EnterAppCenterFunction());

		functionMap.put("sns91_setAutoRotation", new SetAutoRotationFunction());
		functionMap.put("sns91_setScreenOrientation", new SetScreenOrientationFunction());
		functionMap.put("sns91_payment", new PaymentFunction());
		functionMap.put("sns91_versionUpdateCheck", new VersionUpdateCheckFunction());
		functionMap.put("sns91_getAppFriendId", new GetAppFriendIdFunction());
		// getAppFriendId, getFriend and loadFaceImg also return null at once and deliver data
		// later as "myAppFriendId", "allFriend" and "userFaceImg" events.
		functionMap.put("sns91_getFriend", new GetFriendFunction());
		functionMap.put("sns91_loadFaceImg", new LoadFaceImgFunction());
		functionMap.put("sns91_inviteFriend", new InviteFriendFunction());
		functionMap.put("sns91_createUUID", new CreateUUIDFunction());

		functionMap.put("sns91_setLocalNotification", new SetLocalNotificationFunction());
		functionMap.put("sns91_cancelAllLocalNotification", new CancelAllLocalNotificationFunction());

		return functionMap;
	}

}
