// Replacement for the UMeng analytics agent (not served here, and its server can't be reached).
// It keeps the records that the agent would send: each one, with its values, is written as one
// line to Android's log under the tag MobclickAgent.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one session in static fields: the three-argument onResume opens it and stores the key and
 * channel that the one-argument form reuses, and onPause logs its length and closes it. Timed
 * events pair a begin with an end by id, or by id and label joined with a newline. An end with no
 * begin, or onResume before any key, only writes a warning, and only in debug mode.
 */
public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	private static String appKey;
	private static String channel;
	private static long sessionStart = -1;
	private static final Map<String, Long> eventBegins = new HashMap<String, Long>();
	private static boolean debugMode;
	private static boolean crashReports;

	public static void onResume(Context context, String appKey, String channel) {
		if (sessionStart >= 0) {
			return;
		}
		MobclickAgent.appKey = appKey;
		MobclickAgent.channel = channel;
		sessionStart = SystemClock.elapsedRealtime();
		record("session start appKey=" + appKey + " channel=" + channel);
	}

	public static void onResume(Context context) {
		if (appKey == null) {
			drop("onResume: no app key yet");
		} else {
			onResume(context, appKey, channel);
		}
	}

	public static void onPause(Context context) {
		if (sessionStart < 0) {
			return;
		}
		record("session end appKey=" + appKey + " channel=" + channel
				+ " length=" + (SystemClock.elapsedRealtime() - sessionStart) + "ms");
		sessionStart = -1;
	}

	public static void onEvent(Context context, String eventId) {
		record("event id=" + eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		record("event id=" + eventId + " label=" + label);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> values) {
		record("event id=" + eventId + " values=" + values);
	}

	public static void onEventDuration(Context context, String eventId, long duration) {
		record("event id=" + eventId + " duration=" + duration);
	}

	public static void onEventDuration(Context context, String eventId, String label, long duration) {
		record("event id=" + eventId + " label=" + label + " duration=" + duration);
	}

	public static void onEventDuration(Context context, String eventId, Map<String, String> values, long duration) {
		record("event id=" + eventId + " values=" + values + " duration=" + duration);
	}

	public static void onEventBegin(Context context, String eventId) {
		eventBegins.put(eventId, SystemClock.elapsedRealtime());
	}

	public static void onEventBegin(Context context, String eventId, String label) {
		eventBegins.put(eventId + "\n" + label, SystemClock.elapsedRealtime());
	}

	public static void onEventEnd(Context context, String eventId) {
		Long begin = eventBegins.remove(eventId);
		if (begin == null) {
			drop("onEventEnd: no begin for id=" + eventId);
		} else {
			onEventDuration(context, eventId, SystemClock.elapsedRealtime() - begin);
		}
	}

	public static void onEventEnd(Context context, String eventId, String label) {
		Long begin = eventBegins.remove(eventId + "\n" + label);
		if (begin == null) {
			drop("onEventEnd: no begin for id=" + eventId + " label=" + label);
		} else {
			onEventDuration(context, eventId, label, SystemClock.elapsedRealtime() - begin);
		}
	}

	public static void reportError(Context context, String error) {
		record("error " + error);
	}

	/** Turns crash reports on, once: an uncaught exception is recorded, then handed on. */
	public static void onError(Context context) {
		if (crashReports) {
			return;
		}
		crashReports = true;
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable e) {
				record("crash " + e);
				if (previous != null) {
					previous.uncaughtException(thread, e);
				}
			}
		});
	}

	/** With no server the online parameters stay as they are. */
	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "online config requested; no server, parameters unchanged");
	}

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	private static void record(String text) {
		Log.i(TAG, text);
	}

	private static void drop(String call) {
		if (debugMode) {
			Log.w(TAG, "dropped " + call);
		}
	}
}
