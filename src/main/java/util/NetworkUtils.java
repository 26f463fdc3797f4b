/*
 * Converts the Wi-Fi manager's integer address into an InetAddress, falling back to loopback.
 */
package util;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The phone's own address on the Wi-Fi, where discovery listens. Without a Wi-Fi address (no
 * Wi-Fi, or a host without one) it is the loopback address.
 */
public final class NetworkUtils {
    public static InetAddress getLocalAddress(Context context) throws UnknownHostException {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A missing WifiManager is treated the same as a zero address.
        int ip = wifiManager == null ? 0 : wifiManager.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            return InetAddress.getLoopbackAddress();
        }
        // The int holds the address in little-endian byte order.
        return InetAddress.getByAddress(new byte[]{(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)});
    }
}
