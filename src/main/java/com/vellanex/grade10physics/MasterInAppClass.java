/*
 * Stand-in for the app store's purchase screen. The store is not rebuilt here: like InAppActivity,
 * this screen answers unpaid at once (result cancelled) and writes no purchase flag.
 */
package com.vellanex.grade10physics;

/**
 * Declares nothing, so it runs InAppActivity.onCreate and likewise ends at once with
 * RESULT_CANCELED.
 */
public class MasterInAppClass extends InAppActivity {
}
