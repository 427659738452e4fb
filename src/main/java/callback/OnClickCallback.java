package callback;

import android.view.View;

/** A click listener that reports its source id to one listener, as generated bindings use it. */
public final class OnClickCallback implements View.OnClickListener {
  private final Listener listener;
  private final int sourceId;

  public OnClickCallback(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    // Every click reaches the one listener with this fixed sourceId, so a listener shared by
    // several views can tell them apart.
    listener.onCallbackClick(sourceId, view);
  }

  public interface Listener {
    void onCallbackClick(int sourceId, View view);
  }
}
