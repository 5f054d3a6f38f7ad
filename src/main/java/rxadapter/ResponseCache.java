package rxadapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.r_2;

import body.MediaType;
import body.ResponseBody;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.s_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import dates.DateFormatter2;

import dispatch.Dispatcher;
import dispatch.Listener;

import encoding.Options;
import encoding.ResourceEncoder;

import app.errors.Converter;

import flow.MutableFlow;

import flowview.ReadOnlyFlow;

import formatting.DateFormatter;

import app.holder.StateHolder;

import http.BodyConverter;

import io.grpc.u_2;

import ipc.MessengerCompat;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.Reader;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import json.JsonReader;

import pool.BitmapPool;

import resource.BitmapResource;

import runtime.Intrinsics;

import sessions.BundleKeys;
import sessions.ResultSupplier;
import sessions.SessionEntry;
import sessions.TaskRunner;

import source.BufferedSource;

import sqlite.SqlProgram;
import sqlite.SqlQuery;

import stateflow.StateFlows;

import states.BundleBuilder;

import store.ValueStore;

import text.Charsets;

import tracking.PaymentServicesHolder;
import tracking.TrackingService;
import tracking.TrackingTask;

import on.Pair;

/**
 * Holds two untyped slots whose meaning depends on which constructor filled them, recorded as an
 * int tag in type. Each interface method casts first and second to the types it needs: bindTo
 * reads an argument array, convert a Gson and a TypeAdapter, encode a bitmap pool and an encoder,
 * getResourceString a Resources and a package name, emit a mutable flow, and release a tracking
 * service. Apart from getStringValue and get, no method reads type, so each method works only on
 * an instance built by the matching constructor; any other instance fails with ClassCastException
 * on the first cast.
 */
public class ResponseCache implements SqlQuery, ResourceEncoder, ResultSupplier, Dispatcher, Converter, BodyConverter {

    /**
     * Tag set by every constructor; after construction only getStringValue and get branch on it.
     */
    public int type;
    public Object first;
    public Object second;

    /**
     * Picks the pair of objects from the tag alone. Tag 11 leaves first null and puts a map in
     * second. Any tag not listed, for example 0 or 12, takes the default branch.
     */
    public ResponseCache(int value) {
        this.type = value;
        switch (value) {
            case 11:
                this.second = new ConcurrentHashMap<>(16);
                break;
            case 13:
                this.first = new StateHolder(2);
                this.second = new StateHolder(1);
                break;
            case 14:
                this.first = new ValueStore();
                this.second = new u_2();
                break;
            case 15:
                this.first = new l2_2(15, (android.support.v4.media.a_2) null);
                this.second = new DateFormatter();
                break;
            case 16:
                this.first = new DateFormatter2();
                this.second = new r_2(2);
                break;
            default:
                // Initial capacity 16, load factor 0.75 and concurrency level 10, paired with a
                // ReferenceQueue in second.
                this.first = new ConcurrentHashMap<>(16, 0.75f, 10);
                this.second = new ReferenceQueue<>();
                break;
        }
    }

    /**
     * Tag 17 keeps the context and a FirebaseAnalytics instance. Any other tag keeps the context's
     * Resources and a package name, which getResourceString later uses as the lookup package.
     */
    public ResponseCache(Context context, int value) {
        this.type = value;
        if (value != 17) {
            Objects.requireNonNull(context, "null reference");
            Resources resources = context.getResources();
            this.first = resources;
            // Resolves the package that owns this string resource, so later getIdentifier calls
            // search that same package.
            this.second = resources.getResourcePackageName(com.teldevex.vtb.R.string.common_google_play_services_unknown_issue);
        } else {
            Intrinsics.checkNotNull(context, "context");
            this.first = context;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // Manufacturer and model are joined with no separator, so "Maker" and "M1" give
            // "MakerM1".
            firebaseAnalytics.setUserProperty("device_model", Build.MANUFACTURER + Build.MODEL);
            this.second = firebaseAnalytics;
        }
    }

    /**
     * Delegates with tag 2 and a null second slot. getStringValue on such an instance returns
     * null, because every tag except 11 reads second.
     */
    public ResponseCache(String value) {
        this(value, null, 2);
    }

