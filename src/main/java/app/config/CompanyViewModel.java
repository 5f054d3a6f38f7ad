/*
 * Combines static helpers with an abstract base class. The helpers cover stream and file I/O that
 * logs failures instead of throwing, width measurement for text spans, and lookup of per-tag
 * instrumentation configs. Channel, app id and device id lookups share the
 * ConfigManager.getInstance().config object as a cache: getChannel and getUdid fill an empty field
 * on first use and reuse it afterwards. Every visit override walks the node's children through
 * dispatchVisit, so a subclass overrides only the node types it handles. Encoding, work
 * scheduling, image and call-creation members are abstract, and wrappers such as b, enqueueSingle
 * and enqueueWithPolicy forward to them.
 */
package app.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.widget.TextView;

import androidx.work.ExistingWorkPolicy;

import app.push.LogHelper;

import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.zzij;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.IOUtils;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;

public abstract class CompanyViewModel implements com.google.common.hash.c_2, com.google.common.hash.g_2, app.node.Visitor
{
    public static final app.markdown.PropKey taskListDoneKey = new app.markdown.PropKey<>("task-list-done");
    public static final app.markdown.PropKey imageDestinationKey = new app.markdown.PropKey<>("image-destination");
    public static final app.markdown.PropKey imageReplacementTextIsLinkKey = new app.markdown.PropKey<>("image-replacement-text-is-link");
    public static final app.markdown.PropKey imageSizeKey = new app.markdown.PropKey<>("image-size");

    public static CompanyViewModel defaultInstance = null;
    public static l2_2 cachedLogger;

    /**
     * Synchronized so concurrent first calls read the holder once; while
     * LoggerHolder.instance.logger is null the field stays null and is re-read on the next call.
     */
    public static synchronized l2_2 getCachedLogger() {
        if (cachedLogger == null) {
            cachedLogger = LoggerHolder.instance.logger;
        }
        return cachedLogger;
    }

    /**
     * Returns true if the given span starts at the given index of the {@code CharSequence}.
     */
    public static boolean hasSpanStartingAt(int start, CharSequence charSequence, Object object) {
        return (charSequence instanceof Spanned && ((Spanned) charSequence).getSpanStart(object) == start);
    }

    /**
     * Picks the available width in priority order: the first LayoutReferenceSpan's layout, then
     * the first TextViewReferenceSpan's view minus horizontal padding, then the canvas width.
     * Plain, non-Spanned text always gets the canvas width.
     */
    public static int getSpanWidth(Canvas canvas, CharSequence charSequence) {
        Layout layout;
        TextView view;
        if (!(charSequence instanceof Spanned)) {
            return canvas.getWidth();
        }
        Spanned spanned = (Spanned) charSequence;
        app.spans.LayoutReferenceSpan[] layoutSpans = spanned.getSpans(0, spanned.length(), app.spans.LayoutReferenceSpan.class);
        if (layoutSpans == null || layoutSpans.length <= 0) {
            layout = null;
        } else {
            // Only the first span is consulted; if its get() yields null the code falls through to
            // the TextView lookup.
            layout = layoutSpans[0].layout.get();
        }
        if (layout != null) {
            return layout.getWidth();
        }
        app.spans.TextViewReferenceSpan[] viewSpans = spanned.getSpans(0, spanned.length(), app.spans.TextViewReferenceSpan.class);
        if (viewSpans != null && viewSpans.length > 0) {
            view = viewSpans[0].textView.get();
        } else {
            view = null;
        }
        if (view != null) {
            // Content width excludes padding, e.g. a 500px view with 16px left and 24px right
            // padding gives 460.
            return (view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight();
        }
        return canvas.getWidth();
    }

    /**
     * Copies the stream one byte at a time until read() returns -1, then decodes the whole buffer
     * as UTF-8.
     */
    public static String readStreamToString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int read = inputStream.read();
        while (-1 != read) {
            byteArrayOutputStream.write(read);
            read = inputStream.read();
        }
        // Decoding happens before closing, so a failure to close only logs a warning and does not
        // lose the result.
        String result = byteArrayOutputStream.toString("UTF-8");
        try {
            inputStream.close();
        } catch (IOException e) {
            HMSLog.w("StreamUtil", "close IOException");
        }
        app.io.StreamUtils.closeQuietly(byteArrayOutputStream);
        return result;
    }

