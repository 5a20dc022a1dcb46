package bf;

import android.content.Context;
import android.net.Uri;

import app.ui.AccessibilityViewCommand;
import app.ui.ObjectKey;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public final class MediaStoreLoader implements AccessibilityViewCommand {
    public final int mode;
    public final Context context;

    public MediaStoreLoader(int mode, Context context) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }

    @Override
    public boolean canPerform(Object data) {
        switch (mode) {
            case 0:
                return isHandled((Uri) data);
            case 1:
                return isHandled((Uri) data);
            default:
                return isHandled((Uri) data);
        }
    }

    @Override
    public LoadData perform(Object data, int width, int height, Options options) {
        switch (mode) {
            case 0:
                return buildLoadData((Uri) data, width, height, options);
            case 1:
                return buildLoadData((Uri) data, width, height, options);
            default:
                return buildLoadData((Uri) data, width, height, options);
        }
    }

    public boolean isHandled(Uri uri) {
        boolean result;
        switch (mode) {
            case 0:
                result = MediaStoreUtil.isMediaStoreUri(uri);
                break;
            case 1:
                result = MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
                break;
            default:
                result = MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
                break;
        }
        return result;
    }

    public LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        Context c = this.context;
        switch (mode) {
            case 0:
                return new MediaStoreFileLoader(c).buildLoadData(uri, width, height, options);
            case 1: {
                boolean small = !(
                    width == Integer.MIN_VALUE ||
                        height == Integer.MIN_VALUE ||
                        width > 512 ||
                        height > 384);
                return small
                        ? new LoadData(new ObjectKey(uri),
                        ThumbFetcher.buildImageFetcher(c, uri))
                        : null;
            }
            default: {
                boolean small = !(
                    width == Integer.MIN_VALUE ||
                        height == Integer.MIN_VALUE ||
                        width > 512 ||
                        height > 384);
                if (small) {
                    Long size = (Long) options.get(VideoDecoder.TARGET_FRAME);
                    if (size != null && size == -1L) {
                        return new LoadData(new ObjectKey(uri),
                                ThumbFetcher.buildVideoFetcher(c, uri));
                    }
                }
                return null;
            }
        }
    }
}
