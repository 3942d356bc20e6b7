// Stand-in for the data binding runtime: maps a layout id to the binding class made for it. The
// app's own mapper (DataBinderMapperImpl) extends it.
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