    /**
     * Returns the file's text as read so far; on a missing file or read error it logs and returns
     * what was collected, which is empty if nothing was read.
     */
    public static String readFileToString(String path) {
        InputStreamReader inputStreamReader = null;
        BufferedReader readerToClose = null;
        File file = new File(path);
        StringBuilder sb = new StringBuilder();
        try {
            inputStreamReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            try {
                // readLine strips line terminators and none are re-added, so a file holding "a\nb"
                // yields "ab".
                for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                    sb.append(readLine);
                }
                IOUtils.closeQuietly(inputStreamReader);
                IOUtils.closeQuietly(bufferedReader);
                return sb.toString();
            } catch (FileNotFoundException e) {
                readerToClose = bufferedReader;
                HMSLog.e("StreamUtil", "file not exist.");
                IOUtils.closeQuietly(inputStreamReader);
                IOUtils.closeQuietly(readerToClose);
                return sb.toString();
            } catch (IOException e) {
                readerToClose = bufferedReader;
                HMSLog.e("StreamUtil", "read value IOException.");
                IOUtils.closeQuietly(inputStreamReader);
                IOUtils.closeQuietly(readerToClose);
                return sb.toString();
            } catch (Throwable th) {
                readerToClose = bufferedReader;
                IOUtils.closeQuietly(inputStreamReader);
                IOUtils.closeQuietly(readerToClose);
                throw th;
            }
        } catch (FileNotFoundException e) {
            HMSLog.e("StreamUtil", "file not exist.");
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(readerToClose);
            return sb.toString();
        } catch (IOException e) {
            HMSLog.e("StreamUtil", "read value IOException.");
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(readerToClose);
            return sb.toString();
        } catch (Throwable th) {
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(readerToClose);
            throw th;
        }
    }

    /**
     * Does nothing when the file already exists; otherwise creates missing parent directories and
     * then the file, raising IOException at the first step that fails.
     */
    public static void ensureFileExists(File file) throws IOException {
        if (!file.exists()) {
            // A bare name such as new File("a.txt") has no parent, so it is rejected even though
            // it could be created in the working directory.
            if (file.getParentFile() == null) {
                HMSLog.e("StreamUtil", "parent file is null.");
                throw new IOException("parent file is null");
            } else if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                HMSLog.e("StreamUtil", "make parent dirs failed.");
                throw new IOException("make parent dirs failed");
            } else if (!file.createNewFile()) {
                HMSLog.e("StreamUtil", "create file failed.");
                throw new IOException("create file failed");
            }
        }
    }

    /**
     * Null-tolerant; a failing close is logged, not propagated.
     */
    public static void closeInputStreamSafely(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                androidx.activity.j_2.B("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static void closeOutputStreamSafely(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                androidx.activity.j_2.B("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * Catches Throwable, so any failure from disconnect is logged and swallowed.
     */
    public static void closeConnectionSafely(HttpURLConnection httpURLConnection) {
        if (httpURLConnection != null) {
            try {
                httpURLConnection.disconnect();
            } catch (Throwable th) {
                HMSLog.w("StreamUtil", "close HttpURLConnection Exception");
            }
        }
    }

    /**
     * Wraps the checked IOException in a RuntimeException so callers can write to any Appendable
     * without declaring it.
     */
    public static void appendChar(Appendable appendable, char c) {
        try {
            appendable.append(c);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void appendSequence(Appendable appendable, CharSequence charSequence) {
        try {
            appendable.append(charSequence);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws UnsupportedOperationException for interfaces and abstract classes and returns
     * silently for concrete classes.
     */
    public static void checkInstantiable(Class<?> cls) {
        String message;
        int modifiers = cls.getModifiers();
        // Interfaces also carry the abstract modifier, so the interface test must come first to
        // get the interface-specific message.
        if (Modifier.isInterface(modifiers)) {
            message = "Interface can't be instantiated! Interface name: ";
        } else if (Modifier.isAbstract(modifiers)) {
            message = "Abstract class can't be instantiated! Class name: ";
        } else {
            return;
        }
        throw new UnsupportedOperationException(LogHelper.appendClassName(cls, android.support.v4.media.b_2.b(message)));
    }

    /**
     * Returns null when the tag has no configs or the type has no entry.
     */
    public static ConfigItem getConfigItem(String tag, String type) {
        InstDataConfigs configs = ConfigManager.getInstance().getInstDataConfigs(tag);
        if (configs == null) {
            return null;
        }
        InstConfig configForType = configs.getConfigForType(type);
        if (configForType == null) {
            return null;
        }
        return configForType.item;
    }

    /**
     * Uses the channel of the tag/type entry when it is non-empty. Otherwise it falls back to the
     * shared config channel, which is filled on first use from the manifest meta-data key
     * "CHANNEL".
     */
    public static String getChannel(Context context, String tag, String type) {
        String channel;
        String entryChannel;
        String result;
        InstConfig entry = findConfigEntry(tag, type);
        // An absent entry counts as an empty channel, which sends the lookup to the shared
        // fallback.
        if (TextUtils.isEmpty(entry != null ? entry.channel : "")) {
            CommonConfig config = ConfigManager.getInstance().config;
            if (TextUtils.isEmpty(config.channel)) {
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, without which metaData would not
                    // be populated.
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        Bundle bundle = applicationInfo.metaData;
                        if (bundle != null) {
                            Object obj = bundle.get("CHANNEL");
                            if (obj == null) {
                                channel = "Unknown";
                            } else {
                                channel = obj.toString();
                            }
                            // Values longer than 256 characters are replaced by "Unknown" before
                            // validation.
                            if (channel.length() > 256) {
                                channel = "Unknown";
                            }
                        } else {
                            channel = "Unknown";
                        }
                    } else {
                        channel = "Unknown";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    app.util.SdkUtils.logWarning("hmsSdk", "getChannel(): The packageName is not correct!");
                    channel = "Unknown";
                }
                // A value rejected by the validator is cached as the empty string, which
                // TextUtils.isEmpty treats as unset, so the next call repeats the manifest lookup.
                if (!ParamValidator.isValid("channel", channel, 256)) {
                    channel = "";
                }
                config.channel = channel;
            }
            result = config.channel;
        } else {
            // The entry is looked up a second time here rather than reused from the first lookup.
            InstConfig currentEntry = findConfigEntry(tag, type);
            if (currentEntry != null) {
                entryChannel = currentEntry.channel;
            } else {
                entryChannel = "";
            }
            result = entryChannel;
        }
        return result;
    }

    /**
     * Falls back to appName when appId is null or empty.
     */
    public static String getAppIdOrName() {
        CommonConfig config = ConfigManager.getInstance().config;
        if (TextUtils.isEmpty(config.appId)) {
            return config.appName;
        }
        return config.appId;
    }

    public static String getCachedSdkInfo() {
        return ConfigManager.getInstance().config.sdkInfo;
    }

    public static Context getCachedContext() {
        return ConfigManager.getInstance().config.context;
    }

    /**
     * Bounds start at the origin and use the intrinsic size; for a drawable without one, Android
     * reports -1 for that dimension.
     */
    public static Rect getDrawableBounds(Drawable drawable) {
        return new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public abstract CompanyViewModel newInstance();

    public abstract CompanyViewModel fromBytes(byte[] bytes, int offset, int length);


    /**
     * Decodes the whole array by forwarding to fromBytes with offset 0 and the full length.
     */
    @Override

    public CompanyViewModel b(byte[] bytes) {
        return fromBytes(bytes,0, bytes.length);
    }



    public abstract CompanyViewModel fromChar(char c);

    public void onStatus(Status status){

    }

    /**
     * Reads the first actual type argument of the runtime class's direct generic superclass.
     * checkArgument receives the condition together with a message naming the superclass.
     */
    public Type getSuperTypeArgument()
    {
        Type superclass = getClass().getGenericSuperclass();
        app.util.SdkUtils.checkArgument(
                superclass instanceof ParameterizedType,
                "%s isn't parameterized",
                superclass);
        Type[] types = ((ParameterizedType) superclass).getActualTypeArguments();
        return types[0];
    }

    /**
     * Like every visit override here, this only descends into the node's children, giving
     * subclasses a default full-tree walk.
     */
    @Override
    public void visit(app.node.Text node) {
        dispatchVisit(node);
    }

    public abstract int writeVarint(int value, byte[] buffer, int offset, int length);

    public abstract void writeRaw(byte[] buffer, int offset, int length) throws IOException;

    public abstract int encodeString(CharSequence sequence, byte[] buffer, int offset, int length);


    public abstract String readString(byte[] buffer, int offset, int length) throws zzij;

    public abstract void addSuppressed(Throwable target, Throwable suppressed);

    public abstract void setPriority(int priority);

    public abstract String describe();

    @Override
    public void visit(app.node.Link node) {
        dispatchVisit(node);
    }

    public void setTimeout(long timeout){

    };

    @Override
    public void visit(app.node.Callback node) {
        dispatchVisit(node);
    }

    @Override
    public void visit(app.node.Paragraph node) {
        dispatchVisit(node);
    }

    public abstract Object newInstanceOf(Class<?> targetClass) throws IllegalAccessException, InvocationTargetException;

    @Override
    public void visit(app.node.CustomBlock node) {
        dispatchVisit(node);
    }

    public abstract void bindRequest(app.markdown.RenderRequest request, app.render.RenderResponse response);

    @Override
    public void visit(app.node.CustomNode node) {
        dispatchVisit(node);
    }

    @Override
    public void visit(app.node.FencedCodeBlock node) {
        dispatchVisit(node);
    }

    @Override
    public void visit(app.node.HtmlBlock node) {
        dispatchVisit(node);
    }

    @Override
    public void visit(app.node.BlockQuote node) {
        dispatchVisit(node);
    }

    @Override
    public void visit(app.node.StrongEmphasis node) {
        dispatchVisit(node);
    }

    @Override
    public void visit(app.node.Image node) {
        dispatchVisit(node);
    }

    @Override
    public void visit(app.node.BulletList node) {
        dispatchVisit(node);
    }

    @Override
    public void visit(app.node.Document node) {
        dispatchVisit(node);
    }

    @Override
    public void visit(app.node.ThematicBreak node) {
        dispatchVisit(node);
    }

    public abstract Rect measureBounds(app.image.AsyncImage image);

    @Override
    public void visit(app.node.Heading node) {
        dispatchVisit(node);
    }

    @Override
    public void visit(app.node.OrderedList node) {
        dispatchVisit(node);
    }

    public abstract void postTask(Runnable runnable);

    @Override
    public void visit(app.node.HtmlInline node) {
        dispatchVisit(node);
    }

    public abstract io.grpc.ClientCall newCall(MethodDescriptor<?,?> method, io.grpc.CallOptions callOptions);

    /**
     * Visits the children of parent in order, each calling back into the matching visit overload
     * via accept.
     */
    public void dispatchVisit(app.node.Node parent)
    {
        app.node.Node element = parent.firstChild;
        while (element != null) {
            // next is saved before accept, so the walk continues even if visiting the current
            // child unlinks or moves it.
            app.node.Node next = element.next;
            element.accept(this);
            element = next;
        }
    }

    @Override
    public void visit(app.node.LinkReferenceDefinition node) {
        dispatchVisit(node);
    }

    public abstract boolean isReady();

    public abstract Path buildPath(float left, float top, float right, float bottom);

    public abstract Drawable getDrawable(app.image.AsyncImage image);

    @Override
    public void visit(app.node.SoftLineBreak node) {
        dispatchVisit(node);
    }

    public abstract void attachElement(app.image.AsyncImage element);

    public abstract void setOptions(app.options.Option option);

    @Override
    public void visit(app.node.HardLineBreak node) {
        dispatchVisit(node);
    }

    public abstract void setTypefaceStyle(Typeface typeface,boolean asTextFont);

    public abstract void recycleElement(app.image.AsyncImage element);

    public abstract void postToMain(Runnable runnable);

    @Override
    public void visit(app.node.Emphasis node) {
        dispatchVisit(node);
    }

    @Override
    public void visit(app.node.IndentedCodeBlock node) {
        dispatchVisit(node);
    }

    public abstract List filterList(List child, String values);

    public abstract app.render.RenderSpec createSpec(String element);

    public abstract app.futures.WorkOperation enqueueAll(List<app.futures.WorkTask> work);

    /**
     * Wraps the single task in an immutable one-element list for enqueueAll.
     */
    public app.futures.WorkOperation enqueueSingle(app.futures.WorkTask work){
        return enqueueAll(Collections.singletonList(work));

    };

    public abstract app.futures.WorkOperation enqueueUnique(String uniqueWorkName, ExistingWorkPolicy policy, List<app.futures.OneTimeWorkTask> work);

    /**
     * Single-task form of enqueueUnique under the given name and conflict policy.
     */
    public app.futures.WorkOperation enqueueWithPolicy(String name, ExistingWorkPolicy policy, app.futures.OneTimeWorkTask work){

        return enqueueUnique(name, policy, Collections.singletonList(work));

    }


    /**
     * Lazily caches a device id obtained by reflectively calling a static getUDID method. Each
     * listed failure is logged and leaves the id as "", so a later call tries again; exceptions
     * not listed propagate.
     */
    public String getUdid() {
        CommonConfig config = ConfigManager.getInstance().config;
        if (TextUtils.isEmpty(config.udid)) {
            String udid = "";
            try {
                // invoke(null) works only because the method is static; the result is cast to
                // String.
                udid = (String) Class.forName("com.huawei.android.os.BuildEx").getMethod("getUDID").invoke(null);
                app.util.SdkUtils.logInfo("hmsSdk", "getUDID success");
            } catch (AndroidRuntimeException e) {
                app.util.SdkUtils.logWarning("hmsSdk", "getUDID getudid failed, RuntimeException is AndroidRuntimeException");
            } catch (ClassNotFoundException e) {
                app.util.SdkUtils.logWarning("hmsSdk", "getUDID method invoke failed");
            } catch (NoSuchMethodException e) {
                app.util.SdkUtils.logWarning("hmsSdk", "getUDID method invoke failed : NoSuchMethodException");
            } catch (IllegalAccessException e) {
                app.util.SdkUtils.logWarning("hmsSdk", "getUDID method invoke failed : Illegal AccessException");
            } catch (IllegalArgumentException e) {
                app.util.SdkUtils.logWarning("hmsSdk", "getUDID method invoke failed : Illegal ArgumentException");
            } catch (InvocationTargetException e) {
                app.util.SdkUtils.logWarning("hmsSdk", "getUDID method invoke failed : InvocationTargetException");
            }
            config.udid = udid;
        }
        return config.udid;
    }

    /**
     * A null array yields "" instead of throwing.
     */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return new String(bytes, app.text.Charsets.DEFAULT);
    }

    /**
     * Maps 0 to "oper", 1 to "maint", 2 to "preins" and 3 to "diffprivacy"; any other value, for
     * example 7 or -1, becomes "alltype".
     */
    public static String getInstTypeName(int type) {
        if (type == 0) {
            return "oper";
        }
        if (type == 1) {
            return "maint";
        }
        if (type == 2) {
            return "preins";
        }
        // Only type 3 gets past this check.
        if (type != 3) {
            return "alltype";
        }
        return "diffprivacy";
    }

    /**
     * Returns the config entry for the tag and type, or null when the tag has no configs.
     */
    public static InstConfig findConfigEntry(String tag, String type) {
        InstDataConfigs configs = ConfigManager.getInstance().getInstDataConfigs(tag);
        if (configs != null) {
            // "alltype" prefers the oper entry and falls back to maint only when oper is null.
            if ("alltype".equals(type)) {
                InstConfig configForType = configs.getConfigForType("oper");
                return configForType == null ? configs.getConfigForType("maint") : configForType;
            }
            return configs.getConfigForType(type);
        }
        return null;
    }

    /**
     * The default tag ignores type and builds its key from the "_default_config_tag#" prefix and
     * the suffix alone; other tags combine tag, type and suffix with "-" and "#".
     */
    public static String buildTag(String tag, String type, String suffix) {
        if ("_default_config_tag".equals(tag)) {
            return androidx.activity.i_2.c("_default_config_tag#", suffix);
        }
        return androidx.constraintlayout.motion.widget.r_2.b(tag, "-", type, "#", suffix);
    }

    /**
     * The default tag is returned unchanged, ignoring type, so every type shares one key.
     */
    public static String formatConfigKey(String tag, String type) {
        if ("_default_config_tag".equals(tag)) {
            return tag;
        }
        return androidx.constraintlayout.motion.widget.e_2.a(tag, "-", type);
    }

    /**
     * Replaces the top byte with the low 8 bits of alpha, e.g. color 0x80FF0000 with alpha 0xFF
     * gives 0xFFFF0000.
     */
    public static int setColorAlpha(int color, int alpha) {
        return (color & 0xffffff) | (alpha << 24);
    }
}
