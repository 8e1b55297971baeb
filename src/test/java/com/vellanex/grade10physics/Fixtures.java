/*
 * Gives tests a known starting point: resetGlobals puts back the statics that the search and
 * purchase code reads, loadSubject builds a content tree with predictable ids, prefs opens the
 * same secure store the screens open, goOffline removes the network, and finishDownload waits out
 * queued background work. Tests call resetGlobals first, because the statics outlive any single
 * test.
 */
package com.vellanex.grade10physics;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;

import com.securepreferences.SecurePreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * What the tests share: the app's statics set back, a loaded subject as the content loader would
 * leave it, the app's secure preferences, and the end of a background download.
 */
final class Fixtures {

	private Fixtures() {
	}

	/**
	 * Only these fields return to their defaults; others, such as searchclick, keep whatever the
	 * last test left.
	 */
	static void resetGlobals() {
		Global.serversideornot = true;
		Global.mainsubject = false;
		Global.market = "google";
		Global.winobj = new WindowObj();
		Global.GlobalSearchList.clear();
		Global.rootarray = new ArrayList<RootBean>();
		Global.rootid = 0;
		Global.channelid = 0;
		Global.appid = 0;
		Global.searchflag = 0;
	}

	/**
	 * A subject of the given modules, each with the given chapters, each chapter holding one
	 * video, quiz, tutorial and flashcard. Chapter c of module m is titled "Chapter m.c"; its
	 * tasks have order numbers 1 to 4 and task ids m, c and that number as digits.
	 */
	static void loadSubject(int modules, int chapters) {
		// Replaces the whole tree, so an earlier load leaves nothing behind.
		Global.winobj = new WindowObj();
		for (int m = 1; m <= modules; m++) {
			AppBean app = new AppBean();
			app.setApptitle("Module " + m);
			app.setAppimagename("module_" + m);
			for (int c = 1; c <= chapters; c++) {
				String name = m + "_" + c;
				// Module 1, chapter 2 gives 120, so that chapter's tasks get ids 121 to 124.
				int taskid = m * 100 + c * 10;
				ChapterBean chapter = new ChapterBean();
				chapter.setSubtitle("Chapter " + m + "." + c);
				chapter.setSubimageview("chapter_" + name);
				VideoBean video = new VideoBean();
				video.setOrderno(1);
				video.setTaskid(taskid + 1);
				video.setStreamingvideo("stream_" + name + ".mp4");
				video.setHdvideo("video_" + name + "_hd.mp4");
				video.setSdvideo("video_" + name + ".mp4");
				video.setMobilevideo("mobile_" + name + ".mp4");
				video.setHttpvideo("http_" + name + ".mp4");
				chapter.getVideolist().add(video);
				QuizBean quiz = new QuizBean();
				quiz.setQuizhtmlview("quiz_" + name);
				chapter.getQuizlist().add(task(quiz, 2, taskid));
				TutorialBean tutorial = new TutorialBean();
				tutorial.setTutorialhtmlview("tutorial_" + name);
				chapter.getTutoriallist().add(task(tutorial, 3, taskid));
				FlashcardBean flashcard = new FlashcardBean();
				flashcard.setFlashcardhtmlview("flashcard_" + name);
				chapter.getFlashcardlist().add(task(flashcard, 4, taskid));
				// All flags are on, so every task list counts.
				chapter.setVideobool(true);
				chapter.setQuizbool(true);
				chapter.setTutorialbool(true);
				chapter.setCardbool(true);
				app.getChepterlist().add(chapter);
			}
			Global.winobj.appobj.add(app);
		}
	}

	/**
	 * Stores the order number, and stores the chapter base plus that number as the task id: base
	 * 120 with order 3 gives 123.
	 */
	private static <T extends TaskBean> T task(T task, int orderno, int taskid) {
		task.setOrderno(orderno);
		task.setTaksid(taskid + orderno);
		return task;
	}

	/**
	 * Uses the same store name that HalfCircleOuterActivity opens, so values written here are what
	 * the screens read.
	 */
	static SharedPreferences prefs() {
		Context context = RuntimeEnvironment.getApplication();
		return new SecurePreferences(context, "sharedPreferences_" + context.getPackageName());
	}

	static GlobalApplicationClass gas() {
		return (GlobalApplicationClass) RuntimeEnvironment.getApplication();
	}

	static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// NetworkStatus then reports not connected.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	// The download runs on AsyncTask's serial executor: a task queued after it ends after it.
	static void finishDownload() throws Exception {
		// get blocks until this empty task ends, for at most 20 seconds, and otherwise throws
		// TimeoutException.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}
		}.execute().get(20, TimeUnit.SECONDS);
		// Runs whatever the finished work posted to the main thread, such as onPostExecute.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
