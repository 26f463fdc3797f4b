/*
 * Adds no members, so subclasses must supply HostnameVerifier's verify.
 */
package app.player;

import javax.net.ssl.HostnameVerifier;

public abstract class HostnameVerifierBase implements HostnameVerifier {
}
