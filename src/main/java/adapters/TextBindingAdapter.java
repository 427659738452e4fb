package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The text binding adapter under the name the row bindings use; it is databinding's own. */
public final class TextBindingAdapter {
  public static void setText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }
}
