// Stand-in for Kongzue DialogV3's OnMenuItemClickListener: the chosen item's text and index.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
