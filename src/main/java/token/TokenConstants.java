/*
 * Shared sentinels built from Long.MIN_VALUE; the constructor throws AssertionError unless it
 * receives the EMPTY_TOKEN instance itself.
 */
package token;

import go.d0_2;

public class TokenConstants {
    public static final Token EMPTY_TOKEN = new Token("", Long.MIN_VALUE);
    public static final d0_2 DEFAULT_DATE = new d0_2(Long.MIN_VALUE);

    public TokenConstants(Token token) {
        if (token != EMPTY_TOKEN) {
            throw new AssertionError("nope");
        }
    }
}
