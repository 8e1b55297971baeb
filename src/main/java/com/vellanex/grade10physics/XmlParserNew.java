/*
 * Reads the library in one forward pass and acts only on start tags: root opens a new RootBean,
 * channel joins the latest root, subject joins that root's latest channel, and every other tag is
 * skipped. The results build up in a local list first.
 */
package com.vellanex.grade10physics;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the library document into Global.rootarray. Its form:
 * <pre>
 * &lt;library&gt;
 *   &lt;root&gt;
 *     &lt;channel title="..." image="..."&gt;
 *       &lt;subject name="..." image="..." key="..."/&gt;
 *     &lt;/channel&gt;
 *   &lt;/root&gt;
 * &lt;/library&gt;
 * </pre>
 * Global.rootarray is replaced only once the whole document has been read.
 */
public class XmlParserNew {

	public void parseRootLibrary(InputStream in) throws IOException {
		ArrayList<RootBean> roots = new ArrayList<RootBean>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			// A null encoding lets the parser detect the encoding from the document.
			parser.setInput(in, null);
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("root")) {
					roots.add(new RootBean());
				} else if (parser.getName().equals("channel")) {
					ChannelBean channel = new ChannelBean();
					channel.setChannelTitle(parser.getAttributeValue(null, "title"));
					channel.setChannelimage(parser.getAttributeValue(null, "image"));
					// A channel before any root, or a subject before any channel, makes get(-1)
					// throw IndexOutOfBoundsException.
					roots.get(roots.size() - 1).getRootchannelBeans().add(channel);
				} else if (parser.getName().equals("subject")) {
					SubjectBean subject = new SubjectBean();
					subject.setSubjectname(parser.getAttributeValue(null, "name"));
					subject.setImagename(parser.getAttributeValue(null, "image"));
					subject.setSubjectkey(parser.getAttributeValue(null, "key"));
					List<ChannelBean> channels = roots.get(roots.size() - 1).getRootchannelBeans();
					channels.get(channels.size() - 1).getSubjectlist().add(subject);
				}
			}
		} catch (XmlPullParserException e) {
			// Parse errors come out as IOException, the only checked exception that callers
			// handle.
			throw new IOException(e);
		} finally {
			// Runs on both success and failure, so the stream is always closed and the caller must
			// not reuse it.
			in.close();
		}
		Global.rootarray = roots;
	}
}
