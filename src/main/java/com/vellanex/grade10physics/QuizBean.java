/*
 * Adds the quiz page name to TaskBean; a search id carries it last, such as quiz_1_1.
 */
package com.vellanex.grade10physics;

/**
 * A quiz task of a chapter and the page that shows it.
 */
public class QuizBean extends TaskBean {

	private String quizhtmlview;

	public String getQuizhtmlview() {
		return quizhtmlview;
	}

	public void setQuizhtmlview(String quizhtmlview) {
		this.quizhtmlview = quizhtmlview;
	}
}
