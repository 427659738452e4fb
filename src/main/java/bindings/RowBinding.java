/*
 * Stores each row variable in the slot that matches its BR id, marks the binding dirty and asks
 * for a rebind. executeBindings clears the flag and calls the subclass's bind, which reads every
 * slot. No observable fields are tracked, so a change inside a value only shows after a new
 * setVariable.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the Epoxy row bindings: keeps the row's variables (in the order given) and binds them all
 * again after any of them changes.
 */
abstract class RowBinding extends ViewDataBinding {
  private final int[] variableIds;

  final Object[] values;

  private boolean dirty = true;

  RowBinding(DataBindingComponent bindingComponent, View root, int... variableIds) {
    // Declares zero observed fields, which fits onFieldChange always returning false.
    super(bindingComponent, root, 0);
    this.variableIds = variableIds;
    this.values = new Object[variableIds.length];
    // Tags the root so the runtime can find this binding again from its view.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // An id that is not in the list returns false to tell the caller that this layout lacks the
    // variable; a repeated id only ever fills its first slot.
    for (int i = 0; i < variableIds.length; i++) {
      if (variableIds[i] == variableId) {
        values[i] = variable;
        invalidateAll();
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // All reads and writes of dirty share this object's lock.
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    bind();
  }

  abstract void bind();
}
