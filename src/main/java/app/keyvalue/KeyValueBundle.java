/*
 * Defines a protobuf-lite message that holds an integer version and a byte-string key value, and
 * hooks it into the shaded protobuf runtime through a registered default instance. The runtime
 * calls dynamicMethod to get new instances, builders, the field layout, the shared default and a
 * lazily built parser. Both newBuilder and parseFrom start from that default instance. The static
 * setters write fields directly on an existing instance.
 */
package app.keyvalue;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import java.util.Objects;

public final class KeyValueBundle extends GeneratedMessageLite<KeyValueBundle, KeyValueBundle.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyValueBundle DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread under the lock in dynamicMethod is seen
     * fully built by other threads that read it without the lock.
     */
    private static volatile Parser<KeyValueBundle> PARSER;
    /**
     * Starts as the empty byte string rather than null, and setKeyValue rejects null, so
     * getKeyValue never returns null.
     */
    private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
    private int version_;

    static {
        KeyValueBundle defaultInstance = new KeyValueBundle();
        // The default is stored before it is registered, so the object the runtime finds when it
        // looks up the class is the same one getDefaultInstance returns.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeyValueBundle.class, defaultInstance);
    }

    public KeyValueBundle() {
    }

    public static KeyValueBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
        return this.keyValue_;
    }

    /**
     * Writes straight onto the given instance rather than through a Builder. A null value throws
     * NullPointerException from requireNonNull, and the old value stays.
     */
    public static void setKeyValue(KeyValueBundle bundle, com.google.crypto.tink.shaded.protobuf.ByteString value) {
        bundle.keyValue_ = Objects.requireNonNull(value);
    }

    public int getVersion() {
        return this.version_;
    }

    /**
     * Stores any int as given, including zero and negatives. Zero is also the field's starting
     * value.
     */
    public static void setVersion(KeyValueBundle bundle, int version) {
        bundle.version_ = version;
    }

    /**
     * createBuilder calls back into dynamicMethod with NEW_BUILDER, which returns this class's
     * Builder, so the cast holds.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueBundle parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
            throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        // Parses into a copy of the default instance used as the prototype. Malformed bytes
        // surface as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValueBundle();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the two fields by their Java names, version first, for the runtime to
                // build its field table from.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking reads the volatile field once and takes the class lock
                // only if it is null, then checks again. At most one parser is created, and later
                // calls skip the lock.
                Parser<KeyValueBundle> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueBundle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports every instance as initialized without checking any field. The matching
                // SET case has nothing to record and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // The runtime asked for an operation that this message does not handle.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Seeded with the default instance, so a fresh builder starts with version 0 and an empty key
     * value.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<KeyValueBundle, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KeyValueBundle.DEFAULT_INSTANCE);
        }
    }
}
