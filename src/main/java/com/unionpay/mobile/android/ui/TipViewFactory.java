/*
 * Builds the tip's content view when TipDialog asks for it: a full-width row with a square close
 * icon on the right and scrolling message text to its left, both vertically centred. It reads the
 * context and icon size from the owning TipPopup and writes back the TextView it creates, which is
 * how TipPopup.show reaches the text.
 */
package com.unionpay.mobile.android.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.unionpay.mobile.android.global.GlobalConstants;
import com.unionpay.mobile.android.resource.ResourceManager;

final class TipViewFactory implements TipDialog.TipViewProvider
{
	final int closeIconId = ResourceManager.CLOSE_ICON;
	final TipPopup tipPopup;
       
	TipViewFactory(final TipPopup tipPopup) {
		this.tipPopup = tipPopup;
	}
	   
	   @Override
	   public final View getContentView()
	   {
		   RelativeLayout relativeLayout = new RelativeLayout(tipPopup.context);
		   relativeLayout.setBackgroundColor(-503584328);
		   ViewGroup.LayoutParams relativeLayoutParams = 
			   new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		   relativeLayout.setLayoutParams(relativeLayoutParams);
            
		   // Falls back to the platform delete icon when the resource manager returns no drawable.
		   Drawable closeDrawable = ResourceManager.getInstance(tipPopup.context).getDrawable(closeIconId);
		   
		   ImageView closeImageView = new ImageView(tipPopup.context);
		   // An id is required so the scroll view's LEFT_OF rule can refer to the icon.
		   closeImageView.setId(closeImageView.hashCode());
            
		   if (closeDrawable != null)
		   {
			   closeImageView.setBackgroundDrawable(closeDrawable);
		   }
		   else
		   {
			   closeImageView.setBackgroundResource(android.R.drawable.ic_delete);
		   }
            
		   // Clicks go to CloseClickListener, which is given the owning popup.
		   closeImageView.setOnClickListener(new CloseClickListener(tipPopup));
            
		   // The icon is a square of side iconSize, twice the measured message height; a message
		   // 10 pixels high gives a 20 by 20 icon.
		   RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tipPopup.iconSize, tipPopup.iconSize);
            
		   layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		   layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		   relativeLayout.addView(closeImageView, layoutParams);
            
		   // Each call creates a new TextView and replaces the popup's field with it, so show sets
		   // text on the latest one.
		   tipPopup.textView = tipPopup.createTextView();
            
		   // 放入到scroll
		   ScrollView scrollView = new ScrollView(tipPopup.context);
		   scrollView.addView(tipPopup.textView);
            
		   RelativeLayout.LayoutParams scrollLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		   // Left of the icon, so long text stays clear of the close button.
		   scrollLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		   scrollLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		   scrollLayoutParams.addRule(RelativeLayout.LEFT_OF, closeImageView.getId());
		   scrollLayoutParams.leftMargin = GlobalConstants.DEFAULT_MARGIN;
		   relativeLayout.addView(scrollView, scrollLayoutParams);
		   
		   return relativeLayout;
	   }
}
