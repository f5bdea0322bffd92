package com.unionpay.mobile.android.model;

/**
 * One row of a selectable list: its type (type 0 rows carry the list's icon) and its text.
 */
public final class ListItemModel
{
	private final int type;
	private final String text;

	/**
	 * Rows of any type other than 0 get no icon. Neither value can change after construction.
	 */
	public ListItemModel(int type, String text)
	{
		this.type = type;
		this.text = text;
	}

	public final int getType()
	{
		return type;
	}

	public final String getText()
	{
		return text;
	}
}
