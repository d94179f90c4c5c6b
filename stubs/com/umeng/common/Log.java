// Replacement for the UMeng analytics agent's log helper (the agent is not served here): writes
// to Android's log.
package com.umeng.common;

public class Log {

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}
}
