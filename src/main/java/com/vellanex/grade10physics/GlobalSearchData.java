/*
 * Builds the shared search list Global.GlobalSearchList from the app's in-memory content tree, in
 * one of three scopes: modules with their chapters and learning items, channels with their
 * subjects, or the subjects of one channel. Each builder sets Global.searchflag to its scope (3, 1
 * or 2) and fills the list only when it is empty. Every entry gets a title, an image, an id made
 * of '&'-joined indexes, and an action string whose "_slab" form is chosen when gas.isTablet() is
 * false. The constructor opens the encrypted preferences and reads the user key that the module
 * builder needs to find per-module chapter counts. A caller that switches scope must empty the
 * list first, or the old entries stay while the flag changes.
 */
package com.vellanex.grade10physics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

/**
 * The builders write only to static fields of Global, so every instance reads and fills the same
 * list; an instance adds only its Context, preferences and user key.
 */
public class GlobalSearchData {
	Context mContext;
	SharedPreferences.Editor editor;
	private SharedPreferences sharedPreferences;
	/**
	 * Application object cast from the context; the cast throws ClassCastException at construction
	 * if the application is not a GlobalApplicationClass.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Read once in the constructor, so a user key stored later is not seen by this instance.
	 */
	private String userKey;

	/**
	 * Sets gas before any builder can run, since all three builders call gas.isTablet() for every
	 * entry.
	 */
	public GlobalSearchData(Context ctx) {
		mContext = ctx;
		gas = (GlobalApplicationClass) mContext.getApplicationContext();
		// The store name is "sharedPreferences_" plus the package name, so all instances in this
		// package read the same encrypted store.
		sharedPreferences = new SecurePreferences(mContext, "sharedPreferences"
				+ "_" + mContext.getPackageName());
		editor = sharedPreferences.edit();
		// Falls back to an empty string when no user key has been stored.
		userKey = sharedPreferences.getString("user_key", "");
	}

	// ///////----------------for Module Resources -----------//////

