/*
 * Wraps a view's Context in a theme overlay taken from its attributes and style defaults, then
 * applies the view's own theme attribute on top of it. The overlay comes from the first attribute
 * array and the theme from the second. A context that already carries that overlay is returned
 * unchanged.
 */
package app.ui.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.resources.b_2;

public class ThemeOverlayHelper {
  private static final int[] overlayAttrs = {b_2.y};
  private static final int[] themeAttrs = {android.R.attr.theme, b_2.I};

  private static int getThemeResourceId(Context context, AttributeSet attributeSet) {
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
    int resourceId = obtainStyledAttributes.getResourceId(0, 0);
    int fallbackResourceId = obtainStyledAttributes.getResourceId(1, 0);
    obtainStyledAttributes.recycle();
    // A zero android:theme falls back to the second attribute. For example, theme 0 with the
    // second attribute set returns the second attribute, and both 0 returns 0.
    return resourceId == 0 ? fallbackResourceId : resourceId;
  }

  private static int getOverlayResourceId(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
    int resourceId = obtainStyledAttributes.getResourceId(0, 0);
    obtainStyledAttributes.recycle();
    return resourceId;
  }

  public static Context wrapWithTheme(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    int overlayResourceId = getOverlayResourceId(context, attributeSet, defStyleAttr, defStyleRes);
    // Returning a context whose theme id already matches keeps repeated calls from stacking the
    // same overlay.
    boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == overlayResourceId;
    if (overlayResourceId == 0 || alreadyWrapped) {
      return context;
    }
    ContextThemeWrapper themedContext = new ContextThemeWrapper(context, overlayResourceId);
    int themeResourceId = getThemeResourceId(context, attributeSet);
    if (themeResourceId != 0) {
      // Passing force as true lets the theme's values replace those set by the overlay.
      themedContext.getTheme().applyStyle(themeResourceId, true);
    }
    return themedContext;
  }
}
