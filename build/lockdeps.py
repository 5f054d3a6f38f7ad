#!/usr/bin/env python3
"""Writes the flat, explicit dependency list of pom.xml (between the LOCKED-DEPS markers).

Reads build/deps.txt ("group:artifact:version" per line, optional second word "test"),
fetches POMs with Maven itself (one batch per round, into ~/.m2) and resolves like Gradle:
highest requested version wins, "[x]" is read as x, some groups are aligned to one version.
Each artifact's type is taken from its own <packaging>; "pom" roots contribute only their deps.
Run from the repo root: python3 build/lockdeps.py   (then mvn picks the new list up).
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
# artifact redirects (Gradle metadata that Maven cannot read)
REDIRECT = {"io.insert-koin:koin-core": "io.insert-koin:koin-core-jvm",
            "com.squareup.okio:okio": "com.squareup.okio:okio-jvm",
            "org.jetbrains.kotlinx:kotlinx-coroutines-core": "org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm"}
# families (regex on "group:artifact") whose members share one version
ALIGN = [r"androidx\.lifecycle:", r"androidx\.activity:", r"androidx\.fragment:", r"androidx\.paging:",
         r"androidx\.room:", r"androidx\.work:", r"androidx\.savedstate:", r"androidx\.core:core(-ktx)?$",
         r"androidx\.collection:", r"androidx\.annotation:annotation(-jvm)?$", r"androidx\.appcompat:",
         r"androidx\.emoji2:", r"org\.jetbrains\.kotlinx:kotlinx-coroutines", r"com\.squareup\.okhttp3:",
         r"com\.squareup\.retrofit2:", r"org\.jetbrains\.kotlin:kotlin-stdlib"]
PIN = {"org.jetbrains.kotlin:kotlin-stdlib": "2.2.21", "org.jetbrains.kotlin:kotlin-stdlib-jdk7": "2.2.21",
       "org.jetbrains.kotlin:kotlin-stdlib-jdk8": "2.2.21", "org.jetbrains.kotlin:kotlin-stdlib-common": "2.2.21",
       "org.robolectric:nativeruntime-dist-compat": "1.0.19", "junit:junit": "4.13.2",
       "com.google.guava:listenablefuture": "1.0"}
SKIP = {"org.jetbrains.kotlin:kotlin-stdlib", "org.jetbrains.kotlin:kotlin-stdlib-jdk7",
        "org.jetbrains.kotlin:kotlin-stdlib-jdk8", "org.jetbrains.kotlin:kotlin-stdlib-common",
        "junit:junit", "org.robolectric:android-all", "org.projectlombok:lombok"}


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def clean_version(v):
    v = v.strip()
    m = re.match(r"^[\[(]([^,\])]*)", v)
    if m:
        v = m.group(1) or v
    return v.strip("[]() ")


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    """Download the POMs (and their parents/BOMs) with Maven; returns the set that failed."""
    todo = [x for x in gavs if not os.path.exists(pom_path(*x))]
    failed = set()
    while todo:
        deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                       f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                       f"</exclusion></exclusions></dependency>" for g, a, v in todo)
        with tempfile.TemporaryDirectory() as d:
            with open(os.path.join(d, "pom.xml"), "w") as f:
                f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
                        f"<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
            r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"),
                                "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"],
                               capture_output=True, text=True)
        if r.returncode == 0:
            break
        bad = set()
        for g, a, v in todo:
            if f"{g}:{a}:pom:{v}" in r.stdout + r.stderr and not os.path.exists(pom_path(g, a, v)):
                bad.add((g, a, v))
        if not bad:
            sys.exit("maven failed:\n" + r.stdout[-3000:] + r.stderr[-3000:])
        failed |= bad
        todo = [x for x in todo if x not in bad and not os.path.exists(pom_path(*x))]
    return failed


_models = {}


def model(g, a, v):
    """(packaging, properties, dependencyManagement, dependencies) of an effective-ish POM."""
    key = (g, a, v)
    if key in _models:
        return _models[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    root = ET.parse(p).getroot()
    t = lambda e, n: (e.findtext(NS + n) or "").strip()
    props, dm = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = t(par, "groupId"), t(par, "artifactId"), t(par, "version")
        _, pprops, pdm, _ = model(pg, pa, pv)
        props.update(pprops)
        dm.update(pdm)
    props.update({"project.version": v, "version": v, "pom.version": v, "project.groupId": g,
                  "groupId": g, "project.artifactId": a})
    pr = root.find(NS + "properties")
    if pr is not None:
        for e in pr:
            props[e.tag.replace(NS, "")] = (e.text or "").strip()

    def interp(s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        dg, da, dv = interp(t(d, "groupId")), interp(t(d, "artifactId")), interp(t(d, "version"))
        if t(d, "scope") == "import":
            dm.update(model(dg, da, clean_version(dv))[2])
        else:
            dm[(dg, da)] = dv
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        dg, da = interp(t(d, "groupId")), interp(t(d, "artifactId"))
        scope = t(d, "scope") or "compile"
        if scope in ("test", "provided", "system") or t(d, "optional") == "true":
            continue
        dv = interp(t(d, "version")) or dm.get((dg, da), "")
        if not dv or "${" in dv:
            print(f"  ? no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr)
            continue
        excl = {(interp(t(e, "groupId")), interp(t(e, "artifactId"))) for e in d.findall(f"{NS}exclusions/{NS}exclusion")}
        deps.append((dg, da, clean_version(dv), excl))
    packaging = t(root, "packaging") or "jar"
    _models[key] = (packaging, props, dm, deps)
    return _models[key]


def align_key(ga):
    for p in ALIGN:
        if re.match(p, ga):
            return p
    return None


def resolve(roots):
    forced = {}
    while True:
        before = dict(forced)
        chosen, order = {}, []

        def want(ga, v):
            v = PIN.get(ga, v)
            cur = forced.get(ga)
            if cur is None or vkey(v) > vkey(cur):
                forced[ga] = v
            k = align_key(ga)
            if k:
                top = max((x for y, x in forced.items() if align_key(y) == k), key=vkey)
                for y in list(forced):
                    if align_key(y) == k:
                        forced[y] = top
            return forced[ga]

        queue = [(g, a, v, set()) for g, a, v in roots]
        while queue:
            g, a, v, excl = queue.pop(0)
            ga = REDIRECT.get(f"{g}:{a}", f"{g}:{a}")
            g, a = ga.split(":")
            v = want(ga, v)
            if ga in chosen:
                continue
            chosen[ga] = v
            order.append(ga)
            fetch([(g, a, v)])
            if not os.path.exists(pom_path(g, a, v)):
                print(f"  ! not served: {ga}:{v}", file=sys.stderr)
                continue
            for dg, da, dv, dex in model(g, a, v)[3]:
                if (dg, da) in excl or (dg, "*") in excl:
                    continue
                queue.append((dg, da, dv, excl | dex))
        # prefetch everything forced this round in one batch
        fetch([(ga.split(":")[0], ga.split(":")[1], v) for ga, v in forced.items()])
        if forced == before:
            return [(ga, forced[ga]) for ga in order]


def main():
    main_roots, test_roots = [], []
    for line in open(os.path.join(ROOT, "build", "deps.txt")):
        line = line.split("#")[0].split()
        if not line:
            continue
        g, a, v = line[0].split(":")
        (test_roots if line[1:] == ["test"] else main_roots).append((g, a, v))
    fetch(main_roots + test_roots)
    main_set = resolve(main_roots)
    all_set = resolve(main_roots + test_roots)
    main_gas = {ga for ga, _ in main_set}
    all_gas = {ga for ga, _ in all_set}
    out = []
    for ga, v in all_set:
        if ga in SKIP or ga + "-jvm" in all_gas or ga + "-android" in all_gas:
            continue  # a Kotlin Multiplatform root: only its JVM/Android artifact goes on the classpath
        g, a = ga.split(":")
        if not os.path.exists(pom_path(g, a, v)):
            out.append(f"    <!-- NOT SERVED: {ga}:{v} -->")
            continue
        packaging = model(g, a, v)[0]
        if packaging == "pom":
            continue
        typ = "aar" if packaging == "aar" else "jar"
        scope = "" if ga in main_gas else "<scope>test</scope>"
        tp = "<type>aar</type>" if typ == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tp}{scope}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pom = os.path.join(ROOT, "pom.xml")
    text = open(pom).read()
    start, end = "<!-- LOCKED-DEPS BEGIN (build/lockdeps.py) -->", "<!-- LOCKED-DEPS END -->"
    i, j = text.index(start) + len(start), text.index(end)
    text = text[:i] + "\n" + "\n".join(out) + "\n    " + text[j:]
    open(pom, "w").write(text)
    print(f"{len(out)} locked dependencies ({sum('<type>aar' in o for o in out)} aar) written to pom.xml")


if __name__ == "__main__":
    main()
