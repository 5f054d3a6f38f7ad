import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

/**
 * Mirrors the files named in a list file (paths relative to SRC; folders taken recursively) into OUT and
 * deletes everything else under OUT. Usage: java build/ListedSources.java sources.list src/main/java target/listed-src [CLASSES]
 * When a file leaves the list, the classes named after it (Name.class, Name$*.class, NameKt*.class) are deleted
 * from CLASSES too; other top-level classes of a removed .kt file can linger until `rm -rf target`.
 * Lines: one path each; '#' starts a comment; blank lines are ignored.
 */
public class ListedSources {
    public static void main(String[] args) throws IOException {
        Path list = Paths.get(args[0]), src = Paths.get(args[1]), out = Paths.get(args[2]);
        Path classes = args.length > 3 ? Paths.get(args[3]) : null;
        Map<Path, Path> wanted = new TreeMap<>(); // relative -> source file
        List<String> missing = new ArrayList<>();
        if (Files.exists(list)) {
            int n = 0;
            for (String line : Files.readAllLines(list)) {
                n++;
                int hash = line.indexOf('#');
                // '#' anywhere starts a comment, so a path containing '#' cannot be listed.
                String entry = (hash >= 0 ? line.substring(0, hash) : line).trim();
                if (entry.isEmpty()) continue;
                Path p = src.resolve(entry).normalize();
                // Entries that leave SRC or do not exist are all collected. The run then stops
                // before anything under OUT is touched.
                if (!p.startsWith(src.normalize()) || !Files.exists(p)) {
                    missing.add(list + ":" + n + ": " + entry + " (no such file or folder under " + src + ")");
                    continue;
                }
                try (Stream<Path> s = Files.walk(p)) {
                    // Keys are relative paths, so overlapping entries collapse into a single copy.
                    s.filter(Files::isRegularFile).forEach(f -> wanted.put(src.relativize(f), f));
                }
            }
        }
        if (!missing.isEmpty()) {
            System.err.println("[sources] ERROR: entries of " + list + " that do not exist:");
            missing.forEach(m -> System.err.println("  " + m));
            System.exit(1);
        }
        Files.createDirectories(out);
        int copied = 0, deleted = 0;
        for (Map.Entry<Path, Path> e : wanted.entrySet()) {
            Path dst = out.resolve(e.getKey());
            // Size and millisecond mtime decide whether to copy. COPY_ATTRIBUTES keeps the mtime,
            // so the next run sees a match.
            if (Files.exists(dst) && Files.size(dst) == Files.size(e.getValue())
                    && Files.getLastModifiedTime(dst).toMillis() == Files.getLastModifiedTime(e.getValue()).toMillis()) continue;
            Files.createDirectories(dst.getParent());
            Files.copy(e.getValue(), dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            copied++;
        }
        List<Path> existing;
        try (Stream<Path> s = Files.walk(out)) {
            // Reverse order visits files before their directories, so directories emptied in this
            // pass are removed in the same pass.
            existing = s.sorted(Comparator.reverseOrder()).toList();
        }
        for (Path p : existing) {
            if (p.equals(out)) continue;
            if (Files.isDirectory(p)) {
                try (Stream<Path> s = Files.list(p)) {
                    if (s.findAny().isEmpty()) Files.delete(p);
                }
            } else if (!wanted.containsKey(out.relativize(p))) {
                Files.delete(p);
                deleted++;
                Path rel = out.relativize(p);
                String base = rel.getFileName().toString().replaceFirst("\\.(kt|java)$", "");
                // A top-level file maps to the CLASSES root. Without CLASSES, no classes are
                // deleted.
                Path dir = rel.getParent() == null ? classes : classes == null ? null : classes.resolve(rel.getParent());
                if (dir != null && Files.isDirectory(dir)) try (Stream<Path> s = Files.list(dir)) {
                    for (Path c : s.toList()) {
                        String n = c.getFileName().toString();
                        // && binds tighter than ||. For Foo.kt, this deletes Foo.class, every file
                        // starting with "Foo$", and FooKt*.class.
                        if (n.equals(base + ".class") || n.startsWith(base + "$") || n.startsWith(base + "Kt")
                                && n.endsWith(".class")) Files.delete(c);
                    }
                }
            }
        }
        System.out.println("[sources] " + wanted.size() + " listed files (" + copied + " copied, " + deleted + " stale removed)");
    }
}
