/*
 * The ad configuration as Gson reads it from JSON: typed entry values, named positions and an
 * expiry.
 */
package sdk.core.common.data.model;

import java.util.List;

public class AdConfig {
    /**
     * Entries may repeat a type; AdConfigsTest expects the first entry of type 1 to win.
     */
    private List<Entry> entries;
    /**
     * Positions can share a name and differ by type; in the test config, name ad with type 2 maps
     * to id 102.
     */
    private List<Position> positions;
    /**
     * Gson leaves this 0 and the lists null when the JSON omits them; the test config sets 123.
     */
    private long expiry;

    public List<Entry> getEntries() {
        return entries;
    }

    public List<Position> getPositions() {
        return positions;
    }

    public long getExpiry() {
        return expiry;
    }

    public static class Entry {
        private int type;
        private String value;

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Position {
        private String name;
        private int type;
        private String id;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }
    }
}
