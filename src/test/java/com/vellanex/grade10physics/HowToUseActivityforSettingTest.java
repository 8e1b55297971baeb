/*
 * Robolectric tests for HowToUseActivityforSetting, a four-page picture guide. Swipes are fed
 * straight to onTouchEvent, and each step is checked through the page image and the four indicator
 * dots. The default phone configuration shows the "_slab" pictures, and its next button opens the
 * "_slab" sign-in action. The xlarge configuration shows the unsuffixed pictures and sign-in
 * action.
 */
package com.vellanex.grade10physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HowToUseActivityforSettingTest {

	/**
	 * The dots are listed in page order, so index i is the dot that lights for page i.
	 */
	private static final int[] DOTS = {R.id.leftPointImage, R.id.centerPointImage, R.id.rightPointImage,
			R.id.lastPointImage};

	@Test
	public void swipesStepThroughThePhonePagesAndNextOpensSignIn() {
		HowToUseActivityforSetting activity = Robolectric.buildActivity(HowToUseActivityforSetting.class).setup().get();
		// The text view's typeface has been set when setup returns.
		assertTrue(((TextView) activity.findViewById(R.id.howText)).getTypeface() != null);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.lastPointImage).getVisibility());
		assertPage(activity, R.drawable.splash_landscape_1_slab, 0);

		// Neither this short rightward swipe nor the full one at the end moves back past the first
		// page.
		swipe(activity, 100);
		assertPage(activity, R.drawable.splash_landscape_1_slab, 0);
		swipe(activity, -300);
		assertPage(activity, R.drawable.splash_landscape_2_slab, 1);
		swipe(activity, -300);
		assertPage(activity, R.drawable.splash_landscape_3_slab, 2);
		swipe(activity, -300);
		assertPage(activity, R.drawable.splash_landscape_4_slab, 3);
		// A leftward swipe on the last page leaves it showing.
		swipe(activity, -300);
		assertPage(activity, R.drawable.splash_landscape_4_slab, 3);
		swipe(activity, 300);
		assertPage(activity, R.drawable.splash_landscape_3_slab, 2);
		swipe(activity, 300);
		swipe(activity, 300);
		assertPage(activity, R.drawable.splash_landscape_1_slab, 0);
		swipe(activity, 300);
		assertPage(activity, R.drawable.splash_landscape_1_slab, 0);

		activity.findViewById(R.id.next_imageView).performClick();
		assertEquals("com.vellanex.grade10physics.createAccountAndSignInActivity_slab",
				shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void aTabletShowsTheTabletPagesAndItsSignIn() {
		HowToUseActivityforSetting activity = Robolectric.buildActivity(HowToUseActivityforSetting.class).setup().get();
		assertPage(activity, R.drawable.splash_landscape_1, 0);
		// On a tablet, a 181-pixel leftward swipe is already enough to turn the page.
		swipe(activity, -181);
		assertPage(activity, R.drawable.splash_landscape_2, 1);

		activity.findViewById(R.id.next_imageView).performClick();
		assertEquals("com.vellanex.grade10physics.createAccountAndSignInActivity",
				shadowOf(activity).getNextStartedActivity().getAction());
	}

	// A finger that goes down at x 500 and lifts dx pixels further along.
	private static void swipe(HowToUseActivityforSetting activity, int dx) {
		// Only a down and an up event are sent, 10 ms apart, with no move in between, so the
		// activity compares just these two x positions.
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 300, 0));
		activity.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 500 + dx, 300, 0));
	}

	/**
	 * Checks that the page image came from the given drawable and that exactly the one dot at
	 * enabledDot uses point_enable while the others use point_desable.
	 */
	private static void assertPage(HowToUseActivityforSetting activity, int page, int enabledDot) {
		ImageView image = (ImageView) activity.findViewById(R.id.ImageView01);
		assertEquals(page, shadowOf(image.getDrawable()).getCreatedFromResId());
		for (int i = 0; i < DOTS.length; i++) {
			ImageView dot = (ImageView) activity.findViewById(DOTS[i]);
			assertEquals(i == enabledDot ? R.drawable.point_enable : R.drawable.point_desable,
					shadowOf(dot.getDrawable()).getCreatedFromResId());
		}
	}
}
