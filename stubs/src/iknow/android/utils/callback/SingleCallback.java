// Stand-in for iknow.android.utils: a callback with two values.
package iknow.android.utils.callback;

public interface SingleCallback<T, V> {
    void onSingleCallback(T t, V v);
}
