/*
 * Finds the activity's search field, search text and city list in source and stores them in its
 * fields. It also routes taps on the search text to onClick. unbind nulls those fields, removes
 * the listener, and may run only once.
 */
package ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class CitySeletorActivity_ViewBinding<T extends CitySeletorActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the activity's textSearch field has been
   * set to null.
   */
  private View textSearchView;

  public CitySeletorActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.editToSrarch = finder.findRequiredViewAsType(source, R.id.edit_toSrarch, "field 'editToSrarch'", EditText.class);
    // A single lookup serves both the textSearch field and the onClick wiring.
    view = finder.findRequiredView(source, R.id.text_search, "field 'textSearch' and method 'onClick'");
    target.textSearch = finder.castView(view, R.id.text_search, "field 'textSearch'", TextView.class);
    textSearchView = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps triggers onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recycleViewCity = finder.findRequiredViewAsType(source, R.id.recycleView_city, "field 'recycleViewCity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editToSrarch = null;
    target.textSearch = null;
    target.recycleViewCity = null;

    textSearchView.setOnClickListener(null);
    textSearchView = null;

    this.target = null;
  }
}
