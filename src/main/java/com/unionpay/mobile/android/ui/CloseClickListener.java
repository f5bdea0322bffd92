package com.unionpay.mobile.android.ui;

import android.view.View;

/**
 * The tip's close icon: a click dismisses the popup.
 */
final class CloseClickListener implements View.OnClickListener
{
	private final TipPopup tipPopup;

	/**
	 * Each listener closes only the TipPopup it was built with.
	 */
	CloseClickListener(TipPopup tipPopup)
	{
		this.tipPopup = tipPopup;
	}

	@Override
	public final void onClick(View v)
	{
		tipPopup.dismiss2();
	}
}
