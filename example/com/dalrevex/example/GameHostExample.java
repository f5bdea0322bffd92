/*
 * Drives a game host's whole path under Robolectric, with PlatformServer running around every
 * step. It builds the splash, pumps the main looper until the splash starts its hand-over intent,
 * then builds GameActivity from that intent and shows a tip and a shop list on it. Next it calls
 * CDorreLor in the order a game would: init, login, two payments, user center, switch account and
 * exit. After most calls, ShadowCDorreLorJniBack.next names the callback type that pairs with that
 * call. It ends by printing the Downjoy calls made.
 */
package com.dalrevex.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevex.sdk.DorreLorSplashActivity;
import com.dalrevex.stubs.PlatformServer;
import com.dalrevex.stubs.ShadowCDorreLorJniBack;
import com.dorrelor.jni.CDorreLor;
import com.downjoy.Downjoy;
import com.unionpay.mobile.android.model.ListItemModel;
import com.unionpay.mobile.android.nocard.views.listview.SelectableListView;
import com.unionpay.mobile.android.ui.TipPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The host game's part, and no more: Android launches the splash, the game's activity takes the
 * hand-over, and the game's native code calls CDorreLor. Each callback that reaches
 * CDorreLorJniBack.nativeDorreLorCallback is printed by the native side's stand-in.
 * Run: mvn -B test -Dtest=GameHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {

	/** The game's own activity, which a game declares for the action DorreLor.MAIN. */
	public static class GameActivity extends Activity {
		/**
		 * Kept as a field so the test can anchor the tip popup under it after setup.
		 */
		TextView title;
		/**
		 * Kept as a field so the test can print its child count once the activity is set up.
		 */
		SelectableListView shop;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			LinearLayout layout = new LinearLayout(this);
			layout.setOrientation(LinearLayout.VERTICAL);
			title = new TextView(this);
			title.setText("Game");
			layout.addView(title);
			// Two rows: the first has type 0, which per ListItemModel carries the list's icon, and
			// the second has type 1.
			shop = new SelectableListView(this, Arrays.asList(new ListItemModel(0, "Gem pack"),
					new ListItemModel(1, "Gold chest")), null);
			shop.refresh();
			layout.addView(shop);
			setContentView(layout);
		}
	}

	@Test
	public void run() throws Exception {
		// Started before anything else and stopped in the finally block, so a failing step does
		// not leave it running.
		PlatformServer.start();
		try {
			// setup() takes the splash through create, start and resume before its timer can run.
			DorreLorSplashActivity splash = Robolectric.buildActivity(DorreLorSplashActivity.class).setup().get();
			Intent handOver = null;
			// Idles the main looper and sleeps 20 ms per round until the splash has started an
			// activity or 10 s have passed; if the deadline passes, handOver stays null and the
			// next line throws a NullPointerException.
			for (long deadline = System.currentTimeMillis() + 10_000; handOver == null
					&& System.currentTimeMillis() < deadline; Thread.sleep(20)) {
				shadowOf(Looper.getMainLooper()).idle();
				handOver = shadowOf(splash).getNextStartedActivity();
			}
			System.out.println("splash started " + handOver.getAction() + ", finishing: " + splash.isFinishing());

			// The hand-over intent becomes GameActivity's starting intent, as if Android had
			// resolved it.
			GameActivity game = Robolectric.buildActivity(GameActivity.class, handOver).setup().get();
			TipPopup tip = new TipPopup(game, "Welcome back");
			// Anchors the popup below the title, so this runs only after setup() has built the
			// layout.
			tip.show(game.title, "Welcome back");
			System.out.println("tip showing: " + tip.isShowing2() + ", shop rows: " + game.shop.getChildCount());

			// Registers the game activity before the listener and init calls, the same order the
			// host game follows.
			CDorreLor.setCurrentActivity(game);
			CDorreLor.setDorreLorListener();
			CDorreLor.doInit();
			ShadowCDorreLorJniBack.next("INIT");
			// The person at the Downjoy login dialog signs in with this account.
			Downjoy.setAccount("dj-2093", "player_one", "Player One");
			// Login uses the account set just above; the LOGIN callback comes only after the
			// platform answers the report.
			CDorreLor.doLogin();
			ShadowCDorreLorJniBack.next("LOGIN");
			// First order: price 600 for one item; the second order below uses price 1200 and
			// count 2, with its own back value.
			CDorreLor.doPayment("gem-60", "Gem pack", 1, 600, "60 gems", "https://game.example/notify",
					"back-1", "r-7", "Knight", "z2", "Zone 2", "12");
			ShadowCDorreLorJniBack.next("PAYMENT");
			CDorreLor.doPayment("gold-1", "Gold chest", 2, 1200, "A chest of gold", "https://game.example/notify",
					"back-2", "r-7", "Knight", "z2", "Zone 2", "12");
			ShadowCDorreLorJniBack.next("PAYMENT");
			// No callback is awaited here: a member center that is only closed reports nothing
			// back.
			CDorreLor.doShowUserCenter();
			CDorreLor.doSwitchAccount();
			ShadowCDorreLorJniBack.next("SWITCH_ACCOUNT");
			CDorreLor.doExit();
			ShadowCDorreLorJniBack.next("EXIT");
			// Shows which Downjoy entry points the whole sequence reached.
			System.out.println("Downjoy was asked: " + Downjoy.calls());
		} finally {
			// Runs even when a step throws, so a later test can start the server again.
			PlatformServer.stop();
		}
	}
}
