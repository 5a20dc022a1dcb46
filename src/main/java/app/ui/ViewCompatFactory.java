/*
 * One class implements many small callbacks and providers, and the int kind picks what get,
 * createCache, mapParams and getPackageSignatures do. It also supplies a keyframe set with no
 * frames over progress 0 to 1, a ByteBuffer-to-file encoder, a Bundle with display mode 0, and
 * reflective helpers that set a View's frame and its private flags. The reflective lookups run
 * once and are cached in static fields shared by every instance, so a lookup that fails is not
 * tried again and the helper then does nothing.
 */
package app.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Path;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executors;

public class ViewCompatFactory implements
	MenuPresenterCallback,
	BundleProvider,
	Keyframes,
	ViewCallbacks,
	Environment2,
	ParamMapper,
	FileCallback,
	TypeSource,
	Factory
	{

	/**
	 * The default 13 falls into the default branch of every switch: get returns a MetricsStore(0),
	 * createCache an UnboundedCache, mapParams an EmptyLoader, and getPackageSignatures takes the
	 * GET_SIGNATURES path.
	 */
	public int kind = 13;

	public ViewCompatFactory() {
	}

	public ViewCompatFactory(int kind) {
		this.kind = kind;
	}

	/**
	 * Builds a Path holding one straight segment from the start point to the end point.
	 */
	public static Path createLinePath(float startX, float startY, float endX, float endY) {
		Path path = new Path();
		path.moveTo(startX, startY);
		path.lineTo(endX, endY);
		return path;
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public float getStartProgress() { return 0.0f; }

	@Override
	public float getEndProgress() { return 1.0f; }

	@Override
	public boolean isValueCached(float scale) {
		throw new IllegalStateException("not implemented");
	}

	@Override
	public boolean updateProgress(float scale) { return false; }


	public static Method s_viewSetFrameMethod;
	/**
	 * Set after the first lookup attempt, found or not, so later calls skip getDeclaredMethod.
	 */
	public static boolean s_viewSetFrameMethodFetched;

	// Replaces the bits masked by 0xc in the view's private mViewFlags.
	public void setViewFlags(View view, int flags) {
		if (! s_viewFlagsFetched) {
			try {
				s_viewFlags = View.class.getDeclaredField("mViewFlags");
				s_viewFlags.setAccessible(true);
			} catch (NoSuchFieldException ignored) {}
			// Marked fetched even when the field is missing, so later calls go straight to the
			// null check.
			s_viewFlagsFetched = true;
		}
		if (s_viewFlags != null) {
			try {
				int oldFlags = s_viewFlags.getInt(view);
				// flags is ORed in unmasked, and only bits 2 and 3 are cleared: with old flags
				// 0x1d and flags 0x4 the result is 0x11 | 0x4 = 0x15.
				s_viewFlags.setInt(view, (oldFlags & ~0xc) | flags);
			} catch (IllegalAccessException ignored) {}
		}
	}



	public void setViewFrame(View view, int left, int top, int right, int bottom) {
		if (! s_viewSetFrameMethodFetched) {
			try {
				s_viewSetFrameMethod = View.class.getDeclaredMethod("setFrame",
						Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
				s_viewSetFrameMethod.setAccessible(true);
			} catch (NoSuchMethodException ignored) {}
			s_viewSetFrameMethodFetched = true;
		}
		if (s_viewSetFrameMethod != null) {
			try {
				// An exception thrown by setFrame itself is rethrown unchecked with its cause; an
				// access failure is ignored and the frame stays as it was.
				s_viewSetFrameMethod.invoke(view, left, top, right, bottom);
			} catch (IllegalAccessException ignored) {
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			}
		}
	}


	// Reads the package's signing certificates through a reflectively resolved package manager call.
	public ArrayList getPackageSignatures(PackageManager packageManager, String packageName) {
		try {
			// kind 2 queries with GET_SIGNING_CERTIFICATES and reads signingInfo, every other kind
			// queries with GET_SIGNATURES and reads the signatures array; in both, the target
			// class, first parameter type and method name are assembled at run time by CharCodec
			// loops and resolved by reflection, then invoked on packageManager with the package
			// name and flag.
			switch (kind) {
			case 2: {
				short classKey = (short) (KeySeed.value() ^ 0x2adf);
				int[] classCodes = new int["".length()];
				CharCursor classIterator = new CharCursor("");
				int classLength = 0;
				while (classIterator.hasNext()) {
					int codePoint = classIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					classCodes[classLength] = codec.fromCode((classKey ^ classLength) + codec.toCode(codePoint));
					classLength++;
				}
				Class<?> clz = Class.forName(new String(classCodes, 0, classLength));
				Class[] types0 = new Class[2];
				short typeKey = (short) (KeyShift.value() ^ 0x1447);
				short typeOffset = (short) (KeyShift.value() ^ 0x669);
				int[] typeCodes = new int["".length()];
				CharCursor typeIterator = new CharCursor("");
				int typeLength = 0;
				while (typeIterator.hasNext()) {
					int codePoint = typeIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					typeCodes[typeLength] = codec.fromCode(typeKey + typeLength + codec.toCode(codePoint) - typeOffset);
					typeLength++;
				}
				types0[0] = Class.forName(new String(typeCodes, 0, typeLength));
				types0[1] = Integer.TYPE;
				Object[] arg = new Object[]{packageName, PackageManager.GET_SIGNING_CERTIFICATES};
				short nameKey = (short) (KeyMask.value() ^ 0xffffe098);
				int[] nameCodes = new int["".length()];
				CharCursor nameIterator = new CharCursor("");
				int nameLength = 0;
				while (nameIterator.hasNext()) {
					int codePoint = nameIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int code = codec.toCode(codePoint);
					short[] table = KeyTable.values;
					nameCodes[nameLength] = codec.fromCode((table[nameLength % table.length] ^ nameKey + nameKey + nameLength) + code);
					nameLength++;
				}
				Method method = clz.getMethod(new String(nameCodes, 0, nameLength), types0);
				PackageInfo packageInfo;
				try {
					method.setAccessible(true);
					packageInfo = (PackageInfo) method.invoke(packageManager, arg);
				} catch (InvocationTargetException e) {
					// Unwraps the reflective wrapper so the caller sees the exception the package
					// manager call itself threw.
					throw e.getCause();
				}
				ArrayList<byte[]> signaturesList = new ArrayList<byte[]>();
				// With several signers every current APK signer is returned; with one signer only
				// the first entry of the certificate history is taken.
				if (packageInfo.signingInfo.hasMultipleSigners()) {
					Signature[] apkSigners = packageInfo.signingInfo.getApkContentsSigners();
					for (Signature sig : apkSigners) {
						byte[] byteArray = BindingAdapters.certificateBytes(sig);
						signaturesList.add(byteArray);
					}
				} else {
					Signature[] signatures = packageInfo.signingInfo.getSigningCertificateHistory();
					byte[] byteArray = BindingAdapters.certificateBytes(signatures[0]);
					signaturesList.add(byteArray);
				}
				return signaturesList;
			}
			default: {
				Class<?> clz = Class.forName(StringDecoder.decode("", (short) (KeyOffset.value() ^ 0xffff8cfc)));
				Class[] types0 = new Class[]{
					Class.forName(KeyedDecoder.decodeWithKeys("", (short) (KeyShift.value() ^ 0x74ec), (short) (KeyShift.value() ^ 0x2418))),
					Integer.TYPE };
				Object[] arg = new Object[]{packageName, PackageManager.GET_SIGNATURES};
				short nameKey = (short) (KeySeed.value() ^ 0x58ea);
				short nameOffset = (short) (KeySeed.value() ^ 0x5ba6);
				int[] nameCodes = new int["".length()];
				CharCursor nameIterator = new CharCursor("");
				int nameLength = 0;
				while (nameIterator.hasNext()) {
					int codePoint = nameIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					nameCodes[nameLength] = codec.fromCode(nameKey + nameLength + codec.toCode(codePoint) + nameOffset);
					nameLength++;
				}
				Method method = clz.getMethod(new String(nameCodes, 0, nameLength), types0);
				PackageInfo packageInfo;
				try {
					method.setAccessible(true);
					packageInfo = (PackageInfo) method.invoke(packageManager, arg);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				ArrayList<byte[]> signaturesList = new ArrayList<byte[]>(packageInfo.signatures.length);
				for (Signature sig : packageInfo.signatures) {
					byte[] certificateBytes = BindingAdapters.certificateBytes(sig);
					// One certificate that cannot be converted makes the whole result null instead
					// of a partial list.
					if (certificateBytes == null) {
						signaturesList = null;
						break;
					}
					signaturesList.add(certificateBytes);
				}
				return signaturesList;
			}
			}
		} catch (Throwable e) {
			// Checked exceptions such as ClassNotFoundException or NoSuchMethodException reach the
			// caller without being declared.
			throw sneakyThrow(e);
		}
	}

	public static Field s_viewFlags;
	public static boolean s_viewFlagsFetched;

	
	/**
	 * Kind 0 wraps a new single-thread executor on each call, 1 and 2 return fixed values, and
	 * kind 3 returns the shared EventStoreConfig.DEFAULT but throws NullPointerException if it is
	 * null.
	 */
	@Override
	public Object get() {
		Object value;
		switch(kind) {
		case 0:
			value = new ExecutorWrapper(Executors.newSingleThreadExecutor(), 3);
			break;
		case 1:
			value = "com.google.android.datatransport.events";
			break;
		case 2:
			value = EventStoreModule_SchemaVersionFactory.schemaVersion();
			break;
		case 3:
			value = EventStoreConfig.DEFAULT;
			if (value == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			break;
		case 4:
			value = new MetricsStore(1);
			break;
		default:
			value = new MetricsStore(0);
			break;
		}
		return value;
	}

	@Override
		public Object createDefault() {
			return new PooledObject();
		}

	@Override
	public boolean onOpenSubMenu(MenuBuilder recyclerAttachInfo) {
		return false;
	}

	@Override
	public void onCloseMenu(MenuBuilder recyclerAttachInfo, boolean bl) {}
	
	@Override
	public void onEvent(ItemWrapper wrapper, DiskCache.Writer payload) {}

	/**
	 * Returns a new Bundle on each call with the display mode key set to 0.
	 */
	@Override
	public Bundle getBundle() {
		android.os.Bundle bundle = new Bundle();
		bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 0);
		return bundle;
	}

	@Override
	public Keyframe2 getCurrentKeyframe() {
		throw new IllegalStateException("not implemented");
	}



	@Override
	public File getOutputFile(ItemWrapper wrapper) {
		return null;
	}

	/**
	 * data must be a ByteBuffer or the cast throws; an IOException while writing is turned into a
	 * false result instead of propagating.
	 */
	@Override
	public boolean encode(Object data, File file, Options options) {
		ByteBuffer byteBuffer = (ByteBuffer)data;
		try {
			BufferUtils.writeToFile(byteBuffer, file);
			return true;
		} catch (IOException e) {
			if (Log.isLoggable("ByteBufferEncoder", 3)) {}
			return false;
		}
	}

	@Override
	public AccessibilityViewCommand mapParams(LoaderRegistry registry) {
		// Kinds 26 and 27 build a DataLoaderFactory around an InitializeRunnable that holds this
		// instance, with indexes 18 and 19; any other kind gives an EmptyLoader.
		switch (kind) {
		case 27:
			return new DataLoaderFactory(new InitializeRunnable(this, 19), 0);
		case 26:
			return new DataLoaderFactory(new InitializeRunnable(this, 18), 0);
		default:
			return new EmptyLoader(0);
		}
	}

	/**
	 * The argument is ignored; instances built this way have kind 15, which takes the default
	 * branch of every switch.
	 */
	public ViewCompatFactory(Object obj) {
		this(15);
	}

	@Override
	public CacheBase createCache(Class cls) {
		// Only kind 0 gets a BoundedCache; every other kind gets a new UnboundedCache on each
		// call.
		switch (kind) {
		case 0:
			return new BoundedCache(true);
		default:
			return new UnboundedCache();
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
