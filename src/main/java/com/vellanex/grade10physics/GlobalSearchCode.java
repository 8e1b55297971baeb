/*
 * Presents a searchable list of SearchBean entries and turns a tapped entry into navigation state
 * plus an activity launch or a MakeApp call. Both showGlobalSearchDialog overloads bind a
 * GlobalSearchAdapter to the shared static searchList and refilter it from Global.GlobalSearchList
 * on every text change. Taps are handled according to Global.searchflag: 3 decodes '&'-separated
 * ids into module, sub, inner, task and page values on gas, while 2 and 1 pick a channel or
 * subject and hand off to MakeApp. Task entries must pass guest, purchase and module-number checks
 * before jumpToTaskLevel launches the screen for the entry's image type. Each launch uses an
 * implicit intent whose action ends in _slab when gas.isTablet() is false, and is followed by
 * finishing the host activity.
 */
package com.vellanex.grade10physics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.List;

/**
 * Holds the views of one search UI, either a dialog it builds itself or views passed in by the
 * caller, and routes taps into the GlobalApplicationClass state that later screens read.
 */
public class GlobalSearchCode {

	EditText editTextGS;
	ListView GlobalSearch_listView;
	/**
	 * Backing list of the current adapter, so a tapped position indexes into it directly; being
	 * static, it is replaced by whichever overload ran last, and jumpToTaskLevel reads it too.
	 */
	public static List<SearchBean> searchList;
	GlobalApplicationClass gas ;

	private SharedPreferences sharedPreferences;
	private SharedPreferences sp;
	private String userKey;
	SharedPreferences.Editor editor;
	Activity ac;
	private Dialog dialog;
	private Context context;
	LinearLayout globalsearch_listview_ll_parent;
	/**
	 * The context must be an Activity whose application is a GlobalApplicationClass, because both
	 * are cast here and a wrong type throws ClassCastException at construction.
	 */
	public GlobalSearchCode(Context context) {
		this.context = context;

		gas = (GlobalApplicationClass)this.context.getApplicationContext();
		// The preference file name is built from the package name, so every instance reads and
		// writes the same store that holds the GuestLogin, InappDoneornot and Inapp<subjectkey>
		// flags.
		sharedPreferences = new SecurePreferences(context, "sharedPreferences_"+context.getPackageName());
		userKey = sharedPreferences.getString("user_key", "");
		// One editor is kept for the object's lifetime and each write through it is committed at
		// once.
		editor = sharedPreferences.edit();
		// Kept so a successful launch can finish the screen that opened the search.
		ac = (Activity) context;
	}

