/*
 * Shows a list of item models as a vertical stack of ListItemView rows, one per item, built by an
 * inner adapter rather than a ListView. refresh creates the adapter on first use and then calls
 * populate, which clears the layout, asks the adapter for each row and gives each row a background
 * that depends on its position. Each row carries its position as an Integer tag, which the click
 * handlers cast back and pass to the ItemActionListener: a tap on the row goes to onItemClick, and
 * a tap on the row's action goes to onChildClick.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.global.GlobalConstants;
import com.unionpay.mobile.android.model.ListItemModel;
import com.unionpay.mobile.android.utils.DrawableUtils;

import java.util.List;

public final class SelectableListView extends LinearLayout
{
	private static final int defaultItemHeight = GlobalConstants.LIST_ITEM_HEIGHT;
	private Context context = null;
	private List<ListItemModel> items = null;
	private ListItemAdapter adapter = null;
	/**
	 * -1 means unset, so populate falls back to the default list item height.
	 */
	private int customItemHeight = -1;
	ItemActionListener listener = null;
	private Drawable backgroundDrawable = null;
	/**
	 * Only the first entry is read, and it is used as the left icon of type-0 items.
	 */
	private List<Drawable> drawables = null;
	private Drawable dividerDrawable = null;
	
	public SelectableListView(
			Context context, 
			List<ListItemModel> items, 
			ItemActionListener listener)
	{
		super(context);
		this.context = context;
		this.items = items;
		this.listener = listener;
		this.setOrientation(LinearLayout.VERTICAL);
	}
	
	/**
	 * Reads the adapter that refresh creates, so call refresh first; each later call rebuilds
	 * every row.
	 */
	public final void populate()
	{
		this.removeAllViews();
		
		int count = adapter.getCount();
		int height = customItemHeight == -1 
				? defaultItemHeight : customItemHeight;
		LinearLayout.LayoutParams layoutParams = 
			new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height);

		for (int index = 0; index < count; index++)
		{
			// Passes no convert view and no parent, so each row is a new ListItemView and the
			// parent-focus step in getView is skipped.
			View view = adapter.getView(index, null, null);
			
			//add click listener	
			view.setOnClickListener(new View.OnClickListener()
			{
				public final void onClick(View v)
				{
					if (listener != null)
					{
						listener.onItemClick((Integer) v.getTag());
					}
				}
			});

			addView(view, layoutParams);
			Drawable normal = null;
			Drawable pressed = null;
			// With count 3, row 0 gets corner argument 3, row 1 gets 0 and row 2 gets 12; a lone
			// row uses the item-background pair instead.
			if (count == 1)
			{
				normal = DrawableUtils.createItemBackground(true);
				pressed = DrawableUtils.createItemBackground(false);
			}
			else if (index == 0)
			{
				normal = DrawableUtils.createCornerBackground(DrawableUtils.NORMAL_COLOR, 3);
				pressed = DrawableUtils.createCornerBackground(DrawableUtils.PRESSED_COLOR, 3);
			}
			else if (index == count - 1)
			{
				normal = DrawableUtils.createCornerBackground(DrawableUtils.NORMAL_COLOR, 12);
				pressed = DrawableUtils.createCornerBackground(DrawableUtils.PRESSED_COLOR, 12);
			}
			else
			{
				normal = DrawableUtils.createCornerBackground(DrawableUtils.NORMAL_COLOR, 0);
				pressed = DrawableUtils.createCornerBackground(DrawableUtils.PRESSED_COLOR, 0);
			}
			view.setBackgroundDrawable(
					DrawableUtils.createSelector(normal, pressed));
		}
	}

	/**
	 * Clears the background and divider, so rows built after this get only the left icons.
	 */
	public final void setDrawables(List<Drawable> drawables) {
		this.backgroundDrawable = null;
		this.drawables = drawables;
		this.dividerDrawable = null;
	}
	
	public final void refresh()
	{
		if (adapter == null)
		{
			adapter = new ListItemAdapter();
		}
		
		populate();
	}
	
	final class ListItemAdapter extends BaseAdapter
	{
		public final int getCount()
		{
			// Zero for a null or empty list, so populate adds no rows.
			return items == null || items.size() <= 0 
					? 0 : items.size();
		}
		
		public final Object getItem(int position)
		{
			return null;
		}
		
		public final long getItemId(int position)
		{
			return 0;
		}
		
		public final View getView(
				int position, 
				View convertView, 
				ViewGroup parent)
		{
			if (parent != null)
			{
				parent.setDescendantFocusability(
						ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			}
				
			View view = convertView;
			ListItemView itemView = null;
			if (view == null) {
				Drawable leftDrawable = null;
				if (items.get(position).getType() == 0 && drawables != null) {
					leftDrawable = drawables.get(0);
				}
				itemView = new ListItemView(
							context, 
							backgroundDrawable, 
							leftDrawable, 
							dividerDrawable);
				view = itemView;
				itemView.setDescendantFocusability(
						ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			} else {
				itemView = (ListItemView)view;
			}
			
			// Both click handlers cast this tag back to Integer to report the position, so it must
			// be set here.
			view.setTag(Integer.valueOf(position));
			itemView.setText(items.get(position).getText());
			itemView.setActionListener(new View.OnClickListener()
			{
				public final void onClick(View v)
				{
					if (listener != null)
					{
						listener.onChildClick((Integer) v.getTag());
					}
				}
			});
			
			itemView.setPosition(position);
			
			return view;
		}
	}
	
	public interface ItemActionListener
	{
		public void onItemClick(final int index);
		public void onChildClick(final int index);
	}
}
