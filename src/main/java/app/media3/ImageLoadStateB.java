package app.media3;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadStateB extends ContinuationImpl {
    public ArrayList list;
    public Object result;
    public int label;
    public final ItemCollector collector;

    public ImageLoadStateB(ItemCollector collector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label to flag re-entry, then resumes collectImages with this
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectImages(null, null, this);
    }
}
