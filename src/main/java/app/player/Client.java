package app.player;

import java.util.Collections;
import java.util.Map;

/**
 * Equality and hash use only id; host flag, connect time and attributes are ignored.
 */
public final class Client {
    public final Map attributes;
    public final long connectTime;
    public final String id;
    public final boolean isHost;

    public Client(String id, boolean isHost, long connectTime, Map attributes) {
        this.id = id;
        this.isHost = isHost;
        this.connectTime = connectTime;
        this.attributes = attributes;
    }

    /**
     * A missing isHost or connectTime fails on unboxing, and missing attributes fails wrapping;
     * attributes come back read-only.
     */
    public static Client fromMap(Map map) {
        String str = (String) map.get("id");
        Boolean bool = (Boolean) map.get("isHost");
        Long l = (Long) map.get("connectTime");
        Map unmodifiableMap = Collections.unmodifiableMap((Map) map.get("attributes"));
        return new Client(str, bool, l, unmodifiableMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Client)) {
            return false;
        }
        Client client = (Client) obj;
        client.getClass();
        String str = this.id;
        String str2 = client.id;
        return str != null ? str.equals(str2) : str2 == null;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // A null id hashes to the fixed 59 + 43 = 102.
        return 59 + (str == null ? 43 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Client(id=" + this.id + ", host=" + this.isHost + ", connectTime=" + this.connectTime + ", attributes=" + this.attributes + ")";
    }
}
