package mqtt.bussiness.module.notify;

import com.melrotor.renlebex.app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the four views NotifyActivity uses. Each lookup is required and throws if the view is
 * absent from the layout.
 */
public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  public NotifyActivity_ViewBinding(NotifyActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyActivity_ViewBinding(NotifyActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.font.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.font.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.font.tv_title, "field 'tvTitle'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.font.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NotifyActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.viewpager = null;
  }
}
