/*
 * Builds a form row from view_edit_item_row. The constructor fills the label, input text, hint,
 * arrow and separator from XML attributes, and the input field stays reachable afterwards. Later
 * changes go through getEditText or setContent.
 */
package com.belvoria.sharelibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvoria.sharelibrary.R;

import unnamed.ViewEditItemRowBinding;

/**
 * A form row: label, input and arrow. Attributes: app:leftText (label), app:rightText (content),
 * android:hint, app:editable (false: a display row whose taps go to the row's own listener),
 * app:rightArrowVisible, app:bottomSeparateVisible.
 */
public class EditItemRowView extends RelativeLayout {
    private final ViewEditItemRowBinding binding;

    public EditItemRowView(@NonNull Context context) {
        this(context, null);
    }

    public EditItemRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this RelativeLayout, so its views become this row's children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_edit_item_row, this, true);

        TypedArray row = context.obtainStyledAttributes(attrs, R.styleable.item_row_view);
        TypedArray custom = context.obtainStyledAttributes(attrs, R.styleable.custome_attrs);
        TypedArray edit = context.obtainStyledAttributes(attrs, R.styleable.edit_item_row_view);
        binding.textView.setText(row.getString(R.styleable.item_row_view_leftText));
        // The arrow defaults to hidden and uses INVISIBLE, which keeps its space. The separator
        // defaults to shown and uses GONE, which frees its space.
        binding.imageView.setVisibility(row.getBoolean(R.styleable.item_row_view_rightArrowVisible, false) ? VISIBLE : INVISIBLE);
        binding.view.setVisibility(row.getBoolean(R.styleable.item_row_view_bottomSeparateVisible, true) ? VISIBLE : GONE);
        binding.editText.setText(custom.getString(R.styleable.custome_attrs_rightText));
        binding.editText.setHint(edit.getString(R.styleable.edit_item_row_view_android_hint));
        // editable defaults to true. Only an explicit false turns off input, focus, click and long
        // click on the field.
        if (!edit.getBoolean(R.styleable.edit_item_row_view_editable, true)) {
            binding.editText.setEnabled(false);
            binding.editText.setFocusable(false);
            binding.editText.setClickable(false);
            binding.editText.setLongClickable(false);
        }
        // Each TypedArray is recycled only after its last read; reading one after recycle is not
        // allowed.
        row.recycle();
        custom.recycle();
        edit.recycle();
    }

    public EditText getEditText() {
        return binding.editText;
    }

    /**
     * Text and hint are replaced together, so a caller that wants to keep the hint must pass it
     * again.
     */
    public void setContent(String content, String hint) {
        binding.editText.setText(content);
        binding.editText.setHint(hint);
    }
}
