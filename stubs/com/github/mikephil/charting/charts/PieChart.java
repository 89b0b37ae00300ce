// Stand-in for MPAndroidChart's PieChart (library not served): a View that keeps its PieData and
// draws the slices in their colours, with hole, values, tap highlight, drag rotation and an
// opening animation.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.PieEntry;

import unnamed.Legend;
import unnamed.PieData;
import unnamed.PieDataSet;

public class PieChart extends View {
    /** The description label's settings; the app turns it off and sets no text, so none is drawn. */
    public static class Description {
        public boolean enabled = true;

        public void g(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean usePercentValues;
    private final float[] extraOffsets = new float[4];
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private int highlighted = -1;
    private float phase = 1f;
    private float centerX, centerY, radius;
    private float touchStartAngle, touchStartX, touchStartY;
    private boolean rotating;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Extra offsets around the pie, dp: left, top, right, bottom. */
    public void v(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    /** Fling deceleration: this pie stops when the finger lifts, so there is no fling to slow. */
    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Entry labels: entries carry no label text here, so these settings have nothing to draw. */
    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    /** Highlights the given entry indices (first one counts); null clears the highlight. */
    public void o(int[] indices) {
        highlighted = indices == null || indices.length == 0 ? -1 : indices[0];
        invalidate();
    }

    /** Animates the slices opening over the given time with the easing. */
    public void f(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        phase = 0f;
        animator.start();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.J0(); i++) total += set.O(i).r();
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        PieDataSet set = data.w();
        float shift = dp(set.selectionShift);
        float left = getPaddingLeft() + dp(extraOffsets[0]);
        float top = getPaddingTop() + dp(extraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]);
        centerX = (left + right) / 2;
        centerY = (top + bottom) / 2;
        radius = Math.min(right - left, bottom - top) / 2 - shift;
        float total = total(set);
        if (radius <= 0 || total <= 0) return;

        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.J0(); i++) {
            float sweep = set.O(i).r() / total * 360f * phase;
            float gap = Math.min(sweep, (float) Math.toDegrees(dp(set.sliceSpace) / radius));
            float r = radius + (i == highlighted ? shift : 0);
            oval.set(centerX - r, centerY - r, centerX + r, centerY + r);
            paint.setColor(set.U(i));
            canvas.drawArc(oval, angle + gap / 2, sweep - gap, true, paint);
            angle += sweep;
        }

        if (drawHole) {
            if (transparentCircleRadiusPercent > holeRadiusPercent) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(centerX, centerY, radius * transparentCircleRadiusPercent / 100f, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadiusPercent / 100f, paint);
        }

        if (!set.B0()) return;
        paint.setColor(data.valueTextColor);
        paint.setTextSize(dp(data.valueTextSize));
        paint.setTextAlign(Paint.Align.CENTER);
        float textRadius = drawHole ? radius * (1 + holeRadiusPercent / 100f) / 2 : radius * 0.7f;
        angle = rotationAngle;
        for (int i = 0; i < set.J0(); i++) {
            float value = set.O(i).r();
            float sweep = value / total * 360f * phase;
            double mid = Math.toRadians(angle + sweep / 2);
            float shown = usePercentValues ? value / total * 100f : value;
            String text = data.formatter != null ? data.formatter.format(shown) : String.valueOf(shown);
            canvas.drawText(text, centerX + (float) (textRadius * Math.cos(mid)),
                    centerY + (float) (textRadius * Math.sin(mid)) - (paint.ascent() + paint.descent()) / 2, paint);
            angle += sweep;
        }
    }

    private float angleAt(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        return angle < 0 ? angle + 360f : angle;
    }

    /** Index of the slice under a point, or -1. */
    private int sliceAt(float x, float y) {
        double distance = Math.hypot(x - centerX, y - centerY);
        if (data == null || distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            return -1;
        }
        PieDataSet set = data.w();
        float total = total(set);
        float angle = ((angleAt(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < set.J0(); i++) {
            start += set.O(i).r() / total * 360f;
            if (angle < start) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = x;
                touchStartY = y;
                touchStartAngle = angleAt(x, y) - rotationAngle;
                rotating = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled && (rotating
                        || Math.hypot(x - touchStartX, y - touchStartY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    rotating = true;
                    rotationAngle = angleAt(x, y) - touchStartAngle;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!rotating) {
                    if (highlightPerTap) {
                        int slice = sliceAt(x, y);
                        o(slice < 0 || slice == highlighted ? null : new int[]{slice});
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
