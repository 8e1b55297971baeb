/*
 * Fills a grid of GridBean cells, each showing a bitmap, a title in an asset font and a tick when
 * the bean's green flag is 1, and turns a tap on a cell into opening a Video, Quiz, Tutorial or
 * FlashCard screen. The tapped position travels through the row's view id: getView sets it on
 * every bind, and the click listener reads it back to index gas.getImagename() and to store
 * position+1 in the application object. Before opening anything, the listener gates access on
 * shared state: the Global flags, the network status held by the application object, guest login
 * and per-subject purchase flags in a SecurePreferences store, and the module and sub-item ids
 * kept by the application object. A tap that fails the gate opens a sign-in dialog, starts a
 * purchase screen for a result, or shows a network error toast. Tablets get the plain intent
 * actions and other devices the "_slab" variants.
 */
package com.vellanex.grade10physics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * Keeps its own references to the list and layout id so getView can inflate and bind rows itself;
 * the context passed in must be an Activity, because getView and the purchase launches cast it to
 * one.
 */
public class CustomGridAdapter extends ArrayAdapter<GridBean> {

	/**
	 * Used for inflating, loading assets, toasts, dialogs and every startActivity call, and cast
	 * to Activity in several places.
	 */
	private Context context;
	/**
	 * Layout inflated for each new cell; it must contain grid_imageId, grid_textId and
	 * green_tick_image, or findViewById returns null and the holder fields are null.
	 */
	int layoutResourceId;
	/**
	 * The empty initial list is replaced in the constructor by the caller's list, so getView
	 * indexes the same list the superclass counts.
	 */
	ArrayList<GridBean> data = new ArrayList<GridBean>();
	/**
	 * Application object that holds the click ids, module id, image names, device type and network
	 * status the click logic reads and writes.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Store holding the guest-login, purchase and sign-in keys; it is read on each tap rather than
	 * cached, so a value written by one tap is seen by the next.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * One editor shared by all taps; each write path calls commit before anything is launched.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Holds the most recently shown sign-in dialog so its Cancel listener can reach it; all rows
	 * share this one field.
	 */
	AlertDialog alertDialog;

