package app.sessionconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of updateConfigValue between resumptions.
 */
public final class DataStoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsCache store;

    public DataStoreContinuation(SettingsCache settingsCache, ContinuationImpl continuation) {
        super(continuation);
        this.store = settingsCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null key and value, passing this frame as the state to continue.
        return this.store.updateConfigValue(null, null, this);
    }
}
