/*
 * Supplies the EventQueue of PushAction values returned by ProvidersModule.providers.eventQueue()
 * and rejects null.
 */
package app.di;

import com.veltavik.kit.EventQueue;
import com.veltavik.recipient.push.PushAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for the {@link EventQueue} of push actions. */
public final class EventQueueProvider implements Factory<EventQueue<PushAction>> {
  @Override
  public EventQueue<PushAction> get() {
    return provide();
  }

  public static EventQueueProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Both get() and static callers go through here, so each gets the null check. Whether the same
   * queue comes back each time is up to eventQueue().
   */
  public static EventQueue<PushAction> provide() {
    return Preconditions.checkNotNull(ProvidersModule.providers.eventQueue());
  }

  private static final class InstanceHolder {
    private static final EventQueueProvider INSTANCE = new EventQueueProvider();
  }
}
