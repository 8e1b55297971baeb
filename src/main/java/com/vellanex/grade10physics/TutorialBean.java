/*
 * Adds the tutorial page name to TaskBean; a search id ends with it, such as tutorial_1_1.
 */
package com.vellanex.grade10physics;

/**
 * A tutorial task of a chapter and the page that shows it.
 */
public class TutorialBean extends TaskBean {

	private String tutorialhtmlview;

	public String getTutorialhtmlview() {
		return tutorialhtmlview;
	}

	public void setTutorialhtmlview(String tutorialhtmlview) {
		this.tutorialhtmlview = tutorialhtmlview;
	}
}
