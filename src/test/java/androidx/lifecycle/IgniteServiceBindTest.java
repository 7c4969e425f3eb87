/*
 * Checks that a0_2 with selector 19 on IgniteAuthComponent binds to the service package only when
 * that package is installed and enabled. Otherwise it passes "Service not available" to the
 * listener. The same component runs three times: before install, after install, and after the
 * package is disabled.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import ignite.IgniteAuthComponent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IgniteServiceBindTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> unavailable = new ArrayList<>();
    final IgniteAuthComponent component = new IgniteAuthComponent();

    @Test
    public void bindsOnlyAnInstalledEnabledServiceElseReportsUnavailable() {
        component.context = app;
        component.servicePackage = "com.digitalturbine.ignite";
        component.listener = unavailable::add;
        // The package is not installed yet, so the listener gets the message and no bind happens.
        new a0_2(component, 19).run();
        assertEquals(List.of("Service not available"), unavailable);

        PackageInfo info = new PackageInfo();
        info.packageName = component.servicePackage;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // Robolectric's package manager now reports the package, so the next run binds with the
        // component as the ServiceConnection.
        shadowOf(app.getPackageManager()).installPackage(info);
        new a0_2(component, 19).run();
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(component));

        // A package disabled by the user counts as unavailable again, which adds a second message.
        app.getPackageManager().setApplicationEnabledSetting(component.servicePackage, PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
        new a0_2(component, 19).run();
        assertEquals(2, unavailable.size());
    }
}
