/*
 * Background thread that appends each map entry as a query parameter to a fixed endpoint and
 * passes the finished URI string to d_2.a.
 */
package cb;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class b_2 extends Thread {

  final Map a;

  b_2(a_2 client, Map map) {
    super();
    this.a = map;
  }

  @Override
  public final void run() {
    Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
    for (String key : (Set<String>) this.a.keySet()) {
      // Each value is cast to String, so a non-String value throws ClassCastException and ends the
      // thread before d_2.a is called.
      builder.appendQueryParameter(key, (String) this.a.get(key));
    }
    d_2.a(builder.build().toString());
  }
}
