/*
 * A compound row view inflates a data-bound layout holding a left text, a right text, a right
 * arrow and a bottom separator. The constructor reads its initial state from three styleable
 * attribute sets and applies it through the public setters. Each setter stores the value in its
 * public field and pushes it to the bound child view. Measuring first forces the row to a fixed
 * height taken from a static dp value.
 */
package com.belvoria.sharelibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvoria.sharelibrary.R;

import unnamed.DimenUtil;
import unnamed.ViewOptionMenuItemRowBinding;

public class OptionMenuItemRowView extends RelativeLayout {

    /**
     * Static, so a change here applies to every instance measured afterwards; it is a dp value
     * converted to pixels in onMeasure.
     */
    public static float rowHeight = 45f;
    public ViewOptionMenuItemRowBinding binding;

    public String leftText = "";
    public String rightText = "";
    public boolean rightTextVisible;
    public boolean rightArrowVisible;
    public boolean bottomSeparateVisible;

    public OptionMenuItemRowView(@NonNull Context context) {
        this(context, null);
    }

    public OptionMenuItemRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionMenuItemRowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes come from three separate styleables, so each value must be read from the
        // array that declares it.
        TypedArray it = context.obtainStyledAttributes(attrs, R.styleable.item_row_view);
        TypedArray optIt = context.obtainStyledAttributes(attrs, R.styleable.option_menu_item_row_view);
        TypedArray cIt = context.obtainStyledAttributes(attrs, R.styleable.custome_attrs);

        String leftText = it.getString(R.styleable.item_row_view_leftText);
        // When the attribute is absent, the color falls back to a resource color.
        int leftTextC = it.getColor(R.styleable.item_row_view_leftTextColor, getResources().getColor(R.color.colorPrimaryText));
        String rightText = cIt.getString(R.styleable.custome_attrs_rightText);
        int rightTextColor = optIt.getColor(R.styleable.option_menu_item_row_view_rightTextColor, getResources().getColor(R.color.colorWeakenText));
        // Visibility flags default to true when the XML omits them.
        rightTextVisible = cIt.getBoolean(R.styleable.custome_attrs_rightTextVisible, true);
        rightArrowVisible = it.getBoolean(R.styleable.item_row_view_rightArrowVisible, true);
        bottomSeparateVisible = it.getBoolean(R.styleable.item_row_view_bottomSeparateVisible, true);
        // Recycling happens only after every value has been read, since a recycled TypedArray must
        // not be used again.
        it.recycle();
        optIt.recycle();
        cIt.recycle();

        // getString returns null for a missing attribute; these checks keep the field's
        // empty-string default instead.
        if (leftText != null) this.leftText = leftText;
        if (rightText != null) this.rightText = rightText;

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is attached to this view, and the setters below must run after this line
        // because each one dereferences binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_option_menu_item_row, this, true);

        setRightText(this.rightText);
        setLeftText(this.leftText);
        setRightTextVisible(rightTextVisible);
        setRightArrowVisible(rightArrowVisible);
        setBottomSeparateVisible(bottomSeparateVisible);
        setLeftTextColor(leftTextC);
        setRightTextColor(rightTextColor);
    }

    public void setLeftTextColor(int color) {
        binding.leftTextView.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        binding.rightTextView.setTextColor(color);
    }

    public void setRightTextVisible(boolean visible) {
        rightTextVisible = visible;
        binding.rightTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightArrowVisible(boolean visible) {
        rightArrowVisible = visible;
        // The arrow uses INVISIBLE rather than GONE, so a hidden arrow still keeps its space,
        // while hidden right text and separator collapse.
        binding.rightArrow.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setBottomSeparateVisible(boolean visible) {
        bottomSeparateVisible = visible;
        binding.bottomSeparator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightText(String msg) {
        this.rightText = msg;
        binding.rightTextView.setText(msg);
    }

    public void setLeftText(String msg) {
        this.leftText = msg;
        binding.leftTextView.setText(msg);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Force a fixed row height before measuring
        ViewGroup.LayoutParams lp = getLayoutParams();
        // The height is written into the layout params on every pass, overriding any height set in
        // XML.
        lp.height = DimenUtil.dp2px(getContext(), rowHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
