/*
 * Holds one client's id, host flag, connect time and attribute map in final fields, built directly
 * or from a loosely typed map. Equality and hashing use only the id, so two clients with one id
 * but different attributes are equal.
 */
package app.player;

import java.util.Collections;
import java.util.Map;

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
     * A missing "isHost" or "connectTime" fails on unboxing, and a missing "attributes" map fails
     * when wrapped. A value of the wrong type fails its cast.
     */
    public static Client fromMap(Map map) {
        String id = (String) map.get("id");
        Boolean isHost = (Boolean) map.get("isHost");
        Long connectTime = (Long) map.get("connectTime");
        Map attributes = Collections.unmodifiableMap((Map) map.get("attributes"));
        return new Client(id, isHost, connectTime, attributes);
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
        String id = this.id;
        String otherId = client.id;
        return id != null ? id.equals(otherId) : otherId == null;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // A null id gives 59 + 43 = 102.
        return 59 + (id == null ? 43 : id.hashCode());
    }

    @Override
    public final String toString() {
        return "Client(id=" + this.id + ", host=" + this.isHost + ", connectTime=" + this.connectTime + ", attributes=" + this.attributes + ")";
    }
}
