/*
 * The screen opens in the constructor: building a MakeApp starts the module screen at once by
 * action, choosing module on large or bigger screens and module_slab otherwise.
 */
package com.vellanex.grade10physics;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the module screen of the subject chosen in Global.appid and the subject key.
 */
public class MakeApp {

	public MakeApp(Context context) {
		GlobalApplicationClass gas = (GlobalApplicationClass) context.getApplicationContext();
		if (gas.isTablet()) {
			context.startActivity(new Intent("com.vellanex.grade10physics.module"));
		} else {
			context.startActivity(new Intent("com.vellanex.grade10physics.module_slab"));
		}
	}
}
