/*
 * Lists the JAR entries that sit directly under a path prefix, given a URL pointing into the JAR,
 * and hands their bare names to a ClassNameCollector. The constructor works out entryPrefix from
 * the URL path, rewrites a non-jar URL to the jar protocol where it can, and opens the JarFile
 * through a JarURLConnection. Any failure there becomes an IllegalArgumentException. scan visits
 * each entry, asks it through two reflective calls whether to skip it and what its path is, and
 * keeps only paths with no further folder below the prefix.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class JarClassScanner extends ClassScanner {

    /**
     * Set in the constructor and enumerated on every scan call.
     */
    public final JarFile jarFile;
    /**
     * Leading path text that entry paths must start with; scan strips it before looking for nested
     * folders.
     */
    public String entryPrefix;

    public JarClassScanner(URL url) {
        try {
            String packagePath = url.getPath();
            this.entryPrefix = packagePath;
            // When the marker occurs in the path, the prefix becomes the text starting two
            // characters past its last occurrence; otherwise it stays the whole path.
            int suffixIndex = packagePath.lastIndexOf("");
            if (suffixIndex >= 0) {
                this.entryPrefix = packagePath.substring(suffixIndex + 2);
            }

            // A URL with another protocol is rebuilt as jar plus everything from the marker
            // onward, so openConnection below yields a JarURLConnection. Without the marker, the
            // URL is used unchanged.
            if (!url.getProtocol().equals("jar")) {
                String urlString = url.toString();
                int markerIndex = urlString.indexOf("");
                if (markerIndex != -1) {
                    String fixedURLString = "jar" + urlString.substring(markerIndex);
                    url = new URL(fixedURLString);
                }
            }

            URLConnection urlConnection = url.openConnection();
            // The cast fails for any connection that is not a JAR connection; the catch turns
            // that, like every other failure here, into an IllegalArgumentException.
            this.jarFile = ((JarURLConnection) urlConnection).getJarFile();
        } catch (Exception e) {
            if (debug) System.err.println("" + e);
            throw new IllegalArgumentException("" + e.getMessage());
        }
    }

    @Override
    public void scan(ClassNameCollector collector) {

            try {
                Enumeration<JarEntry> entries = jarFile.entries();

                while (entries.hasMoreElements()) {

                    JarEntry entry = entries.nextElement();

                    {
                        // The class name for the skip test is assembled at runtime from two keys
                        // read from SeedSource and the characters from CodePointReader, each
                        // shifted by its position.
                        short firstKey = (short) (SeedSource.next() ^ 0xffff89a3);
                        short secondKey = (short) (SeedSource.next() ^ 0xffffdfd6);
                        int[] classNameChars = new int["".length()];
                        CodePointReader classNameReader = new CodePointReader("");
                        int classNameLength = 0;
                        while (classNameReader.hasMore()) {
                            int codePoint = classNameReader.nextCodePoint();
                            CharCodec shift = CharCodec.forCodePoint(codePoint);
                            classNameChars[classNameLength] = shift.fromValue(firstKey + classNameLength + shift.toValue(codePoint) - secondKey);
                            classNameLength++;
                        }
                        String className = new String(classNameChars, 0, classNameLength);
                        Class<?> expressionClass = Class.forName(className);

                        Class<?>[] sgnClasses = {};
                        Object[] sgnArgs = {};
                        String methodName = StringMask.decode("", (short) (MaskSource.next() ^ 0x394));
                        Method method = expressionClass.getMethod(methodName, sgnClasses);
                        boolean excluded;
                        {
                            // The no-argument method is invoked on the entry, and its Boolean
                            // result decides the skip; a null result would fail on unboxing.
                            method.setAccessible(true);
                            try {
                                excluded = (Boolean) method.invoke(entry, sgnArgs);
                            } catch (InvocationTargetException wrappedEx) {
                                // The reflective wrapper is removed so callers see the real cause.
                                // Errors leave scan entirely, since the outer catch handles only
                                // Exception.
                                Throwable cause = wrappedEx.getCause();
                                if (cause instanceof Error) {
                                    throw (Error) cause;
                                }
                                throw (Exception) cause;
                            }
                        }

                        if (excluded) {
                            continue;
                        }
                    }

                    {
                        // The path test uses a second class and method, named at runtime in the
                        // same manner, and invokes it on the entry to get its path as a String.
                        String entryClassName = StringShuffle.decode("", (short) (OffsetSource.next() ^ 0x6640));
                        Class<?> entryClass = Class.forName(entryClassName);

                        Class<?>[] pathClasses = {};
                        Object[] pathArgs = {};
                        short firstKey = (short) (SaltSource.next() ^ 0x541a);
                        short secondKey = (short) (SaltSource.next() ^ 0x56a5);
                        int[] methodNameChars = new int["".length()];
                        CodePointReader methodNameReader = new CodePointReader("");
                        int methodNameLength = 0;
                        while (methodNameReader.hasMore()) {
                            int codePoint = methodNameReader.nextCodePoint();
                            CharCodec shift = CharCodec.forCodePoint(codePoint);
                            methodNameChars[methodNameLength] = shift.fromValue(shift.toValue(codePoint) - (firstKey + methodNameLength) + secondKey);
                            methodNameLength++;
                        }
                        String methodName = new String(methodNameChars, 0, methodNameLength);
                        Method method = entryClass.getMethod(methodName, pathClasses);
                        String entryPath;
                        {
                            method.setAccessible(true);
                            try {
                                entryPath = (String) method.invoke(entry, pathArgs);
                            } catch (InvocationTargetException wrappedEx) {
                                Throwable cause = wrappedEx.getCause();
                                if (cause instanceof Error) {
                                    throw (Error) cause;
                                }
                                throw (Exception) cause;
                            }
                        }


                        // Paths outside entryPrefix are ignored. With prefix a/b/, the path
                        // a/b/C.class becomes C.class.
                        if (entryPath.startsWith(entryPrefix)) {
                            entryPath = entryPath.substring(entryPrefix.length());

                            // entries in nested directories are skipped
                            int i = entryPath.lastIndexOf('/');
                            // A slash past position 0, as in x/C.class, means a deeper folder, and
                            // the entry is skipped. A slash only at position 0, as in /C.class, is
                            // trimmed off.
                            if (i > 0) {
                                continue;
                            } else if (i != -1) {
                                entryPath = entryPath.substring(i + 1);
                            }
                            // The collector receives the name relative to the prefix, with no
                            // folder part.
                            collector.add(entryPath);
                        }
                    }
                }
            } catch (Exception e) {
                    // Any exception ends the loop, so later entries are not collected. The message
                    // is printed only when debug is set, and nothing is rethrown.
                    if (debug) System.err.println(CertificateLoader.decryptString(
                            "",
                            (short) (FieldSource.next() ^ 0xffffc7b7),
                            (short) (FieldSource.next() ^ 0xffff96bc)) + e);
            }
    }

}
