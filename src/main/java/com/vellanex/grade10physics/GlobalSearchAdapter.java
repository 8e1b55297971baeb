/*
 * Shows GlobalSearchList entries as rows: ArrayAdapter inflates or reuses each row, and getView
 * replaces its text with the entry's title instead of toString().
 */
package com.vellanex.grade10physics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The rows of the global search list: one row layout (a TextView) each, showing the entry's title.
 */
public class GlobalSearchAdapter extends ArrayAdapter<SearchBean> {

	public GlobalSearchAdapter(Context context, int rowLayout, List<SearchBean> entries) {
		super(context, rowLayout, entries);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row's root must be a TextView, or this cast fails.
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(getItem(position).getTitle());
		return row;
	}
}
