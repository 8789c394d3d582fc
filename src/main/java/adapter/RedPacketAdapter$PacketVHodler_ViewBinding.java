package adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class RedPacketAdapter$PacketVHodler_ViewBinding<T extends RedPacketAdapter.PacketVHodler> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from the row layout or has another view type.
   */
  public RedPacketAdapter$PacketVHodler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textMoney = finder.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.textAllMoney = finder.findRequiredViewAsType(source, R.id.text_allMoney, "field 'textAllMoney'", TextView.class);
    target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textData = finder.findRequiredViewAsType(source, R.id.text_data, "field 'textData'", TextView.class);
    target.checkSelete = finder.findRequiredViewAsType(source, R.id.check_selete, "field 'checkSelete'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the view fields so the holder no longer refers to the row's views.
    target.textMoney = null;
    target.textAllMoney = null;
    target.textTitle = null;
    target.textData = null;
    target.checkSelete = null;

    this.target = null;
  }
}
