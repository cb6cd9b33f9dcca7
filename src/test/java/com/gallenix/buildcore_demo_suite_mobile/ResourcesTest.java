/*
 * Robolectric tests that reflect over every nested R class, checking that each id names itself and
 * loads by its kind, and that the manifest label, icon, dev server values and splash background
 * agree with resources.
 */
package com.gallenix.buildcore_demo_suite_mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void everyIdOfRIsItsResourceAndLoads() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String kind = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        // getInt(null) works because the fields of R classes are static ints.
        int id = field.getInt(null);
        // Dots in style names become underscores in R fields, so Theme_App_SplashScreen is
        // compared as Theme.App.SplashScreen.
        String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(context.getPackageName() + ":" + kind + "/" + name, res.getResourceName(id));
        switch (kind) {
          case "string": assertNotNull(res.getString(id)); break;
          // No null check is needed: getInteger and getColor throw if the id is missing or of the
          // wrong type.
          case "integer": res.getInteger(id); break;
          case "color": res.getColor(id, null); break;
          case "raw": assertNotNull(res.openRawResource(id)); break;
          case "style": res.newTheme().applyStyle(id, true); break;
          // Other kinds, such as drawable and mipmap, must load as drawables, with the name as the
          // failure message.
          default: assertNotNull(name, res.getDrawable(id, null));
        }
      }
    }
  }

  @Test
  public void valuesJoinUp() {
    ApplicationInfo app = context.getApplicationInfo();
    assertEquals(res.getString(R.string.app_name), app.loadLabel(context.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, app.icon);
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    Resources.Theme splash = res.newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedValue background = new TypedValue();
    // With resolveRefs false, data keeps the referenced drawable id instead of resolving it.
    splash.resolveAttribute(android.R.attr.windowBackground, background, false);
    assertEquals(R.drawable.ic_launcher_background, background.data);
  }
}
