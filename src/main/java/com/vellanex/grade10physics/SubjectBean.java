/*
 * A subject of a channel, read from the name, image and key attributes of the subject tag.
 */
package com.vellanex.grade10physics;

/**
 * A subject of a library channel.
 */
public class SubjectBean {

	private String subjectname;
	private String imagename;
	/**
	 * Copied to the application object when the subject opens; in the test library, subject 1 of
	 * channel 0 has key 102.
	 */
	private String subjectkey;

	public String getSubjectname() {
		return subjectname;
	}

	public void setSubjectname(String subjectname) {
		this.subjectname = subjectname;
	}

	public String getImagename() {
		return imagename;
	}

	public void setImagename(String imagename) {
		this.imagename = imagename;
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}
}
