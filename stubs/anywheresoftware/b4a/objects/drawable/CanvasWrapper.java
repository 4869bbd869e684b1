// Stand-in for the B4A runtime's CanvasWrapper, written for this project: draws on a view through a
// bitmap set as its background, and measures text. Text measures grow with the text size even where
// the Paint has no font engine (the estimate then comes from the text size).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class CanvasWrapper {
    private static Boolean paintMeasures;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }

    /** Draws on v: a bitmap of v's (layout params) size, holding v's old background, becomes v's background. */
    public void Initialize(View v) {
        int w = Math.max(1, ViewWrapper.sizeOf(v, true)), h = Math.max(1, ViewWrapper.sizeOf(v, false));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        Drawable old = v.getBackground();
        if (old != null) {
            old.setBounds(0, 0, w, h);
            old.draw(canvas);
        }
        v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
    }

    private Paint paint(int color, boolean filled, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect, paint(color, filled, strokeWidth));
    }

    /** textSize in the unit of Label.TextSize; the result in pixels. */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        return textWidth(textPaint(typeface, textSize), text);
    }

    public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
        Paint p = textPaint(typeface, textSize);
        if (!paintMeasuresText())
            return lineHeight(p);
        Rect r = new Rect();
        p.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    private static Paint textPaint(Typeface typeface, float textSize) {
        Paint p = new Paint();
        p.setTypeface(typeface);
        p.setTextSize(textSize * BALayout.getDeviceScale());
        return p;
    }

    /** Whether Paint measures real glyphs here (false where the graphics have no font engine). */
    public static boolean paintMeasuresText() {
        if (paintMeasures == null) {
            Paint p = new Paint();
            p.setTextSize(10);
            float small = p.measureText("MMMM");
            p.setTextSize(40);
            paintMeasures = p.measureText("MMMM") > small * 2;
        }
        return paintMeasures;
    }

    /** Width of one line of text in pixels, with p's text size. */
    public static float textWidth(Paint p, String text) {
        if (paintMeasuresText())
            return p.measureText(text);
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            int t = Character.getType(text.charAt(i));
            if (t != Character.NON_SPACING_MARK && t != Character.ENCLOSING_MARK && t != Character.FORMAT)
                n++;
        }
        return n * p.getTextSize() * 0.55f;
    }

    /** Height of one line of text in pixels, with p's text size. */
    public static float lineHeight(Paint p) {
        if (paintMeasuresText())
            return p.getFontSpacing();
        return p.getTextSize() * 1.2f;
    }
}
