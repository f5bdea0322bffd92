package com.unionpay.mobile.android.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Row backgrounds for the selectable list.
 */
public final class DrawableUtils
{
	/**
	 * ARGB colours, written as signed ints.
	 */
	public static final int NORMAL_COLOR = -787971;
	public static final int PRESSED_COLOR = -12607521;
	private static final float RADIUS = 12f;

	/**
	 * The background of a lone row, all corners rounded: the normal colour when true, the pressed
	 * one when false.
	 */
	public static Drawable createItemBackground(boolean normal)
	{
		// 15 sets all four corner bits.
		return createCornerBackground(normal ? NORMAL_COLOR : PRESSED_COLOR, 15);
	}

	/**
	 * Rounds the corners named in the bit mask: 1 top left, 2 top right, 4 bottom right, 8 bottom
	 * left; so 3 is the top corners, 12 the bottom ones and 0 none.
	 */
	public static Drawable createCornerBackground(int color, int corners)
	{
		float[] radii = new float[8];
		// Radii come in x,y pairs per corner: top left, top right, bottom right, bottom left.
		// Example: bit 4 fills radii[4] and radii[5].
		for (int corner = 0; corner < 4; corner++)
		{
			if ((corners & (1 << corner)) != 0)
			{
				radii[2 * corner] = RADIUS;
				radii[2 * corner + 1] = RADIUS;
			}
		}
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(color);
		drawable.setCornerRadii(radii);
		return drawable;
	}

	public static Drawable createSelector(Drawable normal, Drawable pressed)
	{
		StateListDrawable selector = new StateListDrawable();
		// The pressed state must come first: StateListDrawable takes the first match, and the
		// empty set matches every state.
		selector.addState(new int[] { android.R.attr.state_pressed }, pressed);
		selector.addState(new int[] {}, normal);
		return selector;
	}
}
