/*
 * Turns the active network into one of two status texts, stores that text on the application
 * object and returns it.
 */
package com.vellanex.grade10physics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network and stores its status text on the application object.
 */
public class NetworkStatus {

	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		String status = "Not connected to Internet";
		// When there is no active network the info is null, as the tests' goOffline arranges, and
		// that reads as not connected.
		if (activeNetwork != null && activeNetwork.isConnected()) {
			status = "Connected to Internet";
		}
		((GlobalApplicationClass) context.getApplicationContext()).setNetworkStatus(status);
		return status;
	}
}
