/*
 * Builds a tip popup for one message. The constructor measures the message with the same text
 * style used for display and hands that height, along with a TipViewFactory, to a TipDialog. The
 * close icon is sized at twice that height, and the factory later stores the displayed TextView
 * here so that show can replace its text.
 */
package com.unionpay.mobile.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

public final class TipPopup
{
	Context context = null;
	TipDialog popup = null;
	int iconSize;
	TextView textView = null;
	
	public TipPopup(Context context, final String message) {
		this.context = context;
		
		iconSize = measureTextHeight(message) * 2;
		TipViewFactory factory = new TipViewFactory(this);
		
		TextPaint textPaint = createTextView().getPaint();
		
		int minWidth = 0;
		int height = 0;

		if (textPaint != null && message != null)
		{
			Rect bounds = new Rect();
			textPaint.getTextBounds(message, 0, message.length(), bounds);
			minWidth = bounds.width();
		}
		
		height = measureTextHeight(message);
		
		popup = new TipDialog(height, factory);
	}
	
	/**
	 * Returns 0 when the message is null, which also makes iconSize 0.
	 */
	private int measureTextHeight(final String message) {
        int minHeight = 0;
        
        TextPaint textPaint = createTextView().getPaint();
		
		if(textPaint != null && message != null) {
			Rect bounds = new Rect();
			textPaint.getTextBounds(message, 0, message.length(), bounds);
			minHeight = bounds.height();
		}
		
		return minHeight;
	}
	

	
	final TextView createTextView()
	{
		TextView textView = new TextView(context);
		textView.setTextColor(0xFF604A0F);
		textView.setTextSize(14);
	        
		return textView;
	}

	public final void dismiss2() {
            if (popup != null) {
		if (popup.getPopup() != null) {
                    if (popup.getPopup().isShowing()) {
			popup.getPopup().dismiss();
                    }
                }
            }
	}
	
   public final void show(View view, final String title)
   {
	   // textView is null until the factory's getContentView runs, and until then the title is
	   // ignored.
	   if (title != null && textView != null)
	   {
		   textView.setText(title);
	   }
	   popup.show(view);
   }

    /**
     * Reports false when there is no dialog or no underlying popup.
     */
    public final boolean isShowing2(){
           if((popup==null)||(popup.getPopup()==null)){
                   return false;
           }
           return popup.getPopup().isShowing();

   }	
}
