/*
 * An ImageView whose height is worked out from its measured width, giving a wide 3:2 frame.
 */
package com.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DetailImageView extends ImageView {
	public DetailImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public DetailImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DetailImageView(Context context) {
		super(context);
	}

	// Height follows the measured width at a fixed ratio
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width 300 px gives 300 / 1.5 = 200 px tall, and the cast drops any fraction.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() / 1.5));
    }
	
}
