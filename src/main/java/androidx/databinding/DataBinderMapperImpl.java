/*
 * Maps layout resource ids and layout tags to binding constructors so the data-binding runtime can
 * bind inflated views. The constructor registers one inner table, which stores each binder under
 * its layout id and the tag "layout/<name>_0" under the same id, so a tag found by getLayoutId
 * leads straight to a binder in getDataBinder. Binding-variable ids are turned back into names by
 * scanning BR's public fields.
 */
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import com.veltavik.recipient.R;

/**
 * The mapper the DataBinding compiler would generate (DataBindingUtil creates it by this name): from
 * a layout id to its binding class. Each area adds its layouts in its own block.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app's table with the merged mapper this class extends, which then answers
    // lookups through it.
    addMapper(new AppBinderMapper());
  }

  interface Binder {
    /**
     * Has the shape of the bindings' (component, root) constructors, so a constructor reference
     * serves as a Binder.
     */
    ViewDataBinding bind(DataBindingComponent component, View view);
  }

  static class AppBinderMapper extends DataBinderMapper {
    private final Map<Integer, Binder> binders = new HashMap<>();
    private final Map<String, Integer> layouts = new HashMap<>();

    AppBinderMapper() {
      // home: home pager, profile list and its rows
      add(R.layout.home_layout, "home_layout", garvoto.HomeBindingImpl::new);
      add(R.layout.list_layout, "list_layout", garvoto.ListBindingImpl::new);
      add(R.layout.profile_button, "profile_button", bindings.ProfileButtonBindingImpl::new);
      add(R.layout.profile_header, "profile_header", bindings.ProfileHeaderBindingImpl::new);
      add(R.layout.profile_item, "profile_item", bindings.ProfileItemBindingImpl::new);
      add(R.layout.profile_link_auth_layout, "profile_link_auth_layout", bindings.ProfileLinkBindingImpl::new);
      add(R.layout.spacer_layout, "spacer_layout", bindings.SpacerBindingImpl::new);
      // login: login and verification screens, the kit dialog's action panel
      add(R.layout.login_layout, "login_layout", garvoto.LoginBindingImpl::new);
      add(R.layout.verification_layout, "verification_layout", garvoto.VerificationBindingImpl::new);
      add(R.layout.action_panel, "action_panel", bindings.ActionPanelBindingImpl::new);
      // details: package details screen
      add(R.layout.fragment_details, "fragment_details", garvoto.DetailsBindingImpl::new);
    }

    /**
     * Both maps are filled together so the two lookups stay in step; for example "home_layout" is
     * stored under the tag "layout/home_layout_0".
     */
    private void add(int layoutId, String name, Binder binder) {
      binders.put(layoutId, binder);
      layouts.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      Binder binder = binders.get(layoutId);
      // An id that was never added gives null rather than an exception.
      return binder == null ? null : binder.bind(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      // A null tag and an unknown tag both end as 0.
      Integer id = tag == null ? null : layouts.get(tag);
      return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
      // Linear scan, where the first field whose value equals localId wins; 20 gives "title",
      // while 23 matches no field and gives null.
      for (Field field : app.profile.BR.class.getFields()) {
        try {
          if (field.getInt(null) == localId) return field.getName();
        } catch (IllegalAccessException e) {
          return null;
        }
      }
      return null;
    }
  }
}
