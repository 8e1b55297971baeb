/*
 * Keeps per-process state in an Application subclass, so it lives as long as the app and every
 * screen reaches the same instance through getApplicationContext(). It carries the current
 * selection (the module index from 0 in tagIdModule, the chapter number from 1 in
 * clickSubInnerCircleTagId, and the subject key), the task lists of the open chapter, the last
 * network status, and two screen-size helpers. The values are plain fields with no checks, so
 * whatever one screen sets is exactly what the next screen reads.
 */
package com.vellanex.grade10physics;

import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/**
 * Application-wide state shared by the screens, reached by casting getApplicationContext().
 */
public class GlobalApplicationClass extends Application {

	private String subjectkey;
	/**
	 * Index into Global.winobj.appobj, counted from 0; a search tap on module 2 sets it to 1.
	 */
	private int tagIdModule;
	/**
	 * Chapter number counted from 1; HalfCircleOuterActivity subtracts 1 before indexing the
	 * chapter list.
	 */
	private int clickSubInnerCircleTagId;
	private int clickInnerCircleTagId;
	private int taskid;
	private String htmlviewname;
	private int statemanage;
	private int density;
	private String fromWhereSubscriptionCall;
	/**
	 * Set by NetworkStatus, and null until the first check.
	 */
	private String networkStatus;
	/**
	 * The setters store the caller's list itself, so later changes to that list show here.
	 */
	private ArrayList<String> imagename;
	private ArrayList<String> innerTextArrayforOuterHalfCircle;
	private int innerlengthOfTextArrayforOuterHalfCircle;
	private int totalModule;
	private String classNameComeFrom = "";

	/**
	 * The large and xlarge size classes count as tablets; normal and small do not.
	 */
	public boolean isTablet() {
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * Computes the diagonal from the pixel count over the dots per inch on each axis: 1080 by 1920
	 * at 480 dpi gives 2.25 by 4 inches, so about 4.59.
	 */
	public double getScreenInches() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		double width = metrics.widthPixels / metrics.xdpi;
		double height = metrics.heightPixels / metrics.ydpi;
		return Math.sqrt(width * width + height * height);
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public void setHtmlviewname(String htmlviewname) {
		this.htmlviewname = htmlviewname;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public void setDensity(int density) {
		this.density = density;
	}

	public void setFromWhereSubscriptionCall(String fromWhereSubscriptionCall) {
		this.fromWhereSubscriptionCall = fromWhereSubscriptionCall;
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	public void setImagename(ArrayList<String> imagename) {
		this.imagename = imagename;
	}

	public ArrayList<String> getInnerTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle;
	}

	public void setInnerTextArrayforOuterHalfCircle(ArrayList<String> innerTextArrayforOuterHalfCircle) {
		this.innerTextArrayforOuterHalfCircle = innerTextArrayforOuterHalfCircle;
	}

	public int getInnerlengthOfTextArrayforOuterHalfCircle() {
		return innerlengthOfTextArrayforOuterHalfCircle;
	}

	public void setInnerlengthOfTextArrayforOuterHalfCircle(int innerlengthOfTextArrayforOuterHalfCircle) {
		this.innerlengthOfTextArrayforOuterHalfCircle = innerlengthOfTextArrayforOuterHalfCircle;
	}

	public int getTotalModule() {
		return totalModule;
	}

	public void setTotalModule(int totalModule) {
		this.totalModule = totalModule;
	}

	public String getClassNameComeFrom() {
		return classNameComeFrom;
	}

	public void setClassNameComeFrom(String classNameComeFrom) {
		this.classNameComeFrom = classNameComeFrom;
	}
}
