package com.galvario.ane.sns91;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import com.galvario.ane.TestHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class Sns91ExtensionTest {
	private TestHost host;

	@Before
	public void setUp() throws Exception {
		host = new TestHost(new Sns91Extension());
		assertEquals(true, host.call("sns91_initPlatform", 100, "key").getAsBool());
		// Logging out clears any sign-in that an earlier test left in the shared platform.
		host.call("sns91_logout");
	}

	/**
	 * Relies on the call sending at least one loginEvent, whose level is JSON describing the
	 * account or the error.
	 */
	private JSONObject loginEvent(String function) throws Exception {
		host.call(function);
		return new JSONObject(host.lastEvent("loginEvent"));
	}

	private static String screenAction(String name) {
		return "com.nd.commplatform.screen." + name;
	}

	/** Starts a screen through a function, and answers the Intent that it started. */
	private Intent screen(String function, Object... args) throws Exception {
		// Clearing first means the leavePlatform check below sees only this call's event, and the
		// second getNextStartedActivity being null proves the call started exactly one screen.
		host.events.clear();
		host.call(function, args);
		Intent intent = shadowOf(host.activity).getNextStartedActivity();
		assertNull(shadowOf(host.activity).getNextStartedActivity());
		assertEquals("{}", host.lastEvent("leavePlatform"));
		return intent;
	}

	@Test
	public void extensionSharesOneContextAndIsSupported() throws Exception {
		// Two separate extension objects give the identical context, so the context is shared.
		assertSame(new Sns91Extension().createContext("a"), new Sns91Extension().createContext("b"));
		assertEquals(true, host.call("sns91_isSupported").getAsBool());
		assertNull(host.call("sns91_enableDebugMode"));
	}

	@Test
	public void initPlatformAnswersWhetherTheSdkStartedAndGatesSignIn() throws Exception {
		// App id 0 fails initialization, so the sign-in that follows reports errorCode -1 and no
		// isSuccess.
		assertEquals(false, host.call("sns91_initPlatform", 0, "key").getAsBool());
		JSONObject failed = loginEvent("sns91_login");
		assertEquals(-1, failed.getInt("errorCode"));
		assertFalse(failed.has("isSuccess"));
		assertFalse(failed.getBoolean("isGuest"));
		// Without the key argument the call answers null instead of a Boolean.
		assertNull(host.call("sns91_initPlatform", 100));
		assertEquals(true, host.call("sns91_initPlatform", 100, "key").getAsBool());
		assertEquals(1, loginEvent("sns91_login").getInt("isSuccess"));
	}

	@Test
	public void signInsReportTheAccountInALoginEvent() throws Exception {
		JSONObject guest = loginEvent("sns91_loginEx");
		assertEquals(1, guest.getInt("isSuccess"));
		assertTrue(guest.getBoolean("isGuest"));
		// Signing in again while signed in keeps the account and its session, so the event is
		// identical.
		assertEquals(guest.toString(), loginEvent("sns91_login").toString());

		// Registering a guest keeps the uid but starts a new session and clears isGuest; a second
		// try fails because the account is no longer a guest.
		JSONObject registered = loginEvent("sns91_guestRegist");
		assertEquals(guest.getString("uid"), registered.getString("uid"));
		assertFalse(registered.getBoolean("isGuest"));
		assertNotEquals(guest.getString("sessionId"), registered.getString("sessionId"));
		assertTrue(loginEvent("sns91_guestRegist").has("errorCode"));

		// Switching creates a new account, named Player followed by its uid.
		JSONObject switched = loginEvent("sns91_switchAccount");
		assertNotEquals(registered.getString("uid"), switched.getString("uid"));
		assertEquals("Player" + switched.getString("uid"), switched.getString("nickName"));

		// Account management opens its screen, switches to yet another new account and reports
		// leaving the screen.
		host.events.clear();
		host.call("sns91_enterAccountManage");
		assertEquals(screenAction("ACCOUNT_MANAGE"), shadowOf(host.activity).getNextStartedActivity().getAction());
		assertNotEquals(switched.getString("uid"), new JSONObject(host.lastEvent("loginEvent")).getString("uid"));
		assertEquals("{}", host.lastEvent("leavePlatform"));
	}

	@Test
	public void loginStateFollowsSignInAndLogout() throws Exception {
		assertEquals(false, host.call("sns91_isLogin").getAsBool());
		// With nobody signed in the call still answers an FREObject, one that holds null.
		assertNull(host.call("sns91_getLoginUid").getAsString());
		JSONObject login = loginEvent("sns91_loginEx");
		assertEquals(true, host.call("sns91_isLogin").getAsBool());
		assertEquals(login.getString("uid"), host.call("sns91_getLoginUid").getAsString());
		JSONObject info = new JSONObject(host.call("sns91_getLoginUserInfo").getAsString());
		assertEquals(login.getString("sessionId"), info.getString("sessionId"));
		assertEquals(login.getString("nickName"), info.getString("nickName"));
		assertTrue(info.getBoolean("isGuest"));
		host.call("sns91_logout", 0);
		assertEquals(false, host.call("sns91_isLogin").getAsBool());
		// After logout the user info is still a JSON object, only without a uid.
		assertFalse(new JSONObject(host.call("sns91_getLoginUserInfo").getAsString()).has("uid"));
	}

	@Test
	public void eachScreenOpensOnceAndLeavingItIsReported() throws Exception {
		assertEquals(screenAction("FEEDBACK"), screen("sns91_userFeedBack").getAction());
		assertEquals(screenAction("PLATFORM"), screen("sns91_enterPlatform", 1).getAction());
		assertEquals(screenAction("APP_BBS"), screen("sns91_enterAppBbs").getAction());
		assertEquals(screenAction("FRIEND_CENTER"), screen("sns91_enterFriendCenter").getAction());
		// An int app id reaches the Intent as the String 42; given as a String, the id is left out
		// and the plain app centre screen opens.
		assertEquals("42", screen("sns91_enterAppCenter", 42).getStringExtra("appId"));
		Intent withoutId = screen("sns91_enterAppCenter", "42");
		assertEquals(screenAction("APP_CENTER"), withoutId.getAction());
		assertFalse(withoutId.hasExtra("appId"));
		assertEquals("10001", screen("sns91_inviteFriend", "10001").getStringExtra("uin"));
		// With no uin argument the invite screen still opens, with an empty uin.
		assertEquals("", screen("sns91_inviteFriend").getStringExtra("uin"));
	}

	@Test
	public void orientationSettingsReachTheNextScreen() throws Exception {
		// Each pair is the value set and the orientation the next screen gets: 1 and 0 pass
		// through, while 7 becomes 2.
		int[][] cases = {{1, 1}, {0, 0}, {7, 2}};
		for (int[] c : cases) {
			host.call("sns91_setScreenOrientation", c[0]);
			assertEquals(c[1], screen("sns91_userFeedBack").getIntExtra("screenOrientation", -9));
		}
		// A String instead of an int gives 0, replacing the 2 left by the last case.
		host.call("sns91_setScreenOrientation", "1");
		assertEquals(0, screen("sns91_userFeedBack").getIntExtra("screenOrientation", -9));
		// Turning auto-rotation off and then passing the String true leaves 0; only the Boolean
		// true gives 2.
		host.call("sns91_setAutoRotation", false);
		host.call("sns91_setAutoRotation", "true");
		assertEquals(0, screen("sns91_userFeedBack").getIntExtra("screenOrientation", -9));
		host.call("sns91_setAutoRotation", true);
		assertEquals(2, screen("sns91_userFeedBack").getIntExtra("screenOrientation", -9));
	}

	@Test
	public void paymentOpensThePayScreenWithTheOrder() throws Exception {
		// The int amount 300 arrives in the Intent as the String 300.
		Intent pay = screen("sns91_payment", "order-7", 300, "gems");
		assertEquals(screenAction("PAY"), pay.getAction());
		assertEquals("order-7", pay.getStringExtra("orderNo"));
		assertEquals("300", pay.getStringExtra("amount"));
		assertEquals("gems", pay.getStringExtra("productName"));
		// An amount given as a String makes the call answer null and start no screen.
		assertNull(host.call("sns91_payment", "order-8", "300", "gems"));
		assertNull(shadowOf(host.activity).getNextStartedActivity());
	}

	@Test
	public void versionUpdateCheckReportsNoUpdateOrFailure() throws Exception {
		host.call("sns91_versionUpdateCheck");
		JSONObject noUpdate = new JSONObject(host.lastEvent("versionUpdate"));
		// The no-update answer carries result 0 and a fixed message.
		assertEquals(0, noUpdate.getInt("result"));
		assertEquals("无可用更新", noUpdate.getString("msg"));
		// App id 1 with an empty key fails initialization, and the check then reports result -2
		// with an empty message.
		host.call("sns91_initPlatform", 1, "");
		host.call("sns91_versionUpdateCheck");
		assertEquals("{\"result\":-2,\"msg\":\"\"}", host.lastEvent("versionUpdate"));
	}

	@Test
	public void friendListsNeedASignInAndLeaveOutTheSignedInAccount() throws Exception {
		// Without a sign-in both lists are sent as empty JSON arrays.
		host.call("sns91_getAppFriendId");
		host.call("sns91_getFriend");
		assertEquals("[]", host.lastEvent("myAppFriendId"));
		assertEquals("[]", host.lastEvent("allFriend"));

		String first = loginEvent("sns91_login").getString("uid");
		String second = loginEvent("sns91_switchAccount").getString("uid");
		// The app's user list holds the accounts the shared platform has made, including the
		// signed-in one, so both uids appear.
		host.call("sns91_getAppFriendId");
		String uins = host.lastEvent("myAppFriendId");
		assertTrue(uins.contains("\"" + first + "\"") && uins.contains("\"" + second + "\""));

		host.call("sns91_getFriend");
		JSONArray friends = new JSONArray(host.lastEvent("allFriend"));
		// The friend list holds the same accounts minus the signed-in one, hence one fewer.
		assertEquals(new JSONArray(uins).length() - 1, friends.length());
		String others = friends.toString();
		assertTrue(others.contains("\"userId\":\"" + first + "\",\"nickName\":\"Player" + first + "\""));
		assertFalse(others.contains("\"" + second + "\""));
		assertTrue(others.contains("\"checkSum\"") && others.contains("\"online\"")
				&& others.contains("\"point\"") && others.contains("\"emotion\""));
	}

	@Test
	public void loadFaceImgAnswersWithAPortraitOrFailure() throws Exception {
		String uid = loginEvent("sns91_login").getString("uid");
		// Size 3 gives a file ending in _3.png, and the checkSum is echoed back.
		host.call("sns91_loadFaceImg", uid, 3, "sum");
		JSONObject face = new JSONObject(host.lastEvent("userFaceImg"));
		assertEquals(1, face.getInt("success"));
		assertEquals(uid, face.getString("userId"));
		assertEquals("sum", face.getString("checkSum"));
		assertTrue(face.getString("imgPath").endsWith("_3.png"));
		assertTrue(new File(face.getString("imgPath")).length() > 0);

		// Size 9 comes back as size 1, and a null checkSum is left out of the event.
		host.call("sns91_loadFaceImg", uid, 9, null);
		face = new JSONObject(host.lastEvent("userFaceImg"));
		assertTrue(face.getString("imgPath").endsWith("_1.png"));
		assertFalse(face.has("checkSum"));

		// An unknown uin gives success 0 and no path.
		host.call("sns91_loadFaceImg", "no-such-uin", 1, null);
		face = new JSONObject(host.lastEvent("userFaceImg"));
		assertEquals(0, face.getInt("success"));
		assertFalse(face.has("imgPath"));

		// With the checkSum argument missing, no event is sent at all.
		host.events.clear();
		host.call("sns91_loadFaceImg", uid, 1);
		assertNull(host.lastEvent("userFaceImg"));
	}

	@Test
	public void createUUIDGivesANewUUIDEachCall() throws Exception {
		String first = host.call("sns91_createUUID").getAsString();
		// Parsing the string and printing it back unchanged shows it is a UUID in canonical form.
		assertEquals(first, UUID.fromString(first).toString());
		assertNotEquals(first, host.call("sns91_createUUID").getAsString());
	}

	@Test
	public void localNotificationsOnlyLogThatTheyAreNotSupported() throws Exception {
		assertNull(host.call("sns91_setLocalNotification", "text", 10));
		assertNull(host.call("sns91_cancelAllLocalNotification"));
		// Each of the two calls must log Not support at error level exactly once.
		int notSupported = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.type == Log.ERROR && item.msg.equals("Not support")) {
				notSupported++;
			}
		}
		assertEquals(2, notSupported);
	}
}
