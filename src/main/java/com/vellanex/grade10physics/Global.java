/*
 * Mutable statics that every screen reads and writes, holding the loaded library and subject, the
 * search state and the mode switches; the tests set them back through Fixtures.resetGlobals.
 */
package com.vellanex.grade10physics;

import java.util.ArrayList;

/**
 * App-wide statics shared by the screens.
 */
public class Global {

	// true: content is served, so clicks check the network, the login and the purchase.
	public static boolean serversideornot = true;
	// The loaded subject's content tree; its appobj list stays empty until content is loaded.
	public static WindowObj winobj = new WindowObj();
	public static ArrayList<WindowObj> windowobjlist;
	public static String type;
	public static int flag;
	// true waives the purchase check; nothing in the app sets it.
	public static boolean mainsubject = false;
	// "kindle" routes purchases to InAppActivity, anything else to MasterInAppClass.
	public static String market = "google";
	/**
	 * The entries of the global search, rebuilt by GlobalSearchData and read by its dialog.
	 */
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	public static GlobalSearchAdapter dataAdapter;
	/**
	 * Records which search built GlobalSearchList: 1 for channels, 2 for subjects, 3 for modules.
	 */
	public static int searchflag;
	public static boolean searchclick;
	public static boolean refreshmoule;
	/**
	 * Index of the chosen subject within its channel.
	 */
	public static int appid;
	// The library loaded by the intro screen: root, channel, subject.
	public static ArrayList<RootBean> rootarray = new ArrayList<RootBean>();
	public static int rootid;
	/**
	 * Index of the chosen channel in the library.
	 */
	public static int channelid;
	public static int flagForStopHandler;
	public static int flagForStopHandlerLB;
	public static boolean isGlobalSearchShowing;
	public static boolean videologin;
	public static boolean comboornot;
	public static int channelxml;
	// Where the intro screen downloads the library document from.
	public static String libraryurl = "http://cdn.quizlibrary.example/library/xml/library_org_1.xml";
}
