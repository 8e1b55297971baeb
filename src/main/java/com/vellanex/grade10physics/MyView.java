/*
 * A TextView that takes a bitmap as its top icon.
 */
package com.vellanex.grade10physics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A cell of the chapter's scroll list: a label with its icon above it.
 */
public class MyView extends TextView {

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBt(Bitmap bt) {
		// Sets the top drawable at the bitmap's own size and clears any left, right or bottom
		// drawable.
		setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), bt), null, null);
	}
}
