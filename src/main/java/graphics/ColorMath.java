/*
 * Integer ARGB colour arithmetic: replacing the alpha byte and compositing one colour over
 * another.
 */
package graphics;

import android.graphics.Color;

public final class ColorMath {
    /** A per-thread buffer for XYZ colour components. */
    public static final ThreadLocal XYZ_BUFFER = new ThreadLocal();

    public static int withAlpha(int color, int alpha) {
        // alpha must be 0 to 255 because it is shifted into the top byte unmasked; e.g. 0xFF112233
        // with 0x80 gives 0x80112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** Source-over: foreground drawn on background. */
    public static int compositeColors(int foreground, int background) {
        int fa = Color.alpha(foreground);
        int ba = Color.alpha(background);
        // Example: fa=128 over an opaque background (ba=255) gives a=255, and red 255 over red 0
        // composites to 255*255*128/(255*255) = 128.
        int a = 255 - (255 - fa) * (255 - ba) / 255;
        return Color.argb(a,
                composite(Color.red(foreground), fa, Color.red(background), ba, a),
                composite(Color.green(foreground), fa, Color.green(background), ba, a),
                composite(Color.blue(foreground), fa, Color.blue(background), ba, a));
    }

    private static int composite(int fg, int fa, int bg, int ba, int a) {
        // a is 0 only when both colours are fully transparent; returning 0 then avoids dividing by
        // zero.
        return a == 0 ? 0 : (255 * fg * fa + bg * ba * (255 - fa)) / (a * 255);
    }
}
