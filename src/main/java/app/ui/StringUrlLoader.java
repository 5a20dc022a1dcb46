package app.ui;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class StringUrlLoader implements u4eb1u449 {
    public final int type;
    public final u4eb1u449 delegate;

    public StringUrlLoader(u4eb1u449 delegate, int i) {
        this.type = i;
        this.delegate = delegate;
    }

    @Override
    public final boolean 亰乊(Object obj) {
        switch (type) {
            case 0: {
                String path = (String) obj;
                return true;
            }
            default: {
                URL url = (URL) obj;
                return true;
            }
        }
    }

    @Override
    public final ue17u429 ЭҀ(Object obj, int i, int i2, u5d8 options) {
        Uri uri = null;
        ue17u429 loadData = null;
        switch (type) {
            case 0:
                String parse = (String) obj;
                if (!TextUtils.isEmpty(parse)) {
                    if (parse.charAt(0) != '/') {
                        uri = Uri.parse(parse);
                        if (uri.getScheme() == null) {
                            uri = Uri.fromFile(new File(parse));
                        }
                    } else {
                        uri = Uri.fromFile(new File(parse));
                    }
                }
                if (uri != null && delegate.亰乊(uri)) {
                    loadData = delegate.ЭҀ(uri, i, i2, options);
                }
                return loadData;
            default:
                return delegate.ЭҀ(new UrlModel((URL) obj), i, i2, options);
        }
    }
}
