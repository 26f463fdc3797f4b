package app.media3;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadStateB extends ContinuationImpl {
    public ArrayList list;
    public Object result;
    public int label;
    public final ItemCollector this$0;

    public ImageLoadStateB(ItemCollector itemCollector, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = itemCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label to flag re-entry, then resumes collectFilteredList with this
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectFilteredList(null, null, this);
    }
}
