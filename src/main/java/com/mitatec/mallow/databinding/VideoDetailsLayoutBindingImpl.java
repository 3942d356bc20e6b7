/*
 * Locates the views of video_details_layout and holds the dirty-flag state for a layout that binds
 * no expressions. A static table maps each view id to a slot in the array that mapBindings fills
 * while walking the root. The private constructor passes those slots by position to the parent's
 * fields. With no variables or observed fields, onFieldChange reports no change and
 * executeBindings only clears mDirtyFlags. It does so under the object lock that invalidateAll and
 * hasPendingBindings also take.
 */
package com.mitatec.mallow.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mitatec.mallow.R;

public class VideoDetailsLayoutBindingImpl extends VideoDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, read into mboundView0, and the ids take slots 1 to 14, which is why
        // mapBindings is asked for 15 slots. For example, R.id.fbshare lands in slot 9, the first
        // view handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l1, 1);
        sViewsWithIds.put(R.id.rl1, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.playpausebtn, 4);
        sViewsWithIds.put(R.id.l2, 5);
        sViewsWithIds.put(R.id.rl2, 6);
        sViewsWithIds.put(R.id.sharetext, 7);
        sViewsWithIds.put(R.id.l4, 8);
        sViewsWithIds.put(R.id.fbshare, 9);
        sViewsWithIds.put(R.id.whatsappshre, 10);
        sViewsWithIds.put(R.id.instashare, 11);
        sViewsWithIds.put(R.id.moreshasre, 12);
        sViewsWithIds.put(R.id.rl3, 13);
        sViewsWithIds.put(R.id.trimvideo, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoDetailsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks; the count must exceed the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideoDetailsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.VideoView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared and setRootTag records this binding
        // on root, so a later bind of the same view can find it. invalidateAll then queues the
        // first rebind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag this binding defines; it is set outright rather
                // than OR-ed in, since no other bit exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so this reports pending work until the first
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; the copy is not used further because
        // this layout has no expressions to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
