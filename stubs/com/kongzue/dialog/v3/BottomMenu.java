// Stand-in for Kongzue DialogV3's BottomMenu: a plain dialog at the bottom listing the items.
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

public class BottomMenu {
    private final TextView title;

    private BottomMenu(Activity activity, String[] items, OnMenuItemClickListener listener) {
        Dialog dialog = new Dialog(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        title = new TextView(activity);
        title.setPadding(pad, pad, pad, pad);
        list.addView(title);
        // Only the items are listed: no cancel button is added, unlike Kongzue's BottomMenu, which
        // ends with one.
        for (int i = 0; i < items.length; i++) {
            int index = i;
            TextView item = new TextView(activity);
            item.setText(items[i]);
            item.setTextSize(16);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onClick(items[index], index);
            });
            list.addView(item);
        }
        dialog.setContentView(list);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public static BottomMenu show(Activity activity, String[] items, OnMenuItemClickListener listener) {
        return new BottomMenu(activity, items, listener);
    }

    public BottomMenu setTitle(String text) {
        title.setText(text);
        return this;
    }
}
