/*
 * Inflates view_header into itself and fills the title and right text from attributes. Taps on
 * back and on the right text go to optional listeners kept in fields. The listeners are read at
 * click time, so they can be set or replaced at any point after construction.
 */
package com.belvoria.sharelibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvoria.sharelibrary.R;

/**
 * A screen's title bar: a back button (finishes the activity unless a listener takes the click),
 * the title and an optional right text. Attributes: app:headerTitle, app:rightText,
 * app:rightTextVisible.
 */
public class HeaderView extends RelativeLayout {
    private final TextView titleView;
    private final TextView rightTextView;
    private OnHeaderViewClickListener backListener;
    private OnRightTextClickListener rightTextListener;

    public HeaderView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_header, this, true);
        titleView = findViewById(R.id.header_view_title);
        rightTextView = findViewById(R.id.header_view_right);

        TypedArray header = context.obtainStyledAttributes(attrs, R.styleable.header_view);
        TypedArray custom = context.obtainStyledAttributes(attrs, R.styleable.custome_attrs);
        titleView.setText(header.getString(R.styleable.header_view_headerTitle));
        String rightText = custom.getString(R.styleable.custome_attrs_rightText);
        rightTextView.setText(rightText);
        // Without app:rightTextVisible, the right text shows only when app:rightText was given.
        // For example, rightText="Save" alone shows it, and no rightText hides it with GONE.
        setRightTextVisible(custom.getBoolean(R.styleable.custome_attrs_rightTextVisible, rightText != null));
        header.recycle();
        custom.recycle();

        findViewById(R.id.header_view_back).setOnClickListener(this::onBackClick);
        // A tap with no listener set is ignored.
        rightTextView.setOnClickListener(v -> {
            if (rightTextListener != null) rightTextListener.onRightTextClick();
        });
    }

    /**
     * A listener replaces finishing entirely, so it must call finish itself to leave. With no
     * listener and a context that is not an Activity, the tap does nothing.
     */
    private void onBackClick(View v) {
        if (backListener != null) {
            backListener.onBackClick();
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * GONE frees the text's space in the bar.
     */
    public void setRightTextVisible(boolean visible) {
        rightTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Passing null brings back the default finish on back.
     */
    public void setOnHeaderViewClickListener(OnHeaderViewClickListener listener) {
        backListener = listener;
    }

    public void setOnHeaderViewRightTextClickListener(OnRightTextClickListener listener) {
        rightTextListener = listener;
    }

    public interface OnHeaderViewClickListener {
        void onBackClick();
    }

    public interface OnRightTextClickListener {
        void onRightTextClick();
    }
}
