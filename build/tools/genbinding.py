#!/usr/bin/env python3
"""genbinding.py SRCROOT pkg.ClassName layout RootType[:rootField] field:Type ...  (Type simple or FQN)
Writes a Java ViewBinding class in the first commit's style."""
import sys, os
root, fq, layout, rootspec, *fields = sys.argv[1:]
pkg, cls = fq.rsplit('.', 1)
def split(t):
    return (t, t.rsplit('.',1)[1]) if '.' in t else (None, t)
KNOWN = {'View':'android.view.View','TextView':'android.widget.TextView','ImageView':'android.widget.ImageView',
 'Button':'android.widget.Button','EditText':'android.widget.EditText','FrameLayout':'android.widget.FrameLayout',
 'LinearLayout':'android.widget.LinearLayout','ProgressBar':'android.widget.ProgressBar','CheckBox':'android.widget.CheckBox',
 'ScrollView':'android.widget.ScrollView','ConstraintLayout':'androidx.constraintlayout.widget.ConstraintLayout',
 'CoordinatorLayout':'androidx.coordinatorlayout.widget.CoordinatorLayout','RecyclerView':'androidx.recyclerview.widget.RecyclerView',
 'ViewPager2':'androidx.viewpager2.widget.ViewPager2','MaterialButton':'com.google.android.material.button.MaterialButton',
 'MaterialToolbar':'com.google.android.material.appbar.MaterialToolbar','Toolbar':'androidx.appcompat.widget.Toolbar',
 'TextInputLayout':'com.google.android.material.textfield.TextInputLayout','TextInputEditText':'com.google.android.material.textfield.TextInputEditText',
 'MaterialCheckBox':'com.google.android.material.checkbox.MaterialCheckBox','NestedScrollView':'androidx.core.widget.NestedScrollView',
 'WebView':'android.webkit.WebView','CardView':'androidx.cardview.widget.CardView','PinView':'com.chaos.view.PinView',
 'AppBarLayout':'com.google.android.material.appbar.AppBarLayout','SwitchMaterial':'com.google.android.material.switchmaterial.SwitchMaterial',
 'ChipGroup':'com.google.android.material.chip.ChipGroup','Chip':'com.google.android.material.chip.Chip',
 'CircleIndicator3':'me.relex.circleindicator.CircleIndicator3','TabLayout':'com.google.android.material.tabs.TabLayout'}
imports = {'android.view.LayoutInflater','android.view.View','android.view.ViewGroup','androidx.annotation.NonNull',
 'androidx.annotation.Nullable','androidx.viewbinding.ViewBinding','androidx.viewbinding.ViewBindings','com.teldevex.vtb.R'}
def typ(t):
    fqn = t if '.' in t else KNOWN[t]
    imports.add(fqn); return fqn.rsplit('.',1)[1]
rtype, _, rfield = rootspec.partition(':')
rt = typ(rtype)
fl = []
for f in fields:
    n, t = f.split(':'); fl.append((n, typ(t)))
allf = ([(rfield, rt)] if rfield else []) + fl
o = [f"package {pkg};", ""]
o += [f"import {i};" for i in sorted(imports)]
o += ["", f"public final class {cls} implements ViewBinding {{", "  @NonNull", f"  public final {rt} rootView;", ""]
for n, t in allf:
    o += ["  @NonNull", f"  public final {t} {n};", ""]
params = ", ".join([f"@NonNull {rt} rootView"] + [f"@NonNull {t} {n}" for n, t in allf])
o += [f"  public {cls}({params}) {{", "    this.rootView = rootView;"] + [f"    this.{n} = {n};" for n, _ in allf] + ["  }", ""]
o += ["  @NonNull", f"  public static {cls} inflate(@NonNull LayoutInflater inflater,", "      @Nullable ViewGroup parent, boolean attachToParent) {",
      f"    View root = inflater.inflate(R.layout.{layout}, parent, false);", "    if (attachToParent) {", "      parent.addView(root);", "    }", "    return bind(root);", "  }", ""]
o += ["  @NonNull", f"  public static {cls} bind(@NonNull View rootView) {{"]
if fl:
    o += ["    int id;", "    missingId: {"]
    for n, t in fl:
        o += [f"      id = R.id.{n};", f"      {t} {n} = ViewBindings.findChildViewById(rootView, id);", f"      if ({n} == null) {{", "        break missingId;", "      }", ""]
    args = ", ".join([f"({rt}) rootView"] + [f"({rt}) rootView" if n == rfield else n for n, _ in allf])
    o += [f"      return new {cls}({args});", "    }", "    String missingId = rootView.getResources().getResourceName(id);",
          "    throw new NullPointerException(\"Missing required view with ID: \".concat(missingId));"]
else:
    args = ", ".join([f"({rt}) rootView"] + [f"({rt}) rootView" for n, _ in allf])
    o += [f"    return new {cls}({args});"]
o += ["  }", "", "  @Override", "  @NonNull", f"  public {rt} getRoot() {{", "    return rootView;", "  }", "}", ""]
d = os.path.join(root, *pkg.split('.')); os.makedirs(d, exist_ok=True)
open(os.path.join(d, cls + ".java"), "w").write("\n".join(o))
print(os.path.join(d, cls + ".java"))
