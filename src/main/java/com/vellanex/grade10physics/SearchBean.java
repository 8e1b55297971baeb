/*
 * One search entry: the shown title, an image, an id and a target.
 */
package com.vellanex.grade10physics;

/**
 * One entry of the global search: what it shows and where a tap on it leads.
 */
public class SearchBean {

	private String title;
	private String image;
	/**
	 * The parts are joined by &: 1&2 is chapter 2 of module 1, and 1&1&2&112&quiz_1_1 is the quiz
	 * of chapter 1, with order 2 and task id 112.
	 */
	private String id;
	private String targetIntent;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTargetIntent() {
		return targetIntent;
	}

	public void setTargetIntent(String targetIntent) {
		this.targetIntent = targetIntent;
	}
}
