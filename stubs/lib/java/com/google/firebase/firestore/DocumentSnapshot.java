// Stand-in for Firebase Firestore (not served here): one document as a query saw it.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * A document's id and fields. get(field, Class) maps a nested map onto a class as Firestore does:
 * each key through the property's setter (or field) of that name, and a string onto an enum
 * constant by its PropertyName, else by its name.
 */
public final class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        Object value = data.get(field);
        if (value != null && !(value instanceof String)) throw new RuntimeException("Field '" + field + "' is not a String");
        return (String) value;
    }

    public <T> T get(String field, Class<T> valueType) {
        // A dotted path is read here as one key; Firestore reads it as nested fields.
        Object value = data.get(field);
        return value == null ? null : convert(value, valueType);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T convert(Object value, Class<T> type) {
        if (type.isInstance(value)) return type.cast(value);
        if (type.isEnum()) {
            for (Object constant : type.getEnumConstants()) {
                String name = ((Enum) constant).name();
                try {
                    PropertyName property = type.getField(name).getAnnotation(PropertyName.class);
                    if (value.equals(property != null ? property.value() : name)) return (T) constant;
                } catch (NoSuchFieldException e) {
                    throw new IllegalStateException(e);
                }
            }
            throw new RuntimeException("Could not find enum value of " + type.getName() + " for value \"" + value + "\"");
        }
        if (value instanceof Map) {
            try {
                T bean = type.getDeclaredConstructor().newInstance();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    if (e.getValue() != null) setProperty(bean, String.valueOf(e.getKey()), e.getValue());
                }
                return bean;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
            }
        }
        // Here a primitive type, or a Long for an int, ends in this error; Firestore converts
        // both.
        throw new RuntimeException("Could not convert " + value.getClass().getName() + " to " + type.getName());
    }

    /** Sets a bean property by its setter, or by a field of that name; an unknown property is skipped. */
    private static void setProperty(Object bean, String property, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                m.invoke(bean, convert(value, m.getParameterTypes()[0]));
                return;
            }
        }
        try {
            Field f = bean.getClass().getDeclaredField(property);
            f.setAccessible(true);
            f.set(bean, convert(value, f.getType()));
        } catch (NoSuchFieldException ignored) {
            // Firestore only warns about a property the class lacks.
        }
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{id=" + id + ", data=" + data + "}";
    }
}