	public void getDataForGlobalSearch() {
		// Any exception, such as an index past the end of appobj or a chapter list, or a null
		// video name, ends the build. The entries added before the failure are removed, so a
		// later call builds the list anew.
		try {
			Log.d("SearchListTotalModule()", "SearchListTotalModule()"
					+ gas.getTotalModule());
			SearchBean sb;
			// The flag is set before the empty-list check, so a call that finds entries already
			// present still changes the flag without rebuilding.
			Global.searchflag = 3;

			// Builds only into an empty list; a non-empty list is left as it is, whatever scope
			// built it.
			if (Global.GlobalSearchList.size() <= 0) {
				Log.d("inar SearchListTotalModule()", "inar SearchListTotalModule()"
						+ gas.getTotalModule());

				// With more than one app object each one is a module with its own chapter list;
				// otherwise the chapters of the first app object are treated as the modules.
				if (Global.winobj.appobj.size() > 1) {
					// Ids are 1-based and index appobj at id - 1, so getTotalModule() must not
					// exceed appobj.size() or the build fails and leaves the list empty.
					for (int id = 1; id <= gas.getTotalModule(); id++) {
						sb = new SearchBean();
						// A module entry takes its title and image from the app object, and its id
						// is just the module number, such as "2".
						sb.setTitle(Global.winobj.appobj.get(id - 1).getApptitle());
						sb.setImage(Global.winobj.appobj.get(id - 1).getAppimagename());
						sb.setId(String.valueOf(id));

						if (gas.isTablet()) {
							// Module entries open the "first" outer screen, while chapter entries
							// below open the plain outer screen.
							sb.setTargetIntent("com.vellanex.grade10physics.halfCircleOuterActivityfirst");
						} else {
							sb.setTargetIntent("com.vellanex.grade10physics.halfCircleOuterActivityfirst_slab");
						}
						Global.GlobalSearchList.add(sb);

						Log.d("submodulelength",
								"submodulelength"
										+ sharedPreferences.getInt(
										"totalsubmodule_" + Global.appid + "_"
												+ id + "_" + userKey
												+ "_", 0));

						// The chapter count comes from the key "totalsubmodule_" + subject key +
						// "_" + module + "_" + user key + "_", so subject key "S", module 2 and
						// user key "U" read "totalsubmodule_S_2_U_". When no count is stored the
						// default of 1 still adds the module's first chapter.
						for (int i = 1; i <= sharedPreferences.getInt(
								"totalsubmodule_" + gas.getSubjectkey() + "_"
										+ id + "_" + userKey + "_",
								1); i++) {
							SearchBean sb1 = new SearchBean();

							sb1.setTitle(Global.winobj.appobj.get(id - 1)
									.getChepterlist().get(i - 1).getSubtitle());
							sb1.setImage(Global.winobj.appobj.get(id - 1)
									.getChepterlist().get(i - 1).getSubimageview());
							// Chapter ids join module and chapter numbers, so chapter 3 of module
							// 2 gets "2&3".
							sb1.setId(String.valueOf(id) + "&" + String.valueOf(i));
							if (gas.isTablet()) {
								sb1.setTargetIntent("com.vellanex.grade10physics.halfCircleOuterActivity");
							} else {
								sb1.setTargetIntent("com.vellanex.grade10physics.halfCircleOuterActivity_slab");
							}
							Global.GlobalSearchList.add(sb1);

							// The order in the list is module, then each chapter followed by its
							// videos, quizzes, tutorials and flashcards, before the next chapter;
							// items are added only when the chapter's flag for that type is set.
							if (Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1).isVideobool()) {

								int videosiz = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
										.getVideolist().size();

								for (int l = 0; l < videosiz; l++) {
									// j is the item's own order number, not the loop index l, and
									// goes into the id.
									int j = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getVideolist().get(l).getOrderno();
									int taskid = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getVideolist().get(l).getTaskid();
									Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getVideolist().get(l).getStreamingvideo();

									String htmlname = "";

									// Picks the first of the streaming, HD, SD, mobile and HTTP
									// names that contains "hd", and falls back to the SD name. For
									// example, streaming "a.mp4" and HD "b_hd.mp4" give
									// "b_hd.mp4". The match is case-sensitive, so "HD" does not
									// count.
									if (Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1).getVideolist()
											.get(l).getStreamingvideo().contains("hd")) {
										htmlname = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
												.getVideolist().get(l).getStreamingvideo();
									} else if (Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1).getVideolist()
											.get(l).getHdvideo().contains("hd")) {
										htmlname = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
												.getVideolist().get(l).getHdvideo();
									} else if (Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1).getVideolist()
											.get(l).getSdvideo().contains("hd")) {
										htmlname = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
												.getVideolist().get(l).getSdvideo();
									} else if (Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1).getVideolist()
											.get(l).getMobilevideo().contains("hd")) {
										htmlname = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
												.getVideolist().get(l).getMobilevideo();
									} else if (Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1).getVideolist()
											.get(l).getHttpvideo().contains("hd")) {
										htmlname = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
												.getVideolist().get(l).getHttpvideo();
									} else {
										htmlname = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
												.getVideolist().get(l).getSdvideo();
									}

									sb = new SearchBean();
									// Item entries reuse the chapter's subtitle as their title, so
									// a chapter's videos, quizzes, tutorials and flashcards all
									// show the same title.
									sb.setTitle(Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getSubtitle());
									// For items the image field holds the type word "video",
									// "quiz", "tutorial" or "flashcard" rather than an image name.
									sb.setImage("video");
									if (gas.isTablet()){
										sb.setTargetIntent("com.vellanex.grade10physics.videoViewActivity");
									} else {
										sb.setTargetIntent("com.vellanex.grade10physics.videoViewActivity_slab");
									}
									// Item ids have five fields: module, chapter, order number,
									// task id and file name. Module 2, chapter 3, order 5, task 17
									// and "v_hd.mp4" give "2&3&5&17&v_hd.mp4".
									sb.setId(String.valueOf(id) + "&" + String.valueOf(i) + "&" +
											String.valueOf(j) + "&" + String.valueOf(taskid) + "&" + htmlname);
									Global.GlobalSearchList.add(sb);
								}
							}
							// Quiz entries follow the video pattern, with the task id from
							// getTaksid() and the file name from the quiz HTML view.
							if (Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1).isQuizbool()) {
								int quizsiz = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
										.getQuizlist().size();

								for (int l = 0; l < quizsiz; l++) {
									int j = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getQuizlist().get(l).getOrderno();
									int taskid = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getQuizlist().get(l).getTaksid();
									String htmlname = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getQuizlist().get(l).getQuizhtmlview();

									sb = new SearchBean();
									sb.setTitle(Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getSubtitle());
									sb.setImage("quiz");
									if (gas.isTablet()){
										sb.setTargetIntent("com.vellanex.grade10physics.newQuiz");
									}else {
										sb.setTargetIntent("com.vellanex.grade10physics.newQuiz_slab");
									}
									sb.setId(String.valueOf(id) + "&" + String.valueOf(i) + "&" +
											String.valueOf(j) + "&" + String.valueOf(taskid) + "&" + htmlname);
									Global.GlobalSearchList.add(sb);

								}
							}
							// Tutorial entries follow the same pattern, with the file name from
							// the tutorial HTML view.
							if (Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
									.isTutorialbool()) {
								int tutoralsiz = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
										.getTutoriallist().size();
								for (int l = 0; l < tutoralsiz; l++) {
									int j = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getTutoriallist().get(l).getOrderno();
									int taskid = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getTutoriallist().get(l).getTaksid();
									String htmlname = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getTutoriallist().get(l).getTutorialhtmlview();

									sb = new SearchBean();
									sb.setTitle(Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getSubtitle());
									sb.setImage("tutorial");
									if (gas.isTablet()){
										sb.setTargetIntent("com.vellanex.grade10physics.tutorialActivity");
									}else {
										sb.setTargetIntent("com.vellanex.grade10physics.tutorialActivity_slab");
									}
									sb.setId(String.valueOf(id) + "&" + String.valueOf(i) + "&" +
											String.valueOf(j) + "&" + String.valueOf(taskid) + "&" + htmlname);
									Global.GlobalSearchList.add(sb);

								}
							}
							// Flashcard entries follow the same pattern, with the file name from
							// the flashcard HTML view.
							if (Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
									.isCardbool()) {

								int flashcardsiz = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
										.getFlashcardlist().size();
								for (int l = 0; l < flashcardsiz; l++) {
									int j = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getFlashcardlist().get(l).getOrderno();
									int taskid = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getFlashcardlist().get(l).getTaksid();

									String htmlname = Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getFlashcardlist().get(l).getFlashcardhtmlview();

									sb = new SearchBean();
									sb.setTitle(Global.winobj.appobj.get(id - 1).getChepterlist().get(i - 1)
											.getSubtitle());
									sb.setImage("flashcard");
									if (gas.isTablet()){
										sb.setTargetIntent("com.vellanex.grade10physics.flashcard");
									}else {
										sb.setTargetIntent("com.vellanex.grade10physics.flashcard_slab");
									}
									sb.setId(String.valueOf(id) + "&" + String.valueOf(i) + "&" +
											String.valueOf(j) + "&" + String.valueOf(taskid) + "&" + htmlname);
									Global.GlobalSearchList.add(sb);

								}
							}
						}
					}
				} else {
					// Here id walks the chapter list of app object 0, so getTotalModule() must not
					// exceed that list's size. If appobj is empty and the count is at least 1,
					// get(0) throws and the catch empties the list. No chapter count is read from
					// preferences in this branch.
					for (int id = 1; id <= gas.getTotalModule(); id++) {
						sb = new SearchBean();
						sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getSubtitle());
						sb.setImage(Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getSubimageview());
						// The id is the chapter number alone, and the entry opens the plain outer
						// screen rather than the "first" one used for modules.
						sb.setId(String.valueOf(id));

						if (gas.isTablet()) {
							sb.setTargetIntent("com.vellanex.grade10physics.halfCircleOuterActivity");
						} else {
							sb.setTargetIntent("com.vellanex.grade10physics.halfCircleOuterActivity_slab");
						}
						Global.GlobalSearchList.add(sb);

						Log.d("submodulelength",
								"submodulelength"
										+ sharedPreferences.getInt(
										"totalsubmodule_" + Global.appid + "_"
												+ id + "_" + userKey
												+ "_", 0));

						// Without a chapter level, item ids here have four fields (chapter, order
						// number, task id, file name), such as "3&5&17&v_hd.mp4". Code that reads
						// these ids must tell the two shapes apart by their field count.
						if (Global.winobj.appobj.get(0).getChepterlist().get(id - 1).isVideobool()) {
							int videosiz = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist().size();
							for (int l = 0; l < videosiz; l++) {
								int j = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist().get(l)
										.getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist()
										.get(l).getTaskid();

								String htmlname = "";

								// Same choice of file name as in the multi-module branch: the
								// first of streaming, HD, SD, mobile and HTTP that contains "hd",
								// else SD.
								if (Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist().get(l)
										.getStreamingvideo().contains("hd")) {
									htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist()
											.get(l).getStreamingvideo();

								} else if (Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist()
										.get(l).getHdvideo().contains("hd")) {
									htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist()
											.get(l).getHdvideo();

								} else if (Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist()
										.get(l).getSdvideo().contains("hd")) {
									htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist()
											.get(l).getSdvideo();

								} else if (Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist()
										.get(l).getMobilevideo().contains("hd")) {
									htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist()
											.get(l).getMobilevideo();

								} else if (Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist()
										.get(l).getHttpvideo().contains("hd")) {
									htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist()
											.get(l).getHttpvideo();

								} else {
									htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getVideolist()
											.get(l).getSdvideo();

								}
								sb = new SearchBean();
								sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
										.getSubtitle());
								sb.setImage("video");
								if (gas.isTablet()){
									sb.setTargetIntent("com.vellanex.grade10physics.videoViewActivity");
								}else {
									sb.setTargetIntent("com.vellanex.grade10physics.videoViewActivity_slab");
								}
								sb.setId(String.valueOf(id) + "&" + String.valueOf(j) + "&" +
										String.valueOf(taskid) + "&" + htmlname);
								Global.GlobalSearchList.add(sb);
							}
						}
						// Quiz entries in this branch use the same four-field id shape as the
						// videos above.
						if (Global.winobj.appobj.get(0).getChepterlist().get(id - 1).isQuizbool()) {
							int quizsiz = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getQuizlist().size();
							for (int l = 0; l < quizsiz; l++) {
								int j = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getQuizlist().get(l)
										.getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getQuizlist()
										.get(l).getTaksid();
								String htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
										.getQuizlist().get(l).getQuizhtmlview();

								sb = new SearchBean();
								sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id - 1).getSubtitle());
								sb.setImage("quiz");
								if (gas.isTablet()){
									sb.setTargetIntent("com.vellanex.grade10physics.newQuiz");
								}else {
									sb.setTargetIntent("com.vellanex.grade10physics.newQuiz_slab");
								}
								sb.setId(String.valueOf(id) + "&" + String.valueOf(j) + "&" +
										String.valueOf(taskid) + "&" + htmlname);
								Global.GlobalSearchList.add(sb);

							}
						}
						// Tutorial entries in this branch also use the four-field id.
						if (Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
								.isTutorialbool()) {
							int tutorialsiz = Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
									.getTutoriallist().size();
							for (int l = 0; l < tutorialsiz; l++) {
								int j = Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
										.getTutoriallist().get(l).getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
										.getTutoriallist().get(l).getTaksid();
								String htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
										.getTutoriallist().get(l).getTutorialhtmlview();

								sb = new SearchBean();
								sb.setTitle(Global.winobj.appobj.get(0).getChepterlist()
										.get(id - 1).getSubtitle());
								sb.setImage("tutorial");
								if (gas.isTablet()){
									sb.setTargetIntent("com.vellanex.grade10physics.tutorialActivity");
								}else {
									sb.setTargetIntent("com.vellanex.grade10physics.tutorialActivity_slab");
								}
								sb.setId(String.valueOf(id) + "&" + String.valueOf(j) + "&" +
										String.valueOf(taskid) + "&" + htmlname);
								Global.GlobalSearchList.add(sb);
							}
						}
						// Flashcard entries in this branch also use the four-field id.
						if (Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
								.isCardbool()) {
							int flashcardsiz = Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
									.getFlashcardlist().size();
							for (int l = 0; l < flashcardsiz; l++) {
								int j = Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
										.getFlashcardlist().get(l).getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
										.getFlashcardlist().get(l).getTaksid();

								String htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id - 1)
										.getFlashcardlist().get(l).getFlashcardhtmlview();
								sb = new SearchBean();
								sb.setTitle(Global.winobj.appobj.get(0).getChepterlist()
										.get(id - 1).getSubtitle());
								sb.setImage("flashcard");
								if (gas.isTablet()){
									sb.setTargetIntent("com.vellanex.grade10physics.flashcard");
								}else {
									sb.setTargetIntent("com.vellanex.grade10physics.flashcard_slab");
								}
								sb.setId(String.valueOf(id) + "&" + String.valueOf(j) + "&" +
										String.valueOf(taskid) + "&" + htmlname);
								Global.GlobalSearchList.add(sb);

							}
						}
					}
				}
			}
		} catch (Exception e) {
			Log.e("GlobalSearchData", "search list not built", e);
			Global.GlobalSearchList.clear();
		}
	}

	// ///////----------------for SearchListChannel -----------//////
	void getDataForGlobalSearchchannel() {
		try {
			Global.searchflag = 1;
			SearchBean sb;
			if (Global.GlobalSearchList.size() <= 0) {
				Log.d("channela size", "channelsize"
						+ Global.rootarray.get(Global.rootid).getRootchannelBeans().size());

				// Channel indexes start at 0 here, unlike the 1-based module numbers of the module
				// builder, so a channel id "0" is valid.
				for (int i = 0; i < Global.rootarray.get(Global.rootid).getRootchannelBeans().size(); i++) {
					sb = new SearchBean();
					sb.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i)
							.getChannelTitle());
					sb.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i)
							.getChannelimage());
					// A channel entry's id is its index alone, and it opens the channel screen.
					sb.setId(String.valueOf(i));
					if (gas.isTablet()){
						sb.setTargetIntent("com.vellanex.grade10physics.goSalesTrainActivity");
					}else {
						sb.setTargetIntent("com.vellanex.grade10physics.goSalesTrainActivity_slab");
					}
					Global.GlobalSearchList.add(sb);

					for (int j = 0; j < Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i)
							.getSubjectlist().size(); j++) {
						SearchBean sb1 = new SearchBean();
						sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i)
								.getSubjectlist().get(j).getSubjectname());
						sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i)
								.getSubjectlist().get(j).getImagename());
						// A subject id joins channel and subject indexes, so subject 2 of channel
						// 0 gets "0&2"; subject entries open the module screen.
						sb1.setId(String.valueOf(i) + "&" + String.valueOf(j));

						if (gas.isTablet()){
							sb1.setTargetIntent("com.vellanex.grade10physics.module");
						}else {
							sb1.setTargetIntent("com.vellanex.grade10physics.module_slab");
						}
						Global.GlobalSearchList.add(sb1);

					}
				}
			}

		} catch (Exception e) {
			// As in the module builder, a failure empties the list so that a later call can
			// rebuild it from the start.
			Log.e("GlobalSearchData", "search list not built", e);
			Global.GlobalSearchList.clear();
		}
	}

	// //////----------------for SearchListSubject -----------//////
	void getDataForGlobalSearchSubject() {
		try {
			Global.searchflag = 2;
			if (Global.GlobalSearchList.size() <= 0) {
				for (int j = 0; j < Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid)
						.getSubjectlist().size(); j++) {
					SearchBean sb1 = new SearchBean();
					Log.d("loop", "loop"
							+ Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid)
							.getSubjectlist().get(j).getSubjectname());

					sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid)
							.getSubjectlist().get(j).getSubjectname());
					sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid)
							.getSubjectlist().get(j).getImagename());

					// The id is the 0-based subject index alone, with no channel part, because
					// every entry comes from the same channel.
					sb1.setId(String.valueOf(j));

					if (gas.isTablet()){
						sb1.setTargetIntent("com.vellanex.grade10physics.module");
					}else {
						sb1.setTargetIntent("com.vellanex.grade10physics.module_slab");
					}

					Global.GlobalSearchList.add(sb1);

				}

				Log.d("list size", "list size" + Global.GlobalSearchList.size());
			}

		} catch (Exception e) {
			// A failure empties the list here too, so entries added before the exception do not
			// stay.
			Log.e("GlobalSearchData", "search list not built", e);
			Global.GlobalSearchList.clear();
		}
	}

}
