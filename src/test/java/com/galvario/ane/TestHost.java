package com.galvario.ane;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Does AIR's part for a test: loads an extension on an activity and keeps the events it sends. */
public class TestHost {
	/**
	 * Each host builds its own activity, so started Intents are counted per test.
	 */
	public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	public final List<String> events = new ArrayList<String>();
	private final FREContext context;
	private final Map<String, FREFunction> functions;

	public TestHost(FREExtension extension) {
		extension.initialize();
		context = extension.createContext("");
		// Events are kept as "code level" for lastEvent to split again.
		context.attach(activity, (code, level) -> events.add(code + " " + level));
		functions = context.getFunctions();
	}

	/** Calls a function by name; each argument is an Integer, Boolean, String, String[] or null. */
	public FREObject call(String name, Object... args) throws Exception {
		FREObject[] argv = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			argv[i] = object(args[i]);
		}
		// An unknown name makes get return null, so the call throws NullPointerException.
		return functions.get(name).call(context, argv);
	}

	/** The level of the last event with this code, or null when none was sent. */
	public String lastEvent(String code) {
		String level = null;
		for (String event : events) {
			// The space stops a code from matching a longer one that starts with it; the last
			// match wins.
			if (event.startsWith(code + " ")) {
				level = event.substring(code.length() + 1);
			}
		}
		return level;
	}

	private static FREObject object(Object value) throws Exception {
		if (value instanceof Integer) {
			return FREObject.newObject((Integer) value);
		} else if (value instanceof Boolean) {
			return FREObject.newObject((Boolean) value);
		} else if (value instanceof String[]) {
			List<FREObject> elements = new ArrayList<FREObject>();
			for (String element : (String[]) value) {
				elements.add(FREObject.newObject(element));
			}
			return FREArray.newArray(elements.toArray(new FREObject[0]));
		}
		// Any other type, such as a Long, fails this cast with ClassCastException.
		return value == null ? null : FREObject.newObject((String) value);
	}
}
