/*
 * Builds the task screen for one chapter. It picks the chapter from the loaded subject, flattens
 * the chapter's shown tasks into two parallel lists (kind name and label) in the order video,
 * quiz, tutorial, flashcard, and publishes both lists on the application object. It then makes one
 * grid cell and one scroll row per entry, so position i means the same task everywhere, and marks
 * each cell green from that task's done flag. The search button rebuilds the module search list
 * before opening its dialog.
 */
package com.vellanex.grade10physics;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapter screen: the tasks of chapter gas.getClickSubInnerCircleTagId() (1-based) of module
 * gas.getTagIdModule(), as grid cells (CustomGridAdapter) and as a scroll list (ScrollAdapter).
 */
public class HalfCircleOuterActivity extends Activity {

	// The adapters close this screen through it after opening a task.
	public static Activity activity;
	GlobalApplicationClass gas;
	private ArrayList<String> imagename = new ArrayList<String>();
	private ArrayList<String> innerText = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.halfcircleouter_activity);
		activity = this;
		gas = (GlobalApplicationClass) getApplicationContext();
		// When no user_key is saved, it defaults to empty, and that empty value then ends the done
		// keys.
		SharedPreferences sharedPreferences = new SecurePreferences(this, "sharedPreferences_" + getPackageName());
		String userKey = sharedPreferences.getString("user_key", "");

		// The module index counts from 0 and the chapter number from 1, so module 0 and chapter 2
		// pick the first module's second chapter.
		ChapterBean chapter = Global.winobj.appobj.get(gas.getTagIdModule()).getChepterlist()
				.get(gas.getClickSubInnerCircleTagId() - 1);
		addTasks(chapter.isVideobool(), chapter.getVideolist(), "video", "Video");
		addTasks(chapter.isQuizbool(), chapter.getQuizlist(), "quiz", "Quiz");
		addTasks(chapter.isTutorialbool(), chapter.getTutoriallist(), "tutorial", "Tutorial");
		addTasks(chapter.isCardbool(), chapter.getFlashcardlist(), "flashcard", "FlashCard");
		gas.setImagename(imagename);
		gas.setInnerTextArrayforOuterHalfCircle(innerText);
		gas.setInnerlengthOfTextArrayforOuterHalfCircle(innerText.size());

		ArrayList<GridBean> gridList = new ArrayList<GridBean>();
		ArrayList<MyBean> scrollList = new ArrayList<MyBean>();
		for (int i = 0; i < imagename.size(); i++) {
			// The entry number counts across all kinds, so with one task of each kind the quiz is
			// entry 2; appid 0, module index 0 and user u1 then give
			// InnerCircleQuizDoneOrNot_0_1_2_u1.
			String name = imagename.get(i);
			// The same done flag that ScrollAdapter reads for this task.
			String doneKey = "InnerCircle" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "DoneOrNot_"
					+ Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey;
			GridBean gridBean = new GridBean();
			gridBean.setGreenflag(sharedPreferences.getBoolean(doneKey, false) ? 1 : 0);
			// Each kind's icon is the drawable named after that kind, such as video.
			gridBean.setImageId(BitmapFactory.decodeResource(getResources(),
					getResources().getIdentifier(name, "drawable", getPackageName())));
			gridBean.setImageText(innerText.get(i));
			gridList.add(gridBean);
			scrollList.add(new MyBean());
		}

		GridView taskGrid = (GridView) findViewById(R.id.taskGrid);
		taskGrid.setAdapter(new CustomGridAdapter(this, R.layout.grid_cell, gridList));
		ListView taskList = (ListView) findViewById(R.id.taskList);
		ScrollAdapter scrollAdapter = new ScrollAdapter(scrollList, this);
		taskList.setAdapter(scrollAdapter);
		taskList.setOnItemClickListener(scrollAdapter);
		taskList.setOnItemSelectedListener(scrollAdapter);

		findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new GlobalSearchData(HalfCircleOuterActivity.this).getDataForGlobalSearch();
				new GlobalSearchCode(HalfCircleOuterActivity.this).showGlobalSearchDialog();
			}
		});
	}

	/**
	 * Adds nothing when shown is false, however many tasks the list holds.
	 */
	private void addTasks(boolean shown, List<?> tasks, String name, String text) {
		for (int i = 0; shown && i < tasks.size(); i++) {
			imagename.add(name);
			innerText.add(text);
		}
	}
}
