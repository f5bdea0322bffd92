/*
 * Checks the splash activity with Robolectric. Right after setup, its first view's background must
 * be a one-frame animation built from the dorrelor_splash_1 drawable and lasting 3000 ms, and no
 * activity may have started yet. Then the test pumps the main looper for up to 10 s. It expects an
 * intent with action DorreLor.MAIN and a splash that is finishing.
 */
package com.dalrevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DorreLorSplashActivityTest {

	@Test
	public void showsTheFirstFrameThenStartsTheGameAndFinishes() throws Exception {
		DorreLorSplashActivity splash = Robolectric.buildActivity(DorreLorSplashActivity.class).setup().get();

		// The splash's own view is the first child of the window's content frame.
		ViewGroup content = splash.findViewById(android.R.id.content);
		AnimationDrawable anim = (AnimationDrawable) content.getChildAt(0).getBackground();
		int frameId = splash.getResources().getIdentifier("dorrelor_splash_1", "drawable", splash.getPackageName());
		// getIdentifier returns 0 when no such drawable exists, so this checks that the resource
		// is packaged.
		assertNotEquals(0, frameId);
		assertEquals(1, anim.getNumberOfFrames());
		// Compares the resource the frame was created from, since drawables cannot be compared by
		// value.
		assertEquals(frameId, shadowOf(anim.getFrame(0)).getCreatedFromResId());
		assertEquals(3000, anim.getDuration(0));
		// Nothing may start during setup; the hand-over must wait for the timer.
		assertNull(shadowOf(splash).getNextStartedActivity());

		Intent next = null;
		long deadline = System.currentTimeMillis() + 10_000;
		// Each round runs the main looper's pending tasks, checks for a started intent, and sleeps
		// 20 ms so a timer posted on a delay gets real time to pass.
		while (next == null && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
			Thread.sleep(20);
		}
		assertNotNull(next);
		assertEquals("DorreLor.MAIN", next.getAction());
		// The splash must finish itself after the hand-over, so back does not return to it.
		assertTrue(splash.isFinishing());
	}
}
