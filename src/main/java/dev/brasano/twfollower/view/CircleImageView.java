/*
 * Clips its image to an oval through the view outline and, when the border width is above zero,
 * draws a circle border over the image after it is drawn. The setters change the border paint and
 * redraw.
 */
package dev.brasano.twfollower.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view clipped to a circle, with an optional border, for avatars and channel thumbnails.
 */
public class CircleImageView extends AppCompatImageView {
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Zero width means no border; onDraw skips the circle until setBorderWidth gives a
        // positive width.
        borderPaint.setStrokeWidth(0);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval spans the full bounds, so a view that is not square clips to an
                // ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = borderPaint.getStrokeWidth();
        if (width > 0) {
            // The radius is reduced by the stroke width because the stroke is centred on the
            // circle: a 100px view with a 10px stroke gets radius 45, whose outer edge reaches 50.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (Math.min(getWidth(), getHeight()) - width) / 2f, borderPaint);
        }
    }
}
