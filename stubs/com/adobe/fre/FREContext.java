// Stand-in for the Adobe AIR runtime's extension API: a context, the functions it offers, the
// activity that the host runs it in, and the status events that it sends to ActionScript.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

	/** Receives each status event, as ActionScript receives a StatusEvent from AIR. */
	public interface StatusEventListener {
		void onStatusEvent(String code, String level);
	}

	private Activity activity;
	private StatusEventListener listener;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** Called by the host: the activity the extension runs in and where its events go. */
	public void attach(Activity activity, StatusEventListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		// Calls at once on this thread, unlike AIR, which queues the event.
		if (listener != null) {
			listener.onStatusEvent(code, level);
		}
	}
}
