package com.unionpay.mobile.android.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.unionpay.mobile.android.global.GlobalConstants;
import com.unionpay.mobile.android.resource.ResourceManager;

/**
 * Builds the tip layout: a close icon on the right, vertically centred, and a scrolling text view
 * filling the space to its left.
 */
final class TipViewFactory implements TipDialog.TipViewProvider
{
	final int closeIconId = ResourceManager.CLOSE_ICON;
	final TipPopup my_tipPopup;
       
	TipViewFactory(final TipPopup tipPopup) {
		my_tipPopup = tipPopup;
	}
	   
	   @Override
	   public final View getContentView()
	   {
		   RelativeLayout relativeLayout = new RelativeLayout(my_tipPopup.context);
		   relativeLayout.setBackgroundColor(-503584328);
		   ViewGroup.LayoutParams localLayoutParams1 = 
			   new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		   relativeLayout.setLayoutParams(localLayoutParams1);
            
		   // Falls back to the platform delete icon when the resource manager has no drawable for
		   // this id.
		   Drawable localDrawable = ResourceManager.getInstance(my_tipPopup.context).getDrawable(closeIconId);
		   
		   ImageView localImageView = new ImageView(my_tipPopup.context);
		   // RelativeLayout rules need a view id; the hash code serves as one so the text can be
		   // placed left of the icon.
		   localImageView.setId(localImageView.hashCode());
            
		   if (localDrawable != null)
		   {
			   localImageView.setBackgroundDrawable(localDrawable);
		   }
		   else
		   {
			   localImageView.setBackgroundResource(android.R.drawable.ic_delete);
		   }
            
		   localImageView.setOnClickListener(new CloseClickListener(my_tipPopup));
            
		   RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(my_tipPopup.iconSize, my_tipPopup.iconSize);
            
		   layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		   layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		   relativeLayout.addView(localImageView, layoutParams);
            
		   // Storing the text view on the popup lets show() set the title later.
		   my_tipPopup.textView = my_tipPopup.createTextView();
            
		   // 放入到scroll
		   ScrollView localScrollView = new ScrollView(my_tipPopup.context);
		   localScrollView.addView(my_tipPopup.textView);
            
		   RelativeLayout.LayoutParams localLayoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		   // Left of the icon, so long text stays clear of the close button.
		   localLayoutParams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		   localLayoutParams3.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		   localLayoutParams3.addRule(RelativeLayout.LEFT_OF, localImageView.getId());
		   localLayoutParams3.leftMargin = GlobalConstants.DEFAULT_MARGIN;
		   relativeLayout.addView(localScrollView, localLayoutParams3);
		   
		   return relativeLayout;
	   }
}
