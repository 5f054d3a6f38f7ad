/*
 * Parses "--name value" arguments into a shared option map, unpacks each AAR into its own work
 * folder, rewrites its resources, then hands the app and AAR res folders to aapt and turns the
 * R.txt it writes into Java sources. Stamps tie each step to its inputs: Aar.prepare writes the
 * stamp that extractClasses copies and that the aapt freshness check compares against the APK
 * time, so prepare must run before both. unifyAttrFormats must follow every prepare, since it
 * reads all AARs' values files together. The Symbols table parsed from aapt's R.txt is patched
 * with the attrs that sanitize recorded as dropped before any R class is generated.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources; JDK single-file program).
 *
 * 1. Unzips every AAR (lists from dependency:build-classpath, Maven's order kept); a stamp skips unchanged ones.
 * 2. Extracts classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes).
 * 3. Rewrites the aapt2-only constructs of the AARs' res/ so that Debian's aapt v1 takes them:
 *    #1 {@code <id name=x/>} -> {@code <item type="id" .../>}; #2 no format= on android: attrs in styleables;
 *    #3 macros inlined; #4 {@code "@id/} -> {@code "@+id/} outside values; #5 fraction dimens as {@code <item type="dimen">};
 *    and, for the API-29 framework table: qualifier dirs above --max-api dropped, --drop-android-attrs removed
 *    (and added back into the generated R.styleable arrays with their framework ids).
 * 4. Runs aapt v1 (app res first, then each AAR res), writes the resource APK and R.txt.
 * 5. Generates R classes from R.txt (app package: every symbol; each library package: the symbols of its own
 *    R.txt that are in the final table), BuildConfig, and Robolectric's test_config.properties.
 */
public class AndroidResources {
    /**
     * Filled by main: each key holds every value given for it, in argument order; opt reads the
     * last one, opts all of them.
     */
    static final Map<String, List<String>> opts = new LinkedHashMap<>();
    static boolean verbose;

    /**
     * Returns the last value given for k, so a later occurrence of a single-valued option
     * overrides an earlier one; null when the option never appeared.
     */
    static String opt(String k) {
        List<String> v = opts.get(k);
        return v == null ? null : v.get(v.size() - 1);
    }

