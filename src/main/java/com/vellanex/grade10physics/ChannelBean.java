/*
 * A channel of the library document as XmlParserNew builds it: its title and image come from the
 * channel tag's attributes, and its subjects follow in document order.
 */
package com.vellanex.grade10physics;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel of the library and its subjects.
 */
public class ChannelBean {

	private String channelTitle;
	private String channelimage;
	/**
	 * Channel search ids index this list from 0, so 0&1 is the second subject of the first
	 * channel.
	 */
	private List<SubjectBean> subjectlist = new ArrayList<SubjectBean>();

	public String getChannelTitle() {
		return channelTitle;
	}

	public void setChannelTitle(String channelTitle) {
		this.channelTitle = channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public void setChannelimage(String channelimage) {
		this.channelimage = channelimage;
	}

	public List<SubjectBean> getSubjectlist() {
		return subjectlist;
	}
}
