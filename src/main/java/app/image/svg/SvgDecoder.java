/*
 * Decodes an SVG stream into a bitmap drawable sized for the screen density, acting as a media
 * decoder that claims only the SVG MIME type. The constructor throws when SVG support is not
 * available, so no instance exists without it.
 */
package app.image.svg;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import io.noties.markwon.image.MediaDecoder;
import io.noties.markwon.image.svg.SvgSupport;

import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;

public class SvgDecoder extends MediaDecoder {
    public final Resources resources;

    public SvgDecoder(Resources resources) {
        this.resources = resources;
        if (!SvgSupport.hasSvgSupport()) {
            throw new IllegalStateException("`com.caverock:androidsvg:*` dependency is missing, please add to your project explicitly if you wish to use SVG media-decoder");
        }
    }

    @Override
    public Drawable decode(String str, InputStream inputStream) {
        try {
            SVG fromInputStream = SVG.getFromInputStream(inputStream);
            float documentWidth = fromInputStream.getDocumentWidth();
            float documentHeight = fromInputStream.getDocumentHeight();
            DisplayMetrics displayMetrics = this.resources.getDisplayMetrics();
            float density = displayMetrics.density;
            // Pixel size is document size times density, rounded by adding 0.5 and truncating: a
            // 24-unit width at density 2.75 gives 66.0 + 0.5 = 66.5, which becomes 66 pixels.
            Bitmap createBitmap = Bitmap.createBitmap((int) ((documentWidth * density) + 0.5f), (int) ((documentHeight * density) + 0.5f), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(createBitmap);
            // Scaling the canvas by the same density lets the SVG draw in its own document units
            // and still fill the enlarged bitmap.
            canvas.scale(density, density);
            fromInputStream.renderToCanvas(canvas);
            return new BitmapDrawable(this.resources, createBitmap);
        } catch (SVGParseException e) {
            throw new IllegalStateException("Exception decoding SVG", e);
        }
    }

    @Override
    public Collection<String> supportedTypes() {
        return Collections.singleton("image/svg+xml");
    }
}
