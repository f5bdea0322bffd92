/*
 * Tests the Downjoy channel adapter end to end through CDorreLor. Most tests first check the
 * refusal given before init or login, then repeat the call once that precondition holds. Results
 * are read two ways: from the callbacks the game side receives, taken by type with next, and from
 * the lines Downjoy records in calls(), which show what the adapter asked of the channel SDK and
 * with which arguments.
 */
package com.dorrelor.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrevex.sdk.DorreLor;
import com.dalrevex.sdk.config.DorreLorStatusCode;
import com.dalrevex.sdk.info.ChannelPlatformInfo;
import com.dalrevex.sdk.info.ChannelUserInfo;
import com.dalrevex.sdk.info.PLPlatformInfo;
import com.dalrevex.stubs.ShadowCDorreLorJniBack;
import com.dorrelor.jni.CDorreLor;
import com.dorrelor.jni.CDorreLorJniBack;
import com.dorrelor.plugin.DL.DownjoySdkWrapper;
import com.dorrelor.plugin.DL.info.MerchantInfo;
import com.dorrelor.plugin.DL.info.UserInfo;
import com.downjoy.Downjoy;

import org.json.JSONObject;
import org.junit.Test;

public class DownjoyChannelTest extends ChannelTestBase {

	/**
	 * Each logout path (switch account, user center logout, wrapper logout) reports this code on a
	 * SWITCH_ACCOUNT callback.
	 */
	static final int SWITCH_TO_LOGIN = DorreLorStatusCode.SWITCH_ACCOUNT_CODE_MSG.SUCCESS_TO_LOGIN.getCode();

	static void buy() {
		// The price 600 shows up as the amount in Downjoy's pay record, for example "pay <orderid>
		// 600 Gem pack paid"; the role and zone arguments go into the signed payment request.
		CDorreLor.doPayment("gem-60", "Gem pack", 1, 600, "60 gems", "https://game.example/notify",
				"back-1", "r-7", "Knight", "z2", "Zone 2", "12");
	}

	@Test
	public void loginNeedsInitThenGivesThePlatformUserOrCancel() throws Exception {
		CDorreLor.doLogin();
		assertEquals(DorreLorStatusCode.COMMON_CODE_MSG.NO_INIT.getCode(), next("LOGIN").code);

		init();
		Downjoy.setAccount("dj-2093", "player_one", "Player One");
		CDorreLor.doLogin();
		ShadowCDorreLorJniBack.Callback login = next("LOGIN");
		assertEquals(SUCCESS, login.code);
		JSONObject user = new JSONObject(login.json);
		// The uid given to the game is the platform's own id, which the server numbers from
		// 100001, not the Downjoy member id.
		assertNotEquals("dj-2093", user.getString("uid"));
		assertFalse(user.getString("token").isEmpty());
		assertTrue(CDorreLor.isLogin());

		// Clearing the login flag lets doLogin run again, and a null account makes Downjoy answer
		// STATUS_CANCEL, which reaches the game as CANCEL and leaves the login flag false.
		DorreLor.setLogin(false);
		Downjoy.setAccount(null, null, null);
		CDorreLor.doLogin();
		assertEquals(DorreLorStatusCode.COMMON_CODE_MSG.CANCEL.getCode(), next("LOGIN").code);
		assertFalse(CDorreLor.isLogin());
	}

	@Test
	public void paymentNeedsLoginThenAsksDownjoyToPayThePlatformOrder() throws Exception {
		buy();
		assertEquals(DorreLorStatusCode.COMMON_CODE_MSG.NO_LOGIN.getCode(), next("PAYMENT").code);

		login();
		buy();
		// While paid is false Downjoy answers STATUS_FAIL, so the payment fails even though the
		// platform already issued an order id and passed it to Downjoy.
		assertEquals(DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getCode(), next("PAYMENT").code);
		String unpaid = Downjoy.calls().get(Downjoy.calls().size() - 1);
		// The server builds order ids as plappid-time-count, so the pattern checks the app id
		// prefix 10001 and that the amount and product name were passed through.
		assertTrue(unpaid, unpaid.matches("pay 10001-\\S+ 600 Gem pack unpaid"));

		Downjoy.setPaid(true);
		buy();
		ShadowCDorreLorJniBack.Callback paid = next("PAYMENT");
		assertEquals(SUCCESS, paid.code);
		String orderId = new JSONObject(paid.json).getString("orderid");
		assertTrue(Downjoy.calls().contains("pay " + orderId + " 600 Gem pack paid"));
		// Each payment gets a new order from the server, whose counter grows per order, so the
		// paid id differs from the unpaid one.
		assertFalse(unpaid.contains(orderId));
	}

