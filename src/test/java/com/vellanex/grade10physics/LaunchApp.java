/*
 * Starts the app's launcher activity under Robolectric the way a phone would and prints each step.
 * It resolves the launcher from the manifest, builds that activity by reflection and waits for its
 * library download. It then prints every root, channel and subject, and fires the clip's
 * completion to report the next screen.
 */
package com.vellanex.grade10physics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the phone would, under Robolectric: the launcher screen that the manifest
 * names, downloading the library from -Dlibrary.url, then the end of its clip. Prints what the
 * screen did. The README's start command runs it; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void start() throws Exception {
		// The library.url system property, when given, replaces the default library address.
		Global.libraryurl = System.getProperty("library.url", Global.libraryurl);
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent is resolved from the manifest, and its component class must extend
		// Activity for asSubclass to succeed.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		System.out.println("Launcher screen: " + launch.getComponent().getClassName());
		System.out.println("Library address: " + Global.libraryurl);
		Activity screen = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// The library list is printed only after the download has finished.
		Fixtures.finishDownload();

		System.out.println("Library loaded: " + Global.rootarray.size() + " root(s)");
		for (RootBean root : Global.rootarray) {
			for (ChannelBean channel : root.getRootchannelBeans()) {
				System.out.println("  channel " + channel.getChannelTitle() + " (" + channel.getChannelimage() + ")");
				for (SubjectBean subject : channel.getSubjectlist()) {
					System.out.println("    subject " + subject.getSubjectname() + " key " + subject.getSubjectkey()
							+ " (" + subject.getImagename() + ")");
				}
			}
		}

		VideoView clip = (VideoView) screen.findViewById(R.id.howtouse_videoviewid);
		System.out.println("Playing clip: " + shadowOf(clip).getVideoURIString());
		// The clip cannot play under Robolectric, so its completion listener is called by hand to
		// move to the next screen.
		shadowOf(clip).getOnCompletionListener().onCompletion(null);
		System.out.println("Clip ended; next screen: " + shadowOf(screen).getNextStartedActivity().getAction()
				+ (screen.isFinishing() ? "; launcher finished" : ""));
	}
}