	/**
	 * The list is kept by reference, so changes the caller makes to it show up on the next bind.
	 */
	public CustomGridAdapter(Context context, int layoutResourceId,ArrayList<GridBean> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		// The cast needs the app's Application class to be GlobalApplicationClass, otherwise
		// construction throws ClassCastException.
		gas = (GlobalApplicationClass) context.getApplicationContext();
		// The store name is "sharedPreferences_" followed by the package name, so every adapter
		// built in the same app opens the same store.
		sharedPreferences = new SecurePreferences(context, "sharedPreferences_"+context.getPackageName());
		// Created once here and reused for every commit made by the click listeners.
		editor = sharedPreferences.edit();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView already carries its holder and click listener, so only a null one
		// is inflated, looked up and wired.
		View row = convertView;
		GridData holder = null;

		if (row == null) {
			// The inflater comes from the Activity; attachToRoot is false so the grid's layout
			// params apply while the grid itself adds the row.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new GridData();
			holder.imageItem = (ImageView) row.findViewById(R.id.grid_imageId);
			holder.txtTitle = (TextView) row.findViewById(R.id.grid_textId);
			holder.green_tick_image = (ImageView) row.findViewById(R.id.green_tick_image);
			// The typeface is loaded only when a row is inflated; recycled rows keep the one
			// already set on their TextView.
			holder.txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/forumregular.ttf"));
			// The holder stored as the tag is read back at 793 when the row is reused.
			row.setTag(holder);
			// Attached once per inflated row; the listener holds no position of its own and reads
			// v.getId() at tap time, which getView resets on each bind.
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// When the global "InappDoneornot" flag is set, it is copied into this
					// subject's own key before the checks below, so they treat the subject as
					// bought; a subject key of 4 gives the key "Inapp4".
					if(sharedPreferences.getBoolean("InappDoneornot", false))
					{
						// Committed immediately so the later getBoolean reads of the same key in
						// this tap see true.
						editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
						editor.commit();
					}
					
					// Global.serversideornot picks the gated path, with network, login and
					// purchase checks, or the ungated path at 739 that opens content directly.
					if(Global.serversideornot)
					{
						// The connectivity helper is run with the context, and the status string
						// is then read from gas.
						NetworkStatus ns = new NetworkStatus();
						ns.getConnectivityStatusString(context);
						// Any status other than "Not connected to Internet", compared ignoring
						// case, counts as online.
						if (!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet"))
						{
							// Stores the 1-based cell number for the screen about to open: a tap
							// on position 0 stores 1, a tap on position 3 stores 4.
							gas.setClickInnerCircleTagId(v.getId()+1);	
							Log.d("id","id"+v.getId());
							// More than one entry in Global.winobj.appobj selects the rules below,
							// which check the module id; one entry or none selects the rules at
							// 478, which look only at the sub-item id.
							if(Global.winobj.appobj.size()>1)
							{
							  // Guests in this mode may open only module 0 with a sub-item id
							  // below 3; every other case shows the sign-in prompt.
							  if(sharedPreferences.getBoolean("GuestLogin", false))
							    {
								
								// Module 0 is the only module with any free content for guests.
								if(gas.getTagIdModule()==0)
								{
									// Sub-item ids 0, 1 and 2 are free; 3 and above show the
									// sign-in prompt instead.
									if(gas.getClickSubInnerCircleTagId()<3)
									{

										// The image name at the tapped position picks the screen,
										// compared ignoring case, so "video" and "VIDEO" both open
										// the video screen; tablets use the plain action and other
										// devices the "_slab" action. The branches below repeat
										// this same dispatch.
										if(gas.isTablet())
										{
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												// Global.type is set to "tutorial" only on this
												// path; the other three screens leave its earlier
												// value unchanged.
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
											}
										}

										else
										{
											// Non-tablet devices get the "_slab" action for the
											// same four names.
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
											}
										}


										// The static HalfCircleOuterActivity.activity is finished
										// after the launch, so it must be non-null when the tap
										// happens.
										HalfCircleOuterActivity.activity.finish();
									}
									else
									{
										// setCancelable(false) means back presses and outside taps
										// do not close the prompt; only Sign In or Cancel do.
										alertDialog= new AlertDialog.Builder(context)
										.setMessage("You need to login for further access!")
										.setCancelable(false)
										.setPositiveButton("Sign In", 
												new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {

												// Sign In clears guest mode, the user key and the
												// Google sign-in flag and commits them, sets state 1
												// in gas and Global.flag to 1, then opens the
												// account screen for the device type and finishes
												// the outer screen.
												editor.putBoolean("GuestLogin",false);
												editor.putString("user_key", "");
												editor.putBoolean("GooglePlusLogin", false);
												editor.commit();
												gas.setStatemanage(1);
												Global.flag=1;
												if(gas.isTablet())
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.createAccountAndSignInActivity"));
												}
												else
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.createAccountAndSignInActivity_slab"));
												}

												HalfCircleOuterActivity.activity.finish();
											}
										})
										.setNegativeButton("Cancel",
												new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												// Cancel dismisses through the alertDialog field,
												// which at that moment refers to the dialog that was
												// just shown.
												alertDialog.cancel();
											}
										}).show();
									}
								}
								else
								{
									// Guests in any module other than 0 get the same sign-in
									// prompt, whatever the sub-item id.
									alertDialog= new AlertDialog.Builder(context)
									.setMessage("You need to login for further access!")
									.setCancelable(false)
									.setPositiveButton("Sign In", 
											new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {

											editor.putBoolean("GuestLogin",false);
											editor.putString("user_key", "");
											editor.putBoolean("GooglePlusLogin", false);
											editor.commit();
											gas.setStatemanage(1);
											Global.flag=1;
											if(gas.isTablet())
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.createAccountAndSignInActivity"));
											}
											else
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.createAccountAndSignInActivity_slab"));
											}

											HalfCircleOuterActivity.activity.finish();
										}
									})
									.setNegativeButton("Cancel",
											new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											alertDialog.cancel();
										}
									}).show();
								}
							    }
							    else
							    {
								// Signed-in users: in modules 0 and 1, sub-item ids below 3 are
								// free; module 1 sub-item 2 opens directly, while module 1
								// sub-item 3 goes on to the purchase checks.
								if(gas.getTagIdModule()<2)
								{
									// Module ids are compared with below 2 here, while the guest
									// rule at 81 allows only module 0.
									if(gas.getClickSubInnerCircleTagId()<3)
									{

										if(gas.isTablet())
										{
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
											}
										}

										else
										{
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
											}
										}



										HalfCircleOuterActivity.activity.finish();
									}
									else
									{   
										// Higher sub-items open when this subject's "Inapp" key is
										// true, which includes the copy made at 62 from
										// "InappDoneornot".
										if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(),false))
										{

											if(gas.isTablet())
											{
												if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
												{
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
												}
											}

											else
											{
												if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
												{
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
												}
											}


											HalfCircleOuterActivity.activity.finish();
										}
										else if(Global.mainsubject)
										{

											if(gas.isTablet())
											{
												if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
												{
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
												}
											}

											else
											{
												if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
												{
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
												}
											}


											HalfCircleOuterActivity.activity.finish();
										}
										else
										{
											// Not bought and not the main subject: a purchase
											// screen starts with request code 1, so the result
											// returns to this Activity's onActivityResult. The
											// "kindle" market (case ignored) uses the
											// InAppActivity class and every other market the
											// MasterInAppClass action. The outer screen is not
											// finished on this path.
											if(Global.market.equalsIgnoreCase("kindle"))
											{
												((Activity) context).startActivityForResult(new Intent(context,InAppActivity.class), 1);
											}
											else
											{
												((Activity) context).startActivityForResult(new Intent("com.vellanex.grade10physics.MasterInAppClass"),1);
											}
										}
									}
								}
								else
								{
									// For signed-in users, modules 2 and above have no free
									// sub-items: only the subject's purchase flag or
									// Global.mainsubject opens content.
									if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(),false))
									{
										if(gas.isTablet())
										{
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
											}
										}

										else
										{
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
											}
										}


										HalfCircleOuterActivity.activity.finish();
									}
									else if(Global.mainsubject)
									{

										if(gas.isTablet())
										{
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
											}
										}

										else
										{
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
											}
										}
										HalfCircleOuterActivity.activity.finish();
									}
									else
									{
										// Same purchase launch and request code as at 356.
										if(Global.market.equalsIgnoreCase("kindle"))
										{
											((Activity) context).startActivityForResult(new Intent(context,InAppActivity.class), 1);
										}
										else
										{
											((Activity) context).startActivityForResult(new Intent("com.vellanex.grade10physics.MasterInAppClass"),1);
										}
									}
								}
							    }
								}
							    else
							    {
                                // With a single appobj entry, guests may open only sub-item id 1;
                                // sub-item 0 or 2 shows the sign-in prompt.
                                if(sharedPreferences.getBoolean("GuestLogin", false))
								{
									// The module id is not checked in this mode; only the sub-item
									// id matters.
									if(gas.getClickSubInnerCircleTagId()==1)
									{

										if(gas.isTablet())
										{
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
											}
										}

										else
										{
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
											}
										}

										HalfCircleOuterActivity.activity.finish();
									}
									else
									{
										// Same sign-in prompt and button behaviour as at 133.
										alertDialog= new AlertDialog.Builder(context)
										.setMessage("You need to login for further access!")
										.setCancelable(false)
										.setPositiveButton("Sign In", 
												new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {

												editor.putBoolean("GuestLogin",false);
												editor.putString("user_key", "");
												editor.putBoolean("GooglePlusLogin", false);
												editor.commit();
												gas.setStatemanage(1);
												Global.flag=1;
												if(gas.isTablet())
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.createAccountAndSignInActivity"));
												}
												else
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.createAccountAndSignInActivity_slab"));
												}

												HalfCircleOuterActivity.activity.finish();
											}
										})
										.setNegativeButton("Cancel",
												new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												alertDialog.cancel();
											}
										}).show();
									}
								
								}
								else
								{
									
									// Signed-in users with a single entry: sub-item ids below 3
									// open in any module; higher ones go through the purchase
									// flag, then Global.mainsubject, then the purchase screen.
									if(gas.getClickSubInnerCircleTagId()<3)
									{

										if(gas.isTablet())
										{
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
											}
										}

										else
										{
											if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
											{
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
											}
											else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
											{
												context.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
											}
										}



										 HalfCircleOuterActivity.activity.finish();
									}
									else
									{   
										// The order of checks matches 258: a bought subject first,
										// then the main-subject flag, then the purchase launch.
										if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(),false))
										{

											if(gas.isTablet())
											{
												if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
												{
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
												}
											}

											else
											{
												if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
												{
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
												}
											}


											HalfCircleOuterActivity.activity.finish();
										}
										else if(Global.mainsubject)
										{

											if(gas.isTablet())
											{
												if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
												{
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
												}
											}

											else
											{
												if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
												{
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
												}
												else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
												{
													context.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
												}
											}


											HalfCircleOuterActivity.activity.finish();
										}
										else
										{
											if(Global.market.equalsIgnoreCase("kindle"))
											{
												((Activity) context).startActivityForResult(new Intent(context,InAppActivity.class), 1);
											}
											else
											{
												((Activity) context).startActivityForResult(new Intent("com.vellanex.grade10physics.MasterInAppClass"),1);
											}
										}
									}
								  }
							    }
						
					}
					else
					{
						// Offline taps only show the network error string; nothing is launched and
						// the click id is not stored.
						Toast.makeText(context,context.getString(R.string.network_error),Toast.LENGTH_LONG).show();
					}

					
					}
					else
					{
					// Ungated mode stores the 1-based cell number and opens the content for any
					// user, module and sub-item, then finishes the outer screen.
					gas.setClickInnerCircleTagId(v.getId()+1);	
					Log.d("id","id"+v.getId());

					if(gas.isTablet())
					{
						if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
						{
							context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity"));
						}
						else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
						{
							context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz"));
						}
						else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
						{
							Global.type="tutorial";
							context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity"));
						}
						else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
						{
							context.startActivity(new Intent("com.vellanex.grade10physics.flashcard"));
						}
					}

					else
					{
						if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
						{
							context.startActivity(new Intent("com.vellanex.grade10physics.videoViewActivity_slab"));
						}
						else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz"))
						{
							context.startActivity(new Intent("com.vellanex.grade10physics.newQuiz_slab"));
						}
						else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial"))
						{
							Global.type="tutorial";
							context.startActivity(new Intent("com.vellanex.grade10physics.tutorialActivity_slab"));
						}
						else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard"))
						{
							context.startActivity(new Intent("com.vellanex.grade10physics.flashcard_slab"));
						}
					}



				     HalfCircleOuterActivity.activity.finish();
					}

				}
				
			});
		} else {
			// A recycled row brings back the holder set as its tag at 57.
			holder = (GridData) row.getTag();
		}

		// The click handler reads the cell position back from the view id, so a reused row gets
		// its new position too.
		row.setId(position);
		// The position comes from the grid and stays below getCount(), which the superclass takes
		// from this same list.
		GridBean item = data.get(position);
		// Both branches set the visibility, so a recycled row never keeps the previous cell's
		// tick; INVISIBLE rather than GONE keeps the tick's space, so the cell layout does not
		// shift.
		if(item.getGreenflag()==1)
		{
			holder.green_tick_image.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.green_tick_image.setVisibility(View.INVISIBLE);
		}
		// The bean supplies a ready bitmap, which is set directly with no decoding or scaling
		// here.
		holder.imageItem.setImageBitmap(item.getImageId());
		holder.txtTitle.setText(item.getImageText());
		// Logs each bound title under a fixed tag on every bind, including rebinds during
		// scrolling.
		Log.d("111111111",""+item.getImageText());
		return row;
	}

	/**
	 * Cached in each row's tag so rebinding skips findViewById; being static, it holds no
	 * reference to the adapter.
	 */
	static class GridData {
		ImageView imageItem;
		TextView txtTitle;
		ImageView green_tick_image;
	}
}
