package app.sessionconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of SessionsSettings.updateSettings between resumptions.
 */
public final class ConfigFetchContinuation extends ContinuationImpl {
    public SessionsSettings pending;
    public final SessionsSettings fetcher;
    public int label;
    public Object result;

    public ConfigFetchContinuation(SessionsSettings sessionsSettings, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = sessionsSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the lower bits still carry the suspension label.
        this.label |= Integer.MIN_VALUE;
        return fetcher.updateSettings(this);
    }
}
