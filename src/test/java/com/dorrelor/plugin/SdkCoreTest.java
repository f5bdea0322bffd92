/*
 * Tests the SDK core around the adapter: init against the platform server, the refusal when the
 * sign cannot match, actions the channel does not offer, the channel id and feature flags of the
 * loaded adapter, and the signing of successive requests. Where the game should get no callback,
 * the main looper is idled first, so that any posted callback would have arrived before received()
 * is checked.
 */
package com.dorrelor.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrevex.sdk.DorreLor;
import com.dalrevex.sdk.config.DorreLorStatusCode;
import com.dalrevex.sdk.info.ChannelPayInfo;
import com.dalrevex.sdk.info.ChannelPlatformInfo;
import com.dalrevex.sdk.info.ChannelUserInfo;
import com.dalrevex.sdk.info.GameRoleInfo;
import com.dalrevex.sdk.info.PLPlatformInfo;
import com.dalrevex.sdk.plugin.PluginHelper;
import com.dalrevex.stubs.ShadowCDorreLorJniBack;
import com.dorrelor.jni.CDorreLor;
import com.dorrelor.plugin.DL.info.MerchantInfo;
import com.downjoy.Downjoy;

import org.junit.Test;

public class SdkCoreTest extends ChannelTestBase {

	@Test
	public void initReportsToThePlatformAndStartsDownjoyWithTheChannelConfig() throws Exception {
		CDorreLor.doInit();

		assertEquals(SUCCESS, next("INIT").code);
		assertTrue(CDorreLor.isInit());
		// The record reads "init merchantId appId serverSeqNum", so this checks that the channel
		// config from the init answer (merchant 2236, app 4107, sequence 1) reached Downjoy.
		assertTrue(Downjoy.calls().contains("init 2236 4107 1"));
	}

	@Test
	public void initRefusedByThePlatformGivesParamsError() throws Exception {
		// With this meta-data the SDK signs with a key the server does not hold for this app, so
		// the MD5 of the pairs plus the server's key no longer matches; the server refuses, the
		// SDK reports PARAMS_ERROR and Downjoy is never started.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData.putString("USAppKey", "not-the-app-key");

		CDorreLor.doInit();

		assertEquals(DorreLorStatusCode.COMMON_CODE_MSG.PARAMS_ERROR.getCode(), next("INIT").code);
		assertFalse(CDorreLor.isInit());
		assertTrue(Downjoy.calls().isEmpty());
	}

	@Test
	public void unsupportedActionsAnswerNonsupportOrOnlyLog() throws Exception {
		// Anti-addiction and buy flow answer NONSUPPORT; the four calls after them send nothing,
		// which the empty received() list shows.
		int nonsupport = DorreLorStatusCode.COMMON_CODE_MSG.NONSUPPORT.getCode();
		CDorreLor.doAntiAddiction();
		assertEquals(nonsupport, next("ANTI_ADDICTION").code);
		CDorreLor.doBuyFlow();
		assertEquals(nonsupport, next("BUY_FLOW").code);

		CDorreLor.doShowAppBBS();
		CDorreLor.doRealNameRegister();
		CDorreLor.doReportRoleInfo("r-7", "Knight", "z2", "Zone 2", "12");
		CDorreLor.doStop();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowCDorreLorJniBack.received().isEmpty());
		// The has* flags agree that this channel offers none of these actions.
		assertFalse(CDorreLor.hasAntiAddiction() || CDorreLor.hasBuyFlow() || CDorreLor.hasAppBBS()
				|| CDorreLor.hasRealNameRegister() || CDorreLor.hasReportRoleInfo() || CDorreLor.hasStop());
	}

	@Test
	public void loadedAdapterGivesTheChannelIdAndFlags() {
		// getInstance loads the adapter so its channel id and flags can be read; init and login
		// stay false.
		DorreLor.getInstance();

		assertEquals(1006, CDorreLor.getCurrentChannelId());
		assertTrue(CDorreLor.hasLogin() && CDorreLor.hasPayment() && CDorreLor.hasSwitchAccount()
				&& CDorreLor.hasUserCenter() && CDorreLor.hasPause() && CDorreLor.hasResume()
				&& CDorreLor.hasDestory());
		assertFalse(CDorreLor.hasExit());
		assertFalse(CDorreLor.isInit() || CDorreLor.isLogin());
	}

	@Test
	public void eachRequestIsSignedWithItsOwnPairsAndTheRoleId() {
		PLPlatformInfo plPlatformInfo = plPlatformInfo();
		ChannelPlatformInfo channelPlatformInfo = channelPlatformInfo();

		// Reporting init twice with the same objects checks that each request is signed from its
		// own pairs: the server rebuilds plchid, plappid, appver, pluid, pfuid and token, appends
		// the app key and compares the MD5.
		for (int i = 0; i < 2; i++) {
			assertTrue(JsonResponseParser.parseInitResponse(
					PluginHelper.reportInitInfo(plPlatformInfo, channelPlatformInfo, activity),
					channelPlatformInfo, new MerchantInfo(), plPlatformInfo));
		}

		GameRoleInfo role = new GameRoleInfo();
		role.setRoleId("r-7");
		role.setZoneId("z2");
		ChannelUserInfo user = new ChannelUserInfo();
		user.setUserId("dj-2093");
		user.setToken("dj-token");
		user.setGameRoleInfo(role);
		// For a payment the server also signs paytype, itemid, price, cpinfo, roleid and zoneid,
		// so the role id and zone id set on the user's GameRoleInfo must reach the request for the
		// sign to match.
		ChannelPayInfo payInfo = new ChannelPayInfo();
		payInfo.setItemId("gem-60");
		payInfo.setItemPrice(600);
		payInfo.setChannelUserInfo(user);
		String orderId = JsonResponseParser.parseOrderId(
				PluginHelper.reportOrderInfo(payInfo, channelPlatformInfo, plPlatformInfo, activity));
		// The order id comes from the server's answer only after the sign check has passed.
		assertFalse(orderId == null || orderId.isEmpty());
	}
}
