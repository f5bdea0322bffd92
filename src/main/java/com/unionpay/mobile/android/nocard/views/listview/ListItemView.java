package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.global.GlobalConstants;

/**
 * One row of SelectableListView: the left icon where one is given, the text, and an action child
 * that takes its own clicks.
 */
final class ListItemView extends LinearLayout
{
	private final TextView textView;
	private final Button actionView;

	/**
	 * background, leftIcon and divider are optional: a null one skips that part of the row.
	 */
	ListItemView(Context context, Drawable background, Drawable leftIcon, Drawable divider)
	{
		super(context);
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setPadding(GlobalConstants.DEFAULT_MARGIN, 0, GlobalConstants.DEFAULT_MARGIN, 0);
		if (background != null)
		{
			setBackgroundDrawable(background);
		}
		if (divider != null)
		{
			setDividerDrawable(divider);
			// Dividers go only between children, never before the first or after the last.
			setShowDividers(SHOW_DIVIDER_MIDDLE);
		}
		if (leftIcon != null)
		{
			ImageView iconView = new ImageView(context);
			iconView.setImageDrawable(leftIcon);
			addView(iconView);
		}
		textView = new TextView(context);
		textView.setTextColor(0xFF333333);
		textView.setPadding(GlobalConstants.DEFAULT_MARGIN, 0, GlobalConstants.DEFAULT_MARGIN, 0);
		// Width 0 with weight 1: the text takes all the width the icon and button leave, which
		// keeps the button at the right edge.
		addView(textView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		actionView = new Button(context);
		actionView.setText("Edit");
		addView(actionView);
	}

	final void setText(String text)
	{
		textView.setText(text);
	}

	final void setActionListener(View.OnClickListener listener)
	{
		actionView.setOnClickListener(listener);
	}

	/**
	 * The action child's click handler reads the row's index back from this Integer tag.
	 */
	final void setPosition(int position)
	{
		// Boxed as Integer, so the handler has to read the tag back as an Integer.
		actionView.setTag(Integer.valueOf(position));
	}
}
