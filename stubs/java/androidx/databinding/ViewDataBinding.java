// Stand-in for the data binding runtime (not served): the base of the generated bindings. It finds the layout's views by their binding
// tags and ids, watches the bound observables and LiveData, and re-runs the generated executeBindings() on the main thread after a change.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Object[] localFieldObservers;
    private boolean pendingRebind;
    private boolean rebindHalted;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private LifecycleObserver startListener;
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null;
        this.mRoot = root;
        this.localFieldObservers = new Object[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && startListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(startListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            startListener = new OnStart();
            owner.getLifecycle().addObserver(startListener);
        }
        for (int i = 0; i < localFieldObservers.length; i++) {
            if (localFieldObservers[i] instanceof LiveDataListener) {
                ((LiveDataListener) localFieldObservers[i]).setOwner(owner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Re-runs the bindings when the owner starts, if a change came while it was stopped. */
    private final class OnStart implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            if (rebindHalted) {
                rebindHalted = false;
                executePendingBindings();
            }
        }
    }

    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            rebindHalted = true;
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        MAIN.post(rebindRunnable);
    }

    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
            return;
        }
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    public void unbind() {
        for (int i = 0; i < localFieldObservers.length; i++) {
            unregister(i);
        }
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            BINDINGS.put(view, this);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T getBinding(View view) {
        return view == null ? null : (T) BINDINGS.get(view);
    }

    // ---- registration of observed fields

    private void unregister(int localFieldId) {
        Object old = localFieldObservers[localFieldId];
        if (old instanceof PropertyListener) {
            ((PropertyListener) old).target.removeOnPropertyChangedCallback((PropertyListener) old);
        } else if (old instanceof ListListener) {
            ((ListListener) old).target.removeOnListChangedCallback((ListListener) old);
        } else if (old instanceof MapListener) {
            ((MapListener) old).target.removeOnMapChangedCallback((MapListener) old);
        } else if (old instanceof LiveDataListener) {
            ((LiveDataListener) old).detach();
        }
        localFieldObservers[localFieldId] = null;
    }

    private boolean sameTarget(int localFieldId, Object observable) {
        Object old = localFieldObservers[localFieldId];
        Object target = old instanceof PropertyListener ? ((PropertyListener) old).target
                : old instanceof ListListener ? ((ListListener) old).target
                : old instanceof MapListener ? ((MapListener) old).target
                : old instanceof LiveDataListener ? ((LiveDataListener) old).target : null;
        return target == observable;
    }

    private void fieldChanged(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (sameTarget(localFieldId, observable)) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            PropertyListener listener = new PropertyListener(localFieldId, observable);
            observable.addOnPropertyChangedCallback(listener);
            localFieldObservers[localFieldId] = listener;
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        if (sameTarget(localFieldId, observable)) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            ListListener listener = new ListListener(localFieldId, observable);
            observable.addOnListChangedCallback(listener);
            localFieldObservers[localFieldId] = listener;
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        if (sameTarget(localFieldId, observable)) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            MapListener listener = new MapListener(localFieldId, observable);
            observable.addOnMapChangedCallback(listener);
            localFieldObservers[localFieldId] = listener;
        }
        return true;
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        if (sameTarget(localFieldId, observable)) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            LiveDataListener listener = new LiveDataListener(localFieldId, observable);
            listener.setOwner(lifecycleOwner);
            localFieldObservers[localFieldId] = listener;
        }
        return true;
    }

    private final class PropertyListener extends Observable.OnPropertyChangedCallback {
        final int localFieldId;
        final Observable target;

        PropertyListener(int localFieldId, Observable target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            fieldChanged(localFieldId, sender, propertyId);
        }
    }

    @SuppressWarnings("rawtypes")
    private final class ListListener extends ObservableList.OnListChangedCallback {
        final int localFieldId;
        final ObservableList target;

        ListListener(int localFieldId, ObservableList target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onChanged(ObservableList sender) {
            fieldChanged(localFieldId, sender, 0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }
    }

    @SuppressWarnings("rawtypes")
    private final class MapListener extends ObservableMap.OnMapChangedCallback {
        final int localFieldId;
        final ObservableMap target;

        MapListener(int localFieldId, ObservableMap target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onMapChanged(ObservableMap sender, Object key) {
            fieldChanged(localFieldId, sender, 0);
        }
    }

    private final class LiveDataListener implements androidx.lifecycle.Observer<Object> {
        final int localFieldId;
        @SuppressWarnings("rawtypes")
        final LiveData target;
        private LifecycleOwner owner;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void setOwner(LifecycleOwner newOwner) {
            if (owner != null) {
                target.removeObserver(this);
            }
            owner = newOwner;
            if (newOwner != null) {
                target.observe(newOwner, this);
            }
        }

        @SuppressWarnings("unchecked")
        void detach() {
            target.removeObserver(this);
            owner = null;
        }

        @Override
        public void onChanged(Object value) {
            fieldChanged(localFieldId, target, 0);
        }
    }

    // ---- views

    /** The views of a layout with binding tags ("layout/..._0", "binding_N") or listed ids, indexed as the generated class expects. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static int tagIndex(String tag) {
        int underscore = tag.lastIndexOf('_');
        try {
            return Integer.parseInt(tag.substring(underscore + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                     IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null && !isRoot) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int index = tagIndex(tag);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = tagIndex(tag);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                    String layoutName = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
                    int k = includes.find(indexInIncludes, layoutName);
                    if (k >= 0) {
                        int index = includes.indexes[indexInIncludes][k];
                        int layoutId = includes.layoutIds[indexInIncludes][k];
                        bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        isInclude = true;
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                 boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null,
                view, layoutId);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return ContextCompat.getDrawable(view.getContext(), resourceId);
    }

    public static int safeUnbox(Integer boxed) { return boxed == null ? 0 : boxed; }
    public static long safeUnbox(Long boxed) { return boxed == null ? 0L : boxed; }
    public static short safeUnbox(Short boxed) { return boxed == null ? 0 : boxed; }
    public static byte safeUnbox(Byte boxed) { return boxed == null ? 0 : boxed; }
    public static char safeUnbox(Character boxed) { return boxed == null ? '\u0000' : boxed; }
    public static double safeUnbox(Double boxed) { return boxed == null ? 0.0 : boxed; }
    public static float safeUnbox(Float boxed) { return boxed == null ? 0f : boxed; }
    public static boolean safeUnbox(Boolean boxed) { return boxed != null && boxed; }

    /** Which included layouts sit under which bound view, and where their bindings go. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int find(int parentIndex, String layoutName) {
            if (parentIndex >= layouts.length || layouts[parentIndex] == null) {
                return -1;
            }
            for (int k = 0; k < layouts[parentIndex].length; k++) {
                if (layouts[parentIndex][k].equals(layoutName)) {
                    return k;
                }
            }
            return -1;
        }
    }
}
