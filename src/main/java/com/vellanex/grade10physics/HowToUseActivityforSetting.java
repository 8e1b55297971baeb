/*
 * Walks the user through four help pages by horizontal swipe, then hands off to account creation.
 * onTouchEvent stores the x of each touch-down and, on touch-up, treats a drag of more than 180
 * pixels as a page turn: leftward advances, rightward goes back. The three booleans together
 * encode the current page. Each transition swaps the picture in ImageView01, slides it in from the
 * side it came from and lights one of four indicator dots. The next image starts the sign-in
 * screen that matches the device form factor and closes this one.
 */
package com.vellanex.grade10physics;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class HowToUseActivityforSetting extends Activity{
	
	/**
	 * Application object; its isTablet flag picks the layouts, drawables and intents throughout.
	 */
	GlobalApplicationClass gas;
	
	private ImageView next_imageView;
	private TextView howText;

	private ImageButton leftPointImage, centerPointImage, rightPointImage, lastPointImage;
	/**
	 * Page state: all false is page 1, center only is page 2, center and left is page 3, and all
	 * three is page 4. The screen starts on page 1 because boolean fields default to false.
	 */
	private boolean isLeftImageShown ,isCenterImageShown, isRightImageShown;
	
	/**
	 * x1 is captured on ACTION_DOWN and x2 on ACTION_UP; their difference gives the swipe
	 * direction and its length in pixels.
	 */
	private float x1, x2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gas = (GlobalApplicationClass) getApplicationContext();
		if(gas.isTablet()){
			setContentView(R.layout.howtouse_setting);
		}else{
			setContentView(R.layout.howtouse_setting_slab);
		}
		
		howText = (TextView) findViewById(R.id.howText);
		howText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/forumregular.ttf"));
		
		leftPointImage =(ImageButton) findViewById(R.id.leftPointImage);
		centerPointImage =(ImageButton) findViewById(R.id.centerPointImage);
		rightPointImage =(ImageButton) findViewById(R.id.rightPointImage);
		lastPointImage =(ImageButton) findViewById(R.id.lastPointImage);
		
		next_imageView =(ImageView) findViewById(R.id.next_imageView);
		lastPointImage.setVisibility(View.VISIBLE);
		next_imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(gas.isTablet()){
					startActivity(new Intent("com.vellanex.grade10physics.createAccountAndSignInActivity"));
				}else{
					startActivity(new Intent("com.vellanex.grade10physics.createAccountAndSignInActivity_slab"));
				}
				// Finishing removes this help screen from the back stack, so pressing back from
				// sign-in does not return here.
				finish();
			}
		});
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {
		switch (touchevent.getAction()) {
			case MotionEvent.ACTION_DOWN: 
				x1 = touchevent.getX();
			break;
			case MotionEvent.ACTION_UP:
				x2 = touchevent.getX();
				// These blocks run in sequence, not as else-if, so their order matters: the
				// leftward checks go from page 3 to 4 down to page 1 to 2, so the state each one
				// sets never matches a later leftward check in the same event. Example: x1=600 and
				// x2=350 give 250 > 180; on page 1 only the third block matches, and it moves to
				// page 2.
				if (x1 - x2 > 180 && isCenterImageShown && isLeftImageShown && !isRightImageShown) {
					isCenterImageShown = true;
					isLeftImageShown = true;
					isRightImageShown = true;
					
					ImageView image =(ImageView)findViewById(R.id.ImageView01);
					// The image starts 1000 pixels right of and 50 below its final spot and slides
					// into place in 200 ms; setFillAfter keeps the end position once the animation
					// stops.
					TranslateAnimation anim = new TranslateAnimation(1000, 0,50,0); 
					anim.setDuration(200); 
					anim.setFillAfter(true); 
					image.startAnimation(anim); 
					if(gas.isTablet()){
						image.setImageResource(R.drawable.splash_landscape_4);
					}else{
						image.setImageResource(R.drawable.splash_landscape_4_slab);
					}
					
					leftPointImage.setImageResource(R.drawable.point_desable);
					centerPointImage.setImageResource(R.drawable.point_desable);
					rightPointImage.setImageResource(R.drawable.point_desable);
					lastPointImage.setImageResource(R.drawable.point_enable);
				}
				// Page 2 to page 3: adds the left flag and lights the third dot.
				if (x1 - x2 > 180 && isCenterImageShown && !isLeftImageShown && !isRightImageShown) {
					isCenterImageShown = true;
					isLeftImageShown = true;
					isRightImageShown = false;
					
					ImageView image =(ImageView)findViewById(R.id.ImageView01);
					TranslateAnimation anim = new TranslateAnimation(1000, 0,50,0); 
					anim.setDuration(200); 
					anim.setFillAfter(true); 
					image.startAnimation(anim); 
					if(gas.isTablet()){
						image.setImageResource(R.drawable.splash_landscape_3);
					}else{
						image.setImageResource(R.drawable.splash_landscape_3_slab);
					}
					
					leftPointImage.setImageResource(R.drawable.point_desable);
					centerPointImage.setImageResource(R.drawable.point_desable);
					rightPointImage.setImageResource(R.drawable.point_enable);
					lastPointImage.setImageResource(R.drawable.point_desable);
				}
				// Page 1 to page 2, the only way to advance out of the all-false start state.
				if (x1 - x2 > 180 && !isCenterImageShown && !isLeftImageShown && !isRightImageShown) {
					Log.e("", "center shown");
					isCenterImageShown = true;
					isLeftImageShown = false;
					isRightImageShown = false;
					
					ImageView image =(ImageView)findViewById(R.id.ImageView01);
					TranslateAnimation anim = new TranslateAnimation(1000, 0,50,0); 
					anim.setDuration(200); 
					anim.setFillAfter(true); 
					image.startAnimation(anim); 
					if(gas.isTablet()){
						image.setImageResource(R.drawable.splash_landscape_2);
					}else{
						image.setImageResource(R.drawable.splash_landscape_2_slab);
					}
					
					leftPointImage.setImageResource(R.drawable.point_desable);
					centerPointImage.setImageResource(R.drawable.point_enable);
					rightPointImage.setImageResource(R.drawable.point_desable);
					lastPointImage.setImageResource(R.drawable.point_desable);
				}
				// A rightward swipe (x2 - x1 > 180) from page 2 clears all flags and returns to
				// page 1; the negative x offset makes the image enter from the left.
				if (x2 - x1 > 180 && isCenterImageShown && !isLeftImageShown && !isRightImageShown) {
					isLeftImageShown = false;
					isCenterImageShown = false;
					isRightImageShown = false;

					ImageView image =(ImageView)findViewById(R.id.ImageView01);
					TranslateAnimation anim = new TranslateAnimation(-1000, 0,50,0); 
					anim.setDuration(200); 
					anim.setFillAfter(true); 
					image.startAnimation(anim); 
					if(gas.isTablet()){
						image.setImageResource(R.drawable.splash_landscape_1);
					}else{
						image.setImageResource(R.drawable.splash_landscape_1_slab);
					}
					
					leftPointImage.setImageResource(R.drawable.point_enable);
					centerPointImage.setImageResource(R.drawable.point_desable);
					rightPointImage.setImageResource(R.drawable.point_desable);
					lastPointImage.setImageResource(R.drawable.point_desable);
				}
				// Page 3 back to page 2. The page 2 block has already been checked above, so
				// landing on page 2 here is not carried on to page 1 in the same event.
				if (x2 - x1 > 180 && isCenterImageShown && isLeftImageShown && !isRightImageShown) {
					isLeftImageShown = false;
					isCenterImageShown = true;
					isRightImageShown = false;
					
					ImageView image =(ImageView)findViewById(R.id.ImageView01);
					TranslateAnimation anim = new TranslateAnimation(-1000, 0,50,0); 
					anim.setDuration(200); 
					anim.setFillAfter(true); 
					image.startAnimation(anim); 
					if(gas.isTablet()){
						image.setImageResource(R.drawable.splash_landscape_2);
					}else{
						image.setImageResource(R.drawable.splash_landscape_2_slab);
					}
					leftPointImage.setImageResource(R.drawable.point_desable);
					centerPointImage.setImageResource(R.drawable.point_enable);
					rightPointImage.setImageResource(R.drawable.point_desable);
					lastPointImage.setImageResource(R.drawable.point_desable);
				}
				// Page 4 back to page 3, placed last among the rightward checks for the same
				// reason: its result, center and left, would otherwise match the block above.
				if (x2 - x1 > 180 && isCenterImageShown && isLeftImageShown && isRightImageShown) {
					isLeftImageShown = true;
					isCenterImageShown = true;
					isRightImageShown = false;
					
					ImageView image =(ImageView)findViewById(R.id.ImageView01);
					TranslateAnimation anim = new TranslateAnimation(-1000, 0,50,0); 
					anim.setDuration(200); 
					anim.setFillAfter(true); 
					image.startAnimation(anim); 
					if(gas.isTablet()){
						image.setImageResource(R.drawable.splash_landscape_3);
					}else{
						image.setImageResource(R.drawable.splash_landscape_3_slab);
					}
					leftPointImage.setImageResource(R.drawable.point_desable);
					centerPointImage.setImageResource(R.drawable.point_desable);
					rightPointImage.setImageResource(R.drawable.point_enable);
					lastPointImage.setImageResource(R.drawable.point_desable);
				}
			break;
		}
		// Every event still goes to the default Activity handling, whether or not a page turned.
		return super.onTouchEvent(touchevent);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

}
