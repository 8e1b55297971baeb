/*
 * Holds what one cell of the chapter grid shows; HalfCircleOuterActivity fills it from the task's
 * kind and its done flag.
 */
package com.vellanex.grade10physics;

import android.graphics.Bitmap;

/**
 * One task cell of the chapter grid: its icon, its label, and 1 when the task is done.
 */
public class GridBean {

	private Bitmap imageId;
	private String imageText;
	/**
	 * Only 0 or 1 here: 1 when the task's done flag is true in the secure preferences.
	 */
	private int greenflag;

	public Bitmap getImageId() {
		return imageId;
	}

	public void setImageId(Bitmap imageId) {
		this.imageId = imageId;
	}

	public String getImageText() {
		return imageText;
	}

	public void setImageText(String imageText) {
		this.imageText = imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}

	public void setGreenflag(int greenflag) {
		this.greenflag = greenflag;
	}
}
