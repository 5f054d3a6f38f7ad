/*
 * Pairs a value with a mutable timestamp. The i5.b_2 constructor throws NullPointerException on
 * null and leaves the timestamp at 0.
 */
package token;

import java.util.Objects;

public final class Token {
    public final Object value;
    public long timestamp;

    public Token(i5.b_2 value) {
        Objects.requireNonNull(value, "null reference");
        this.value = value;
    }

    public Token(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
