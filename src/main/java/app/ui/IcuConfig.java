/*
 * Resolves configuration strings from a system property first, then from properties loaded once
 * from an ICU resource when the class initializes, and finally from the caller's default.
 */
package app.ui;

import com.ibm.icu.impl.ICUData;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessControlException;
import java.security.AccessController;
import java.util.MissingResourceException;
import java.util.Properties;

public abstract class IcuConfig {
    // Values read from ICUConfig.properties
    public static final Properties properties = new Properties();

    static {
        // A missing resource or a read failure is swallowed, leaving properties empty so every
        // lookup falls through to system properties or the default.
        try {
            InputStream is = ICUData.getStream(IcuConfig.class, "/com/ibm/icu/ICUConfig.properties");
            if (is != null) {
                try {
                    properties.load(is);
                } finally {
                    // Runs even when load throws, so the stream is closed either way.
                    is.close();
                }
            }
        } catch (MissingResourceException mre) {
        } catch (IOException ioe) {
        }
    }

    /**
     * Retrieves the specified configuration.
     * @param key the requested property
     * @return the property, or the defaultValue.
     */
    public static String getConfig(final String key, final String defaultValue) {
        String result = null;
        if (System.getSecurityManager() != null) {
            try {
                result = (String) AccessController.doPrivileged(new PrivilegedLookup(key, 3));
            } catch (AccessControlException ace) {
                // ignore
            }
        } else {
            result = System.getProperty(key);
        }
        // Reached when the key is unset or the privileged lookup was denied; getProperty returns
        // defaultValue when the key is absent from the loaded file.
        if (result == null) {
            result = properties.getProperty(key, defaultValue);
        }
        return result;
    }
}
