/*
 * An ImageView whose height is computed from its measured width at a fixed ratio, so the image
 * keeps a slightly landscape shape at any width.
 */
package com.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CategoryImageView extends ImageView {
	public CategoryImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public CategoryImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CategoryImageView(Context context) {
		super(context);
	}

	// Height follows the measured width at a fixed ratio
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width 100 px gives 100 / 1.1 = 90.9, which the cast truncates to 90 px tall.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() / 1.1));
    }
	
}
