/*
 * Caches the device's current UTC offset and a lowercase language-country tag. refresh recomputes
 * both, and each getter calls ensureInitialized before returning the cached value.
 */
package analytics;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends TimeComponent {
  public long utcOffsetMinutes;
  public String localeTag;

  public LocaleInfo(MeasurementApp measurementApp) {
    super(measurementApp);
  }

  @Override
  public final boolean refresh() {
    // For UTC+1 with daylight saving, 3600000 + 3600000 = 7200000 ms, which gives 120 minutes.
    Calendar calendar = Calendar.getInstance();
    // Zone offset plus daylight saving offset, in minutes.
    this.utcOffsetMinutes = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000L;
    Locale locale = Locale.getDefault();
    // Locale.ENGLISH keeps the lowercasing independent of the default locale's case rules, so
    // language en with country US becomes "en-us", and an empty country leaves "en-".
    String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
    String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
    StringBuilder sb = new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(country).length());
    sb.append(language);
    sb.append("-");
    sb.append(country);
    this.localeTag = sb.toString();
    return false;
  }

  public final long getUtcOffsetMinutes() {
    ensureInitialized();
    return this.utcOffsetMinutes;
  }

  public final String getLocaleTag() {
    ensureInitialized();
    return this.localeTag;
  }

}
