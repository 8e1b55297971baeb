/*
 * Checks the global search end to end on Robolectric: how GlobalSearchData builds the entry list
 * for modules, for a single module, for the channel library and for one channel's subjects; how
 * the dialog and the inline search filter that list; and which screen each tap opens and which
 * selection it stores. Each test starts signed in as user u1 with the statics reset, and builds
 * the entries before opening any search view. Screen actions are compared by name, so the size
 * class decides between the plain and _slab forms.
 */
package com.vellanex.grade10physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest {

	private static final String ACTION = "com.vellanex.grade10physics.";
	private Activity host;

	@Before
	public void signIn() {
		Fixtures.resetGlobals();
		Fixtures.prefs().edit().putString("user_key", "u1").commit();
		// A plain Activity hosts the dialogs and records the intents they start.
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	// Two modules: the first with two chapters stored for subject 101, the second with one.
	private void loadTwoModules() {
		// Three chapters are loaded per module, but the stored counts below cap the search at 2
		// and 1.
		Fixtures.loadSubject(2, 3);
		Fixtures.gas().setTotalModule(2);
		Fixtures.gas().setSubjectkey("101");
		// Each key joins subject key 101, the module number and user u1. With one entry per module
		// and five per chapter, 2 and 1 chapters give 11 plus 6, so 17 entries.
		Fixtures.prefs().edit().putInt("totalsubmodule_101_1_u1_", 2).putInt("totalsubmodule_101_2_u1_", 1).commit();
		new GlobalSearchData(host).getDataForGlobalSearch();
	}

	private void loadLibrary() throws Exception {
		new XmlParserNew().parseRootLibrary(new FileInputStream("stubs/library/xml/library_org_1.xml"));
	}

	private static List<String> ids() {
		List<String> ids = new ArrayList<String>();
		for (SearchBean entry : Global.GlobalSearchList) {
			ids.add(entry.getId());
		}
		return ids;
	}

	private static ListView dialogList() {
		return (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.globalsearch_listView);
	}

	/**
	 * Builds the row view and clicks it, as a touch would; an id that is not in the adapter fails
	 * the test.
	 */
	private static void tap(ListView list, String id) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((SearchBean) list.getAdapter().getItem(i)).getId().equals(id)) {
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
				return;
			}
		}
		throw new AssertionError("no entry " + id);
	}

	/**
	 * Takes the action of the next started intent, so each call sees the next screen in order.
	 */
	private String started() {
		return shadowOf(host).getNextStartedActivity().getAction();
	}

	@Test
	public void moduleSearchListsModulesChaptersAndTasksAndATapOpensEach() {
		loadTwoModules();
		// 3 marks a module search.
		assertEquals(3, Global.searchflag);
		assertEquals(Arrays.asList("1", "1&1", "1&1&1&111&video_1_1_hd.mp4", "1&1&2&112&quiz_1_1",
				"1&1&3&113&tutorial_1_1", "1&1&4&114&flashcard_1_1", "1&2", "1&2&1&121&video_1_2_hd.mp4",
				"1&2&2&122&quiz_1_2", "1&2&3&123&tutorial_1_2", "1&2&4&124&flashcard_1_2", "2", "2&1",
				"2&1&1&211&video_2_1_hd.mp4", "2&1&2&212&quiz_2_1", "2&1&3&213&tutorial_2_1",
				"2&1&4&214&flashcard_2_1"), ids());

		new GlobalSearchCode(host).showGlobalSearchDialog();
		// A module tap opens the module screen and stores index 1 for module 2.
		tap(dialogList(), "2");
		assertEquals(ACTION + "halfCircleOuterActivityfirst_slab", started());
		assertEquals(1, Fixtures.gas().getTagIdModule());
		// A chapter tap stores module index 0 and chapter number 2.
		tap(dialogList(), "1&2");
		assertEquals(ACTION + "halfCircleOuterActivity_slab", started());
		assertEquals(0, Fixtures.gas().getTagIdModule());
		assertEquals(2, Fixtures.gas().getClickSubInnerCircleTagId());
		tap(dialogList(), "2&1&3&213&tutorial_2_1");
		assertEquals(ACTION + "tutorialActivity_slab", started());
		assertEquals(1, Fixtures.gas().getTagIdModule());
		// A task tap marks the click as coming from search and closes the host.
		assertTrue(Global.searchclick);
		assertTrue(host.isFinishing());
	}

	@Test
	public void aModuleBuildThatFailsPartWayLeavesNoEntriesSoTheNextBuildIsWhole() {
		Fixtures.loadSubject(2, 3);
		// Three modules are asked for but only two are loaded: the build stops and must leave no
		// partial list, so the whole build after it gives exactly 17.
		Fixtures.gas().setTotalModule(3);
		new GlobalSearchData(host).getDataForGlobalSearch();
		assertTrue(Global.GlobalSearchList.isEmpty());

		loadTwoModules();
		assertEquals(17, Global.GlobalSearchList.size());
	}

	@Test
	public void typingFiltersByTitleIgnoringCaseAndBackCloses() {
		loadTwoModules();
		new GlobalSearchCode(host).showGlobalSearchDialog();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText text = (EditText) dialog.findViewById(R.id.editTextGS);

		// Matching ignores case; five titles contain the text, and the chapter's own row is the
		// fifth.
		text.setText("CHAPTER 1.2");
		ListView list = dialogList();
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("Chapter 1.2", ((TextView) list.getAdapter().getView(4, null, list)).getText().toString());
		// Empty text brings back all 17 entries.
		text.setText("");
		assertEquals(17, dialogList().getAdapter().getCount());

		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void theInlineSearchShowsItsResultsOnlyWhileThereIsText() {
		loadTwoModules();
		// With this set, the quiz tap below must open the newQuiz screen.
		Fixtures.gas().setClassNameComeFrom("NewQuiz");
		EditText text = new EditText(host);
		ListView list = new ListView(host);
		LinearLayout results = new LinearLayout(host);
		// The inline form fills the given list and shows the results layout only while the field
		// has text.
		new GlobalSearchCode(host).showGlobalSearchDialog(text, list, results);
		assertEquals(17, list.getAdapter().getCount());

		text.setText("module 2");
		assertEquals(View.VISIBLE, results.getVisibility());
		assertEquals(1, list.getAdapter().getCount());
		assertTrue(Global.isGlobalSearchShowing);
		text.setText("");
		assertEquals(View.GONE, results.getVisibility());
		assertEquals(17, list.getAdapter().getCount());
		assertFalse(Global.isGlobalSearchShowing);

		tap(list, "1&1&2&112&quiz_1_1");
		assertEquals(ACTION + "newQuiz_slab", started());
	}

	@Test
	public void aSingleModuleSubjectListsItsChaptersAtTheTop() {
		// With one module the ids drop the module part, so the chapters head the list as 1 and 2,
		// each followed by its four tasks.
		Fixtures.loadSubject(1, 2);
		Fixtures.gas().setTotalModule(2);
		new GlobalSearchData(host).getDataForGlobalSearch();
		assertEquals(Arrays.asList("1", "1&1&111&video_1_1_hd.mp4", "1&2&112&quiz_1_1", "1&3&113&tutorial_1_1",
				"1&4&114&flashcard_1_1", "2", "2&1&121&video_1_2_hd.mp4", "2&2&122&quiz_1_2",
				"2&3&123&tutorial_1_2", "2&4&124&flashcard_1_2"), ids());

		new GlobalSearchCode(host).showGlobalSearchDialog();
		// A chapter tap still stores module index 0 and chapter 2.
		tap(dialogList(), "2");
		assertEquals(ACTION + "halfCircleOuterActivity_slab", started());
		assertEquals(0, Fixtures.gas().getTagIdModule());
		assertEquals(2, Fixtures.gas().getClickSubInnerCircleTagId());
		tap(dialogList(), "2&4&124&flashcard_1_2");
		assertEquals(ACTION + "flashcard_slab", started());
	}

	/**
	 * xlarge counts as a tablet, so the subject opens the plain module screen rather than
	 * module_slab.
	 */
	@Test
	@Config(qualifiers = "xlarge")
	public void channelSearchListsTheLibraryAndOpensAChannelOrASubject() throws Exception {
		loadLibrary();
		// The ids index channels and their subjects from 0: two channels, the first with two
		// subjects.
		new GlobalSearchData(host).getDataForGlobalSearchchannel();
		assertEquals(1, Global.searchflag);
		assertEquals(Arrays.asList("0", "0&0", "0&1", "1", "1&0"), ids());
		assertEquals("Grade 10 Algebra", Global.GlobalSearchList.get(4).getTitle());

		new GlobalSearchCode(host).showGlobalSearchDialog();
		// A channel tap opens the channel screen and stores channelid 1.
		tap(dialogList(), "1");
		assertEquals(ACTION + "goSalesTrainActivity", started());
		assertEquals(1, Global.channelid);
		// A subject tap stores channel 0, subject index 1 and that subject's key.
		tap(dialogList(), "0&1");
		assertEquals(ACTION + "module", started());
		assertEquals(0, Global.channelid);
		assertEquals(1, Global.appid);
		assertEquals("102", Fixtures.gas().getSubjectkey());
	}

	@Test
	public void subjectSearchListsTheChannelsSubjectsAndOpensOne() throws Exception {
		loadLibrary();
		// Lists one channel's subjects with ids from 0; at the default size class a tap opens
		// module_slab.
		new GlobalSearchData(host).getDataForGlobalSearchSubject();
		assertEquals(2, Global.searchflag);
		assertEquals(Arrays.asList("0", "1"), ids());
		assertEquals("Grade 10 Physics", Global.GlobalSearchList.get(0).getTitle());

		new GlobalSearchCode(host).showGlobalSearchDialog();
		tap(dialogList(), "1");
		assertEquals(ACTION + "module_slab", started());
		assertEquals(1, Global.appid);
		assertEquals("102", Fixtures.gas().getSubjectkey());
	}

	@Test
	public void aTaskTapIsRefusedToGuestsUnpaidUsersAndOffline() {
		loadTwoModules();
		new GlobalSearchCode(host).showGlobalSearchDialog();

		// Signed in, with the statics reset so serversideornot is true, a video tap opens the
		// video screen.
		tap(dialogList(), "1&2&1&121&video_1_2_hd.mp4");
		assertEquals(ACTION + "videoViewActivity_slab", started());

		// A guest is refused with the sign-in toast, and no screen starts.
		Fixtures.prefs().edit().putBoolean("GuestLogin", true).commit();
		GlobalSearchCode guest = new GlobalSearchCode(host);
		guest.showGlobalSearchDialog();
		tap(dialogList(), "2&1&1&211&video_2_1_hd.mp4");
		assertEquals(host.getString(R.string.sign_in_text), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(host).getNextStartedActivity());

		Fixtures.gas().setTotalModule(1);
		// Module 1 is rebuilt with three chapters; a tap in chapter 3, with nothing bought, is
		// refused with the purchase toast.
		Fixtures.prefs().edit().putBoolean("GuestLogin", false).putInt("totalsubmodule_101_1_u1_", 3).commit();
		Global.GlobalSearchList.clear();
		new GlobalSearchData(host).getDataForGlobalSearch();
		new GlobalSearchCode(host).showGlobalSearchDialog();
		tap(dialogList(), "1&3&2&132&quiz_1_3");
		assertEquals(host.getString(R.string.purchase_in_text), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(host).getNextStartedActivity());

		// With no network, a quiz tap in chapter 1 is refused with the network error toast.
		Fixtures.goOffline();
		tap(dialogList(), "1&1&2&112&quiz_1_1");
		assertEquals(host.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(host).getNextStartedActivity());
	}
}
