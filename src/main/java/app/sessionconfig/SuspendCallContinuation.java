package app.sessionconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of updateSettings between resumptions.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public L7.a_2 frame;
    public Object result;
    public final RemoteSettings owner;

    public SuspendCallContinuation(RemoteSettings remoteSettings, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resume; the lower bits still carry the suspension label.
        this.label |= Integer.MIN_VALUE;
        return owner.updateSettings(this);
    }
}
