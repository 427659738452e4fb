package cb;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Watchdog thread that times out the client unless the latch is counted down first. It starts
 * itself from the constructor.
 */
@VisibleForTesting
final class c_2 extends Thread {

  /**
   * The {@link WeakReference} to the {@link a_2} instance to be timed out.
   */
  private final WeakReference<a_2> a;

  /**
   * Milliseconds to wait before the {@link a_2} instance is timed out.
   */
  private final long b;

  /**
   * Latch that cancels the timeout once it is counted down.
   */
  final CountDownLatch c;

  /**
   * Set to true only when the timeout action actually ran on a live client.
   */
  boolean d;

  public c_2(a_2 client, long timeoutMillis) {
    // A weak reference lets the client be collected while the watchdog waits; a collected client
    // is skipped.
    this.a = new WeakReference<>(client);
    this.b = timeoutMillis;
    this.c = new CountDownLatch(1);
    this.d = false;
    start();
  }

  private final void a() {
    a_2 client = this.a.get();
    if (client != null) {
      client.c();
      this.d = true;
    }
  }

  @Override
  public final void run() {
    try {
      // await returns false only when the wait runs out before the countdown; interruption also
      // triggers the timeout action.
      if (!this.c.await(this.b, TimeUnit.MILLISECONDS)) {
        a();
      }
    } catch (InterruptedException e) {
      a();
    }
  }
}
