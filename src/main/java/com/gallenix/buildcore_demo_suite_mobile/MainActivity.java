/*
 * Activity that sets no content and only swaps its starting theme.
 */
package com.gallenix.buildcore_demo_suite_mobile;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The splash theme of the manifest shows while the app starts; then the app theme.
    setTheme(R.style.AppTheme);
    // setTheme must come before super.onCreate so the window is styled with the new theme.
    super.onCreate(savedInstanceState);
  }
}
