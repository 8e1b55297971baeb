/*
 * Holds a root's channels in document order; XmlParserNew adds each channel to the latest root.
 */
package com.vellanex.grade10physics;

import java.util.ArrayList;
import java.util.List;

/**
 * One root of the library document: its channels.
 */
public class RootBean {

	private List<ChannelBean> rootchannelBeans = new ArrayList<ChannelBean>();

	public List<ChannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}
}
