/*
 * Robolectric test that the launcher intent resolves to MainActivity declared with the splash
 * theme, and that once started it runs on AppTheme, whose colorPrimary resolves to the
 * colorPrimary color.
 */
package com.gallenix.buildcore_demo_suite_mobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesOnTheSplashThemeThenRunsOnTheAppTheme() {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    ActivityInfo info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
    assertEquals(MainActivity.class.getName(), info.name);
    // getThemeResource gives the manifest-declared theme, not the runtime one.
    assertEquals(R.style.Theme_App_SplashScreen, info.getThemeResource());

    // setup() runs the activity through onResume, so setTheme in onCreate has taken effect.
    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue primary = new TypedValue();
    // With resolveRefs true, references are followed, so data holds the final color value.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    assertEquals(activity.getColor(R.color.colorPrimary), primary.data);
  }
}
