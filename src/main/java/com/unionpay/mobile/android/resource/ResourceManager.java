package com.unionpay.mobile.android.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalrevex.sdk.R;

/**
 * Hands out the SDK's images by their numeric ids.
 */
public final class ResourceManager
{
	/** The tip popup's close icon. */
	public static final int CLOSE_ICON = 1000;

	private static ResourceManager instance = null;
	private final Context context;

	private ResourceManager(Context context)
	{
		// The application context is kept so the singleton holds on to no activity.
		this.context = context.getApplicationContext();
	}

	/**
	 * The first caller's context is kept. Contexts passed later are ignored.
	 */
	public static synchronized ResourceManager getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new ResourceManager(context);
		}
		return instance;
	}

	/**
	 * Returns null for an id without an image.
	 */
	public final Drawable getDrawable(int id)
	{
		switch (id)
		{
		case CLOSE_ICON:
			return context.getResources().getDrawable(R.drawable.upmp_close);
		default:
			return null;
		}
	}
}