    /**
     * Returns every value of a repeatable option such as --aapt-arg, or an empty list.
     */
    static List<String> opts(String k) {
        return opts.getOrDefault(k, List.of());
    }

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        // Every argument except --verbose is read as a name followed by its value: the name loses
        // its first two characters and the next argument is consumed, so a trailing name with no
        // value throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--verbose")) { verbose = true; continue; }
            opts.computeIfAbsent(args[i].substring(2), k -> new ArrayList<>()).add(args[++i]);
        }
        // work, classes, test-classes, gen, apk and manifest are required; a missing one makes
        // Paths.get(null) throw NullPointerException.
        Path work = Paths.get(opt("work")).toAbsolutePath();
        Path classes = Paths.get(opt("classes")).toAbsolutePath();
        Path testClasses = Paths.get(opt("test-classes")).toAbsolutePath();
        Path gen = Paths.get(opt("gen")).toAbsolutePath();
        Path apk = Paths.get(opt("apk")).toAbsolutePath();
        Path manifest = Paths.get(opt("manifest")).toAbsolutePath();
        String appPackage = opt("package");
        // Without --max-api the cutoff of 1000 keeps every vNN qualifier folder.
        int maxApi = Integer.parseInt(Objects.requireNonNullElse(opt("max-api"), "1000"));
        String aapt = Objects.requireNonNullElse(opt("aapt"), "aapt");
        Map<String, Integer> dropAttrs = new LinkedHashMap<>();
        // Each value is a comma list of name=id pairs; Integer.decode accepts hex, so
        // foo=0x01010000 maps foo to that number. A repeated name keeps the later id, and a pair
        // without '=' throws.
        for (String d : opts("drop-android-attrs"))
            for (String kv : d.split(",")) {
                String[] p = kv.trim().split("=");
                dropAttrs.put(p[0], Integer.decode(p[1]));
            }

        // Both are classpath-style list files; AARs that appear only in the all list are
        // test-only. Main AARs come first, then the rest, each group in its listed order, and this
        // is the order in which their res folders reach aapt.
        List<Path> mainAars = readList(opt("aars")), allAars = readList(opt("all-aars"));
        Set<Path> mainSet = new HashSet<>(mainAars);
        List<Path> aars = new ArrayList<>(mainAars);
        for (Path a : allAars) if (!mainSet.contains(a)) aars.add(a);

        // 1-3: unzip + sanitize (parallel), then extract classes (sequential)
        Path aarDir = work.resolve("aars");
        Files.createDirectories(aarDir);
        List<Aar> list = new ArrayList<>();
        for (Path a : aars) list.add(new Aar(a, aarDir.resolve(dirName(a)), !mainSet.contains(a)));
        // Each AAR touches only its own folder, so prepare runs in parallel; the checked
        // IOException is wrapped with the AAR path because the lambda cannot throw it, and it ends
        // main.
        list.parallelStream().forEach(a -> {
            try { a.prepare(maxApi, dropAttrs.keySet()); } catch (IOException e) { throw new UncheckedIOException(a.file + ": " + e, e); }
        });
        // Must follow every prepare, because it compares attr formats across all AARs' rewritten
        // values files at once.
        unifyAttrFormats(list);
        int extracted = 0;
        // Runs sequentially because all AARs write into the same class folder; a later jar
        // overwrites a same-named class from an earlier one.
        for (Aar a : list) extracted += a.extractClasses(a.testOnly ? testClasses : classes);

        // 4: aapt
        Path resApp = opt("res") == null ? null : Paths.get(opt("res")).toAbsolutePath();
        Path assets = opt("assets") == null ? null : Paths.get(opt("assets")).toAbsolutePath();
        // Base aapt command; the -S folders, assets, framework table, output paths and finally
        // every --aapt-arg value are appended below.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString()));
        List<Path> resDirs = new ArrayList<>();
        // The app res folder is listed first, ahead of every AAR res folder; AARs without a res
        // folder add nothing.
        if (resApp != null && Files.isDirectory(resApp)) resDirs.add(resApp);
        for (Aar a : list) if (Files.isDirectory(a.dir.resolve("res"))) resDirs.add(a.dir.resolve("res"));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // List.of rejects null, so a missing --framework-apk throws NullPointerException here.
        cmd.addAll(List.of("-I", opt("framework-apk"), "-F", apk.toString()));
        Path rjava = work.resolve("aapt-r"), rtxtDir = work.resolve("aapt-symbols");
        cmd.addAll(List.of("-J", rjava.toString(), "--output-text-symbols", rtxtDir.toString()));
        for (String x : opts("aapt-arg")) cmd.add(x);
        Path rtxt = rtxtDir.resolve("R.txt"), sigFile = work.resolve("aapt.cmd");
        // The whole command line serves as the signature: any change in options, in the AAR set or
        // in their order makes it differ from aapt.cmd and forces a run.
        String sig = String.join("\n", cmd);
        // aapt runs when an output or the saved signature is missing or the command changed;
        // otherwise the timestamp check below decides.
        boolean run = !Files.exists(apk) || !Files.exists(rtxt) || !Files.exists(sigFile)
                || !Files.readString(sigFile).equals(sig);
        if (!run) {
            FileTime apkTime = Files.getLastModifiedTime(apk);
            List<Path> inputs = new ArrayList<>(List.of(manifest));
            if (resApp != null && Files.isDirectory(resApp)) inputs.add(resApp);
            if (assets != null && Files.isDirectory(assets)) inputs.add(assets);
            // An AAR stamp is rewritten only when prepare unpacked it again, so a stamp newer than
            // the APK means its resources may have changed.
            for (Aar a : list) inputs.add(a.stamp);
            // newerThan walks folders, so any file under the app res or assets that is newer than
            // the APK triggers a run; the first hit is enough.
            for (Path in : inputs) if (newerThan(in, apkTime)) { run = true; break; }
        }
        if (run) {
            // The generated R.java folder is cleared and the old APK deleted so a run cannot leave
            // outputs of an earlier one behind.
            deleteTree(rjava);
            Files.createDirectories(rjava);
            Files.createDirectories(rtxtDir);
            Files.createDirectories(apk.getParent());
            Files.deleteIfExists(apk);
            if (verbose) System.out.println("[android] " + String.join(" ", cmd));
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // Output is read fully before waitFor, since stderr is merged into stdout and an
            // unread full pipe could stall aapt.
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int rc = p.waitFor();
            if (rc != 0) {
                System.err.println(out);
                System.err.println("[android] aapt failed (exit " + rc + "); command:\n" + String.join(" ", cmd));
                // Prints aapt's output and the command, then ends the whole build with status 1.
                System.exit(1);
            }
            if (verbose && !out.isBlank()) System.out.println(out);
            // The signature is saved only after a successful run, so a failed run is retried on
            // the next build.
            Files.writeString(sigFile, sig);
        }

        // 5: R classes
        Symbols fin = Symbols.read(rtxt);
        // Keys have the form styleable name + "_android_" + attr name, as sanitize writes them
        // into each AAR's .dropped file.
        Map<String, Integer> addBack = new LinkedHashMap<>(); // "Styleable_android_attr" -> id
        for (Aar a : list)
            for (String s : a.droppedStyleableAttrs())
                addBack.put(s, dropAttrs.get(s.substring(s.indexOf("_android_") + 9)));
        // Patches the parsed table before any R source is generated, so the app R and every
        // library R see the restored attrs.
        fin.addStyleableAttrs(addBack);
        Set<Path> written = new HashSet<>();
        // The app R receives every symbol in the final table; null means no key filter.
        written.add(writeIfChanged(gen, appPackage, "R", fin.toJava(appPackage, null)));
        // TreeMap gives a stable package order; AARs sharing a package merge their R.txt keys into
        // one set.
        Map<String, Set<String>> libKeys = new TreeMap<>();
        for (Aar a : list) {
            String pkg = a.packageName();
            // AARs without a manifest package, or with the app's package, get no separate R; the
            // app R already holds every symbol.
            if (pkg == null || pkg.equals(appPackage)) continue;
            Set<String> keys = libKeys.computeIfAbsent(pkg, k -> new HashSet<>());
            Path r = a.dir.resolve("R.txt");
            // Which symbols a library R lists comes from its own R.txt, but every value is taken
            // from the final table, so ids match the APK.
            if (Files.exists(r)) keys.addAll(Symbols.read(r).keys());
        }
        int stale = 0;
        for (Map.Entry<String, Set<String>> e : libKeys.entrySet()) {
            Set<String> keys = new HashSet<>(e.getValue());
            // Keys from a library R.txt that the final table lacks are counted as stale and left
            // out, since there is no value to write for them.
            for (String k : e.getValue()) if (!fin.has(k)) { keys.remove(k); stale++; }
            written.add(writeIfChanged(gen, e.getKey(), "R", fin.toJava(e.getKey(), keys)));
        }
        // BuildConfig
        String mf = Files.readString(manifest);
        // Only the first match of each attribute counts; a missing versionCode or versionName
        // falls back to 1 and "1.0".
        Matcher vc = Pattern.compile("android:versionCode\\s*=\\s*\"(\\d+)\"").matcher(mf);
        Matcher vn = Pattern.compile("android:versionName\\s*=\\s*\"([^\"]*)\"").matcher(mf);
        // The versionName is escaped so a quote or backslash in it keeps the generated string
        // literal valid.
        String buildConfig = "package " + appPackage + ";\n\n/** Generated by build/AndroidResources.java. */\n"
                + "public final class BuildConfig {\n"
                + "  public static final boolean DEBUG = true;\n"
                + "  public static final String APPLICATION_ID = \"" + appPackage + "\";\n"
                + "  public static final String BUILD_TYPE = \"debug\";\n"
                + "  public static final int VERSION_CODE = " + (vc.find() ? vc.group(1) : "1") + ";\n"
                + "  public static final String VERSION_NAME = \"" + (vn.find() ? javaEscape(vn.group(1)) : "1.0") + "\";\n"
                + "}\n";
        // Every generated path goes into written, which the sweep below uses to decide what to
        // keep.
        written.add(writeIfChanged(gen, appPackage, "BuildConfig", buildConfig));
        // stale generated files (a library left the dependency list)
        if (Files.isDirectory(gen)) try (Stream<Path> s = Files.walk(gen)) {
            // Deletes any regular file under gen that this run did not produce, such as the R of a
            // package whose AAR left the list; empty folders stay.
            for (Path p : s.filter(Files::isRegularFile).toList()) if (!written.contains(p)) Files.delete(p);
        }
        // Robolectric
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Paths are absolute since they came through toAbsolutePath; the file is rewritten only
        // when its text changes, so its timestamp stays put.
        String props = "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + appPackage + "\n";
        if (!Files.exists(cfg) || !Files.readString(cfg).equals(props)) Files.writeString(cfg, props);

        // unzipped is set only by prepare, so this counts AARs unpacked during this run.
        long unzipped = list.stream().filter(a -> a.unzipped).count();
        System.out.printf("[android] %d AARs (%d test-only, %d unpacked now), %d jars extracted, %d res dirs, aapt %s, "
                        + "R for %s + %d library packages (%d stale library symbols left out), %d ms%n",
                list.size(), list.stream().filter(a -> a.testOnly).count(), unzipped, extracted, resDirs.size(),
                run ? "ran" : "skipped (up to date)", appPackage, libKeys.size(), stale, System.currentTimeMillis() - t0);
    }

    // ---------------------------------------------------------------- AAR handling

    static class Aar {
        /**
         * file is the AAR archive, dir its work folder, and stamp the .stamp file inside dir that
         * records the inputs of the last unpack.
         */
        final Path file, dir, stamp;
        final boolean testOnly;
        /**
         * Set by prepare on a fresh unpack and read only after the parallel stream has finished.
         */
        boolean unzipped;

        Aar(Path file, Path dir, boolean testOnly) {
            this.file = file;
            this.dir = dir;
            this.testOnly = testOnly;
            this.stamp = dir.resolve(".stamp");
        }

        /**
         * Path, size and modification time of the archive identify its content, and the fixed tag
         * at the end forces every AAR to be unpacked again when it changes.
         */
        String stampText() throws IOException {
            return file + "\n" + Files.size(file) + "\n" + Files.getLastModifiedTime(file).toMillis() + "\nsanitize-v1\n";
        }

        void prepare(int maxApi, Set<String> dropAttrs) throws IOException {
            // The API cutoff and the drop list join the stamp, since both change what sanitize
            // writes.
            String st = stampText() + maxApi + " " + dropAttrs + "\n";
            // The stamp is written last, so an unpack interrupted midway leaves no matching stamp
            // and is redone.
            if (Files.exists(stamp) && Files.readString(stamp).equals(st)) return;
            // The folder is wiped first so files missing from a new AAR version, an old .dropped
            // file or qualifier folders dropped earlier cannot survive.
            deleteTree(dir);
            Files.createDirectories(dir);
            unzip(file, dir);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) sanitize(res, maxApi, dropAttrs, dir.resolve(".dropped"));
            Files.writeString(stamp, st);
            unzipped = true;
        }

        /**
         * Returns the lines sanitize wrote to .dropped, or an empty list when nothing was dropped.
         */
        List<String> droppedStyleableAttrs() throws IOException {
            Path f = dir.resolve(".dropped");
            return Files.exists(f) ? Files.readAllLines(f).stream().filter(l -> !l.isBlank()).toList() : List.of();
        }

        /**
         * Takes the first package attribute found anywhere in the AAR manifest, or null when the
         * manifest or the attribute is missing.
         */
        String packageName() throws IOException {
            Path m = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) return null;
            Matcher x = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
            return x.find() ? x.group(1) : null;
        }

        /** classes.jar and libs/*.jar into the given class folder, once per AAR version. */
        int extractClasses(Path out) throws IOException {
            Files.createDirectories(out);
            // The marker lives in the output folder and holds a copy of the AAR stamp, so jars are
            // extracted again only after prepare has unpacked a new version; prepare must have
            // written the stamp, or readString throws.
            Path marker = out.resolve(".aar-classes").resolve(dir.getFileName() + ".stamp");
            String st = Files.readString(stamp);
            if (Files.exists(marker) && Files.readString(marker).equals(st)) return 0;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                // libs jars are sorted so their overwrite order is stable between builds;
                // classes.jar comes first, so a libs jar class of the same name replaces it.
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            for (Path j : jars) unzipJar(j, out);
            Files.createDirectories(marker.getParent());
            Files.writeString(marker, st);
            // Number of jars extracted, or 0 when the marker matched.
            return jars.size();
        }
    }

    /**
     * For a repository path such as .../com/example/lib/1.0/lib-1.0.aar, prefixes the last group
     * folder to the file name minus its four-character extension, giving example_lib-1.0.
     */
    static String dirName(Path aar) {
        String n = aar.getFileName().toString();
        // group from the local repository layout keeps two artifacts of the same name apart
        Path v = aar.getParent(), a = v == null ? null : v.getParent(), g = a == null ? null : a.getParent();
        // Paths with fewer than three parent folders get no prefix.
        String group = g == null ? "" : g.getFileName().toString() + "_";
        return group + n.substring(0, n.length() - 4);
    }

    /**
     * Entries whose normalized path would fall outside out are skipped; folders are created as
     * needed and existing files overwritten.
     */
    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path p = out.resolve(e.getName()).normalize();
                if (!p.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Like unzip, but folder entries, the jar manifest and module-info classes are skipped, so no
     * jar's descriptor lands in the shared class folder.
     */
    static void unzipJar(Path jar, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path p = out.resolve(n).normalize();
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- res rewrites

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]*)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches one opening or self-closing attr tag; rewrite 2 strips format only from those named
     * android:something.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * DOTALL lets a definition span lines, the lazy body ends at the first closing macro tag, and
     * trailing whitespace is consumed so removing a definition leaves no blank line.
     */
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Only dimens whose text ends in % count as fractions, for example 50%.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([^<]*%)\\s*</dimen>");
    /**
     * Group 1 is the opening tag, 2 the styleable name, 3 the body and 4 the closing tag; the lazy
     * body stops at the first closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"\\s*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * A qualifier part such as v31 counts as an API level; other parts never match.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("^v(\\d+)$");

    static void sanitize(Path res, int maxApi, Set<String> dropAttrs, Path droppedOut) throws IOException {
        // qualifier dirs above the framework table's API level
        List<Path> dirs;
        // Only the top-level folders of res are listed, sorted so the drop and rewrite order is
        // stable.
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().toList(); }
        List<Path> kept = new ArrayList<>();
        for (Path d : dirs) {
            boolean drop = false;
            // Every dash-separated part is tested: with a cutoff of 29, values-v31 and
            // layout-land-v33 are deleted while values-v29 stays.
            for (String q : d.getFileName().toString().split("-")) {
                Matcher m = API_QUALIFIER.matcher(q);
                if (m.matches() && Integer.parseInt(m.group(1)) > maxApi) drop = true;
            }
            if (drop) deleteTree(d); else kept.add(d);
        }
        // macros (#3): collect definitions first
        Map<String, String> macros = new HashMap<>();
        // Texts are read once here and reused by the rewrite loop; a LinkedHashMap keeps folder
        // and file order.
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path d : kept) try (Stream<Path> s = Files.list(d)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                String t = Files.readString(f, StandardCharsets.UTF_8);
                texts.put(f, t);
                // Definitions from all kept folders share one map, so a later macro of the same
                // name replaces an earlier one.
                if (t.contains("<macro")) {
                    Matcher m = MACRO_DEF.matcher(t);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        List<String> dropped = new ArrayList<>();
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            Path f = e.getKey();
            String t = e.getValue(), o = t;
            // values folders get rewrites 1, 2 and 5 plus the styleable drop; every other folder
            // gets rewrite 4 plus removal of the dropped attributes.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // Definitions are removed, then references are expanded up to ten times so macros that
            // refer to other macros resolve; unknown names stay as written.
            if (!macros.isEmpty() && t.contains("macro")) {
                t = MACRO_DEF.matcher(t).replaceAll("");
                for (int i = 0; i < 10 && t.contains("@macro/"); i++)
                    t = replaceAll(MACRO_REF, t, m -> macros.getOrDefault(m.group(1), m.group()));
            }
            if (values) {
                t = replaceAll(ID_TAG, t, m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>"); // #1
                // Only tags named android:something lose format, so name="android:textColor"
                // format="color" keeps just the name.
                t = replaceAll(ATTR_TAG, t, m -> m.group().contains("name=\"android:")
                        ? FORMAT.matcher(m.group()).replaceAll("") : m.group()); // #2
                t = replaceAll(FRACTION_DIMEN, t, m -> "<item name=\"" + m.group(1) + "\" type=\"dimen\">" + m.group(2) + "</item>"); // #5
                // For each dropped attr, its child line is removed from every styleable declaring
                // it and recorded as Name_android_attr for the later R patch; style items that set
                // it are removed as well.
                for (String a : dropAttrs) {
                    if (!t.contains("android:" + a)) continue;
                    // Only the self-closing child form matches; a styleable holding the attr in
                    // another form is left alone and not recorded.
                    Pattern one = Pattern.compile("\\s*<attr\\s+name=\"android:" + Pattern.quote(a) + "\"[^>]*/>");
                    t = replaceAll(STYLEABLE, t, m -> {
                        String body = m.group(3);
                        if (!one.matcher(body).find()) return m.group();
                        dropped.add(m.group(2) + "_android_" + a);
                        return m.group(1) + one.matcher(body).replaceAll("") + m.group(4);
                    });
                    t = t.replaceAll("\\s*<item\\s+name=\"android:" + Pattern.quote(a) + "\"[^>]*>[^<]*</item>", "");
                }
            } else {
                // Outside values, "@id/x" becomes "@+id/x", which lets the reference itself define
                // the id.
                t = t.replace("\"@id/", "\"@+id/"); // #4
                // Removes the attribute with its quoted value wherever it appears in layout and
                // other non-values XML.
                for (String a : dropAttrs) t = t.replaceAll("\\s+android:" + Pattern.quote(a) + "=\"[^\"]*\"", "");
            }
            // Only files whose text changed are written back.
            if (!t.equals(o)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
        // Written only when something was dropped; prepare's deleteTree already removed an old
        // copy.
        if (!dropped.isEmpty()) Files.write(droppedOut, dropped);
    }

    static final Pattern ATTR_DEF = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern ATTR_NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern ATTR_FORMAT = Pattern.compile("\\bformat=\"([^\"]*)\"");

    /**
     * #6: two libraries that define the same attr with different formats (pinview's cursorColor "reference|color",
     * material's "color") fail in aapt v1 ("already defined with incompatible format"); aapt2 merges them.
     * Every definition gets the union of the formats. Runs over all AARs on each build; writes only on change.
     */
    static void unifyAttrFormats(List<Aar> list) throws IOException {
        // formats collects the union per attr name; seenSets the distinct format sets, each sorted
        // and joined so "color|reference" and "reference|color" count as one.
        Map<String, Set<String>> formats = new HashMap<>();
        Map<String, Set<String>> seenSets = new HashMap<>();
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Aar a : list) {
            Path res = a.dir.resolve("res");
            if (!Files.isDirectory(res)) continue;
            // Depth 2 reaches only files directly inside res's subfolders, then the filter keeps
            // those under values folders.
            try (Stream<Path> s = Files.walk(res, 2)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")
                        && p.getParent().getFileName().toString().startsWith("values")).toList()) {
                    String t = Files.readString(f, StandardCharsets.UTF_8);
                    if (!t.contains("<attr")) continue;
                    texts.put(f, t);
                    Matcher m = ATTR_DEF.matcher(t);
                    while (m.find()) {
                        Matcher n = ATTR_NAME.matcher(m.group()), fm = ATTR_FORMAT.matcher(m.group());
                        // Framework attrs and attrs without format are skipped, so a bare
                        // reference never counts as a conflict.
                        if (!n.find() || n.group(1).startsWith("android:") || !fm.find()) continue;
                        Set<String> fs = new TreeSet<>(Arrays.asList(fm.group(1).split("\\|")));
                        formats.computeIfAbsent(n.group(1), k -> new TreeSet<>()).addAll(fs);
                        seenSets.computeIfAbsent(n.group(1), k -> new HashSet<>()).add(String.join("|", fs));
                    }
                }
            }
        }
        Map<String, String> fix = new HashMap<>();
        for (Map.Entry<String, Set<String>> e : seenSets.entrySet())
            if (e.getValue().size() > 1) fix.put(e.getKey(), String.join("|", formats.get(e.getKey())));
        if (fix.isEmpty()) return;
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            String t = replaceAll(ATTR_DEF, e.getValue(), m -> {
                Matcher n = ATTR_NAME.matcher(m.group());
                // Tags without a format attribute are left alone; replaceFirst swaps only the
                // format value and keeps the rest of the tag.
                if (!n.find() || !fix.containsKey(n.group(1)) || !ATTR_FORMAT.matcher(m.group()).find()) return m.group();
                return ATTR_FORMAT.matcher(m.group()).replaceFirst("format=\"" + fix.get(n.group(1)) + "\"");
            });
            if (!t.equals(e.getValue())) Files.writeString(e.getKey(), t, StandardCharsets.UTF_8);
        }
        if (verbose) System.out.println("[android] attr formats unified: " + fix);
    }

    /**
     * Quotes each result so $ and backslashes in replacement text are copied literally rather than
     * read as group references.
     */
    static String replaceAll(Pattern p, String s, java.util.function.Function<MatchResult, String> f) {
        return p.matcher(s).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
    }

    // ---------------------------------------------------------------- R.txt

    static class Symbols {
        // key "type/name" -> value ("0x7f010000" or "{ 0x.., 0x.. }" or index)
        final Map<String, String> values = new LinkedHashMap<>();
        /**
         * Java type from R.txt for each key, int or int[]; toJava needs an entry for every key in
         * values.
         */
        final Map<String, String> javaTypes = new HashMap<>();
        final Map<String, String> parent = new HashMap<>(); // "styleable/X_attr" -> "X" (R.txt lists them after X)

        /**
         * Each line reads "javaType type name value"; the value may contain spaces, so the split
         * stops at four parts, and shorter lines are skipped. A styleable child is linked to the
         * nearest preceding int[] styleable whose name plus "_" prefixes it.
         */
        static Symbols read(Path f) throws IOException {
            Symbols s = new Symbols();
            String lastStyleable = null;
            for (String line : Files.readAllLines(f)) {
                line = line.trim();
                if (line.isEmpty()) continue;
                String[] p = line.split("\\s+", 4);
                if (p.length < 4) continue;
                String key = p[1] + "/" + p[2];
                s.values.put(key, p[3].trim());
                s.javaTypes.put(key, p[0]);
                if (p[1].equals("styleable")) {
                    if (p[0].equals("int[]")) lastStyleable = p[2];
                    else if (lastStyleable != null && p[2].startsWith(lastStyleable + "_")) s.parent.put(key, lastStyleable);
                }
            }
            return s;
        }

        Set<String> keys() { return values.keySet(); }

        boolean has(String k) { return values.containsKey(k); }

        /**
         * Parses "{ 0x7f010000, 0x7f010001 }" into ints; each element drops its two-character
         * prefix and parseUnsignedInt accepts hex values above 0x7fffffff. An empty array gives
         * length 0.
         */
        static int[] ints(String arr) {
            String b = arr.replace("{", "").replace("}", "").trim();
            if (b.isEmpty()) return new int[0];
            return Arrays.stream(b.split(",")).map(String::trim).mapToInt(x -> Integer.parseUnsignedInt(x.substring(2), 16)).toArray();
        }

        /** Puts framework attrs that were dropped for aapt back into their styleables (ids kept sorted, indices fixed). */
        void addStyleableAttrs(Map<String, Integer> add) {
            // Groups additions by styleable and skips styleables missing from the final table.
            Map<String, Map<String, Integer>> bySt = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> e : add.entrySet()) {
                String st = e.getKey().substring(0, e.getKey().indexOf("_android_"));
                if (!has("styleable/" + st)) continue;
                bySt.computeIfAbsent(st, k -> new LinkedHashMap<>()).put(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, Map<String, Integer>> e : bySt.entrySet()) {
                String st = e.getKey();
                // Rebuilds each existing child's id from its index into the current array;
                // children whose index lies beyond the array are dropped.
                int[] ids = ints(values.get("styleable/" + st));
                Map<String, Integer> children = new LinkedHashMap<>(); // child name -> id
                for (String k : new ArrayList<>(values.keySet())) {
                    if (!st.equals(parent.get(k))) continue;
                    int idx = Integer.parseInt(values.get(k));
                    if (idx < ids.length) children.put(k.substring("styleable/".length()), ids[idx]);
                }
                // Added attrs join the children; a name already present takes the framework id
                // from the options.
                children.putAll(e.getValue());
                List<Map.Entry<String, Integer>> sorted = new ArrayList<>(children.entrySet());
                // Children are sorted by unsigned id and each index is rewritten to its new
                // position: ids 0x7f010005 and 0x01010098 become { 0x01010098, 0x7f010005 } with
                // indexes 0 and 1.
                sorted.sort((a, b) -> Integer.compareUnsigned(a.getValue(), b.getValue()));
                StringBuilder arr = new StringBuilder("{ ");
                for (int i = 0; i < sorted.size(); i++) {
                    arr.append(i > 0 ? ", " : "").append(String.format("0x%08x", sorted.get(i).getValue()));
                    String k = "styleable/" + sorted.get(i).getKey();
                    values.put(k, Integer.toString(i));
                    javaTypes.put(k, "int");
                    parent.put(k, st);
                }
                // Replaces the styleable array with the rebuilt, sorted one.
                values.put("styleable/" + st, arr.append(" }").toString());
            }
        }

        /** Java source of R; keys == null means every symbol. */
        String toJava(String pkg, Set<String> keys) {
            // A TreeMap orders the nested classes by type name; fields keep R.txt order within
            // each type.
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (Map.Entry<String, String> e : values.entrySet()) {
                // With a key set, only the listed "type/name" keys are written; values always come
                // from this table.
                if (keys != null && !keys.contains(e.getKey())) continue;
                String type = e.getKey().substring(0, e.getKey().indexOf('/'));
                String name = e.getKey().substring(type.length() + 1);
                StringBuilder b = byType.computeIfAbsent(type, k -> new StringBuilder());
                if (javaTypes.get(e.getKey()).equals("int[]"))
                    b.append("    public static final int[] ").append(name).append(" = ").append(e.getValue()).append(";\n");
                else
                    b.append("    public static final int ").append(name).append(" = ").append(e.getValue()).append(";\n");
            }
            // Each resource type becomes a nested final class with a private constructor inside a
            // final R class.
            StringBuilder out = new StringBuilder("/* Generated by build/AndroidResources.java from aapt's R.txt. */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
            for (Map.Entry<String, StringBuilder> e : byType.entrySet())
                out.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
                        .append("() {}\n").append(e.getValue()).append("  }\n");
            return out.append("}\n").toString();
        }
    }

    // ---------------------------------------------------------------- helpers

    static List<Path> readList(String file) throws IOException {
        // A missing list file or an empty one gives an empty list; entries are split on the
        // platform path separator like a classpath and made absolute.
        if (file == null || !Files.exists(Paths.get(file))) return List.of();
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).filter(x -> !x.isBlank()).map(x -> Paths.get(x.trim()).toAbsolutePath()).toList();
    }

    /**
     * True when p or any file below it is strictly newer than t; a missing path counts as not
     * newer.
     */
    static boolean newerThan(Path p, FileTime t) throws IOException {
        if (!Files.exists(p)) return false;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s::iterator)
                if (Files.getLastModifiedTime(f).compareTo(t) > 0) return true;
        }
        return false;
    }

    /**
     * Returns the path even when the text is unchanged, so callers can record it as produced; an
     * identical file is not rewritten and keeps its timestamp.
     */
    static Path writeIfChanged(Path gen, String pkg, String cls, String text) throws IOException {
        Path f = gen.resolve(pkg.replace('.', '/')).resolve(cls + ".java");
        if (Files.exists(f) && Files.readString(f).equals(text)) return f;
        Files.createDirectories(f.getParent());
        Files.writeString(f, text);
        return f;
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
     * not doubled again.
     */
    static String javaEscape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Reverse path order deletes children before their parents; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
