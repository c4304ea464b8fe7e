/*
 * Turns a list of PayRecord objects into cw_query_item rows that show the pay time, the formatted
 * amount, the order number and a success or fail label. A row passed back by the list widget is
 * refilled instead of inflated again.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.util.ResourceUtil;

import java.util.List;

public class PayRecordAdapter extends BaseAdapter {

	private Context context;
	private List<PayRecord> records;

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
		// A null list shows as empty. getRecord does no check of its own, so it relies on the
		// widget asking only for positions below this count.
		return records == null ? 0 : records.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = ResourceUtil.inflate(context, "cw_query_item", null);
		}
		// The fields hold what the parser put in them: see PayRecord.
		PayRecord record = getRecord(position);
		setText(view, "cw_query_item_date_tv", record.getPayTime());
		setText(view, "cw_query_item_amount_tv",
				ResourceUtil.getFormattedString(context, "cw_specific_amount", record.getBill()));
		setText(view, "cw_query_item_order_tv", record.getOrderNum());
		// Only the exact string "1" means success; any other status, null included, shows the fail
		// label.
		setText(view, "cw_query_item_state_tv", ResourceUtil.getString(context,
				"1".equals(record.getStatus()) ? "cw_state_success" : "cw_state_fail"));
		return view;
	}

	public PayRecord getRecord(int index) {
		return records.get(index);
	}

	private static void setText(View row, String id, CharSequence text) {
		TextView view = ResourceUtil.findChildView(row, id);
		view.setText(text);
	}

}
