package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.UserSession;
import com.cw.platform.core.view.listener.PayTypeListener;

import java.util.List;

/**
 * List adapter over UserSession items that also serves as the click listener for its rows.
 */
public class PaySelectAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<UserSession> items;
    private PayTypeListener listener;

    public PaySelectAdapter(Context context, List<UserSession> items, PayTypeListener listener) {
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
        return JniLib1590485208.cI(this, 0);
    }

    @Override
    public Object getItem(int position) {
        return JniLib1590485208.cL(this, position, 1);
    }

    @Override
    public long getItemId(int position) {
        return JniLib1590485208.cJ(this, position, 2);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) JniLib1590485208.cL(this, position, convertView, parent, 3);
    }

    @Override
    public void onClick(View v) {
        JniLib1590485208.cV(this, v, 4);
    }
}
