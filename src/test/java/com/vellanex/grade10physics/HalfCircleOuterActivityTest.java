/*
 * Robolectric tests that drive HalfCircleOuterActivity through its task grid, its scroll list and
 * its search button, and check which screen, dialog or toast each tap leads to. Every test first
 * runs loadSubject, which resets the shared Global statics and preferences, loads a subject and
 * signs in as user "u1". Each test then calls open, which writes the module and chapter into
 * Fixtures.gas() and only afterwards builds the activity from an intent action. The gridCell,
 * scrollCell and started helpers read cells and started intents back out, so the tests never
 * depend on what is laid out on screen.
 */
package com.vellanex.grade10physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HalfCircleOuterActivityTest {

	/**
	 * Intent actions are this prefix plus a screen name: a "_slab" suffix marks the phone screens
	 * and no suffix marks the xlarge tablet screens.
	 */
	private static final String ACTION = "com.vellanex.grade10physics.";

	@Before
	public void loadSubject() {
		// The tests below change static Global fields such as market, serversideornot and type, so
		// this reset keeps one test's changes out of the next.
		Fixtures.resetGlobals();
		Fixtures.loadSubject(3, 3);
		// The user key ends the done-flag preference keys the tests write, such as
		// "InnerCircleQuizDoneOrNot_0_1_2_u1".
		Fixtures.prefs().edit().putString("user_key", "u1").commit();
	}

	/**
	 * Module and chapter are set before setup(), so the activity sees them while it is created,
	 * started and resumed.
	 */
	private HalfCircleOuterActivity open(int module, int chapter, String action) {
		Fixtures.gas().setTagIdModule(module);
		Fixtures.gas().setClickSubInnerCircleTagId(chapter);
		return Robolectric.buildActivity(HalfCircleOuterActivity.class, new Intent(ACTION + action)).setup().get();
	}

	/**
	 * Passing a null convertView makes the adapter build a new cell with its own click handling,
	 * independent of the views the grid has laid out.
	 */
	private static View gridCell(HalfCircleOuterActivity activity, int position) {
		GridView grid = (GridView) activity.findViewById(R.id.taskGrid);
		return grid.getAdapter().getView(position, null, grid);
	}

	private static View scrollCell(HalfCircleOuterActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.taskList);
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Each call takes the next started intent off the queue, so two calls in a row look at two
	 * different starts. An explicit intent reports its short class name and an implicit one
	 * reports its action.
	 */
	private static String started(HalfCircleOuterActivity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction();
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void theGridShowsTheChapterTasksAndOpensAFreeOne() {
		// With only the quiz done flag set, only the Quiz cell (index 1) shows its green tick in
		// the loop below.
		Fixtures.prefs().edit().putBoolean("InnerCircleQuizDoneOrNot_0_1_2_u1", true).commit();
		Context context = RuntimeEnvironment.getApplication();
		// Checks that the manifest routes this action to the activity before the test opens it by
		// that action.
		assertEquals(HalfCircleOuterActivity.class.getName(), context.getPackageManager()
				.resolveActivity(new Intent(ACTION + "halfCircleOuterActivity"), 0).activityInfo.name);
		HalfCircleOuterActivity activity = open(0, 1, "halfCircleOuterActivity");

		assertEquals(4, ((GridView) activity.findViewById(R.id.taskGrid)).getAdapter().getCount());
		String[] labels = {"Video", "Quiz", "Tutorial", "FlashCard"};
		for (int i = 0; i < labels.length; i++) {
			View cell = gridCell(activity, i);
			assertEquals(labels[i], ((TextView) cell.findViewById(R.id.grid_textId)).getText().toString());
			assertEquals(i == 1 ? View.VISIBLE : View.INVISIBLE, cell.findViewById(R.id.green_tick_image).getVisibility());
		}

		// On xlarge the Tutorial cell starts the unsuffixed tutorial action, sets Global.type to
		// "tutorial" and finishes the activity.
		gridCell(activity, 2).performClick();
		assertEquals(ACTION + "tutorialActivity", started(activity));
		assertEquals("tutorial", Global.type);
		assertTrue(activity.isFinishing());

		// A row recycled from cell 0 opens the task of the cell it now shows.
		GridView grid = (GridView) activity.findViewById(R.id.taskGrid);
		// Cell 0's view is handed back as the convertView for position 3, so the click must follow
		// the new position and open FlashCard, not Video.
		grid.getAdapter().getView(3, gridCell(activity, 0), grid).performClick();
		assertEquals(ACTION + "flashcard", started(activity));
	}

	@Test
	public void aGuestOnALockedTaskIsAskedToSignIn() {
		// A guest session meets chapter 3's locked first task, so the tap raises the login dialog
		// instead of starting anything.
		Fixtures.prefs().edit().putBoolean("GuestLogin", true).commit();
		HalfCircleOuterActivity activity = open(0, 3, "halfCircleOuterActivity_slab");

		gridCell(activity, 0).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("You need to login for further access!",
				shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dismissal run before the dialog is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// A second tap builds a new dialog; its positive button clears GuestLogin, empties
		// user_key, starts the phone sign-in screen and finishes.
		gridCell(activity, 0).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Fixtures.prefs().getBoolean("GuestLogin", true));
		assertEquals("", Fixtures.prefs().getString("user_key", null));
		assertEquals(ACTION + "createAccountAndSignInActivity_slab", started(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void anUnpaidTaskOpensThePurchaseScreenOfTheMarket() {
		// Unpaid, the Quiz cell starts MasterInAppClass by action with request code 1 and leaves
		// this activity open for the result.
		HalfCircleOuterActivity activity = open(0, 3, "halfCircleOuterActivity_slab");
		gridCell(activity, 1).performClick();
		ShadowActivity.IntentForResult purchase = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ACTION + "MasterInAppClass", purchase.intent.getAction());
		assertEquals(1, purchase.requestCode);
		assertFalse(activity.isFinishing());

		// The "kindle" market switches the purchase screen to an explicit InAppActivity intent.
		Global.market = "kindle";
		gridCell(activity, 1).performClick();
		assertEquals(InAppActivity.class.getName(),
				shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

		// With the purchase flag and subject key "101" both set, the same tap opens the quiz.
		Fixtures.prefs().edit().putBoolean("InappDoneornot", true).commit();
		Fixtures.gas().setSubjectkey("101");
		gridCell(activity, 1).performClick();
		assertEquals(ACTION + "newQuiz_slab", started(activity));
	}

	@Test
	public void offlineATaskShowsTheNetworkErrorUnlessContentIsLocal() {
		// Offline, the Video cell shows the network_error toast and starts no screen.
		Fixtures.goOffline();
		HalfCircleOuterActivity activity = open(0, 1, "halfCircleOuterActivity_slab");
		gridCell(activity, 0).performClick();
		assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());

		scrollCell(activity, 0).performClick();
		// A count of two shows that the scroll-list tap toasted as well.
		assertEquals(2, ShadowToast.shownToastCount());

		// When serversideornot is false, content counts as local, so the FlashCard cell opens even
		// while offline.
		Global.serversideornot = false;
		gridCell(activity, 3).performClick();
		assertEquals(ACTION + "flashcard_slab", started(activity));
	}

	/**
	 * Native graphics mode is needed so the ring is really drawn into the bitmap that ringColour
	 * samples.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theScrollListOpensTheFirstTaskFreeAndTheRestBySubscription() {
		// This done flag turns scroll cell 2's ring green (#008000), while cell 1 keeps a grey
		// (#787374) ring.
		Fixtures.prefs().edit().putBoolean("InnerCircleTutorialDoneOrNot_0_2_3_u1", true).commit();
		HalfCircleOuterActivity activity = open(1, 2, "halfCircleOuterActivity_slab");
		assertEquals("Quiz", ((TextView) scrollCell(activity, 1)).getText().toString());
		assertEquals(Color.parseColor("#787374"), ringColour(scrollCell(activity, 1)));
		assertEquals(Color.parseColor("#008000"), ringColour(scrollCell(activity, 2)));

		// Without a subscription, the second task starts MasterInAppClass explicitly and finishes
		// the activity.
		scrollCell(activity, 1).performClick();
		assertEquals(MasterInAppClass.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());

		// A new activity is opened because the previous one has finished. The
		// "goslaes_subcription" flag in the "subscription" preferences then lets the quiz open.
		activity = open(1, 2, "halfCircleOuterActivity_slab");
		activity.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit()
				.putBoolean("goslaes_subcription", true).commit();
		scrollCell(activity, 1).performClick();
		assertEquals(ACTION + "newQuiz_slab", started(activity));

		// With the subscription cleared, the first task, Video, still opens, since the first task
		// is free.
		activity = open(0, 2, "halfCircleOuterActivity_slab");
		activity.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit().clear().commit();
		scrollCell(activity, 0).performClick();
		assertEquals(ACTION + "videoViewActivity_slab", started(activity));
	}

	// The colour of the ring that ScrollAdapter draws round a cell's icon, at its top.
	private static int ringColour(View cell) {
		// Index 1 of getCompoundDrawables is the top drawable; the cast fails unless it is a
		// BitmapDrawable. The pixel is taken at the horizontal centre, 4 pixels down.
		Bitmap icon = ((BitmapDrawable) ((TextView) cell).getCompoundDrawables()[1]).getBitmap();
		return icon.getPixel(icon.getWidth() / 2, 4);
	}

	@Test
	public void theSearchControlOpensTheSubjectSearch() {
		// One module in total, so the search list is expected to start with "Module 1".
		Fixtures.gas().setTotalModule(1);
		HalfCircleOuterActivity activity = open(0, 1, "halfCircleOuterActivity_slab");
		activity.findViewById(R.id.searchButton).performClick();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The search control sets Global.searchflag to 3 and fills Global.GlobalSearchList, which
		// the dialog's list adapter shows in full.
		assertEquals(3, Global.searchflag);
		ListView results = (ListView) dialog.findViewById(R.id.globalsearch_listView);
		assertNotNull(results.getAdapter());
		assertEquals(Global.GlobalSearchList.size(), results.getAdapter().getCount());
		assertEquals("Module 1", Global.GlobalSearchList.get(0).getTitle());
	}
}
