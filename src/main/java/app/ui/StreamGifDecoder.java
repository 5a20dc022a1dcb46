/*
 * Glide stream decoder that accepts only GIF streams, and only while animation is not disabled. It
 * reads the whole stream into memory, then hands a ByteBuffer over those bytes to the wrapped
 * byte-buffer decoder with the same size and options.
 */
package app.ui;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements ResourceTranscoder {
    public final ResourceTranscoder decoder;
    public final List parsers;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List list, ResourceTranscoder bufferDecoder, ArrayPool arrayPool) {
        this.parsers = list;
        this.decoder = bufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean shouldRecycle(Object obj, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // disableAnimation must equal false exactly; the header type is then detected using the
        // parsers and the array pool.
        if (((Boolean) options.get(GifDecodeOptions.disableAnimation)).equals(Boolean.valueOf(false))) {
            List list = this.parsers;
            if (ImageHeaderParserUtils.getType(list, inputStream, this.arrayPool) == ImageType.GIF) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Drawable2 obtainView(Object obj, int i, int i2, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // Copies in 16384-byte chunks until read returns -1; for example, a 40000-byte stream is
        // copied as 16384, 16384 and 7232 bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] bArr;
        try {
            byte[] bArr2 = new byte[16384];
            while (true) {
                int read = inputStream.read(bArr2);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
            byteArrayOutputStream.flush();
            bArr = byteArrayOutputStream.toByteArray();
        } catch (IOException unused) {
            Log.isLoggable("StreamGifDecoder", 5);
            bArr = null;
        }
        if (bArr != null) {
            return this.decoder.obtainView(ByteBuffer.wrap(bArr), i, i2, options);
        }
        return null;
    }
}
