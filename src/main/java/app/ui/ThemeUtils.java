/*
 * Static helpers for theming. One re-applies a pending default night mode to live delegates.
 * setupSystemBars picks an insets controller by API level. It then either hides the bars over a
 * transparent window or shows them in the background color. The color helpers read theme
 * attributes, compute luminance and blend with a scaled alpha.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import appcompat.CompatActivity;
import appcompat.NightModeDelegate;
import appcompat.NightModeDelegateImpl;

import collection.SmallSet;
import collection.SmallSetIterator;

import com.creativedesign.webview.R;

import compat.PlatformCompat;

import futures.FutureListener;
import futures.FutureState;
import futures.FutureWaiter;

import graphics.ColorMath;
import graphics.DecorViewController;

import java.lang.ref.WeakReference;

import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerApi35;
import viewcompat.InsetsControllerLegacy;

public abstract class ThemeUtils {
	public abstract boolean tryAcquire(FutureState state, FutureListener listener);

	public abstract boolean tryAcquireWithOwner(FutureState state, Object expectedOwner, Object node);

	public abstract boolean tryTransfer(FutureState lockState, FutureWaiter from, FutureWaiter to);

	public abstract void onTransfer(FutureWaiter from, FutureWaiter to);

	public abstract void onThreadBlocked(FutureWaiter node, Thread thread);

	public static void applyNightModeToAll() {
		int nightMode = NightModeDelegate.defaultNightMode;
		// -1 marks nothing pending. Resetting it before the loop makes a second call do nothing
		// until a new mode is set.
		if (nightMode != -1) {
			NightModeDelegate.defaultNightMode = -1;
			synchronized (NightModeDelegate.delegatesLock) {
				SmallSet delegates = NightModeDelegate.activeDelegates;
				SmallSetIterator iterator = new SmallSetIterator(delegates);
				while (iterator.hasNext()) {
					// Delegates are held weakly and cleared ones are skipped. Each live one must
					// be a NightModeDelegateImpl, or the cast fails.
					NightModeDelegate delegate = (NightModeDelegate) ((WeakReference) iterator.next()).get();
					if (delegate != null) {
						((NightModeDelegateImpl) delegate).applyDayNight(true, true);
					}
				}
			}
		}
	}

	/**
	 * Night mode: transparent status and navigation bars.
	 * Day mode: both bars take the background color, with icon appearance chosen from its luminance.
	 */
	public static void setupSystemBars(CompatActivity activity) {
		Window window = activity.getWindow();
		View decorView = window.getDecorView();
		DecorViewController controller = new DecorViewController(decorView);
		int sdk = Build.VERSION.SDK_INT;
		PlatformCompat insetsController;
		// The newest controller is picked first: API 35, then 30, then 26, else legacy. The two
		// newest also get the window assigned after construction.
		if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			InsetsControllerApi35 api35 = new InsetsControllerApi35(window.getInsetsController(), controller);
			insetsController = api35;
			api35.window = window;
		} else if (sdk >= Build.VERSION_CODES.R) {
			InsetsControllerApi30 api30 = new InsetsControllerApi30(window.getInsetsController(), controller);
			insetsController = api30;
			api30.window = window;
		} else if (sdk >= Build.VERSION_CODES.O) {
			insetsController = new InsetsControllerApi26(window, controller);
		} else {
			insetsController = new InsetsControllerLegacy(window, controller);
		}
		boolean isNight = activity.getResources().getBoolean(R.bool.is_night);
		if (isNight) {
			// Night: content draws behind the bars, which are hidden and come back with a swipe.
			PlatformCompat.setDecorFitsSystemWindows(window, false);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.setNavigationBarColor(Color.TRANSPARENT);
			insetsController.hideSystemBars();
			insetsController.setSwipeToShowBehavior();
		} else {
			PlatformCompat.setDecorFitsSystemWindows(window, true);
			insetsController.showBars(7);
			int barColor = activity.getColor(R.color.md_theme_light_background);
			window.setStatusBarColor(barColor);
			window.setNavigationBarColor(barColor);
			// status bar appearance follows luminance of its own color
			int r = Color.red(barColor);
			int g = Color.green(barColor);
			int b = Color.blue(barColor);
			double lum = (r * 0.299 + g * 0.587 + b * 0.114);
			boolean darkBar = lum < 140; // dark color → light icons
			// Example: white gives 255, above 140, so light bars with dark icons. 28,27,31 gives
			// about 27.8, so light icons.
			insetsController.setLightStatusBars(!darkBar);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				insetsController.setLightNavigationBars(!darkBar);
			}
		}
	}

	public static int resolveColorOrDefault(Context context, int attrResId, int defaultColor) {
		TypedValue tv = PlatformCompat.resolveAttribute(context, attrResId);
		Integer resolvedColor = null;
		// Only a failed lookup leaves the color null and returns defaultColor. A resource
		// reference is resolved through getColor; otherwise the raw data is the color.
		if (tv != null) {
			if (tv.resourceId != 0) {
				resolvedColor = context.getColor(tv.resourceId);
			} else {
				resolvedColor = tv.data;
			}
		}
		return (resolvedColor != null) ? resolvedColor : defaultColor;
	}


	public static int getThemeColor(View view, int attrResId) {
		Context context = view.getContext();
		// Unlike resolveColorOrDefault, there is no default; the throwing lookup is given the
		// view's canonical class name.
		TypedValue tv = PlatformCompat.resolveAttributeOrThrow(view.getContext(), attrResId, view.getClass().getCanonicalName());
		if (tv.resourceId != 0) {
			return context.getColor(tv.resourceId);
		}
		return tv.data;
	}

	public static boolean isColorLight(int color) {
		// Fully transparent black counts as dark without further math.
		if (color == 0) return false;

		// Reuses the buffer in ColorMath.XYZ_BUFFER and creates a three-slot array on first use.
		double[] xyz = (double[]) ColorMath.XYZ_BUFFER.get();
		if (xyz == null) {
			xyz = new double[3];
			ColorMath.XYZ_BUFFER.set(xyz);
		}

		int r = Color.red(color);
		int g = Color.green(color);
		int b = Color.blue(color);

		if (xyz.length != 3) throw new IllegalArgumentException("outXyz must have a length of 3.");
		// Channels are linearized as sRGB and then converted to XYZ; only Y decides the result.
		double rl = r / 255.0;
		rl = rl < 0.04045 ? rl / 12.92 : Math.pow((rl + 0.055) / 1.055, 2.4);
		double gl = g / 255.0;
		gl = gl < 0.04045 ? gl / 12.92 : Math.pow((gl + 0.055) / 1.055, 2.4);
		double bl = b / 255.0;
		bl = bl < 0.04045 ? bl / 12.92 : Math.pow((bl + 0.055) / 1.055, 2.4);

		xyz[0] = 100 * (0.4124 * rl + 0.3576 * gl + 0.1805 * bl);
		xyz[1] = 100 * (0.2126 * rl + 0.7152 * gl + 0.0722 * bl);
		xyz[2] = 100 * (0.0193 * rl + 0.1192 * gl + 0.9505 * bl);
		// Example: white gives Y 100, so 1.0 > 0.5 and it is light. Gray 128,128,128 gives about
		// 21.6, so it is dark.
		return xyz[1] / 100 > 0.5;
	}

	public static int blendAlpha(int bg, int fg, float alpha) {
		// Scales the foreground's own alpha: 255 with alpha 0.5 rounds to 128. The result and bg
		// then go to ColorMath.compositeColors, foreground first.
		int blended = ColorMath.withAlpha(fg, Math.round(Color.alpha(fg) * alpha));
		return ColorMath.compositeColors(blended, bg);
	}
}
