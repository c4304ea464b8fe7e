package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.PayRecord;

import java.util.List;

/**
 * Adapter over PayRecord rows. The list is held by reference, so the caller's edits show up on the
 * next redraw.
 */
public class PayRecordAdapter extends BaseAdapter {

	private Context context;
	private List<PayRecord> records;

	/**
	 * Goes through getRecord, so both methods return the same row for a position.
	 */
	@Override
	public Object getItem(int position) {
		return getRecord(position);
	}

	public PayRecordAdapter(Context context, List<PayRecord> records) {
		this.context = context;
		this.records = records;
	}

	@Override
	public int getCount() {
		return JniLib1590485208.cI(this, 10);
	}

	@Override
	public long getItemId(int position) {
		return JniLib1590485208.cJ(this, position, 11);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return (View) JniLib1590485208.cL(this, position, convertView, parent, 12);
	}

	public PayRecord getRecord(int postion) {
		return (PayRecord) JniLib1590485208.cL(this, postion, 13);
	}

}
