package app.ui.styles;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Subclass of a color filter that does a SrcAtop operation. */
public class SrcAtopColorFilter extends PorterDuffColorFilter {
  /** Construct an {@link SrcAtopColorFilter} from an int color. */
  public SrcAtopColorFilter(int color) {
    // SRC_ATOP paints the color only where the drawable is already opaque, keeping its alpha shape
    // while replacing its color.
    super(color, PorterDuff.Mode.SRC_ATOP);
  }
}
