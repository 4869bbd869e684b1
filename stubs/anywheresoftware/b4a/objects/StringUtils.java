// Stand-in for the B4A StringUtils library, written for this project: CSV loading (from the assets
// when dir is File.getDirAssets(), else from a file) and the height of wrapped text.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class StringUtils {
    /**
     * Each row becomes a String[]. Fields may be quoted with '"' (a doubled quote inside is one quote);
     * quoted fields may hold the separator and line breaks. Blank lines are skipped.
     */
    public static List LoadCSV(String dir, String file, char separator) {
        String text;
        try {
            InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(file)
                    : new FileInputStream(new java.io.File(dir, file));
            StringBuilder sb = new StringBuilder();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                char[] buf = new char[8192];
                for (int n; (n = r.read(buf)) > 0; )
                    sb.append(buf, 0, n);
            }
            text = sb.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (text.startsWith("\uFEFF"))
            text = text.substring(1);
        List rows = new List();
        rows.Initialize();
        ArrayList<String> row = new ArrayList<String>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false, rowHasData = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c != '"')
                    field.append(c);
                else if (i + 1 < text.length() && text.charAt(i + 1) == '"')
                    field.append(text.charAt(++i));
                else
                    quoted = false;
            } else if (c == '"') {
                quoted = rowHasData = true;
            } else if (c == separator) {
                row.add(field.toString());
                field.setLength(0);
                rowHasData = true;
            } else if (c == '\n' || c == '\r') {
                if (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n')
                    i++;
                if (rowHasData || field.length() > 0) {
                    row.add(field.toString());
                    rows.Add(row.toArray(new String[0]));
                }
                row.clear();
                field.setLength(0);
                rowHasData = false;
            } else {
                field.append(c);
            }
        }
        if (rowHasData || field.length() > 0) {
            row.add(field.toString());
            rows.Add(row.toArray(new String[0]));
        }
        return rows;
    }

    /** Height in pixels of text wrapped to the label's width (less padding) with its paint. */
    public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
        int width = tv.getWidth() > 0 ? tv.getWidth()
                : tv.getLayoutParams() != null ? tv.getLayoutParams().width : 0;
        width = Math.max(1, width - tv.getPaddingLeft() - tv.getPaddingRight());
        TextPaint paint = tv.getPaint();
        if (metricsFollowTextSize(paint)) {
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                    .setIncludePad(tv.getIncludeFontPadding())
                    .build();
            return layout.getHeight();
        }
        // Without real font metrics (text rendering not available) the layout does not change with
        // the text size: estimate instead, with glyphs 0.6 em wide and lines 1.2 em high.
        float size = paint.getTextSize();
        int lines = 0;
        for (String paragraph : text.toString().split("\n", -1))
            lines += Math.max(1, (int) Math.ceil(paragraph.length() * 0.6f * size / width));
        return (int) Math.ceil(lines * size * 1.2f);
    }

    private static boolean metricsFollowTextSize(TextPaint paint) {
        TextPaint p = new TextPaint(paint);
        p.setTextSize(10);
        float small = p.getFontSpacing();
        p.setTextSize(100);
        return p.getFontSpacing() > small * 5;
    }
}
