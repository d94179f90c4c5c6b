// Stand-in for the 91 platform SDK (a sign-in and billing service, not rebuilt). It keeps its
// accounts in memory and answers at once, 0 for success: a sign-in completes as if the person
// finished the SDK's screen, each screen is started as an Intent on the given activity and left
// at once, and nothing is ever paid.
package com.nd.commplatform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdFriendUserInfo;
import com.nd.commplatform.entry.NdLoginStatus;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdStrangerUserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NdCommplatform {

	/** The Intent action of each screen starts with this. */
	private static final String SCREEN = "com.nd.commplatform.screen.";

	private static final int ERROR_NOT_INITIALISED = -1;
	private static final int ERROR_NOT_LOGINED = -2;
	private static final int ERROR_UNKNOWN_USER = -3;
	private static final int ERROR_PARAM = -4;
	private static final int ERROR_WRITE = -5;

	private static final NdCommplatform instance = new NdCommplatform();

	private final List<NdBaseUserInfo> accounts = new ArrayList<NdBaseUserInfo>();
	private int nextUin = 10001;
	private boolean initialised;
	private int debugMode;
	private int screenOrientation;
	private NdBaseUserInfo login;
	private NdLoginStatus loginStatus = NdLoginStatus.NotLogin;
	private String sessionId;
	private NdMiscCallbackListener.OnPlatformBackground onPlatformBackground;

	public static NdCommplatform getInstance() {
		return instance;
	}

	public int initial(int flag, NdAppInfo appInfo) {
		String key = appInfo.getAppKey();
		initialised = appInfo.getAppId() > 0 && key != null && !key.isEmpty();
		return initialised ? 0 : ERROR_PARAM;
	}

	public void ndSetDebugMode(int mode) {
		debugMode = mode;
	}

	public void ndSetScreenOrientation(int orientation) {
		screenOrientation = orientation;
	}

	public void setOnPlatformBackground(NdMiscCallbackListener.OnPlatformBackground listener) {
		onPlatformBackground = listener;
	}

	public void ndLogin(Context ctx, NdMiscCallbackListener.OnLoginProcessListener listener) {
		loginOrKeep(NdLoginStatus.AccountLogin, listener);
	}

	/** Signs in as a guest. */
	public void ndLoginEx(Context ctx, NdMiscCallbackListener.OnLoginProcessListener listener) {
		loginOrKeep(NdLoginStatus.GuestLogin, listener);
	}

	public void ndSwitchAccount(Context ctx, NdMiscCallbackListener.OnLoginProcessListener listener) {
		listener.finishLoginProcess(!initialised ? ERROR_NOT_INITIALISED
				: signIn(newAccount(), NdLoginStatus.AccountLogin));
	}

	public void ndEnterAccountManage(Activity activity, NdMiscCallbackListener.OnLoginProcessListener listener) {
		showScreen(activity, "ACCOUNT_MANAGE");
		ndSwitchAccount(activity, listener);
		leaveScreen();
	}

	/** Registers the signed-in guest under the same uin. */
	public void ndGuestRegist(Activity activity, String account, NdMiscCallbackListener.OnLoginProcessListener listener) {
		listener.finishLoginProcess(!initialised ? ERROR_NOT_INITIALISED
				: loginStatus != NdLoginStatus.GuestLogin ? ERROR_NOT_LOGINED
				: signIn(login, NdLoginStatus.AccountLogin));
	}

	public void ndLogout(int type, Context ctx) {
		login = null;
		sessionId = null;
		loginStatus = NdLoginStatus.NotLogin;
	}

	public boolean isLogined() {
		return login != null;
	}

	public NdLoginStatus ndGetLoginStatus() {
		return loginStatus;
	}

	public String getLoginUin() {
		return login == null ? null : login.getUin();
	}

	public String getLoginNickName() {
		return login == null ? null : login.getNickName();
	}

	public String getSessionId() {
		return sessionId;
	}

	public void ndGetAppUserList(NdPagination pagination, Context ctx,
			NdCallbackListener<NdPageList<NdStrangerUserInfo>> listener) {
		if (!isLogined()) {
			listener.callback(ERROR_NOT_LOGINED, null);
			return;
		}
		List<NdStrangerUserInfo> users = new ArrayList<NdStrangerUserInfo>();
		for (NdBaseUserInfo account : page(accounts, pagination)) {
			users.add(new NdStrangerUserInfo(account));
		}
		listener.callback(0, new NdPageList<NdStrangerUserInfo>(users));
	}

	public void ndGetMyFriendList(NdPagination pagination, Context ctx,
			NdCallbackListener<NdPageList<NdFriendUserInfo>> listener) {
		if (!isLogined()) {
			listener.callback(ERROR_NOT_LOGINED, null);
			return;
		}
		List<NdBaseUserInfo> others = new ArrayList<NdBaseUserInfo>(accounts);
		others.remove(login);
		List<NdFriendUserInfo> friends = new ArrayList<NdFriendUserInfo>();
		for (NdBaseUserInfo account : page(others, pagination)) {
			friends.add(new NdFriendUserInfo(account));
		}
		listener.callback(0, new NdPageList<NdFriendUserInfo>(friends));
	}

	/** Writes a placeholder portrait, one solid colour, for a known account. */
	public void ndGetPortraitPath(String uin, int size, String checkSum, Context ctx, NdCallbackListener<String> listener) {
		if (find(uin) == null) {
			listener.callback(ERROR_UNKNOWN_USER, null);
			return;
		}
		int pixels = 48 * size;
		Bitmap portrait = Bitmap.createBitmap(pixels, pixels, Bitmap.Config.ARGB_8888);
		portrait.eraseColor(Color.rgb(70, 130, 180));
		File file = new File(ctx.getCacheDir(), "portrait_" + uin + "_" + size + ".png");
		try (OutputStream out = new FileOutputStream(file)) {
			portrait.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			listener.callback(ERROR_WRITE, null);
			return;
		}
		listener.callback(0, file.getAbsolutePath());
	}

	/** Knows no newer version, so answers 0: no update. */
	public void ndAppVersionUpdate(Context ctx, NdCallbackListener<Integer> listener) {
		if (initialised) {
			listener.callback(0, 0);
		} else {
			listener.callback(ERROR_NOT_INITIALISED, null);
		}
	}

	public void ndUserFeedback(Activity activity) {
		openScreen(activity, "FEEDBACK");
	}

	public void ndEnterPlatform(int flag, Activity activity) {
		openScreen(activity, "PLATFORM", "flag", flag);
	}

	public void ndEnterAppBBS(Activity activity, int flag) {
		openScreen(activity, "APP_BBS", "flag", flag);
	}

	public void ndEnterFriendCenter(int flag, Activity activity) {
		openScreen(activity, "FRIEND_CENTER", "flag", flag);
	}

	public void ndEnterAppCenter(int flag, Activity activity) {
		openScreen(activity, "APP_CENTER", "flag", flag);
	}

	public void ndEnterAppCenter(int flag, Activity activity, int appId) {
		openScreen(activity, "APP_CENTER", "flag", flag, "appId", appId);
	}

	public void ndInviteFriend(String uin, Activity activity) {
		openScreen(activity, "INVITE_FRIEND", "uin", uin);
	}

	/** Opens the pay screen; the stand-in never takes a payment. */
	public void ndUniPayForCoin(String orderNo, int amount, String productName, Activity activity) {
		openScreen(activity, "PAY", "orderNo", orderNo, "amount", amount, "productName", productName);
	}

	/** Keeps whoever is signed in already, else signs in a new account. */
	private void loginOrKeep(NdLoginStatus status, NdMiscCallbackListener.OnLoginProcessListener listener) {
		listener.finishLoginProcess(!initialised ? ERROR_NOT_INITIALISED
				: isLogined() ? 0 : signIn(newAccount(), status));
	}

	private NdBaseUserInfo newAccount() {
		String uin = String.valueOf(nextUin++);
		NdBaseUserInfo account = new NdBaseUserInfo(uin, "Player" + uin, Integer.toHexString(uin.hashCode()));
		accounts.add(account);
		return account;
	}

	private int signIn(NdBaseUserInfo account, NdLoginStatus status) {
		login = account;
		loginStatus = status;
		sessionId = UUID.randomUUID().toString();
		return 0;
	}

	private NdBaseUserInfo find(String uin) {
		for (NdBaseUserInfo account : accounts) {
			if (account.getUin().equals(uin)) {
				return account;
			}
		}
		return null;
	}

	private static <T> List<T> page(List<T> all, NdPagination pagination) {
		int from = Math.min((pagination.getPageIndex() - 1) * pagination.getPageSize(), all.size());
		return all.subList(from, Math.min(from + pagination.getPageSize(), all.size()));
	}

	/** Nobody uses the screen, so it is left as soon as it opens. */
	private void openScreen(Activity activity, String screen, Object... extras) {
		showScreen(activity, screen, extras);
		leaveScreen();
	}

	private void showScreen(Activity activity, String screen, Object... extras) {
		Intent intent = new Intent(SCREEN + screen);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra((String) extras[i], String.valueOf(extras[i + 1]));
		}
		intent.putExtra("screenOrientation", screenOrientation);
		activity.startActivity(intent);
	}

	private void leaveScreen() {
		if (onPlatformBackground != null) {
			onPlatformBackground.onPlatformBackground();
		}
	}
}
