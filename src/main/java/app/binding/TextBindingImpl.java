/*
 * Binds a text layout. mapBindings fills two slots using a one-entry id table, the text view in
 * slot 1 becomes the textView of TextBinding, and the root's tag is cleared before setRootTag
 * links this binding to the view. A lock-guarded long holds the only state: invalidateAll sets it
 * to 1, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.brando.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding over two slots: 0 is the root RelativeLayout, and 1 is the text view.
 */
public final class TextBindingImpl extends TextBinding {

  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.text, 1);
  }

  public TextBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdIndexes));
  }

  private TextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[1]);
    // Set here because the field has no initializer; invalidateAll overwrites it with 1 three
    // lines below.
    dirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /** {@inheritDoc} */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  /** {@inheritDoc} */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
          return true;
      }
      return false;
    }
  }

  /** {@inheritDoc} */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
