package app.media3;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadStateA extends ContinuationImpl {
    public ArrayList list;
    public Object result;
    public int label;
    public final ItemCollector collector;

    public ImageLoadStateA(ItemCollector collector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label to flag re-entry, then resumes collectAudio with this saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectAudio(null, null, this);
    }
}
