/*
 * Holds the application context plus the install and first-open times, and copies collection
 * settings from the given remoteConfig when one is passed.
 */
package analytics;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdb;

public final class AppSettings {
  public final Context context;
  public final Long installTime;
  public final Long firstOpenTime;
  public zzdb remoteConfig;
  public long fetchTime;
  public String appInstanceId;
  public Boolean defaultCollectionEnabled;
  /**
   * Stays true unless a non-null remoteConfig overrides it.
   */
  public boolean collectionEnabled = true;

  public AppSettings(Context appContext, zzdb remoteConfig, Long installTime, Long firstOpenTime) {
    Preconditions.checkNotNull(appContext);
    // Keeping the application context rather than the one passed avoids holding on to a
    // shorter-lived context.
    Context applicationContext = appContext.getApplicationContext();
    Preconditions.checkNotNull(applicationContext);
    this.context = applicationContext;
    this.installTime = installTime;
    this.firstOpenTime = firstOpenTime;
    if (remoteConfig != null) {
      this.remoteConfig = remoteConfig;
      this.collectionEnabled = remoteConfig.c;
      this.fetchTime = remoteConfig.b;
      this.appInstanceId = remoteConfig.e;
      BaseBundle extras = remoteConfig.d;
      // defaultCollectionEnabled stays null when there is no remoteConfig or no bundle, and
      // becomes true when the bundle lacks the key.
      if (extras != null) {
        this.defaultCollectionEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
      }
    }
  }
}
