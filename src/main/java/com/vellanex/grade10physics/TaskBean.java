/*
 * The order number and id shared by quiz, tutorial and flashcard tasks, carried as the third and
 * fourth parts of a search id, such as 2 and 112.
 */
package com.vellanex.grade10physics;

/**
 * The place and id of a quiz, tutorial or flashcard task in its chapter.
 */
public class TaskBean {

	private int orderno;
	private int taksid;

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public void setTaksid(int taksid) {
		this.taksid = taksid;
	}
}
