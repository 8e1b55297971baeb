/*
 * Tests HowToUseVideoActivity, which downloads and parses the library XML into Global.rootarray
 * while its how-to clip plays, then opens the library screen when the clip ends. Before each test
 * a local HttpServer serves a stub library file, and Global.libraryurl is pointed at it.
 * Fixtures.finishDownload is called before any result is read. XmlParserNew.parseRootLibrary is
 * also tested alone, on an inline document that nests roots, channels and subjects and on a broken
 * one.
 */
package com.vellanex.grade10physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HowToUseVideoActivityTest {

	private HttpServer server;

	@Before
	public void serveStubLibrary() throws IOException {
		// The stub path is relative to the working directory the tests run from.
		final byte[] library = Files.readAllBytes(Paths.get("stubs/library/xml/library_org_1.xml"));
		// Port 0 lets the system pick a free port on the loopback address, and the URL below reads
		// that port back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/library/xml/library_org_1.xml", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// The declared length equals the body length, so the response is sent with a fixed
				// size.
				exchange.sendResponseHeaders(200, library.length);
				OutputStream body = exchange.getResponseBody();
				body.write(library);
				body.close();
			}
		});
		server.start();
		Global.libraryurl = "http://127.0.0.1:" + server.getAddress().getPort() + "/library/xml/library_org_1.xml";
		Fixtures.resetGlobals();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void downloadsTheLibraryAndOpensTheLibraryScreenWhenTheClipEnds() throws Exception {
		HowToUseVideoActivity activity = Robolectric.buildActivity(HowToUseVideoActivity.class).setup().get();
		// Download results are read only after finishDownload, since the download runs alongside
		// the activity.
		Fixtures.finishDownload();

		List<ChannelBean> channels = Global.rootarray.get(0).getRootchannelBeans();
		assertEquals(2, channels.size());
		assertEquals("Science", channels.get(0).getChannelTitle());
		assertEquals("Grade 10 Chemistry", channels.get(0).getSubjectlist().get(1).getSubjectname());
		assertEquals("201", channels.get(1).getSubjectlist().get(0).getSubjectkey());
		assertTrue(Global.videologin);

		VideoView video = (VideoView) activity.findViewById(R.id.howtouse_videoviewid);
		assertEquals("android.resource://com.vellanex.grade10physics/" + R.raw.howtouse,
				shadowOf(video).getVideoURIString());
		// The completion listener is called directly with a null player to act as the end of the
		// clip, which starts libraryactivity and finishes this screen.
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertEquals("com.vellanex.grade10physics.libraryactivity",
				shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withNoServerTheLibraryStaysAsItWasAndTheClipStillLeadsOn() throws Exception {
		// The server is stopped before the activity starts, so the download fails. assertSame then
		// shows Global.rootarray was not replaced at all.
		server.stop(0);
		ArrayList<RootBean> before = Global.rootarray;
		HowToUseVideoActivity activity = Robolectric.buildActivity(HowToUseVideoActivity.class).setup().get();
		Fixtures.finishDownload();

		assertSame(before, Global.rootarray);
		VideoView video = (VideoView) activity.findViewById(R.id.howtouse_videoviewid);
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertEquals("com.vellanex.grade10physics.libraryactivity",
				shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void parserKeepsEveryRootChannelAndSubjectInOrder() throws Exception {
		// Two roots: the first holds channel A with subjects A1 and A2 and channel B with B1, and
		// the second holds channel C with no subjects.
		String xml = "<library><root><channel title='A' image='a'><subject name='A1' image='a1' key='1'/>"
				+ "<subject name='A2' image='a2' key='2'/></channel><channel title='B' image='b'>"
				+ "<subject name='B1' image='b1' key='3'/></channel></root>"
				+ "<root><channel title='C' image='c'/></root></library>";
		new XmlParserNew().parseRootLibrary(new ByteArrayInputStream(xml.getBytes("UTF-8")));

		assertEquals(2, Global.rootarray.size());
		List<ChannelBean> first = Global.rootarray.get(0).getRootchannelBeans();
		assertEquals("A", first.get(0).getChannelTitle());
		assertEquals("a", first.get(0).getChannelimage());
		assertEquals("A2", first.get(0).getSubjectlist().get(1).getSubjectname());
		assertEquals("a2", first.get(0).getSubjectlist().get(1).getImagename());
		assertEquals("3", first.get(1).getSubjectlist().get(0).getSubjectkey());
		assertEquals(1, first.get(1).getSubjectlist().size());
		assertEquals("C", Global.rootarray.get(1).getRootchannelBeans().get(0).getChannelTitle());
		assertTrue(Global.rootarray.get(1).getRootchannelBeans().get(0).getSubjectlist().isEmpty());
	}

	@Test(expected = IOException.class)
	public void parserRejectsABrokenDocumentAndKeepsTheLibrary() throws Exception {
		ArrayList<RootBean> before = Global.rootarray;
		try {
			// The unclosed channel makes the parser throw IOException. The finally block still
			// checks that Global.rootarray is the same list as before the parse.
			new XmlParserNew().parseRootLibrary(new ByteArrayInputStream("<library><root><channel title='A'></root>".getBytes("UTF-8")));
		} finally {
			assertSame(before, Global.rootarray);
		}
	}
}
