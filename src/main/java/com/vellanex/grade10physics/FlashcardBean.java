/*
 * Adds to TaskBean the name of the flashcard page, which a search entry id carries as its last
 * part, such as flashcard_1_1.
 */
package com.vellanex.grade10physics;

/**
 * A flashcard task of a chapter and the page that shows it.
 */
public class FlashcardBean extends TaskBean {

	private String flashcardhtmlview;

	public String getFlashcardhtmlview() {
		return flashcardhtmlview;
	}

	public void setFlashcardhtmlview(String flashcardhtmlview) {
		this.flashcardhtmlview = flashcardhtmlview;
	}
}
