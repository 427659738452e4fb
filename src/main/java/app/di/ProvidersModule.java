package app.di;

import android.app.Application;
import android.content.Context;
import app.config.AppConfig;
import com.veltavik.kit.EventQueue;
import com.veltavik.recipient.CircuitRecipientApp;
import com.veltavik.recipient.push.PushAction;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

/** App-wide bindings and settings of the graph (placeholder values where the real ones are not known). */
public final class ProvidersModule {
  public static final ProvidersModule providers = new ProvidersModule();

  /**
   * providers is the only instance, so every eventQueue call returns this same queue.
   */
  private final EventQueue<PushAction> eventQueue = new EventQueue<>();

  /**
   * The app itself serves as the Application and as the Context.
   */
  public Application application(CircuitRecipientApp app) { return app; }

  public Context context(CircuitRecipientApp app) { return app; }

  public EventQueue<PushAction> eventQueue() { return eventQueue; }

  /**
   * Builds a new scope on each call. SupervisorJob keeps one failed child from cancelling its
   * siblings. Main.immediate runs at once when the caller is already on the main thread.
   */
  public CoroutineScope scheduler() {
    return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
  }

  public DateTimeFormatter dateTimeFormatter() {
    // Uses the zone that is current when this is called. A later change of zone is not picked up
    // by a formatter built before it.
    return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault());
  }

  /** The app key of the setup document. */
  public String appString() { return "recipient"; }

  /** The version name sent in the user agent. */
  public String secondString() { return "1.0"; }

  /** The product sent in the user agent. */
  public String thirdString() { return "android"; }

  /** The base URL of the REST back end (a setting). */
  public String fourthString() { return AppConfig.INSTANCE.getBaseUrl(); }

  /** The version code sent in the user agent. */
  public int integer() { return 1; }
}
