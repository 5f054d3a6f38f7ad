package app.net.tls;

import java.util.ArrayList;
import java.util.List;

/**
 * Header names and values, alternated: even indices hold names, and odd indices hold values.
 */
public final class HeaderList {
    public final String[] entries;

    public HeaderList(Builder builder) {
        List<String> items = builder.items;
        // Copies the builder's items into a new array, so later builder changes do not reach this
        // list.
        this.entries = items.toArray(new String[items.size()]);
    }

    /**
     * Collects alternating header names and values for a {@link HeaderList}.
     */
    public static final class Builder {
        public final List<String> items = new ArrayList<>(20);
    }

    public String getValue(int i) {
        // The value of pair i sits at 2i+1, for example pair 2 at index 5. An out-of-range index
        // gives null instead of throwing.
        int valueIndex = i * 2 + 1;
        return valueIndex >= 0 && valueIndex < entries.length
                ? entries[valueIndex]
                : null;
    }

    @Override public String toString() {
        StringBuilder result = new StringBuilder();

        // Size rounds down, so a trailing name without a value is not printed: 5 entries give 2
        // lines.
        for (int i = 0, size = entries.length / 2; i < size; i++) {
            int keyIdx = i * 2;
            String keyStr = keyIdx >= 0 && keyIdx < entries.length
                    ? entries[keyIdx]
                    : null;

            result.append(keyStr)
                    .append(": ")
                    .append(getValue(i))
                    .append("\n");
        }
        return result.toString();
    }
}
