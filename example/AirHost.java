/*
 * Runs both extensions the way the AIR runtime would, inside one JUnit test that main starts, so
 * the Robolectric runner supplies the Android classes. The test builds one activity and
 * initializes each extension. It attaches each extension's context to that activity with a
 * listener that prints events, and merges every context's function table into one name map,
 * keeping beside it the context that owns each name. It then reads the calls file line by line,
 * turns each word after the function name into an FREObject, calls the function with its own
 * context and prints the result, and disposes the extensions after the last line.
 */
import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.galvario.ane.sns91.Sns91Extension;
import com.galvario.ane.umeng.UMengExtension;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The example host: does AIR's part for both extensions on an Activity under Robolectric, then
 * runs the calls in the file named by -Dcalls, one a line: a function name and its arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {

	/** Shows each screen that a call starts, as a device would. */
	public static class HostActivity extends Activity {
		@Override
		public void startActivity(Intent intent) {
			// Calling super after printing keeps the normal start, so Robolectric still records
			// the started Intent.
			System.out.println("screen " + intent.getAction() + " " + intent.getExtras());
			super.startActivity(intent);
		}
	}

	public static void main(String[] args) {
		// Exit status is 0 only when the test passed; any exception from run is printed as a
		// failure trace and gives 1.
		Result result = JUnitCore.runClasses(AirHost.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		// Sends android.util.Log output to standard output, so the extensions' log lines appear
		// between the printed call results.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
		List<FREExtension> extensions = Arrays.asList(new Sns91Extension(), new UMengExtension());
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		Map<String, FREContext> contexts = new HashMap<String, FREContext>();
		for (FREExtension extension : extensions) {
			extension.initialize();
			FREContext context = extension.createContext("");
			context.attach(activity, (code, level) -> System.out.println("event " + code + " " + level));
			// A name offered by both extensions ends up with the later one in the list, and both
			// maps are overwritten together, so a function is called with the context that offered
			// it.
			for (Map.Entry<String, FREFunction> function : context.getFunctions().entrySet()) {
				functions.put(function.getKey(), function.getValue());
				contexts.put(function.getKey(), context);
			}
		}
		// Without -Dcalls the property is null and Paths.get throws, failing the run.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			// A blank line splits into one empty word and is skipped, as are lines starting with
			// #; since splitting comes first, no argument can contain a space.
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty() || words[0].startsWith("#")) {
				continue;
			}
			FREFunction function = functions.get(words[0]);
			if (function == null) {
				System.out.println(words[0] + " is unknown");
				continue;
			}
			FREObject[] argv = new FREObject[words.length - 1];
			for (int i = 0; i < argv.length; i++) {
				argv[i] = argument(words[i + 1]);
			}
			System.out.println(words[0] + " -> " + function.call(contexts.get(words[0]), argv));
		}
		for (FREExtension extension : extensions) {
			extension.dispose();
		}
	}

	/**
	 * The checks run in order: null, true and false come first, and an all-digit word such as 42
	 * becomes an int while "42" in quotes becomes the String 42. A word too big for an int makes
	 * parseInt throw. An unmatched word such as +5 is passed as a plain String.
	 */
	private static FREObject argument(String word) throws Exception {
		if (word.equals("null")) {
			return null;
		} else if (word.equals("true") || word.equals("false")) {
			return FREObject.newObject(Boolean.parseBoolean(word));
		} else if (word.matches("-?\\d+")) {
			return FREObject.newObject(Integer.parseInt(word));
		} else if (word.length() > 1 && word.startsWith("\"") && word.endsWith("\"")) {
			return FREObject.newObject(word.substring(1, word.length() - 1));
		} else if (word.startsWith("[") && word.endsWith("]")) {
			// Brackets give an array whose elements are always Strings, split on commas without
			// trimming: [1,2] gives "1" and "2", and [] gives an empty array.
			String inner = word.substring(1, word.length() - 1);
			String[] items = inner.isEmpty() ? new String[0] : inner.split(",");
			FREObject[] elements = new FREObject[items.length];
			for (int i = 0; i < items.length; i++) {
				elements[i] = FREObject.newObject(items[i]);
			}
			return FREArray.newArray(elements);
		}
		return FREObject.newObject(word);
	}
}
