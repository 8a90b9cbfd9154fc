// Stand-in for the androidx data-binding runtime (not served here): inflates and binds data-binding
// layouts. A layout's binding class is found from its name: layout fragment_home is bound by
// com.ralretia.vn.databinding.FragmentHomeBindingImpl (or by FragmentHomeBinding.bind(View) when
// there is no Impl and the binding class is concrete). The package is the app's namespace, which the
// mapper that the data-binding compiler generates knows; the application id may differ from it.
package androidx.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Modifier;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate returns the parent; the layout's root is the child just added.
        View root = parent != null && attachToParent
                ? parent.getChildAt(parent.getChildCount() - 1) : view;
        // Binds only the last child added; the library binds every view the inflate added, which
        // differs for a layout whose root is a merge tag.
        return bind(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        Resources resources = root.getResources();
        String name = resources.getResourceEntryName(layoutId);
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Finds the class by reflection on its name, where the library asks the mapper generated
        // by the data-binding compiler; a binding class outside this package is not found.
        String className = "com.ralretia.vn.databinding."
                + toCamelCase(name) + "Binding";
        ClassLoader loader = DataBindingUtil.class.getClassLoader();
        try {
            try {
                Class<?> impl = Class.forName(className + "Impl", true, loader);
                return (T) impl.getConstructor(DataBindingComponent.class, View.class)
                        .newInstance(bindingComponent, root);
            } catch (ClassNotFoundException noImpl) {
                Class<?> binding = Class.forName(className, true, loader);
                if (Modifier.isAbstract(binding.getModifiers())) {
                    throw new IllegalStateException("No binding implementation for " + name);
                }
                return (T) binding.getMethod("bind", View.class).invoke(null, root);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout " + name, e);
        }
    }

    /** fragment_play_sound_prank -> FragmentPlaySoundPrank */
    private static String toCamelCase(String name) {
        StringBuilder builder = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                builder.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return builder.toString();
    }
}
