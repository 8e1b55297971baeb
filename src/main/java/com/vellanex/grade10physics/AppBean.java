/*
 * A module of the loaded subject: its title, its image name and its chapters, one instance per
 * entry of Global.winobj.appobj.
 */
package com.vellanex.grade10physics;

import java.util.ArrayList;

/**
 * One module of a subject and its chapters.
 */
public class AppBean {

	private String apptitle;
	private String appimagename;
	/**
	 * There is no setter, so loaders append to the live list that the getter returns; search ids
	 * number these chapters from 1.
	 */
	private ArrayList<ChapterBean> chepterlist = new ArrayList<ChapterBean>();

	public String getApptitle() {
		return apptitle;
	}

	public void setApptitle(String apptitle) {
		this.apptitle = apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	public void setAppimagename(String appimagename) {
		this.appimagename = appimagename;
	}

	public ArrayList<ChapterBean> getChepterlist() {
		return chepterlist;
	}
}
