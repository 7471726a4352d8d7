// Stand-in for androidx.databinding.ViewStubProxy (databinding runtime, not served).
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Holds a ViewStub of a bound layout until it is inflated, then the inflated view and, when that
 * view is a bound layout, its binding.
 */
public class ViewStubProxy {

    private ViewStub mViewStub;

    private View mRoot;

    private ViewDataBinding mViewDataBinding;

    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener((stub, inflated) -> {
            mRoot = inflated;
            // Bound with the component of the binding that holds the stub.
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
                    stub.getLayoutResource());
            mViewStub = null;
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /**
     * The binding of the inflated layout; null before inflation or when the layout is not bound.
     */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
