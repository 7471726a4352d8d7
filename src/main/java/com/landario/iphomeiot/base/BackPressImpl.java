package com.landario.iphomeiot.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Hands a back press down to the fragment's children: the top child that listens gets it first,
 * and if it does not handle it, the child back stack is popped.
 */
public class BackPressImpl implements OnBackPressListener {

    private final Fragment parentFragment;

    public BackPressImpl(Fragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    /**
     * False when the fragment has no child back stack, so the caller handles the press itself.
     */
    @Override
    public boolean onBackPressed() {
        if (parentFragment == null || !parentFragment.isAdded()) {
            return false;
        }
        FragmentManager childManager = parentFragment.getChildFragmentManager();
        if (childManager.getBackStackEntryCount() == 0) {
            return false;
        }
        List<Fragment> children = childManager.getFragments();
        Fragment top = children.isEmpty() ? null : children.get(children.size() - 1);
        if (!(top instanceof OnBackPressListener) || !((OnBackPressListener) top).onBackPressed()) {
            childManager.popBackStackImmediate();
        }
        return true;
    }
}
