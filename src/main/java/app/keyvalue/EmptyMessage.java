/*
 * Protobuf-lite message with no fields, built on Tink's shaded GeneratedMessageLite runtime. The
 * static initializer creates and registers one shared default instance, and parseFrom, the builder
 * and the parser all start from it. The runtime calls dynamicMethod to get new instances,
 * builders, the message schema, the default instance and the parser, each chosen by the
 * MethodToInvoke value.
 */
package app.keyvalue;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, EmptyMessage.Builder> implements MessageLiteOrBuilder {
  public EmptyMessage() {
  }

  public static EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same shared instance as getDefaultInstance.
   */
  public static EmptyMessage getDefaultInstanceAlt() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          EmptyMessage, Builder> implements MessageLiteOrBuilder {
    private Builder() {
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
        return new EmptyMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // No field names are passed because the message declares no fields.
          Object[] objects = null;
          java.lang.String info =
              "\0\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // The parser is built lazily with double-checked locking on the class. Because PARSER is
      // volatile, a thread that sees it as non-null also sees the fully constructed parser.
      case GET_PARSER: {
        Parser<EmptyMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EmptyMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports initialized, because there are no fields to check.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      // There is nothing to memoize, so a set request just returns null.
      return null;
    }
    }
    // Any method value not handled above is rejected.
    throw new UnsupportedOperationException();
  }


  /**
   * Assigned exactly once in the static block below, before any accessor or builder can use it.
   */
  private static final EmptyMessage DEFAULT_INSTANCE;
  static {
    EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        EmptyMessage.class, defaultInstance);
  }

  private static volatile Parser<EmptyMessage> PARSER;

}
