/*
 * Immutable holder for one wait time in milliseconds, whose equality, hash and text form all
 * derive from that single field.
 */
package log.response;

final class AutoValueLogResponse extends LogResponse {

  private final long nextRequestWaitMillis;

  AutoValueLogResponse(
      long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogResponse) {
      LogResponse that = (LogResponse) o;
      // Compares against any LogResponse through its getter, not only against this class.
      return (this.nextRequestWaitMillis == that.getNextRequestWaitMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit value into an int by XORing its high and low halves. For a value of 5 this
    // gives 1000003 ^ 5 = 1000006.
    h$ ^= (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
    return h$;
  }

  @Override
  public String toString() {
    return "LogResponse{"
         + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }

}
