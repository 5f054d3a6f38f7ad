/*
 * Implements ParserComponent with a constructor that ignores its builder.
 */
package parser;

public class ParserState implements ParserComponent {
    public ParserState(Parser.Builder builder) {

    }
}
