/*
 * Installs a painter that draws rounded rectangles with equal x and y corner radii, replacing
 * whatever painter the shared static RendererHolder field held.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectStyle extends StyleBase {
    @Override
    public void installRenderer() {
        RendererHolder.painter = new RendererHolder.RoundRectPainter() {
            @Override
            public void draw(Canvas canvas, RectF rect, float radius, Paint paint) {
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        };
    }
}
