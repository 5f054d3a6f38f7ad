/*
 * Protobuf-lite message holding a version number, a KeyParams submessage and raw key bytes, on
 * Tink's shaded runtime. Fields are written through static setters that take the target message
 * and read through getters; an unset params reads as KeyParams' default instance. The static block
 * creates and registers the shared default instance that newBuilder, parseFrom, the Builder and
 * the parser all start from. The runtime calls dynamicMethod for new instances, builders, field
 * layout and the parser.
 */
package app.keyvalue;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

public final class KeyMessage extends GeneratedMessageLite<KeyMessage, KeyMessage.Builder> implements MessageLiteOrBuilder {
  public KeyMessage() {
    // keyValue_ starts as ByteString.EMPTY, so a fresh message returns empty bytes from
    // getKeyValue rather than null.
    keyValue_ = ByteString.EMPTY;
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;

  public int getVersion() {
    return version_;
  }
  /**
   * The setter writes straight into the given message; an int needs no null check.
   */
  public static void setVersion(KeyMessage message, int value) {
    message.version_ = value;
  }

  public static final int PARAMS_FIELD_NUMBER = 2;
  private app.keyvalue.KeyParams params_;

  public KeyParams getParams() {
    // An unset params reads as the shared default, so a new KeyMessage returns
    // KeyParams.getDefaultInstance() instead of null.
    return params_ == null ? KeyParams.getDefaultInstance() : params_;
  }

  public static void setParams(KeyMessage message, app.keyvalue.KeyParams value) {
    // getClass() throws NullPointerException for null, so params_ can only be set to an actual
    // object here.
    value.getClass();
    message.params_ = value;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private ByteString keyValue_;

  public ByteString getKeyValue() {
    return keyValue_;
  }

  public static void setKeyValue(KeyMessage message, ByteString value) {
    // Same null rejection as setParams: passing null throws before the field is written.
    value.getClass();
    message.keyValue_ = value;
  }

  public static KeyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyMessage getDefaultInstanceAlt() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.g();
  }

  public static KeyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          KeyMessage, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names are listed in field-number order (version 1, params 2, keyValue 3), matching the
          // *_FIELD_NUMBER constants above.
          Object[] objects = new Object[] {
            "version_",
            "params_",
            "keyValue_",
          };
          java.lang.String info =
              "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // The parser is created lazily with double-checked locking on the class. The volatile PARSER
      // makes a non-null read safe to use without the lock.
      case GET_PARSER: {
        Parser<KeyMessage> parser = PARSER;
        if (parser == null) {
          synchronized (KeyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<KeyMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports initialized; no required-field check is done.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    // Method values without a case above are rejected.
    throw new UnsupportedOperationException();
  }


  /**
   * Set once in the static block. Builders, parseFrom and the parser are all created from it.
   */
  private static final KeyMessage DEFAULT_INSTANCE;
  static {
    KeyMessage defaultInstance = new KeyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        KeyMessage.class, defaultInstance);
  }

  private static volatile Parser<KeyMessage> PARSER;

}
