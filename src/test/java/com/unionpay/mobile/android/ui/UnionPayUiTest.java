/*
 * Robolectric tests of two UnionPay UI views, each built on an activity made for the test
 * instance. The first shows a TipPopup at an anchor view and dismisses it through the close icon,
 * the first child of the popup content. The second builds a SelectableListView from three items
 * with a single icon, checks the rows, their texts and the click reports, then checks that null or
 * empty item lists give no rows.
 */
package com.unionpay.mobile.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.model.ListItemModel;
import com.unionpay.mobile.android.nocard.views.listview.SelectableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnionPayUiTest {

	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void tipPopupShowsAtItsAnchorAndItsCloseIconDismissesIt() {
		TextView anchor = new TextView(activity);
		activity.setContentView(anchor);
		TipPopup tip = new TipPopup(activity, "Card saved");

		tip.show(anchor, "Card saved");

		assertTrue(tip.isShowing2());
		assertEquals("Card saved", tip.textView.getText().toString());
		// The close icon is the first child of the popup's content view and must carry a
		// background drawable.
		ViewGroup content = (ViewGroup) tip.popup.getPopup().getContentView();
		ImageView close = (ImageView) content.getChildAt(0);
		assertNotNull(close.getBackground());
		close.performClick();
		assertFalse(tip.isShowing2());
	}

	@Test
	public void selectableListHasOneRowPerItemAndReportsClicks() {
		final List<String> clicks = new ArrayList<String>();
		List<ListItemModel> items = Arrays.asList(new ListItemModel(0, "Card A"),
				new ListItemModel(1, "Card B"), new ListItemModel(0, "Card C"));
		SelectableListView list = new SelectableListView(activity, items, new SelectableListView.ItemActionListener() {
			public void onItemClick(int index) {
				clicks.add("item " + index);
			}

			public void onChildClick(int index) {
				clicks.add("child " + index);
			}
		});
		// Rows differ by the item's first value: for Card A (0) the icon is child 0 and the text
		// child 1, while for Card B (1) the text is child 0.
		Drawable icon = new ColorDrawable(0xFF1E4F9C);
		list.setDrawables(Collections.singletonList(icon));
		list.refresh();

		assertEquals(3, list.getChildCount());
		LinearLayout first = (LinearLayout) list.getChildAt(0);
		LinearLayout second = (LinearLayout) list.getChildAt(1);
		assertSame(icon, ((ImageView) first.getChildAt(0)).getDrawable());
		assertEquals("Card A", ((TextView) first.getChildAt(1)).getText().toString());
		assertEquals("Card B", ((TextView) second.getChildAt(0)).getText().toString());

		// A click on the whole second row reports onItemClick with index 1, and a click on the
		// last child of the third row reports onChildClick with index 2, in that order.
		second.performClick();
		LinearLayout third = (LinearLayout) list.getChildAt(2);
		third.getChildAt(third.getChildCount() - 1).performClick();
		assertEquals(Arrays.asList("item 1", "child 2"), clicks);

		// A null list and an empty list must both give zero rows, and a null listener is accepted
		// when nothing is clicked.
		for (List<ListItemModel> none : Arrays.<List<ListItemModel>>asList(null, new ArrayList<ListItemModel>())) {
			SelectableListView empty = new SelectableListView(activity, none, null);
			empty.refresh();
			assertEquals(0, empty.getChildCount());
		}
	}
}
