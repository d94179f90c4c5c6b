/*
 * Serves as the runtime's entry point for the extension: createContext returns the shared
 * Sns91Context whatever the extension id, and dispose forwards to it.
 */
package com.galvario.ane.sns91;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Sns91Extension implements FREExtension {

	@Override
	public FREContext createContext(String extId) {
		Log.i("sns91Ane", "Sns91Extension.createContext");
		return Sns91Context.getInstance();
	}

	@Override
	public void initialize() {
	}

	@Override
	public void dispose() {
		Log.i("sns91Ane", "Sns91Extension.dispose");
		Sns91Context.getInstance().dispose();
	}

}
