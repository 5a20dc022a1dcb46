package app.ui;

import com.ibm.icu.impl.ICUBinary;
import com.ibm.icu.impl.ICUData;
import com.ibm.icu.util.ICUUncheckedIOException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Caches the readers of bundle files, keyed by (base name, locale id) as a StringPair3, loaded
 * with the class loader given as data. A missing file gives ResourceBundleReader.EMPTY_BUNDLE.
 */
public final class BundleCache extends InstanceCache {
    @Override
    public Object createInstance(Object key, Object data) {
        StringPair3 pair = (StringPair3) key;
        ClassLoader loader = (ClassLoader) data;
        String fullName = ResourceBundleReader.getBundleFileName(pair.first, pair.second);
        try {
            ByteBuffer bytes;
            if (pair.first.startsWith(ICUData.ICU_BASE_NAME)) {
                String itemPath = fullName.substring(ICUData.ICU_BASE_NAME.length() + 1);
                bytes = ICUBinary.getData(loader, fullName, itemPath);
                if (bytes == null) {
                    return ResourceBundleReader.EMPTY_BUNDLE;
                }
            } else {
                InputStream stream = ICUData.getStream(loader, fullName);
                if (stream == null) {
                    return ResourceBundleReader.EMPTY_BUNDLE;
                }
                bytes = ICUBinary.getByteBufferFromInputStreamAndCloseStream(stream);
            }
            return new ResourceBundleReader(bytes, pair.first, loader);
        } catch (IOException e) {
            throw new ICUUncheckedIOException("Data file " + fullName + " is corrupt - " + e.getMessage(), e);
        }
    }
}
