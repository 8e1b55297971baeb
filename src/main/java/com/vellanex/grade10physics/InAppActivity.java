/*
 * Stand-in for the Kindle store's purchase screen. The store is not rebuilt here: this screen
 * answers unpaid at once (result cancelled) and writes no purchase flag.
 */
package com.vellanex.grade10physics;

import android.app.Activity;
import android.os.Bundle;

public class InAppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setting the result before finish makes the caller's onActivityResult see
		// RESULT_CANCELED; no layout is ever set.
		setResult(RESULT_CANCELED);
		finish();
	}
}