	@Test
	public void switchAccountNeedsLoginThenLogsOut() throws Exception {
		CDorreLor.doSwitchAccount();
		assertEquals(DorreLorStatusCode.COMMON_CODE_MSG.NO_LOGIN.getCode(), next("SWITCH_ACCOUNT").code);

		login();
		CDorreLor.doSwitchAccount();
		assertEquals(SWITCH_TO_LOGIN, next("SWITCH_ACCOUNT").code);
		assertFalse(CDorreLor.isLogin());
		// The logout line carries the member id that Downjoy kept from the login.
		assertTrue(Downjoy.calls().contains("logout dj-2093"));
	}

	@Test
	public void userCenterOpensAfterLoginAndALogoutThereLogsOut() throws Exception {
		login();
		CDorreLor.doShowUserCenter();
		// Idling the main looper runs any work posted there before the record and the callback
		// queue are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Downjoy.calls().contains("member center dj-2093"));
		// Closing the user center normally sends the game no callback and keeps the login.
		assertTrue(ShadowCDorreLorJniBack.received().isEmpty());
		assertTrue(CDorreLor.isLogin());

		// With MEMBER_CENTER_LOGOUT the next open ends in a logout, which is reported to the game
		// like a switch account.
		Downjoy.setMemberCenterAction(Downjoy.MEMBER_CENTER_LOGOUT);
		CDorreLor.doShowUserCenter();
		assertEquals(SWITCH_TO_LOGIN, next("SWITCH_ACCOUNT").code);
		assertFalse(CDorreLor.isLogin());
	}

	@Test
	public void wrapperLogoutReportsLogsOutAndTellsTheGame() throws Exception {
		PLPlatformInfo plPlatformInfo = plPlatformInfo();
		ChannelPlatformInfo channelPlatformInfo = channelPlatformInfo();
		ChannelUserInfo channelUserInfo = new ChannelUserInfo();
		DownjoySdkWrapper wrapper = new DownjoySdkWrapper();
		// Forwards the wrapper's results to the game side by the same native callback, so next
		// sees them without going through CDorreLor.
		com.dalrevex.sdk.UnionCallBack toGame = (type, code, message, json) ->
				CDorreLorJniBack.nativeDorreLorCallback(type.toString(), code, message, json);

		wrapper.init(activity, new MerchantInfo(), toGame);
		assertEquals(SUCCESS, next("INIT").code);
		Downjoy.setAccount("dj-2093", "player_one", "Player One");
		wrapper.login(activity, toGame, new UserInfo(), plPlatformInfo, channelUserInfo, channelPlatformInfo);
		assertEquals(SUCCESS, next("LOGIN").code);

		wrapper.logout(activity, toGame, plPlatformInfo, channelUserInfo, channelPlatformInfo);
		assertEquals(SWITCH_TO_LOGIN, next("SWITCH_ACCOUNT").code);
		// The wrapper's logout alone clears DorreLor's static login flag.
		assertFalse(DorreLor.isLogin());
		assertTrue(Downjoy.calls().contains("logout dj-2093"));
	}

	@Test
	public void exitReleasesDownjoyAndClearsTheState() throws Exception {
		login();
		CDorreLor.doExit();
		assertEquals(SUCCESS, next("EXIT").code);
		assertFalse(CDorreLor.isInit() || CDorreLor.isLogin());
		// 2236 is the merchant id from the platform's channel config; Downjoy records it when
		// destroyed.
		assertTrue(Downjoy.calls().contains("destroy 2236"));
	}

	@Test
	public void lifecycleReachesDownjoyOnlyAfterInit() throws Exception {
		// Before init, pause and resume reach Downjoy not at all, even after the looper has run.
		CDorreLor.doPause();
		CDorreLor.doResume();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Downjoy.calls().isEmpty());

		init();
		CDorreLor.doPause();
		CDorreLor.doResume();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Downjoy.calls().containsAll(java.util.Arrays.asList("pause", "resume")));
		// doDestory releases Downjoy and clears the init flag, as exit does.
		CDorreLor.doDestory();
		assertTrue(Downjoy.calls().contains("destroy 2236"));
		assertFalse(CDorreLor.isInit());
	}
}
