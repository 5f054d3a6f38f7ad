#!/usr/bin/env python3
"""Rewrite phantom/obfuscated library imports in Kotlin files to real classes (alias keeps the used name)."""
import os, re, sys
M = {}
def m(real, *names):
    for n in names: M[n] = real
m("com.google.gson.annotations.SerializedName", "json.JsonFieldName", "app.json.JsonFieldName", "m8.JsonFieldName", "m8.b_2")
m("com.google.gson.annotations.JsonAdapter", "json.JsonAdapter")
m("io.reactivex.Single", "qm.m_2", "qm.Single", "rx.Single")
m("io.reactivex.Observable", "qm.i_2", "qm.Observable", "reactive.Observable")
m("io.reactivex.Observer", "qm.k_2", "reactive.Observer")
m("io.reactivex.Completable", "qm.a_2", "qm.CompletionTask")
m("io.reactivex.Flowable", "qm.d", "reactive.Flowable")
m("org.koin.core.parameter.ParametersHolder", "wq.a_2")
m("org.koin.core.scope.Scope", "zq.b_2", "zq.Scope")
m("org.koin.core.Koin", "pq.b_2", "pq.Koin")
m("org.koin.core.component.KoinComponent", "qq.a_2")
m("io.reactivex.subjects.BehaviorSubject", "ln.a_2", "ln.BehaviorRelay", "relay.BehaviorRelay", "subjects.BehaviorRelay", "ln.StateRelay")
m("io.reactivex.subjects.PublishSubject", "ln.b_2", "ln.PublishRelay", "relay.PublishRelay", "rx.PublishRelay")
m("io.reactivex.subjects.Subject", "ln.e_2", "ln.Relay", "ln.ActionRelay", "relay.ActionRelay", "reactive.ActionRelay", "relay.StreamRelay")
m("io.reactivex.functions.Consumer", "um.d", "functions.Consumer2", "reactive.Consumer2", "consumers.Consumer2", "rxfunctions.Consumer2", "functions.Consumer")
m("io.reactivex.functions.Function", "um.f_2", "functions.Function", "rxfunctions.Function")
m("io.reactivex.functions.Action", "um.a_2", "functions.Action2")
m("io.reactivex.functions.BiFunction", "um.b_2", "functions.BiFunction")
m("io.reactivex.functions.Predicate", "um.g_2", "functions.Predicate")
m("io.reactivex.disposables.CompositeDisposable", "tm.a_2", "tm.Continuation", "disposables.Continuation")
m("io.reactivex.disposables.Disposable", "tm.b_2", "tm.ClearDataEvent", "disposables.Disposable", "disposables.ClearDataEvent")
m("io.reactivex.schedulers.Schedulers", "kn.a_2", "kn.Schedulers", "kn.BackgroundSchedulers")
m("io.reactivex.android.schedulers.AndroidSchedulers", "sm.a_2", "sm.UiSchedulers", "rx.RxSchedulers", "scheduler.Schedulers")
m("io.reactivex.android.MainThreadDisposable", "rm.a_2")
m("retrofit2.http.POST", "gr.o_2", "gr.POST", "app.http.HttpPost")
m("retrofit2.http.GET", "gr.f_2", "gr.GET", "app.http.HttpGet")
m("retrofit2.http.PUT", "app.http.HttpUpdate")
m("retrofit2.http.Body", "gr.a_2", "gr.Body", "app.http.BodyParam")
m("retrofit2.http.Url", "gr.y_2", "app.http.UrlParam")
m("retrofit2.http.Query", "gr.t_2", "gr.Query", "app.http.QueryParam")
m("retrofit2.http.Path", "gr.Path", "app.http.PathParam")
m("retrofit2.http.DELETE", "gr.b_2")
m("retrofit2.http.PATCH", "gr.n")
m("retrofit2.Call", "dr.b_2", "http.Call")
m("retrofit2.Response", "http.Response")
m("okhttp3.Request", "http.HttpRequest")
m("okhttp3.Response", "http.HttpResponse")
m("okio.Buffer", "dp.f_2")
m("okio.Source", "dp.b0_2")
m("kotlin.Pair", "on.f_2", "kotlintypes.Pair", "core.Pair", "on.Pair")
m("kotlin.Unit", "on.j_2", "kotlintypes.Unit", "core.Unit", "lang.Unit", "on.Unit")
m("kotlin.reflect.KProperty", "do_.h_2", "reflect.KProperty", "reflection.KProperty", "kotlinreflect.KProperty", "do_.KProperty")
m("androidx.viewbinding.ViewBinding", "v1.a_2", "viewbinding.ViewBinding", "binding.RootBinding", "v1.ViewBinding")
m("com.bumptech.glide.request.target.Target", "m3.Target")
m("by.kirich1409.viewbindingdelegate.viewBinding", "delegates.viewBinding")
m("ui.navigation.Router", "navigation.Router", "g4.Router", "app.navigation.Router", "g4.k_2")
m("ui.navigation.NavigatorHolder", "navigation.NavigatorHolder")
m("ui.navigation.NavigationHost", "navigation.NavigationHost")
m("ui.navigation.NavigationCommand", "navigation.NavigationCommand")
m("app.navigation.AppNavigator", "navigator.AppNavigator")
m("app.navigation.NavigationResult", "navigation.NavigationResult")
m("app.navigation.Navigator", "navigation.Navigator")
m("app.di5.inject", "app.di2.inject")
m("task.Tasks", "task.TaskSections")
pat = re.compile(r"^import ([A-Za-z_][\w.]*)(\s+as\s+\w+)?\s*$")
changed = 0
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith(".kt"): continue
        p = os.path.join(root, f)
        lines = open(p, encoding="utf-8").read().split("\n")
        out = []; ch = False
        for line in lines:
            mm = pat.match(line)
            if mm and mm.group(1) in M and not mm.group(2):
                real = M[mm.group(1)]
                used = mm.group(1).rsplit(".", 1)[1]
                realname = real.rsplit(".", 1)[1]
                line = f"import {real}" + ("" if used == realname else f" as {used}")
                ch = True
            out.append(line)
        if ch:
            open(p, "w", encoding="utf-8").write("\n".join(out)); changed += 1
print("files changed:", changed)
