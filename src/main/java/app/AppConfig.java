/*
 * Copies BuildConfig.DEBUG into a static field that can be reassigned at run time.
 */
package app;

import com.zalrivo.haibeipay.BuildConfig;

public class AppConfig {
    public static boolean debug = BuildConfig.DEBUG;
}
