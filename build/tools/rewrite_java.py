#!/usr/bin/env python3
"""Rewrite obfuscated library references in the given Java files to real classes."""
import re, sys
FQ = {
 "um.a_2": "io.reactivex.functions.Action", "um.d": "io.reactivex.functions.Consumer", "um.f_2": "io.reactivex.functions.Function",
 "um.b_2": "io.reactivex.functions.BiFunction", "um.g_2": "io.reactivex.functions.Predicate",
 "ln.e_2": "io.reactivex.subjects.Subject", "ln.a_2": "io.reactivex.subjects.BehaviorSubject", "ln.b_2": "io.reactivex.subjects.PublishSubject",
 "qm.k_2": "io.reactivex.Observer", "qm.m_2": "io.reactivex.Single", "qm.i_2": "io.reactivex.Observable", "qm.a_2": "io.reactivex.Completable", "qm.d": "io.reactivex.Flowable",
 "tm.b_2": "io.reactivex.disposables.Disposable", "tm.a_2": "io.reactivex.disposables.CompositeDisposable",
 "xn.h_2": "kotlin.jvm.internal.Intrinsics", "wn.a_2": "kotlin.jvm.functions.Function0", "on.f_2": "kotlin.Pair", "on.j_2": "kotlin.Unit",
 "androidx.fragment.app.r_2": "androidx.fragment.app.FragmentFactory", "v1.a_2": "androidx.viewbinding.ViewBinding", "nn.a_2": "javax.inject.Provider",
 "m8.b_2": "com.google.gson.annotations.SerializedName", "do_.h_2": "kotlin.reflect.KProperty", "e9.a_2": "androidx.core.os.BundleKt",
 "sm.a_2": "io.reactivex.android.schedulers.AndroidSchedulers", "kn.a_2": "io.reactivex.schedulers.Schedulers",
 "h4.d": "app.navigation.Mapper", "androidx.activity.j_2": "androidx.viewbinding.ViewBindings",
}
MEMBER = [(r"\bIntrinsics\.f\(", "Intrinsics.checkNotNullParameter("), (r"\bIntrinsics\.e\(", "Intrinsics.checkNotNullExpressionValue("),
          (r"\bBundleKt\.b\(", "BundleKt.bundleOf("), (r"\bViewBindings\.U\(", "ViewBindings.findChildViewById("),
          (r"\bAndroidSchedulers\.a\(\)", "AndroidSchedulers.mainThread()")]
for p in sys.argv[1:]:
    s = open(p).read(); o = s
    imports = {}
    # import lines: import pkg.obf;  -> remember simple-name alias for body replacement
    def imp(m):
        fq = m.group(1)
        if fq in FQ:
            simple = fq.rsplit('.', 1)[1]; real = FQ[fq]
            imports[simple] = real.rsplit('.', 1)[1]
            return f"import {real};"
        return m.group(0)
    s = re.sub(r"^import ([\w.]+);", imp, s, flags=re.M)
    for fq, real in sorted(FQ.items(), key=lambda kv: -len(kv[0])):
        s = re.sub(r"(?<![\w.])" + re.escape(fq) + r"(?![\w])", real, s)
    body_start = s.find("\n", s.rfind("\nimport ")) if "\nimport " in s else 0
    head, body = s[:body_start], s[body_start:]
    for simple, realsimple in imports.items():
        if len(simple) == 1:
            # a one-letter name (d) is also a member or variable name: rename its uses by hand
            print(f"{p}: uses of '{simple}' left for a manual rename to {realsimple}")
            continue
        body = re.sub(r"(?<![\w.])" + re.escape(simple) + r"(?![\w])", realsimple, body)
    s = head + body
    for a, b in MEMBER:
        s = re.sub(a, b, s)
    s = re.sub(r"\bkotlin\.jvm\.internal\.Intrinsics\.f\(", "kotlin.jvm.internal.Intrinsics.checkNotNullParameter(", s)
    s = re.sub(r"\bkotlin\.jvm\.internal\.Intrinsics\.e\(", "kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(", s)
    if s != o:
        open(p, "w").write(s); print("rewrote", p)
