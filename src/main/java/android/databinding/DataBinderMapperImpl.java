/*
 * Turns an inflated layout root into its generated binding object. getDataBinder compares the
 * requested layout id with the seven layouts listed here. For the matching id it also requires the
 * root's tag to equal that layout's "layout/<name>_0" marker before building the matching Impl
 * class, which then finds the views itself.
 */
package android.databinding;

import android.view.View;

import com.mitatec.mallow.R;
import com.mitatec.mallow.databinding.CustomSplitBindingImpl;
import com.mitatec.mallow.databinding.HomeScreenBindingImpl;
import com.mitatec.mallow.databinding.SingleSpliteBindingImpl;
import com.mitatec.mallow.databinding.VideoDetailsLayoutBindingImpl;
import com.mitatec.mallow.databinding.VideoTrimLayoutBindingImpl;
import com.mitatec.mallow.databinding.VideoplayerBindingImpl;
import com.mitatec.mallow.databinding.WhatsappSplitLayoutBindingImpl;

/**
 * The app's layout-to-binding map. A layout whose root does not carry its tag fails here rather
 * than in a cast.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null tag fails every equals check below and ends in the exception.
        Object tag = view.getTag();
        // Both id and tag must match. A videoplayer root passed with R.layout.home_screen, for
        // example, skips this branch and every other one.
        if (layoutId == R.layout.home_screen && "layout/home_screen_0".equals(tag)) {
            return new HomeScreenBindingImpl(component, view);
        } else if (layoutId == R.layout.video_details_layout && "layout/video_details_layout_0".equals(tag)) {
            return new VideoDetailsLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.videoplayer && "layout/videoplayer_0".equals(tag)) {
            return new VideoplayerBindingImpl(component, view);
        } else if (layoutId == R.layout.video_trim_layout && "layout/video_trim_layout_0".equals(tag)) {
            return new VideoTrimLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.whatsapp_split_layout && "layout/whatsapp_split_layout_0".equals(tag)) {
            return new WhatsappSplitLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.custom_split && "layout/custom_split_0".equals(tag)) {
            return new CustomSplitBindingImpl(component, view);
        } else if (layoutId == R.layout.single_splite && "layout/single_splite_0".equals(tag)) {
            return new SingleSpliteBindingImpl(component, view);
        }
        // The message carries both the id and the tag seen, so a mismatch shows which pairing was
        // asked for.
        throw new IllegalArgumentException("No binding for layout " + layoutId + " with tag " + tag);
    }
}
