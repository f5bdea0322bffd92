/*
 * STAND-IN of the game's native side: a Robolectric shadow of CDorreLorJniBack, whose
 * nativeDorreLorCallback is the game's native code in a real build. It prints each callback that
 * reaches it, one line each (type, code, message, json), and keeps it until next() takes it.
 * Listed in robolectric.properties, so every test and the example run with it.
 */
package com.dalrevex.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrelor.jni.CDorreLorJniBack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(CDorreLorJniBack.class)
public class ShadowCDorreLorJniBack {

	public static final class Callback {
		public final String type;
		public final int code;
		public final String message;
		public final String json;

		Callback(String type, int code, String message, String json) {
			this.type = type;
			this.code = code;
			this.message = message;
			this.json = json;
		}
	}

	private static final List<Callback> received = new CopyOnWriteArrayList<Callback>();

	@Implementation
	public static void nativeDorreLorCallback(String callBackType, int code, String message, String jsonData) {
		System.out.println("nativeDorreLorCallback: " + callBackType + ", " + code + ", " + message + ", " + jsonData);
		received.add(new Callback(callBackType, code, message, jsonData));
	}

	/** The callbacks received and not yet taken. */
	public static List<Callback> received() {
		return received;
	}

	/**
	 * Takes the first callback of this type, running the main looper until one arrives; null
	 * after 10 seconds.
	 */
	public static Callback next(String type) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10_000;
		while (true) {
			for (Callback callback : received) {
				if (callback.type.equals(type)) {
					received.remove(callback);
					return callback;
				}
			}
			if (System.currentTimeMillis() > deadline) {
				return null;
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
