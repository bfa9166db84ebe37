/*
 * Fills DashActivity's toolbar, navigation view, drawer, tab layout and view pager from the
 * activity's content view by id, checking the type of each. A missing or mistyped view makes the
 * constructor throw, so activity_dash must provide all five ids before onCreate touches these
 * fields.
 */
package io.cymezo.go.parent.app.dash;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import io.cymezo.go.parent.bakhita.R;

public class DashActivity_ViewBinding implements Unbinder {
  public DashActivity_ViewBinding(DashActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