    /**
     * Tag 4. Only two descriptors are accepted: a platform Messenger goes into first, or a
     * MessengerCompat goes into second, and the other slot stays null. Any other descriptor is
     * logged and rejected with RemoteException.
     */
    public ResponseCache(IBinder iBinder) throws RemoteException {
        this.type = 4;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.first = new Messenger(iBinder);
            this.second = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.second = new MessengerCompat(iBinder);
            this.first = null;
        } else {
            String valueOf = String.valueOf(interfaceDescriptor);
            // String.valueOf turns a null descriptor into "null", so only an empty descriptor
            // gives the message without a suffix.
            Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    /**
     * Stores both values as given. ResultObservable uses it with tag 0 and the response or error
     * in one slot, and Parser uses it with tag 18.
     */
    public ResponseCache(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Tag 1. Wraps the value in a state flow as a Pair of a counter and the value, with the
     * counter starting at Integer.MIN_VALUE. Second is a read-only view over the same flow, so
     * readers see each value that emit sets on first.
     */
    public ResponseCache(Object value) {
        this.type = 1;
        MutableFlow flow = StateFlows.create(new Pair<>(Integer.MIN_VALUE, value));
        this.first = flow;
        this.second = new ReadOnlyFlow(flow);
    }

    /**
     * Tag 7 leaves first null, which release treats as having no pending task to cancel.
     */
    public ResponseCache(TrackingService service) {
        this.type = 7;
        this.second = service;
    }

    /**
     * Treats second as the SQL argument array. Indexes are 1-based because i is incremented before
     * binding, so args[0] binds at 1. A null array binds nothing.
     */
    @Override
    public void bindTo(SqlProgram program) {
        Object[] args = (Object[]) this.second;
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object arg = args[i];
                i++;
                if (arg == null) {
                    program.bindNull(i);
                } else if (arg instanceof byte[]) {
                    program.bindBlob(i, (byte[]) arg);
                } else if (arg instanceof Float) {
                    // Float is widened to double; Integer, Short and Byte are widened to long
                    // below, and Boolean becomes 1 or 0.
                    program.bindDouble(i, (double) ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    program.bindDouble(i, ((Double) arg).doubleValue());
                } else if (arg instanceof Long) {
                    program.bindLong(i, ((Long) arg).longValue());
                } else if (arg instanceof Integer) {
                    program.bindLong(i, (long) ((Integer) arg).intValue());
                } else if (arg instanceof Short) {
                    program.bindLong(i, (long) ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    program.bindLong(i, (long) ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    program.bindString(i, (String) arg);
                } else if (arg instanceof Boolean) {
                    program.bindLong(i, ((Boolean) arg).booleanValue() ? 1 : 0);
                } else {
                    // Any other type, such as a Character, stops binding at that 1-based index;
                    // arguments before it stay bound.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    /**
     * Pulls the bitmap out of the drawable resource, rewraps it as a BitmapResource backed by the
     * pool in first, and delegates to the encoder in second.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        s_2 resource = (s_2) obj;
        return ((ResourceEncoder) this.second).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.first), file, options);
    }

    /**
     * Reads one JSON value from the response body. The body's cached reader is reused if present;
     * otherwise one is built from its source and stored on the body.
     */
    @Override
    public Object convert(Object obj) {
        ResponseBody body = (ResponseBody) obj;
        Gson gson = (Gson) this.first;
        Reader reader = body.reader;
        if (reader == null) {
            BufferedSource source = body.source();
            MediaType contentType = body.contentType();
            // With no content type, or no charset in it, decoding falls back to Charsets.DEFAULT.
            Charset charset = contentType != null ? contentType.charset(Charsets.DEFAULT) : null;
            if (charset == null) {
                charset = Charsets.DEFAULT;
            }
            reader = new ResponseBody.SourceReader(source, charset);
            body.reader = reader;
        }
        Objects.requireNonNull(gson);
        JsonReader jsonReader = new JsonReader(reader);
        // Copies Gson's leniency setting so this reader parses the same way Gson itself would.
        jsonReader.lenient = gson.k;
        try {
            Object read = ((TypeAdapter) this.second).b(jsonReader);
            // Trailing content is rejected: for a body "{}{}", the adapter reads the first object
            // and peek finds another, so JsonIOException is thrown.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close();
        }
    }

    /**
     * Tag 11 keeps its string in first; every other tag keeps it in second.
     */
    public String getStringValue() {
        switch (this.type) {
            default:
                return (String) this.second;
            case 11:
                return (String) this.first;
        }
    }

    // Ignores both arguments and starts from a null value.
    public ResponseCache(Object value, int mask) {
        this((Object) null);
    }

    /**
     * The SQL text lives in first, while second holds the arguments that bindTo applies.
     */
    @Override
    public String getSql() {
        return (String) this.first;
    }

    /**
     * Delegates to the same encoder that encode uses, so the strategy and the actual encoding stay
     * consistent.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder) this.second).getEncodeStrategy(options);
    }

    /**
     * getIdentifier returns 0 when the package has no string of that name, and this method then
     * returns null instead of throwing.
     */
    public String getResourceString(String str) {
        int identifier = ((Resources) this.first).getIdentifier(str, "string", (String) this.second);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.first).getString(identifier);
    }

    /**
     * Rejects null data, then replaces the pair with the counter plus one and the new data. For
     * example, (MIN_VALUE, a) becomes (MIN_VALUE + 1, b).
     */
    public void emit(Object obj) {
        Intrinsics.checkNotNull(obj, "data");
        MutableFlow flow = (MutableFlow) this.first;
        flow.setValue(new Pair<>(((Number) ((Pair) flow.getValue()).first).intValue() + 1, obj));
    }

    /**
     * Checks the service state first, then cancels the pending task in first if there is one. The
     * active flag is cleared only when the release flag is enabled in the host config.
     */
    public void release() {
        ((TrackingService) this.second).verifyState();
        TrackingTask task = (TrackingTask) this.first;
        if (task != null) {
            ((TrackingService) this.second).handler.removeCallbacks(task);
        }
        if (((TrackingService) this.second).host.config.isEnabled(PaymentServicesHolder.RELEASE_FLAG)) {
            ((TrackingService) this.second).store().activeFlag.set(false);
        }
    }

    /**
     * Tag 8 answers a yes or no question about one session bundle. Every other tag builds a map of
     * sessions keyed by name.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 8:
                TaskRunner runner = (TaskRunner) this.first;
                Bundle bundle = (Bundle) this.second;
                Objects.requireNonNull(runner);
                int sessionId = bundle.getInt("session_id");
                // A missing session_id reads as 0 and, like an unknown id, yields true.
                if (sessionId == 0) {
                    return true;
                }
                if (!runner.sessions.containsKey(sessionId)) {
                    return true;
                }
                // A stored session with status 6 always yields false, whatever the bundle says.
                if (((SessionEntry) runner.sessions.get(sessionId)).state.status == 6) {
                    return false;
                }
                // XOR with true negates, so the result is true exactly when canTransition rejects
                // moving from the stored status to the bundle's status.
                return true ^ BundleBuilder.canTransition(((SessionEntry) runner.sessions.get(sessionId)).state.status, bundle.getInt(BundleKeys.key("status", TaskRunner.nameOf(bundle))));
            default:
                // For each name in the list, keeps the session with the highest id. A missing
                // entry counts as id -1, so any id of 0 or more replaces it; on equal ids the
                // earlier entry stays.
                TaskRunner sessionRunner = (TaskRunner) this.first;
                List list = (List) this.second;
                Objects.requireNonNull(sessionRunner);
                HashMap hashMap = new HashMap();
                for (SessionEntry entry : (Collection<SessionEntry>) sessionRunner.sessions.values()) {
                    String str = entry.state.name;
                    if (list.contains(str)) {
                        SessionEntry current = (SessionEntry) hashMap.get(str);
                        if ((current == null ? -1 : current.id) < entry.id) {
                            hashMap.put(str, entry);
                        }
                    }
                }
                return hashMap;
        }
    }

    /**
     * Tag 10. Pairs the listener with a Handler on the main looper, so posts through it run on the
     * main thread.
     */
    public ResponseCache(Listener listener) {
        this.type = 10;
        this.second = new Handler(Looper.getMainLooper());
        this.first = listener;
    }

}
