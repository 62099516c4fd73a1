/*
 * Checks every layout id that DataBinderMapperImpl maps. Each layout is inflated under the app
 * theme, and the binding class name is derived from the layout's resource entry name. The test
 * then asserts that DataBindingUtil returns an instance of that class and that the binding is
 * registered on its root view.
 */
package com.evdania.szgl;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout that DataBinderMapperImpl maps inflates through DataBindingUtil into its binding
 * class: a missing id, a wrong view class or a bad tag fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        // This pins the number of mapped layouts, so adding or removing a layout fails here until
        // the count is updated.
        assertTrue(DataBinderMapperImpl.layoutIds.size() == 67);
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            StringBuilder className = new StringBuilder("com.evdania.szgl.databinding.");
            for (String word : name.split("_")) {
                // Each underscore-separated word gets an uppercase first letter. For example,
                // item_book_list becomes ItemBookList, and the Binding suffix is appended below.
                className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            Class<?> bindingClass = Class.forName(className.append("Binding").toString());
            // Passing the parent with attachToRoot false lets the root's layout params resolve
            // without adding the view to the parent.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertTrue(name, bindingClass.isInstance(binding));
            assertTrue(name, DataBindingUtil.getBinding(binding.getRoot()) == binding);
        }
    }
}
