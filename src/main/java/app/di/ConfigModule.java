package app.di;

/** Settings of the sign-in service (placeholder values). */
public final class ConfigModule {
  /**
   * The single shared instance the string providers read. Every method returns a constant.
   */
  public static final ConfigModule config = new ConfigModule();

  public String firstString() { return "com.veltavik.recipient"; }

  public String secondString() { return "https://recipient.example/verify"; }

  public String thirdString() { return "recipient.example"; }
}
