/*
 * Checks the UMeng extension's functions through TestHost by the log lines the extension writes
 * under the MobclickAgent tag, which stand for what the agent records. The context is shared
 * between extension objects. setUp therefore pauses to end any session an earlier test left
 * running, turns debug mode off and clears the log before each test. Robolectric's SystemClock
 * moves only when a test sleeps, so each duration is exactly the slept time or 0ms.
 */
package com.galvario.ane.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.util.Log;

import com.galvario.ane.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UMengExtensionTest {
	private TestHost host;

	@Before
	public void setUp() throws Exception {
		host = new TestHost(new UMengExtension());
		host.call("umeng_pause");
		host.call("umeng_setDebugMode", false);
		ShadowLog.reset();
	}

	/** The agent's records since the last call, each a log line under its tag. */
	private List<String> records() {
		// Warnings are marked with W. Resetting afterwards makes each call return only what was
		// logged since the previous one.
		List<String> records = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
			records.add((item.type == Log.WARN ? "W " : "") + item.msg);
		}
		ShadowLog.reset();
		return records;
	}

	@Test
	public void extensionSharesOneContextAndAnswersSupportAndVersion() throws Exception {
		assertSame(new UMengExtension().createContext("a"), new UMengExtension().createContext("b"));
		assertEquals(true, host.call("umeng_isSupported").getAsBool());
		assertEquals("0.0.0", host.call("umeng_getAgentVersion").getAsString());
	}

	/** The manifest declares no meta-data, so this start also runs where metaData is null. */
	@Test
	public void startWithAppKeyStartsOneSessionForTheKeyAndChannel() throws Exception {
		// A null channel is recorded as empty. A second start while a session runs records
		// nothing, so key2 and other are dropped.
		host.call("umeng_startWithAppKey", "key1", 0, null);
		host.call("umeng_startWithAppKey", "key2", 0, "other");
		assertEquals(Arrays.asList("session start appKey=key1 channel="), records());
		// The pause ends the key1 session with length 0ms because no time passed, and the next
		// start then begins a session for key2 and store.
		host.call("umeng_pause");
		host.call("umeng_startWithAppKey", "key2", 0, "store");
		assertEquals(Arrays.asList("session end appKey=key1 channel= length=0ms",
				"session start appKey=key2 channel=store"), records());
	}

	@Test
	public void pauseEndsTheSessionWithItsLengthAndResumeStartsTheNext() throws Exception {
		host.call("umeng_startWithAppKey", "key", 0, "store");
		// Advances Robolectric's clock, giving the 3000ms length.
		SystemClock.sleep(3000);
		host.call("umeng_pause");
		// A second pause with no session running records nothing.
		host.call("umeng_pause");
		// Resume with no arguments restarts with the last key and channel; the resume that
		// follows, while a session runs, is ignored.
		host.call("umeng_resume");
		host.call("umeng_resume", "other");
		host.call("umeng_pause");
		// Resume with a key and channel after a pause switches to them.
		host.call("umeng_resume", "other", "web");
		assertEquals(Arrays.asList("session start appKey=key channel=store",
				"session end appKey=key channel=store length=3000ms",
				"session start appKey=key channel=store",
				"session end appKey=key channel=store length=0ms",
				"session start appKey=other channel=web"), records());
	}

	@Test
	public void logEventRecordsLabelOrPairsWithOrWithoutDuration() throws Exception {
		// Eight calls give six records. A duration of 0 or below is left out, and an odd last item
		// of the pairs is dropped. A call missing the duration, or with a non-String label,
		// records nothing.
		host.call("umeng_logEvent", "open", null, 0);
		host.call("umeng_logEvent", "open", null, 20);
		host.call("umeng_logEvent", "level", "boss", -5);
		host.call("umeng_logEvent", "level", "boss", 30);
		host.call("umeng_logEvent", "buy", new String[] {"item", "sword", "odd"}, 0);
		host.call("umeng_logEvent", "buy", new String[] {"item", "shield"}, 40);
		host.call("umeng_logEvent", "open", null);
		host.call("umeng_logEvent", "open", 5, 0);
		assertEquals(Arrays.asList("event id=open", "event id=open duration=20",
				"event id=level label=boss", "event id=level label=boss duration=30",
				"event id=buy values={item=sword}", "event id=buy values={item=shield} duration=40"),
				records());
	}

	@Test
	public void endEventRecordsTheTimeSinceItsBegin() throws Exception {
		// Begins are kept per id and label, and each end records the time since its own begin, so
		// both ends show 1500.
		host.call("umeng_beginEvent", "battle", null);
		host.call("umeng_beginEvent", "battle", "boss");
		SystemClock.sleep(1500);
		host.call("umeng_endEvent", "battle", "boss");
		host.call("umeng_endEvent", "battle", null);
		// This end finds no begin left for a null label and records nothing while debug mode is
		// off; once debug is on, an unmatched end is logged as a warning.
		host.call("umeng_endEvent", "battle", null);
		host.call("umeng_setDebugMode", true);
		host.call("umeng_endEvent", "battle", "boss");
		assertEquals(Arrays.asList("event id=battle label=boss duration=1500", "event id=battle duration=1500",
				"W dropped onEventEnd: no begin for id=battle label=boss"), records());
	}

	@Test
	public void reportErrorLogsAndRecordsTheError() throws Exception {
		// The error goes to the log at error level as well as into the agent's records.
		host.call("umeng_reportError", "disk full");
		boolean logged = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			logged |= item.type == Log.ERROR && item.msg.equals("disk full");
		}
		assertTrue(logged);
		assertEquals(Arrays.asList("error disk full"), records());
	}

	@Test
	public void updateOnlineConfigLogsItsRequest() throws Exception {
		host.call("umeng_updateOnlineConfig");
		assertEquals(Arrays.asList("online config requested; no server, parameters unchanged"), records());
	}
}
