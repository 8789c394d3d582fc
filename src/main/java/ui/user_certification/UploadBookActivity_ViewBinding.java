package ui.user_certification;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class UploadBookActivity_ViewBinding<T extends UploadBookActivity> implements Unbinder {
  protected T target;

  private View btUploadBookView;

  public UploadBookActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.bt_upload_book, "field 'btUploadBook' and method 'onViewClicked'");
    target.btUploadBook = finder.castView(view, R.id.bt_upload_book, "field 'btUploadBook'", Button.class);
    btUploadBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btUploadBook = null;

    btUploadBookView.setOnClickListener(null);
    btUploadBookView = null;

    this.target = null;
  }
}
