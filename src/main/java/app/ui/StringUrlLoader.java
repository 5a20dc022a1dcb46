package app.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.net.URL;

public final class StringUrlLoader implements AccessibilityViewCommand {
    public final int type;
    public final AccessibilityViewCommand delegate;

    public StringUrlLoader(AccessibilityViewCommand delegate, int i) {
        this.type = i;
        this.delegate = delegate;
    }

    @Override
    public final boolean canPerform(Object obj) {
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
    public final ModelLoader.LoadData perform(Object obj, int i, int i2, Options options) {
        Uri uri = null;
        ModelLoader.LoadData loadData = null;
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
                if (uri != null && delegate.canPerform(uri)) {
                    loadData = delegate.perform(uri, i, i2, options);
                }
                return loadData;
            default:
                return delegate.perform(new GlideUrl((URL) obj), i, i2, options);
        }
    }
}
