// Stand-in for androidx LiveData: a value set on the main thread, or posted to it from any thread.
package androidx.lifecycle;


public abstract class LiveData<T> {
    static final Object NOT_SET = new Object();
    final Object mDataLock = new Object();
    volatile Object mPendingData = NOT_SET;
    private volatile Object mData = NOT_SET;

    protected void setValue(T value) {
        mData = value;
    }

    /** Only the first post before a delivery posts the delivery; later ones replace the value it takes. */
    protected void postValue(T value) {
        boolean post;
        synchronized (mDataLock) {
            post = mPendingData == NOT_SET;
            mPendingData = value;
        }
        if (post) {
            core.MainThread.post(new a0_2(this, 0));
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object data = mData;
        return data == NOT_SET ? null : (T) data;
    }
}
