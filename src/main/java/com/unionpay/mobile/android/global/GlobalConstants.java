package com.unionpay.mobile.android.global;

/**
 * Used as raw pixels, with no scaling for screen density.
 */
public final class GlobalConstants
{
	/** Margin between views, in pixels. */
	public static final int DEFAULT_MARGIN = 10;

	/** Height of a list row, in pixels. */
	public static final int LIST_ITEM_HEIGHT = 96;
}
