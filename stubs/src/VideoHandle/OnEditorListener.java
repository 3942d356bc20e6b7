// Stand-in for the EpEditor library: the callbacks of a command run.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
