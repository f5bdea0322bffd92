/*
 * Shared setup for Robolectric tests that drive the channel adapter through CDorreLor the way a
 * game would. The platform server process starts once per test class and stops after it. Before
 * each test the DorreLor singleton, its init and login flags, Downjoy's record and the queue of
 * received callbacks are cleared, then a fresh activity is made current and the listener is
 * registered. The init and login helpers chain, each asserting SUCCESS on the callback taken with
 * next, so subclasses can start from any stage.
 */
package com.dorrelor.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dalrevex.sdk.DorreLor;
import com.dalrevex.sdk.config.DorreLorConstant;
import com.dalrevex.sdk.config.DorreLorStatusCode;
import com.dalrevex.sdk.info.ChannelPlatformInfo;
import com.dalrevex.sdk.info.PLPlatformInfo;
import com.dalrevex.sdk.utils.Util;
import com.dalrevex.stubs.PlatformServer;
import com.dalrevex.stubs.ShadowCDorreLorJniBack;
import com.dorrelor.jni.CDorreLor;
import com.downjoy.Downjoy;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the game's side as a host would: an activity handed to CDorreLor, its listener set, and
 * the platform stand-in listening.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ChannelTestBase {

	/**
	 * The numeric code that callbacks carry, so assertions compare it with a callback's int code
	 * field.
	 */
	static final int SUCCESS = DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS.getCode();

	Activity activity;

	@BeforeClass
	public static void startPlatform() throws Exception {
		// start returns at once if a server process is already running, and throws IOException
		// when the child's first output line is not READY, which fails the whole class.
		PlatformServer.start();
	}

	@AfterClass
	public static void stopPlatform() {
		PlatformServer.stop();
	}

	@Before
	public void setUpGame() {
		// The SDK state is static, so it is reset before every test; otherwise a login left by one
		// test would let another skip its NO_INIT or NO_LOGIN check.
		DorreLor.releaseInstance();
		DorreLor.setInit(false);
		DorreLor.setLogin(false);
		Downjoy.reset();
		// Callbacks left from an earlier test would otherwise be taken by next in this one.
		ShadowCDorreLorJniBack.received().clear();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		CDorreLor.setCurrentActivity(activity);
		CDorreLor.setDorreLorListener();
	}

	/** The platform settings as UnionFunction.doInit makes them. */
	PLPlatformInfo plPlatformInfo() {
		PLPlatformInfo plPlatformInfo = new PLPlatformInfo();
		// App id and key are read through the activity, so a test that changes the package
		// meta-data beforehand changes what gets signed.
		plPlatformInfo.setAppId(Util.getAppid(activity));
		plPlatformInfo.setAppKey(Util.getAppkey(activity));
		plPlatformInfo.setChannelId(DorreLorConstant.PL_CHID_DANGLE);
		return plPlatformInfo;
	}

	static ChannelPlatformInfo channelPlatformInfo() {
		ChannelPlatformInfo channelPlatformInfo = new ChannelPlatformInfo();
		channelPlatformInfo.setVersion("3.0.5");
		return channelPlatformInfo;
	}

	/**
	 * next idles the main looper until a callback of this type is queued and removes it; it gives
	 * null after ten seconds, so a missing callback fails as a NullPointerException at .code.
	 */
	static ShadowCDorreLorJniBack.Callback next(String type) throws InterruptedException {
		return ShadowCDorreLorJniBack.next(type);
	}

	static void init() throws InterruptedException {
		CDorreLor.doInit();
		assertEquals(SUCCESS, next("INIT").code);
	}

	static void login() throws InterruptedException {
		init();
		// The account is named before doLogin because Downjoy's login dialog answers at once with
		// the account set last; with none set the login is cancelled.
		Downjoy.setAccount("dj-2093", "player_one", "Player One");
		CDorreLor.doLogin();
		assertEquals(SUCCESS, next("LOGIN").code);
	}
}
