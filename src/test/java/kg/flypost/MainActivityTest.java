/*
 * Launches MainActivity under Robolectric and checks that it carries the app title and AppTheme
 * colors, while the splash screen attributes live only in a separately built splash theme.
 */
package kg.flypost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Returns the resource id the attribute resolves to, following references; it stays 0 if nothing
   * resolves.
   */
  private static int resolve(Resources.Theme theme, int attr) {
    TypedValue value = new TypedValue();
    theme.resolveAttribute(attr, value, true);
    return value.resourceId;
  }

  @Test
  public void launchHandsSplashOverToAppTheme() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("flypost", activity.getTitle().toString());
    Resources.Theme theme = activity.getTheme();
    assertEquals(R.color.colorPrimary, resolve(theme, android.R.attr.colorPrimary));
    // Once onCreate has applied AppTheme, the splash background must no longer resolve from the
    // activity theme.
    assertNotEquals(R.color.splashscreen_background, resolve(theme, android.R.attr.windowSplashScreenBackground));

    // A fresh theme holding only the splash style shows that its values are still defined.
    Resources.Theme splash = activity.getResources().newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    assertEquals(R.color.splashscreen_background, resolve(splash, android.R.attr.windowSplashScreenBackground));
    assertEquals(R.drawable.splashscreen_logo, resolve(splash, android.R.attr.windowSplashScreenAnimatedIcon));
  }
}
