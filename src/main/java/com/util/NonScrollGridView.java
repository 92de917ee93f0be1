/*
 * A GridView that measures itself at the full height of all its rows. This lets it sit inside
 * another scrolling container, which does the scrolling in its place.
 */
package com.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class NonScrollGridView extends GridView {
	public NonScrollGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NonScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NonScrollGridView(Context context) {
		super(context);
	}

	// Measures the grid at its full content height so it does not scroll itself
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is close to unbounded yet still fits the size bits of a
		// MeasureSpec, whose top two bits hold the mode.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
		ViewGroup.LayoutParams params = getLayoutParams();
		// Storing the measured height in the layout params makes later layout passes give the grid
		// its full height.
		params.height = getMeasuredHeight();
	}
}
