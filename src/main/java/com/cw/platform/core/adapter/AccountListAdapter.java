/*
 * Lists saved UserSession entries, one row per session showing its username, and turns clicks into
 * AccountListListener calls. Binding tags each row and its delete icon with the row position;
 * onClick reads the tag back, calls onDeleted for the delete icon and onSelected for any other
 * click.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cw.platform.core.bean.UserSession;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.view.listener.AccountListListener;

import java.util.List;

/**
 * List adapter over UserSession items that also serves as the click listener for its rows.
 */
public class AccountListAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<UserSession> items;
    private AccountListListener listener;

    public AccountListAdapter(Context context, List<UserSession> items, AccountListListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Only swaps the list reference and does not notify observers, so callers must call
     * notifyDataSetChanged afterwards.
     */
    public void setItems(List<UserSession> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // Click listeners are set only when a row is first inflated; recycled rows keep them.
            row = ResourceUtil.inflate(context, "cw_account_list_item", null);
            row.setOnClickListener(this);
            ResourceUtil.findChildView(row, "cw_account_list_delete_iv").setOnClickListener(this);
        }
        // Both the row and its delete button carry the position they stand for.
        View deleteButton = ResourceUtil.findChildView(row, "cw_account_list_delete_iv");
        // Tags are reset on every bind because a recycled row may have shown another position.
        row.setTag(position);
        deleteButton.setTag(position);
        TextView nameText = ResourceUtil.findChildView(row, "cw_account_list_tv");
        nameText.setText(items.get(position).getUsername());
        return row;
    }

    @Override
    public void onClick(View v) {
        // The session is taken from the current list using the position tagged at the last bind.
        UserSession session = items.get((Integer) v.getTag());
        // Any click that is not on the delete icon, including one on the row itself, selects the
        // session.
        if (v.getId() == ResourceUtil.getId(context, "cw_account_list_delete_iv")) {
            listener.onDeleted(session);
        } else {
            listener.onSelected(session);
        }
    }
}
