/*
 * Holds one chapter: its title, its image name, and four task lists, each paired with a show flag.
 * HalfCircleOuterActivity walks the lists in the order video, quiz, tutorial, flashcard and takes
 * a list's tasks only while its flag is true, so a filled list whose flag is false shows nothing.
 */
package com.vellanex.grade10physics;

import java.util.ArrayList;

/**
 * One chapter of a module and its tasks. A task list counts only while its flag is set.
 */
public class ChapterBean {

	private String subtitle;
	private String subimageview;
	/**
	 * All four flags start false, so a new chapter shows no tasks until a loader sets them.
	 */
	private boolean videobool;
	private boolean quizbool;
	private boolean tutorialbool;
	private boolean cardbool;
	/**
	 * The list getters return these live lists, and since there are no setters, loaders fill them
	 * with add.
	 */
	private ArrayList<VideoBean> videolist = new ArrayList<VideoBean>();
	private ArrayList<QuizBean> quizlist = new ArrayList<QuizBean>();
	private ArrayList<TutorialBean> tutoriallist = new ArrayList<TutorialBean>();
	private ArrayList<FlashcardBean> flashcardlist = new ArrayList<FlashcardBean>();

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public void setSubimageview(String subimageview) {
		this.subimageview = subimageview;
	}

	public boolean isVideobool() {
		return videobool;
	}

	public void setVideobool(boolean videobool) {
		this.videobool = videobool;
	}

	public boolean isQuizbool() {
		return quizbool;
	}

	public void setQuizbool(boolean quizbool) {
		this.quizbool = quizbool;
	}

	public boolean isTutorialbool() {
		return tutorialbool;
	}

	public void setTutorialbool(boolean tutorialbool) {
		this.tutorialbool = tutorialbool;
	}

	public boolean isCardbool() {
		return cardbool;
	}

	public void setCardbool(boolean cardbool) {
		this.cardbool = cardbool;
	}

	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}
}
