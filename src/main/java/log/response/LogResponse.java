package log.response;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

/**
 * Response to posted log events, carrying how long to wait before the next request.
 */
@AutoValue
public abstract class LogResponse {

  /** How long the client should wait before the next upload, in milliseconds. */
  public abstract long getNextRequestWaitMillis();

  static LogResponse create(long nextRequestWaitMillis) {
    return new AutoValueLogResponse(nextRequestWaitMillis);
  }

  /**
   * Returns as soon as the field is read; keys after it are not consumed.
   */
  public static LogResponse parse(Reader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();

        if (name.equals("nextRequestWaitMillis")) {
          // Accepts the value as a JSON string or a number; "5000" and 5000 both give 5000.
          if (jsonReader.peek() == JsonToken.STRING) {
            // A non-numeric string throws NumberFormatException, not IOException.
            return create(Long.parseLong(jsonReader.nextString()));
          } else {
            return create(jsonReader.nextLong());
          }
        } else {
          jsonReader.skipValue();
        }
      }
      // An empty object or one without the field ends here.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      // Closing the JsonReader also closes the given Reader.
      jsonReader.close();
    }
  }
}
