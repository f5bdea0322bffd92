package com.unionpay.mobile.android.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup window holding the provider's content view; the content is built here, in the
 * constructor.
 */
public final class TipDialog
{
	private final PopupWindow popup;

	public TipDialog(int height, TipViewProvider provider)
	{
		// The provider's view is fetched once. Views it returns later are never shown.
		View content = provider.getContentView();
		// The height is that of one line of the message: the content is never lower than that.
		content.setMinimumHeight(height);
		popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public final PopupWindow getPopup()
	{
		return popup;
	}

	public final void show(View anchor)
	{
		// The popup opens just below the anchor view.
		popup.showAsDropDown(anchor);
	}

	public interface TipViewProvider
	{
		View getContentView();
	}
}
