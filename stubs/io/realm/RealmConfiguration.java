// Stand-in for Realm's RealmConfiguration: the in-memory stand-in (see Realm) keeps only whether
// write transactions may run on the UI thread (not by default, as in Realm).
package io.realm;

public class RealmConfiguration {
    final boolean allowWritesOnUiThread;

    private RealmConfiguration(boolean allowWritesOnUiThread) {
        this.allowWritesOnUiThread = allowWritesOnUiThread;
    }

    public static class Builder {
        private boolean allowWritesOnUiThread;

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(allowWritesOnUiThread);
        }
    }
}
