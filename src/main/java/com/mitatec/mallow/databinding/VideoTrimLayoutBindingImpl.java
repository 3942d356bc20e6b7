/*
 * Locates the views and the three included layouts of video_trim_layout, and keeps this binding
 * and its children in step. mapBindings uses sIncludes and sViewsWithIds to fill a 25-slot array,
 * and the private constructor hands the slots to the parent's fields by position. The nested
 * bindings act as observed fields 0 to 2, and onFieldChange sets the matching bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all
 * three children after handling this binding.
 */
package com.mitatec.mallow.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mitatec.mallow.R;

public class VideoTrimLayoutBindingImpl extends VideoTrimLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots. Slot 0 is the root, slot 1 is the view holding the include tags,
        // slots 2 to 4 are the included bindings, and slots 5 to 24 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Inside the view in slot 1, the includes named whatsapp_split_layout, custom_split and
        // single_splite fill slots 2, 3 and 4 with bindings of the matching layout ids. The
        // constructor reads slot 2 as whatsappsplitelayout, 3 as custamsplitlayout and 4 as
        // singlesplit.
        sIncludes.setIncludes(1, 
            new String[] {"whatsapp_split_layout", "custom_split", "single_splite"},
            new int[] {2, 3, 4},
            new int[] {com.mitatec.mallow.R.layout.whatsapp_split_layout,
                com.mitatec.mallow.R.layout.custom_split,
                com.mitatec.mallow.R.layout.single_splite});
        // Each id gets a fixed slot; for example, R.id.finishBtn maps to 9, which the constructor
        // casts to the TextView finishBtn. rl3 has no entry because it is reached as slot 1, the
        // include host.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l1, 5);
        sViewsWithIds.put(R.id.rl1, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.playpausebtn, 8);
        sViewsWithIds.put(R.id.finishBtn, 9);
        sViewsWithIds.put(R.id.l2, 10);
        sViewsWithIds.put(R.id.rl2, 11);
        sViewsWithIds.put(R.id.rightLayout, 12);
        sViewsWithIds.put(R.id.lay1, 13);
        sViewsWithIds.put(R.id.whatsappsplit, 14);
        sViewsWithIds.put(R.id.t1, 15);
        sViewsWithIds.put(R.id.whatsappsplitline, 16);
        sViewsWithIds.put(R.id.lay2, 17);
        sViewsWithIds.put(R.id.custamsplite, 18);
        sViewsWithIds.put(R.id.t2, 19);
        sViewsWithIds.put(R.id.custamspliteline, 20);
        sViewsWithIds.put(R.id.lay3, 21);
        sViewsWithIds.put(R.id.trimer, 22);
        sViewsWithIds.put(R.id.t3, 23);
        sViewsWithIds.put(R.id.trimerline, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoTrimLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VideoTrimLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per nested binding, matching ids 0, 1 and
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.mitatec.mallow.databinding.CustomSplitBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.mitatec.mallow.databinding.SingleSpliteBinding) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.VideoView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.mitatec.mallow.databinding.WhatsappSplitLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rl3, the include host in slot 1, carried a tag for mapping, so it is cleared like the
        // root's tag before setRootTag stores this binding on root.
        this.rl3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the bit for this binding itself. Each child is invalidated as
                // well, so one call marks the whole tree dirty before requestRebind.
                mDirtyFlags = 0x8L;
        }
        whatsappsplitelayout.invalidateAll();
        custamsplitlayout.invalidateAll();
        singlesplit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. Otherwise any child with pending work makes this binding
        // pending, tested in the order whatsappsplitelayout, custamsplitlayout, singlesplit.
        if (whatsappsplitelayout.hasPendingBindings()) {
            return true;
        }
        if (custamsplitlayout.hasPendingBindings()) {
            return true;
        }
        if (singlesplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same lifecycle owner as this binding, so their lifecycle-aware
        // observation matches the parent's.
        super.setLifecycleOwner(lifecycleOwner);
        whatsappsplitelayout.setLifecycleOwner(lifecycleOwner);
        custamsplitlayout.setLifecycleOwner(lifecycleOwner);
        singlesplit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the nested binding: 0 is singlesplit, 1 is whatsappsplitelayout and
        // 2 is custamsplitlayout. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSinglesplit((com.mitatec.mallow.databinding.SingleSpliteBinding) object, fieldId);
            case 1 :
                return onChangeWhatsappsplitelayout((com.mitatec.mallow.databinding.WhatsappSplitLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCustamsplitlayout((com.mitatec.mallow.databinding.CustomSplitBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole contained binding changed
    private boolean onChangeSinglesplit(com.mitatec.mallow.databinding.SingleSpliteBinding Singlesplit, int fieldId) {
        // Sets flag 0 (0x1L) and returns true, so the base class treats the change as needing a
        // rebind; any other fieldId leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhatsappsplitelayout(com.mitatec.mallow.databinding.WhatsappSplitLayoutBinding Whatsappsplitelayout, int fieldId) {
        // The same rule as for singlesplit, marking flag 1 (0x2L).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustamsplitlayout(com.mitatec.mallow.databinding.CustomSplitBinding Custamsplitlayout, int fieldId) {
        // The same rule again, marking flag 2 (0x4L).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set later are kept for the next
        // pass; this layout has no expressions that use the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings during this pass, in the same order
        // invalidateAll visited them.
        executeBindingsOn(whatsappsplitelayout);
        executeBindingsOn(custamsplitlayout);
        executeBindingsOn(singlesplit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singlesplit
        flag 1 (0x2L): whatsappsplitelayout
        flag 2 (0x4L): custamsplitlayout
        flag 3 (0x8L): null
    flag mapping end*/
}
