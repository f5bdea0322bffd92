package com.dalrevex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.dalrevex.sdk.config.DorreLorConstant;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the splash frames, then opens the activity for action "DorreLor.MAIN" and finishes itself.
 */
public class DorreLorSplashActivity extends Activity {

	private ImageView imageView;

	private Timer timer;
	/**
	 * Holds the total splash duration in ms. It is never reset, so calling splashShow twice
	 * schedules the task after the combined time.
	 */
	private int totalTime = 0;

	private AnimationDrawable anim;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		imageView = new ImageView(this);

		setContentView(imageView);

		splashShow();
	}

	public void splashShow() {

		anim = new AnimationDrawable();

		// Frames are numbered from 1. With ANIM_PREFIX the first resource looked up is
		// "dorrelor_splash_1". A missing drawable makes getDrawable throw.
		for (int i = 1; i <= getTotalImage(); i++) {

			int id = getResources().getIdentifier(DorreLorConstant.ANIM_PREFIX + i, "drawable", getPackageName());

			Drawable drawable = getResources().getDrawable(id);

			anim.addFrame(drawable, showTime());

			// With 1 frame of 3000 ms, totalTime is 3000, so the task runs once after 3 seconds.
			totalTime += showTime();
		}

		anim.setOneShot(false);

		imageView.setBackgroundDrawable(anim);

		anim.start();
		
		// A daemon timer, so it does not keep the process alive.
		timer = new Timer(true);

		timer.schedule(task, totalTime);
	}

	private int getTotalImage() {
		return 1;
	}

	private int showTime() {
		return 3 * 1000;
	}

	/**
	 * Runs on the Timer thread. It moves on only if the animation is still running; either way it
	 * cancels the timer.
	 */
	TimerTask task = new TimerTask() {
		@Override
		public void run() {

			AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();

			if (anim.isRunning()) {
				anim.stop();
				Intent intent = new Intent();
				intent.setAction("DorreLor.MAIN");
				startActivity(intent);
				finish();
			}
			timer.cancel();
		}
	};
}
