// Bridge for unnamed/ToolbarMenuListener.java (appcompat Toolbar's MenuBuilder callback, Toolbar$3): the toolbar's menu
// view, menu host helper and menu builder callback are package-private (the copy read them as R8 fields a, G, O), the
// menu view's presenter private (t) and ActionMenuPresenter package-private (R8 a, n() = isOverflowMenuShowing).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuProvider;

import java.util.List;

public final class ToolbarMenuBridge {
    private ToolbarMenuBridge() {
    }

    public static MenuBuilder.Callback menuBuilderCallback(Toolbar toolbar) {
        return toolbar.mMenuBuilderCallback;
    }

    public static Object presenter(Toolbar toolbar) {
        return toolbar.mMenuView == null ? null : privateField(ActionMenuView.class, "mPresenter", toolbar.mMenuView);
    }

    public static boolean isOverflowMenuShowing(Object presenter) {
        return ((ActionMenuPresenter) presenter).isOverflowMenuShowing();
    }

    @SuppressWarnings("unchecked")
    public static List<MenuProvider> menuProviders(Toolbar toolbar) {
        return (List<MenuProvider>) privateField(androidx.core.view.MenuHostHelper.class, "mMenuProviders", toolbar.mMenuHostHelper);
    }

    private static Object privateField(Class<?> owner, String name, Object target) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
