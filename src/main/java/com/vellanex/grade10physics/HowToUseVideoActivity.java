/*
 * Plays the bundled help video and, when it ends, opens the library screen and closes itself.
 * Meanwhile onCreate launches DownloadLibraryXML, which fetches the library XML from
 * Global.libraryurl on a background thread into a file on external storage. Its onPostExecute then
 * runs parseLibdata on the UI thread to feed that file to XmlParserNew. callintent and guestlogin
 * choose the next screen from flags in Global and values held in a SecurePreferences file, using
 * the tablet flag to pick between each pair of intents. When networkstatus is true they instead
 * show a non-cancelable alert that finishes the activity.
 */
package com.vellanex.grade10physics;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.securepreferences.SecurePreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class HowToUseVideoActivity extends Activity {
	int x=0,count=0;
	private VideoView videoviewid;
	String totalAppDownloadedFinal="";
	String getDeviceId="";
	boolean isWelcome,networkstatus = false;
	Context mContext;
	/**
	 * Editor over sharedPreferences; every write here is followed by commit, which writes
	 * synchronously before the next step reads.
	 */
	SharedPreferences.Editor editor;
	private SharedPreferences sharedPreferences;
    TransparentProgressDialog pdlg;
    private Activity mActivity;
	GlobalApplicationClass gas;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.howtouse_screen_videoview_activity);
		gas=(GlobalApplicationClass)getApplicationContext();
		// Set to true here. callintent navigates only while it is true, and the routes that leave
		// the screen reset it to false.
		Global.videologin=true;
		
		mContext = this;
		mActivity = this;
		isWelcome = true;
		
		// Preferences are stored through SecurePreferences in a file named after the package;
		// reads and writes go through the standard SharedPreferences interface.
		sharedPreferences = new SecurePreferences(this,"sharedPreferences_"+getPackageName());
		editor = sharedPreferences.edit();
		// Started before the video so the download overlaps playback; its result is parsed in
		// onPostExecute, not here.
		new DownloadLibraryXML().execute();
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// density is a scale relative to 160 dpi, so a density of 2.0 gives 320 dpi, which is
		// stored in the application object.
		int densityDpi = (int)(metrics.density * 160f);
		gas.setDensity(densityDpi);
		
		Log.e("","getPackageName() "+getPackageName());
		videoviewid=(VideoView)findViewById(R.id.howtouse_videoviewid);
		pdlg = new TransparentProgressDialog(this,R.drawable.enviant);
		pdlg.setCanceledOnTouchOutside(false);
		// An android.resource URI that addresses the raw howtouse video packaged with the app.
		videoviewid.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.howtouse));
		videoviewid.start();
		videoviewid.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		    @Override
		    public void onCompletion(MediaPlayer mp) {
		    	startActivity(new Intent("com.vellanex.grade10physics.libraryactivity"));
				// Finishing keeps the video out of the back stack once the library screen opens.
				finish();
		    }
		});
	}
	
	void callintent(){
		// A guest session with no Global.windowobjlist sets GuestLoginonetime before any routing
		// happens.
		if(sharedPreferences.getBoolean("GuestLogin", false) && Global.windowobjlist==null){
			editor.putBoolean("GuestLoginonetime", true);
			editor.commit();
		}
		if(isWelcome){
			// Welcome path: when DontShowAgainHTU is set, the route depends on Global.comboornot;
			// otherwise the else branch opens the welcome screen.
			if(sharedPreferences.getBoolean("DontShowAgainHTU", false)){
				if(Global.videologin){
					if(Global.comboornot){
						// With networkstatus false and Global.channelxml equal to 1, the sales
						// screen opens; with any other channelxml value this method starts nothing
						// and the activity stays open.
						if(!networkstatus){
							if( Global.channelxml == 1){
								if(gas.isTablet()){
									startActivity(new Intent("com.vellanex.grade10physics.goSalesTrainActivity"));	
								}else{
									startActivity(new Intent("com.vellanex.grade10physics.goSalesTrainActivity_slab"));
								}
							}
						}else{
							// Non-cancelable alert whose only button finishes the activity.
							AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
							alert.setMessage("Please connect to Network");
							alert.setCancelable(false);
							alert.setPositiveButton("ok", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							});
							alert.show();
						}
					}else{
						// Non-combo case: opens the module screen and clears videologin so that a
						// repeat call does not start it twice.
						if(gas.isTablet()){
							startActivity(new Intent("com.vellanex.grade10physics.module"));	
						}else{
							startActivity(new Intent("com.vellanex.grade10physics.module_slab"));
						}
						Global.videologin = false;
						finish();
					}
				}
			}else{
				if(Global.videologin){
					if(!networkstatus){
						if( Global.channelxml == 1){
							if(gas.isTablet()){
								startActivity(new Intent("com.vellanex.grade10physics.Welcome_activity"));	
							}else{
								startActivity(new Intent("com.vellanex.grade10physics.Welcome_activity_slab"));
							}
							Global.videologin=false;
							finish();
						}
					}else{
						AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
						alert.setMessage("Please connect to Network");
						alert.setCancelable(false);
						alert.setPositiveButton("ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						});
						alert.show();
					}
				}
			}
		}else{
			if(Global.videologin){
				// An empty user_key means no account is stored, so a guest account is created;
				// otherwise the code goes straight to the sales or module screen.
				if(sharedPreferences.getString("user_key", "").equalsIgnoreCase("")){
					editor.putBoolean("GuestLogin", true);
					editor.commit();
					guestlogin();
				}else{
					if(Global.comboornot){
						if(gas.isTablet()){
							startActivity(new Intent("com.vellanex.grade10physics.goSalesTrainActivity"));	
						}else{
							startActivity(new Intent("com.vellanex.grade10physics.goSalesTrainActivity_slab"));
						}
					}else{
						if(gas.isTablet()){
							startActivity(new Intent("com.vellanex.grade10physics.module"));	
						}else{
							startActivity(new Intent("com.vellanex.grade10physics.module_slab"));
						}
					}
					Global.videologin = false;
					finish();
				}
			}
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		Log.d("splashvideo","splashvideo");
	}
	/**
	 * Writes a fixed guest profile whose keys end in the guest email, and sets user_key to that
	 * email so the check in callintent finds an account next time.
	 */
	void guestlogin(){
		try{
			String email = "guest@gmail.com";
			editor.putInt("userId_"+email, 100);
			editor.putString("user_email_"+email, email);
			editor.putString("user_password_"+email, "12345");
			editor.putString("user_key",email);
			editor.putString("image_data_"+email,"");
			editor.putString("user_name_"+email,"Guest");
			editor.putString("user_last_name_"+email,"Guest");
			editor.putBoolean("GooglePlusLogin",true);
			editor.commit();
			editor.commit();
		}catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
		// GuestLoginonetime is set whether or not the profile writes above threw.
		editor.putBoolean("GuestLoginonetime", true);
		editor.commit();
		// Global.serversideornot decides whether the network and channel checks apply; without it
		// the how-to-use screen opens directly.
		if(Global.serversideornot){
			if(!networkstatus){
				if(Global.channelxml==1){
					if(gas.isTablet()){
						startActivity(new Intent("com.vellanex.grade10physics.howToUseActivity"));	
					}else{
						startActivity(new Intent("com.vellanex.grade10physics.howToUseActivity_slab"));
					}
				}
			}else{
				AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
				alert.setMessage("Please connect to Network");
				alert.setCancelable(false);
				alert.setPositiveButton("ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
				alert.show();
			}
		}else{
			if(gas.isTablet()){	
				startActivity(new Intent("com.vellanex.grade10physics.howToUseActivity"));
			}else{
				startActivity(new Intent("com.vellanex.grade10physics.howToUseActivity_slab"));
			}
		}
		// Runs on every path through the method, whether or not an alert was shown.
		finish();
	}
	/**
	 * Horizontally centered, non-cancelable dialog holding a single image, which show() spins.
	 */
	private class TransparentProgressDialog extends Dialog {
		private ImageView iv;
		public TransparentProgressDialog(Context context, int resourceIdOfImage) {
			super(context, R.style.TransparentProgressDialog);
			WindowManager.LayoutParams wlmp = getWindow().getAttributes();
			wlmp.gravity = Gravity.CENTER_HORIZONTAL;
			getWindow().setAttributes(wlmp);
			setTitle("Loading");
			setCancelable(false);
			setOnCancelListener(null);
			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			iv = new ImageView(context);
			iv.setImageResource(resourceIdOfImage);
			layout.addView(iv, params);
			addContentView(layout, params);
		}

		@Override
		public void show() {
			super.show();
			// Rotates the image about its own center from 0 to 360 degrees every 3000 ms, linearly
			// and for as long as it is shown.
			RotateAnimation anim = new RotateAnimation(0.0f, 360.0f,Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
			anim.setInterpolator(new LinearInterpolator());
			anim.setRepeatCount(Animation.INFINITE);
			anim.setDuration(3000);
			iv.setAnimation(anim);
			iv.startAnimation(anim);
		}
	}
	public void parseLibdata(){
		try{
			
			XmlParserNew libxmlparser=new XmlParserNew(); 
			// The same path the download writes to: external storage, a folder named from the
			// package with every @ and dot removed (com.vellanex.grade10physics becomes
			// comvellanexgrade10physics), and the file library_org_1.xml.
			File cardin = new File(Environment.getExternalStorageDirectory() + "/" + getPackageName().replaceAll("[@.]*", ""),"library_org_1.xml");
			FileInputStream in = new FileInputStream(cardin);
			libxmlparser.parseRootLibrary(in);
			
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	/**
	 * Takes no params and reports no progress or result; only the file it leaves on disk matters
	 * to onPostExecute.
	 */
	public class DownloadLibraryXML extends AsyncTask<Void, Void, Void> {
        Long size;
       
        private int BUFFER = 2048;
        String url = 
         Global.libraryurl;
        @Override
        protected Void doInBackground(Void... params) {
                try {
                	Log.i("","inside do in background");
                	Log.i("","Location"+Environment.getExternalStorageDirectory());
                	
                    URL requestURL = new URL(url);
                    /* Open a connection to that URL. */
                    URLConnection connection = requestURL.openConnection();
                    // Content length from the response headers; it is used only as the denominator
                    // of the percentage below.
                    int lenghtOfFile = connection.getContentLength();
                    
                    // Define InputStreams to read from the URLConnection.
                    InputStream is = requestURL.openStream();
                    
                    File CommonLibrary = new File(Environment.getExternalStorageDirectory() + "/" + getPackageName().replaceAll("[@.]*", ""));
                    // Creates the target folder before the FileOutputStream is opened, because
                    // FileOutputStream does not create missing directories.
                    if (!CommonLibrary.exists()) {
            			CommonLibrary.mkdirs();
            			Log.i("inside","if");
            			boolean result = CommonLibrary.mkdir();
            				        			
            			if (result) {
            				Log.i("inside","folder created");
            			} else {
            				try {
            					Log.i("inside","folder not created ");
            				} catch (Exception e) {
            				
            				}
            			}
            		}
    				
    				FileOutputStream fos = new FileOutputStream(CommonLibrary + "/" +"library_org_1.xml");
                    byte data[] = new byte[1024];
        			long total = 0;
        			int progress_temp;
        			int count;
        			int progress = 0;
        			// Read bytes to the buffer until there is nothing more to read (-1).
        			while ((count = is.read(data)) != -1) {
        				total += count;
        				// The cast applies to total before the multiply, so 512 of 2048 bytes
        				// gives 51200 / 2048 = 25 percent.
        				progress_temp = (int) total * 100 / lenghtOfFile;
        				
        				// progress changes only on multiples of 10 that differ from the last
        				// stored value.
        				if (progress_temp % 10 == 0 && progress != progress_temp) {
        					progress = progress_temp;
        				}
        				

        				// writing data to file
        				fos.write(data, 0, count);
        			}
        			is.close();
        			fos.close();
        			
                    return null;
                } catch (Exception e) {
                	// Any failure is logged and swallowed; onPostExecute still runs and parses
                	// whatever file exists.
                	e.printStackTrace();
                    return null;
                }

        }
        @Override
        protected void onPostExecute(Void result) {

                System.out.println("Library XML Download completed: ");

               
				// Runs on the UI thread after the download, so the file is parsed synchronously
				// there.
				parseLibdata();    //call to parse library xml
			
		}
    
	}

}