	/**
	 * Builds a full-screen dialog around R.layout.globalsearch_layout, fills it with every search
	 * entry, and shows it before attaching the filter, so the first list shown is unfiltered.
	 */
	public void showGlobalSearchDialog() {

		dialog = new Dialog(context);
		// Consumes the back key and closes only the dialog, so back does not also reach the host
		// activity.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					Log.e("On dismiss", "On dismiss");
					GlobalSearchCode.this.dialog.dismiss();
					return true;
				}
				return false;
			}
		});

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.globalsearch_layout);

		editTextGS = (EditText) dialog.findViewById(R.id.editTextGS);
		GlobalSearch_listView = (ListView) dialog
				.findViewById(R.id.globalsearch_listView);
		// Touching outside cannot close the dialog; the back key handler above is the way out
		// besides a launch.
		dialog.setCanceledOnTouchOutside(false);
		// Color 0 gives a fully transparent window background, so only the layout's own drawing
		// shows around the content.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		// Filtering later empties and refills searchList while reading Global.GlobalSearchList, so
		// the two must be distinct list objects or the master list would be emptied too.
		searchList = (List<SearchBean>) Global.GlobalSearchList.clone();

		Global.dataAdapter = new GlobalSearchAdapter(context,
				R.layout.globalsearch, searchList);
		GlobalSearch_listView.setAdapter(Global.dataAdapter);

		GlobalSearch_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position,
					long rowId) {

				// Flag 3 handles entries inside a subject; when InappDoneornot is set, the current
				// subject is marked purchased before any access check, so the Inapp check below
				// then passes.
				if(Global.searchflag == 3)
				{

					if(sharedPreferences.getBoolean("InappDoneornot", false)){

						editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
						editor.commit();
					}

					// With more than one entry in Global.winobj.appobj the ids carry a leading
					// module number; with one, the module is fixed at 0 and every id field shifts
					// one place left.
					if (Global.winobj.appobj.size() > 1) {

						// The "halfCircleOuterActivityfirst" test must come before the plain
						// "halfCircleOuterActivity" test, because the longer string also contains
						// the shorter one and would otherwise take the wrong branch.
						if (searchList.get(position)
								.getTargetIntent()
								.contains("halfCircleOuterActivityfirst")) {

							String id = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id);

							// The id is one-based, so an id of "3" stores module index 2; a
							// non-numeric id throws NumberFormatException out of the click
							// handler.
							gas.setTagIdModule(Integer.parseInt(id) - 1);

							if (gas.isTablet()) {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivityfirst"));
								}else {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivityfirst_slab"));
								}

							ac.finish();

						} else if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivity")) {
							// Expects "module&sub", for example "2&4" stores module 1 and sub
							// inner circle 4; fewer than two parts throws
							// ArrayIndexOutOfBoundsException.
							String ids[] = searchList.get(position).getId()
									.split("&");

							Log.i("", "id halfCircleInnerActivity" + ids[0]);

							gas.setTagIdModule(Integer
									.parseInt(ids[0]) - 1);

							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(ids[1]));

							if (gas.isTablet()) {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivity"));
								}else {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivity_slab"));
								}

							ac.finish();
						} else {

							// Expects five fields "module&sub&inner&task&page", all numeric except
							// the last, which is stored as the html view name, e.g.
							// "1&2&5&9&intro" gives module 0, sub 2, inner 5, task 9.
							String ids[] = searchList.get(position).getId()
									.split("&");

							Log.i("", "id else123 " + ids[2]);

							gas.setTagIdModule(Integer
									.parseInt(ids[0]) - 1);

							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(ids[1]));

							gas.setClickInnerCircleTagId(Integer
									.parseInt(ids[2]));

							gas.setTaskid(Integer
									.parseInt(ids[3]));

							gas.setHtmlviewname(ids[4]);

							Global.searchclick = true;

							// Access is decided in order: guests may open only module 0 with sub
							// below 3; otherwise a purchased subject, module below 2 with sub
							// below 3, or Global.mainsubject opens the task, and anything else
							// shows the purchase message.
							if (sharedPreferences.getBoolean("GuestLogin", false)) {

								// With the example above, a guest on "1&2&5&9&intro" passes
								// (module 0, sub 2), while "2&1&…" stores module 1 and gets the
								// sign-in message.
								if (gas.getTagIdModule() == 0
										&& gas.getClickSubInnerCircleTagId() < 3) {
									jumpToTaskLevel(position);
								} else {
									Toast.makeText(
											context,
											""
													+ context.getString(R.string.sign_in_text),
													Toast.LENGTH_SHORT).show();
								}

							} else if (sharedPreferences.getBoolean(
									"Inapp"+gas.getSubjectkey(), false)) {
								jumpToTaskLevel(position);
							}

							else if ((gas.getTagIdModule() < 2
									&& gas.getClickSubInnerCircleTagId() < 3)) {

								jumpToTaskLevel(position);
							}

							else {

								if (Global.mainsubject) {

									jumpToTaskLevel(position);

								} else {
									Toast.makeText(
											context,
											"" + context.getString(R.string.purchase_in_text),
											Toast.LENGTH_SHORT).show();
								}

							}
						}

					} else {

						// Single-app case: the outer entry's id is the sub inner circle number
						// itself, and the module is always set to 0.
						if (searchList.get(position)
								.getTargetIntent()
								.contains("halfCircleOuterActivity")) {
							String id = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id);

							gas.setTagIdModule(0);

							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id));

							if (gas.isTablet()) {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivity"));
								}else {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivity_slab"));
								}

							ac.finish();
						} else {
							// Expects four fields "sub&inner&task&page", e.g. "1&3&7&intro" stores
							// sub 1, inner 3, task 9… task 7 and page "intro".
							String ids[] = searchList.get(position).getId()
									.split("&");

							Log.i("", "id else " + ids[0]);

							gas.setTagIdModule(0);

							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(ids[0]));

							gas.setClickInnerCircleTagId(Integer
									.parseInt(ids[1]));

							gas
							.setTaskid(Integer.parseInt(ids[2]));
							gas.setHtmlviewname(ids[3]);

							Global.searchclick = true;

							// Guests here may open only sub 1; the remaining checks match the
							// multi-app branch.
							if (sharedPreferences.getBoolean("GuestLogin", false)) {
								if (gas
										.getClickSubInnerCircleTagId() == 1) {
									jumpToTaskLevel(position);
								} else {
									Toast.makeText(
											context,
											""
													+ context.getString(R.string.sign_in_text),
													Toast.LENGTH_SHORT).show();
								}

							} else if (sharedPreferences.getBoolean(
									"Inapp"+gas.getSubjectkey(), false)) {
								jumpToTaskLevel(position);
							}

							else if ((gas.getTagIdModule() < 2
									&& gas.getClickSubInnerCircleTagId() < 3)) {

								jumpToTaskLevel(position);
							}

							else {

								if (Global.mainsubject) {

									jumpToTaskLevel(position);

								} else {
									Toast.makeText(
											context,
											""
													+ context.getString(R.string.purchase_in_text),
													Toast.LENGTH_SHORT).show();
								}

							}

						}
					}
				}
				else if( Global.searchflag == 2)
				{
					// Flag 2 selects a subject within the current channel; the entry id is the
					// subject's index in that channel's subject list.
					Global.refreshmoule = true;
					if (searchList.get(position).getTargetIntent()
							.contains("module")) {

						String id = searchList.get(position).getId();

						Global.appid = Integer.parseInt(id);

						// Resolves the subject key through Global.rootarray at rootid, then
						// channelid, then the new appid, so rootid and channelid must already
						// index valid entries or get throws IndexOutOfBoundsException.
						gas.setSubjectkey(Global.rootarray
								.get(Global.rootid).getRootchannelBeans()
								.get(Global.channelid).getSubjectlist()
								.get(Global.appid).getSubjectkey());

						// Runs after setSubjectkey, so it is the newly chosen subject that gets
						// its Inapp flag.
						if (sharedPreferences.getBoolean(
								"InappDoneornot", false)) {

							editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
							editor.commit();
						}

						new MakeApp(context);

					}

				}
				else if( Global.searchflag == 1)
				{
					// Flag 1 selects at channel level: a goSalesTrainActivity entry carries only a
					// channel index, while a module entry carries "channel&subject", e.g. "0&2"
					// picks subject 2 of channel 0.
					Global.refreshmoule = true;
					if (searchList.get(position).getTargetIntent()
							.contains("goSalesTrainActivity")) {
						String id = searchList.get(position).getId();
						Log.i("", "id halfCircleOuterActivity" + id);

						Global.channelid = Integer.parseInt(id);
						if (gas.isTablet()) {
							context.startActivity(new Intent(
									"com.vellanex.grade10physics.goSalesTrainActivity"));
							}else {
							context.startActivity(new Intent(
									"com.vellanex.grade10physics.goSalesTrainActivity_slab"));
							}

						ac.finish();
					} else if (searchList.get(position)
							.getTargetIntent().contains("module")) {

						String ids[] = searchList.get(position).getId().split("&");

						Log.i("", "id halfCircleInnerActivity" + ids[0]);

						Global.channelid = Integer.parseInt(ids[0]);

						Global.appid = Integer.parseInt(ids[1]);

						gas.setSubjectkey(Global.rootarray
								.get(Global.rootid).getRootchannelBeans()
								.get(Global.channelid).getSubjectlist()
								.get(Global.appid).getSubjectkey());

						if (sharedPreferences.getBoolean("InappDoneornot", false)){

							editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
							editor.commit();
						}

						new MakeApp(context);

					}

				}

				// A result that finished the activity closes the dialog with it.
				if (ac.isFinishing()) {
					dialog.dismiss();
				}
			}
		});

		dialog.show();

		editTextGS.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				Log.i("Size of before.before aaa ", ""
						+ "before " + s.toString().length() + " " + count);

				// Any exception during filtering is printed and swallowed, leaving whatever list
				// and adapter were in place.
				try {

					Log.i("Size of Global.GlobalSearchList ",
							""+Global.GlobalSearchList.size()+" "+searchList.size());

					try {

						// Removing searchList's own elements from itself empties it in place,
						// keeping the same list object that the click handler indexes.
						searchList.removeAll(searchList);
					} catch (Exception e) {
						e.printStackTrace();
					}

					Log.i("Size of before.before ",""+ "before .. " + s.toString());

					// Case-insensitive substring match on the title: typing "MoT" keeps "Motion"
					// and "Promotion"; empty text matches every title, restoring the full list.
					for (int i = 0; i < Global.GlobalSearchList.size(); i++) {

						if (Global.GlobalSearchList.get(i).getTitle()
								.toLowerCase().contains(s.toString().toLowerCase())) {
							searchList.add(Global.GlobalSearchList.get(i));
						}
					}

					// A new adapter is built over the refilled list on each keystroke and replaces
					// the old one.
					Global.dataAdapter = new GlobalSearchAdapter(context,
							R.layout.globalsearch, searchList);
					GlobalSearch_listView.setAdapter(Global.dataAdapter);
					Global.dataAdapter.notifyDataSetChanged();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}


	/**
	 * Reuses caller-owned views instead of a dialog and shows the results panel only while text is
	 * entered; it has no dismiss step.
	 */
	public void showGlobalSearchDialog(EditText editText_GS,ListView listView_GS,LinearLayout globalsearch_listview_ll_parent) {
		this.editTextGS = editText_GS;
		this.GlobalSearch_listView = listView_GS;
		this.globalsearch_listview_ll_parent = globalsearch_listview_ll_parent;

		// Same distinct-list rule as the dialog version: filtering must read and write different
		// lists.
		searchList = (List<SearchBean>) Global.GlobalSearchList.clone();

		Global.dataAdapter = new GlobalSearchAdapter(context,
				R.layout.globalsearch, searchList);
		GlobalSearch_listView.setAdapter(Global.dataAdapter);

		// Tap handling matches the dialog version, except that flag 2 first checks connectivity.
		GlobalSearch_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position,
					long rowId) {

				if(Global.searchflag == 3)
				{

					if(sharedPreferences.getBoolean("InappDoneornot", false)){

						editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
						editor.commit();
					}

					if (Global.winobj.appobj.size() > 1) {

						if (searchList.get(position)
								.getTargetIntent()
								.contains("halfCircleOuterActivityfirst")) {

							String id = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id);

							gas.setTagIdModule(Integer.parseInt(id) - 1);

							if (gas.isTablet()) {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivityfirst"));
								}else {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivityfirst_slab"));
								}

							ac.finish();

						} else if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivity")) {
							String ids[] = searchList.get(position).getId()
									.split("&");

							Log.i("", "id halfCircleInnerActivity" + ids[0]);

							gas.setTagIdModule(Integer
									.parseInt(ids[0]) - 1);

							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(ids[1]));

							if (gas.isTablet()) {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivity"));
								}else {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivity_slab"));
								}

							ac.finish();
						} else {

							String ids[] = searchList.get(position).getId()
									.split("&");

							Log.i("", "id else " + ids[0]);

							gas.setTagIdModule(Integer
									.parseInt(ids[0]) - 1);

							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(ids[1]));

							gas.setClickInnerCircleTagId(Integer
									.parseInt(ids[2]));

							gas.setTaskid(Integer
									.parseInt(ids[3]));

							gas.setHtmlviewname(ids[4]);

							Global.searchclick = true;

							if (sharedPreferences.getBoolean("GuestLogin", false)) {

								if (gas.getTagIdModule() == 0
										&& gas.getClickSubInnerCircleTagId() < 3) {
									jumpToTaskLevel(position);
								} else {
									Toast.makeText(
											context,
											""
													+ context.getString(R.string.sign_in_text),
													Toast.LENGTH_SHORT).show();
								}

							} else if (sharedPreferences.getBoolean(
									"Inapp"+gas.getSubjectkey(), false)) {
								jumpToTaskLevel(position);
							}

							else if ((gas.getTagIdModule() < 2
									&& gas.getClickSubInnerCircleTagId() < 3)) {

								jumpToTaskLevel(position);
							}

							else {

								if (Global.mainsubject) {

									jumpToTaskLevel(position);

								} else {
									Toast.makeText(
											context,
											"" + context.getString(R.string.purchase_in_text),
											Toast.LENGTH_SHORT).show();
								}

							}
						}

					} else {

						if (searchList.get(position)
								.getTargetIntent()
								.contains("halfCircleOuterActivity")) {
							String id = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id);

							gas.setTagIdModule(0);

							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id));

							if (gas.isTablet()) {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivity"));
								}else {
								context.startActivity(new Intent(
										"com.vellanex.grade10physics.halfCircleOuterActivity_slab"));
								}

							ac.finish();
						} else {
							String ids[] = searchList.get(position).getId()
									.split("&");

							Log.i("", "id else " + ids[0]);

							gas.setTagIdModule(0);

							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(ids[0]));

							gas.setClickInnerCircleTagId(Integer
									.parseInt(ids[1]));

							gas
							.setTaskid(Integer.parseInt(ids[2]));
							gas.setHtmlviewname(ids[3]);

							Global.searchclick = true;

							if (sharedPreferences.getBoolean("GuestLogin", false)) {
								if (gas
										.getClickSubInnerCircleTagId() == 1) {
									jumpToTaskLevel(position);
								} else {
									Toast.makeText(
											context,
											""
													+ context.getString(R.string.sign_in_text),
													Toast.LENGTH_SHORT).show();
								}

							} else if (sharedPreferences.getBoolean(
									"Inapp"+gas.getSubjectkey(), false)) {
								jumpToTaskLevel(position);
							}

							else if ((gas.getTagIdModule() < 2
									&& gas.getClickSubInnerCircleTagId() < 3)) {

								jumpToTaskLevel(position);
							}

							else {

								if (Global.mainsubject) {

									jumpToTaskLevel(position);

								} else {
									Toast.makeText(
											context,
											""
													+ context.getString(R.string.purchase_in_text),
													Toast.LENGTH_SHORT).show();
								}

							}

						}
					}
				}
				else if( Global.searchflag == 2)
				{
					// Rejects the tap with a network error toast when gas reports exactly "Not
					// connected to Internet", ignoring case; any other status counts as connected.
					NetworkStatus networkStatus = new NetworkStatus();
					networkStatus.getConnectivityStatusString(context);

					if (!gas.getNetworkStatus()
							.equalsIgnoreCase("Not connected to Internet")) {

						Global.refreshmoule = true;
						if (searchList.get(position).getTargetIntent()
								.contains("module")) {

							String id = searchList.get(position).getId();

							Global.appid = Integer.parseInt(id);

							gas.setSubjectkey(Global.rootarray.get(Global.rootid).getRootchannelBeans()
									.get(Global.channelid).getSubjectlist().get(Global.appid).getSubjectkey());

							if (sharedPreferences.getBoolean("InappDoneornot", false)) {

								editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
								editor.commit();
							}

							new MakeApp(context);


						}
					}else {
						Toast.makeText(context,context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
					}

				}
				else if( Global.searchflag == 1)
				{
					Global.refreshmoule = true;
					if (searchList.get(position).getTargetIntent()
							.contains("goSalesTrainActivity")) {
						String id = searchList.get(position).getId();
						Log.i("", "id halfCircleOuterActivity" + id);

						Global.channelid = Integer.parseInt(id);
						if (gas.isTablet()) {
							context.startActivity(new Intent(
									"com.vellanex.grade10physics.goSalesTrainActivity"));
							}else {
							context.startActivity(new Intent(
									"com.vellanex.grade10physics.goSalesTrainActivity_slab"));
							}

						ac.finish();
					} else if (searchList.get(position)
							.getTargetIntent().contains("module")) {

						String ids[] = searchList.get(position).getId().split("&");

						Log.i("", "id halfCircleInnerActivity" + ids[0]);

						Global.channelid = Integer.parseInt(ids[0]);

						Global.appid = Integer.parseInt(ids[1]);

						gas.setSubjectkey(Global.rootarray
								.get(Global.rootid).getRootchannelBeans()
								.get(Global.channelid).getSubjectlist()
								.get(Global.appid).getSubjectkey());

						if (sharedPreferences.getBoolean("InappDoneornot", false)){

							editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
							editor.commit();
						}

						new MakeApp(context);

					}

				}

			}
		});

		// Besides filtering, this watcher toggles the results panel and, for the NewQuiz screen,
		// sets Global handler flags.
		editTextGS.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				Log.i("Size of before.before bbb ", ""
						+ "before " + s.toString().length() + " " + count);

				try {
					// Non-empty text shows the panel; from NewQuiz it sets flagForStopHandler and
					// marks the search as showing.
					if(s.toString().length()> 0)
					{

						// getClassNameComeFrom() must not be null here, or the call throws and the
						// catch below skips the filtering.
						if( gas.getClassNameComeFrom().equalsIgnoreCase("NewQuiz"))
						{

							Global.flagForStopHandler = 1;
							Global.isGlobalSearchShowing = true;

						}else if( gas.getClassNameComeFrom().equalsIgnoreCase("VideoViewActivity"))
						{
						}
						//show the result list only while there is search text
						globalsearch_listview_ll_parent.setVisibility(View.VISIBLE);
					}else
					{
						// Clearing the text hides the panel, and from NewQuiz it sets
						// flagForStopHandlerLB instead.
						if( gas.getClassNameComeFrom().equalsIgnoreCase("NewQuiz"))
						{
							Global.flagForStopHandlerLB = 1;
							Global.isGlobalSearchShowing = false;

						}else if( gas.getClassNameComeFrom().equalsIgnoreCase("VideoViewActivity"))
						{
						}

						globalsearch_listview_ll_parent.setVisibility(View.GONE);
					}


					Log.i("Size of Global.GlobalSearchList ",
							""+Global.GlobalSearchList.size()+" "+searchList.size());

					try {

						searchList.removeAll(searchList);
					} catch (Exception e) {
						e.printStackTrace();
					}

					Log.i("Size of before.before ",""+ "before .. " + s.toString());

					for (int i = 0; i < Global.GlobalSearchList.size(); i++) {

						if (Global.GlobalSearchList.get(i).getTitle()
								.toLowerCase().contains(s.toString().toLowerCase())) {
							searchList.add(Global.GlobalSearchList.get(i));
						}
					}

					Log.i("", "searchList.size : "+searchList.size());
					// A search with no matches also marks the search as not showing for NewQuiz,
					// though the panel stays visible.
					if(searchList.size() == 0)
					{
						if( gas.getClassNameComeFrom().equalsIgnoreCase("NewQuiz"))
						{
							Global.flagForStopHandlerLB = 1;
							Global.isGlobalSearchShowing = false;

						}else if(gas.getClassNameComeFrom().equalsIgnoreCase("VideoViewActivity"))
						{
						}
					}

					Global.dataAdapter = new GlobalSearchAdapter(context,
							R.layout.globalsearch, searchList);
					// Uses the captured listView_GS parameter, so this watcher keeps updating this
					// call's list even if a later call reassigns the field.
					listView_GS.setAdapter(Global.dataAdapter);
					Global.dataAdapter.notifyDataSetChanged();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Launches the task screen for the entry at whichPosition in the current searchList; callers
	 * must first store the module, sub, inner, task and page values in gas, which the launched
	 * screen relies on.
	 */
	public void jumpToTaskLevel(int whichPosition)
	{
		NetworkStatus networkStatus = new NetworkStatus();
		networkStatus.getConnectivityStatusString(context);

		// Offline is recognized only by the exact status text "Not connected to Internet",
		// ignoring case; in that case a network error toast is shown and nothing launches.
		if (!gas.getNetworkStatus()
				.equalsIgnoreCase("Not connected to Internet")) {

			// The entry's image string, compared ignoring case, selects one of four screens:
			// video, quiz, tutorial or flashcard; any other value launches nothing and leaves the
			// host activity running.
			if (searchList.get(whichPosition).getImage()
					.equalsIgnoreCase("video")) {

				if (gas.isTablet()) {
					context.startActivity(new Intent(
							"com.vellanex.grade10physics.videoViewActivity"));
					}else {
					context.startActivity(new Intent(
							"com.vellanex.grade10physics.videoViewActivity_slab"));
					}

				ac.finish();

			} else if (searchList.get(whichPosition).getImage()
					.equalsIgnoreCase("quiz")) {

				if (gas.isTablet()) {
					context.startActivity(new Intent(
							"com.vellanex.grade10physics.newQuiz"));
					}else {
					context.startActivity(new Intent(
							"com.vellanex.grade10physics.newQuiz_slab"));
					}

				ac.finish();
			} else if (searchList.get(whichPosition).getImage()
					.equalsIgnoreCase("tutorial")) {

				if (gas.isTablet()) {
					context.startActivity(new Intent(
							"com.vellanex.grade10physics.tutorialActivity"));
					}else {
					context.startActivity(new Intent(
							"com.vellanex.grade10physics.tutorialActivity_slab"));
					}

				ac.finish();

			} else if (searchList.get(whichPosition).getImage()
					.equalsIgnoreCase("flashcard")) {

				if (gas.isTablet()) {
					context.startActivity(new Intent(
							"com.vellanex.grade10physics.flashcard"));
					}else {
					context.startActivity(new Intent(
							"com.vellanex.grade10physics.flashcard_slab"));
					}

				// As with the other types, the host activity is finished only after the new screen
				// has been started.
				ac.finish();
			}

		} else {

			Toast.makeText(context,context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
		}

	}
}
