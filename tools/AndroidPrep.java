// Build step for a Maven-only Android build (no Android SDK), run by exec-maven-plugin in generate-sources:
//   java tools/AndroidPrep.java <basedir> <builddir>
// Inputs : <builddir>/aar/main.txt, <builddir>/aar/all.txt  (AAR paths written by dependency:build-classpath)
// Outputs: classes.jar (+ libs/*.jar) of each AAR unpacked into <builddir>/classes (main) or /test-classes (test-only)
//          <builddir>/generated-sources/aapt/**/R.java  (app package + each AAR package whose R.txt is non-empty)
//          <builddir>/aar/resources.ap_                 (binary resources + manifest, what Robolectric loads)
//          <builddir>/test-classes/com/android/tools/test_config.properties
// Needs Debian's `aapt` package (aapt2 compiles and links the resources; aapt v1 builds framework-extras) and
// framework-res.apk (API 29); library res/ is sanitized first. aapt2, unlike aapt v1, lets public.xml put attrs at
// type 0x04, where the ids that the code holds as numbers lie.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Only static methods: main runs each step once, in an order the later steps depend on (unpack
 * AARs, link, then read the generated app R.java).
 */
public class AndroidPrep {
    /**
     * Becomes part of the ".ok" marker name in unpack, so a new value makes every cached AAR
     * directory look unfinished; older markers stay on disk but are ignored.
     */
    static final String SANITIZER_VERSION = "6"; // bump to re-unpack cached AARs after changing sanitize()

    /**
     * Expects args[0] as the project base and args[1] as the build directory; any step that fails
     * ends the process through fail() with exit code 1.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), out = Paths.get(args[1]).toAbsolutePath();
        // A variable that is unset or empty falls back to the default tool name, which is then
        // looked up on PATH by ProcessBuilder.
        String aapt = env("AAPT", "aapt"), aapt2 = env("AAPT2", "aapt2");
        Path fw = Paths.get(env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk"));
        if (!Files.isRegularFile(fw)) fail(fw + " missing: apt-get install -y aapt android-framework-res");

        Path x = out.resolve("aar/x"), gen = out.resolve("generated-sources/aapt"), assets = out.resolve("aar/assets");
        Path classes = out.resolve("classes"), testClasses = out.resolve("test-classes");
        // The generated sources and merged assets are rebuilt on every run, so R files or assets
        // of a dropped library cannot linger; the class dirs are kept and rely on stamps instead.
        deleteTree(gen); deleteTree(assets);
        Files.createDirectories(gen); Files.createDirectories(assets);

        // main.txt serves only as a membership test; all.txt sets the order, so an AAR listed only
        // in main.txt is never processed.
        Set<String> mainAars = new HashSet<>(list(out.resolve("aar/main.txt")));
        List<String> all = list(out.resolve("aar/all.txt"));
        // AAR classes are unpacked into the output dirs; if an AAR left the set (e.g. a version change), start those dirs afresh
        resetIfAarRemoved(classes, all.stream().filter(mainAars::contains).map(a -> dirName(Paths.get(a))).collect(Collectors.toSet()));
        // Test-only AARs are those in all.txt but not in main.txt; their classes go to
        // test-classes.
        resetIfAarRemoved(testClasses, all.stream().filter(a -> !mainAars.contains(a)).map(a -> dirName(Paths.get(a))).collect(Collectors.toSet()));
        List<Path> libRes = new ArrayList<>();
        // Keyed by manifest package, sorted so R files are written in a stable order; AARs sharing
        // a package pool their R.txt files into one R class.
        TreeMap<String, List<Path>> libRtxt = new TreeMap<>();
        for (String aar : all) {
            Path d = unpack(Paths.get(aar), x);
            copyClasses(d, mainAars.contains(aar) ? classes : testClasses);
            // Libraries pass fresh=false, so res.flat.zip is reused; after a re-unpack the
            // directory was deleted, so it is compiled again.
            if (Files.isDirectory(d.resolve("res"))) libRes.add(compiled(aapt2, d.resolve("res"), d.resolve("res.flat.zip"), false));
            if (Files.isDirectory(d.resolve("assets"))) copyTree(d.resolve("assets"), assets);
            Path rtxt = d.resolve("R.txt");
            // An empty or absent R.txt gets no R class at all.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) libRtxt.computeIfAbsent(manifestPackage(d.resolve("AndroidManifest.xml")), k -> new ArrayList<>()).add(rtxt);
        }
        // App assets are copied after the libraries', so a file at the same relative path replaces
        // the library's copy.
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        String appPkg = manifestPackage(manifest);
        // aapt2's --java already writes the app package's R, so an AAR with the same package must
        // not overwrite it.
        libRtxt.remove(appPkg);

        // Framework attributes added after API 29 (tools/framework-extras): a second "android" package (id 0x01).
        Path extras = out.resolve("aar/framework-extras.apk");
        // aapt v1 packages the extra attrs against framework-res; the result is passed to the link
        // below as a second -I.
        run(List.of(aapt, "package", "-f", "-x", "-M", base.resolve("tools/framework-extras/AndroidManifest.xml").toString(),
                "-S", base.resolve("tools/framework-extras/res").toString(), "-I", fw.toString(), "-F", extras.toString()));

        Path apk = out.resolve("aar/resources.ap_");
        List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay", "--no-version-vectors",
                "--manifest", manifest.toString(), "-A", assets.toString(), "-I", fw.toString(), "-I", extras.toString(),
                "--java", gen.toString(), "-o", apk.toString()));
        // overlays: the last one given wins, so the libraries go first (the first-listed last) and the app's res last
        Collections.reverse(libRes);
        // Example: all.txt order A, B, C gives -R C -R B -R A -R app, so the app overrides A, and
        // A overrides B and C.
        for (Path r : libRes) { cmd.add("-R"); cmd.add(r.toString()); }
        cmd.add("-R");
        // The app's res is always recompiled (fresh=true), since its sources change between
        // builds.
        cmd.add(compiled(aapt2, base.resolve("src/main/res"), out.resolve("aar/app-res.flat.zip"), true).toString());
        // Saves the exact link command so it can be rerun by hand.
        Files.writeString(out.resolve("aar/aapt-command.txt"), String.join(" ", cmd) + "\n");
        // Must succeed before writeLibraryRs, which reads the app R.java this link writes.
        run(cmd);
        // Library R classes: only the symbols in each AAR's R.txt, with the app's final ids (what AGP does).
        // (aapt's --extra-packages would write a full copy of the app R per package: ~100 MB of source for javac.)
        writeLibraryRs(gen.resolve(appPkg.replace('.', '/') + "/R.java"), libRtxt, gen, out.resolve("aar/missing-r-symbols.txt"));

        // Written where tests look it up on the classpath, pointing at the merged manifest, the
        // linked apk and the app package.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPkg + "\n");
    }

    /** aapt2 compile of a res folder into a zip of flat files (kept for a library, made afresh for the app). */
    static Path compiled(String aapt2, Path res, Path zip, boolean fresh) throws Exception {
        // Runs when asked, or when no zip exists yet; any earlier zip is deleted before compiling.
        if (fresh || !Files.exists(zip)) {
            Files.deleteIfExists(zip);
            run(List.of(aapt2, "compile", "--dir", res.toString(), "-o", zip.toString()));
        }
        return zip;
    }

    // ---- AAR unpacking -------------------------------------------------------------------------------

    static String dirName(Path aar) { // group_artifact_version, from the local-repository layout
        // Example: ".../repository/androidx/core/core/1.9.0/core-1.9.0.aar" keeps
        // "androidx/core/core/1.9.0" (12 is the length of "/repository/") and becomes
        // "androidx_core_core_1.9.0".
        String p = aar.toString().replace('\\', '/');
        int i = p.indexOf("/repository/");
        String rel = i >= 0 ? p.substring(i + 12) : p;
        return rel.substring(0, rel.lastIndexOf('/')).replace('/', '_');
    }

    /**
     * Stamps are dirName values written by copyClasses; one stamp for an AAR no longer present
     * wipes the whole dest, while a newly added AAR only adds files.
     */
    static void resetIfAarRemoved(Path dest, Set<String> current) throws IOException {
        Path stamps = dest.resolve(".aar-stamps");
        if (Files.isDirectory(stamps)) {
            try (Stream<Path> s = Files.list(stamps)) {
                if (s.anyMatch(f -> !current.contains(f.getFileName().toString()))) deleteTree(dest);
            }
        }
        Files.createDirectories(dest);
    }

    /**
     * Reuses the unpacked directory when its marker exists; the marker is created only after unzip
     * and sanitize finish, so an interrupted run starts over.
     */
    static Path unpack(Path aar, Path x) throws IOException {
        Path d = x.resolve(dirName(aar));
        Path ok = d.resolve(".ok" + SANITIZER_VERSION);
        if (Files.exists(ok)) return d;
        deleteTree(d);
        unzip(aar, d, n -> true);
        if (Files.isDirectory(d.resolve("res"))) sanitize(d.resolve("res"));
        Files.createFile(ok);
        return d;
    }

    static void copyClasses(Path d, Path dest) throws IOException {
        Path stamp = dest.resolve(".aar-stamps/" + d.getFileName());
        if (Files.exists(stamp)) return;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
        if (Files.isDirectory(d.resolve("libs")))
            try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        for (Path j : jars)
            unzip(j, dest, n -> !n.equals("module-info.class") && !n.startsWith("META-INF/versions/") && !n.equals("META-INF/MANIFEST.MF"));
        Files.createDirectories(stamp.getParent());
        // The stamp comes last, so a failed copy leaves none and the next run copies again.
        Files.writeString(stamp, "");
    }

    // ---- aapt v1 compatibility of library resources (AARs are produced by aapt2-era tooling) --------

    static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]*\")\\s*(/>|>\\s*</id>)");
    /**
     * Group 1 is the name, group 2 the body, or null for a self-closing macro; the lazy body stops
     * at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*(?:/>|>(.*?)</macro>)", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Groups: opening tag, body and closing tag, so the body can be rewritten and the tags put
     * back unchanged.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * Two alternatives, for format= before or after the name, and only self-closing tags; groups
     * of the alternative that did not match are replaced by nothing.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\"[^>]*?/>)"
            + "|(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"([^>]*?/>)");

    /**
     * Example: <dimen name="x">30%</dimen> becomes an item of type dimen with format fraction;
     * values without % such as 16dp do not match.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    /**
     * Matches only a qualifier at the end of the folder name: values-v31 and values-night-v31 give
     * 31, drawable-v21 gives 21.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

    /**
     * Folders are dropped first so their macros are never collected; every macro is collected
     * before any expansion, since a reference and its definition may sit in different files.
     */
    static void sanitize(Path res) throws IOException {
        // res/*-v30 and newer reference framework resources that API 29's framework-res.apk lacks: drop them
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : s.collect(Collectors.toList())) {
                Matcher v = API_QUALIFIER.matcher(dir.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) > 29) deleteTree(dir);
            }
        }
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) { xml = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // aapt2 <macro> (material >= 1.8): collect, then expand @macro/ references textually
        Map<String, String> macros = new HashMap<>();
        for (Path f : xml) {
            Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2) == null ? "" : m.group(2).trim());
        }
        for (Path f : xml) {
            String s = Files.readString(f, StandardCharsets.UTF_8), t = s;
            // At most 5 passes, for macros whose bodies hold further macro references; an unknown
            // name is put back as written, so such a file stops after 5 passes.
            for (int i = 0; i < 5 && t.contains("@macro/"); i++)
                t = MACRO_REF.matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            // Files under values* get the value-resource rewrites; all other folders get only the
            // id-reference rewrite.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                t = MACRO.matcher(t).replaceAll("");                                // drop macro definitions
                // Example: <id name="x"/> becomes <item type="id" name="x"/>.
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\"$1/>");        // aapt2-only <id name=.../> tag
                t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("$1$2$3$4");          // format= on android:attr = redefinition for aapt v1
                t = dedupeStyleableAttrs(t);                                        // aapt v1 rejects repeated attrs in a styleable
                t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"); // 30% in <dimen>
            } else {
                // Only references directly after a double quote change: "@id/foo" becomes
                // "@+id/foo".
                t = t.replace("\"@id/", "\"@+id/");                                // aapt v1 has no forward @id references
            }
            // Unchanged files are not rewritten.
            if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
    }

    /**
     * Within each styleable, the first attr of a name is kept and later ones are removed; text
     * outside styleables is copied through by appendTail.
     */
    static String dedupeStyleableAttrs(String s) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) a.appendReplacement(body, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- library R classes from R.txt -------------------------------------------------------------------

    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{");
    /**
     * Group 1 is int or int[], group 2 the name, group 3 the value up to the semicolon, which may
     * span lines for array initializers.
     */
    static final Pattern R_FIELD = Pattern.compile("public static final (int(?:\\[\\])?) (\\w+)\\s*=\\s*([^;]*);", Pattern.DOTALL);

    /**
     * Takes each symbol's declaration from the app R.java, so library R classes carry the merged
     * final ids.
     */
    static void writeLibraryRs(Path appR, Map<String, List<Path>> libs, Path gen, Path missingReport) throws IOException {
        // Comments are stripped so no text inside them is read as a class or a field.
        String src = Files.readString(appR).replaceAll("(?s)/\\*.*?\\*/", "");
        Map<String, String> values = new HashMap<>(); // "type/name" -> "int name=value" declaration tail
        Matcher c = R_CLASS.matcher(src);
        List<int[]> spans = new ArrayList<>();
        List<String> types = new ArrayList<>();
        // Records where each class header ends; the fields of class i are searched up to the next
        // header, or to the end of the source for the last one.
        while (c.find()) { spans.add(new int[]{c.end()}); types.add(c.group(1)); }
        for (int i = 0; i < spans.size(); i++) {
            int end = i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length();
            // Example: key "string/app_name" maps to "int app_name=0x7f120001"; whitespace in
            // array values is collapsed to single spaces.
            Matcher f = R_FIELD.matcher(src.substring(spans.get(i)[0], end));
            while (f.find()) values.put(types.get(i) + "/" + f.group(2), f.group(1) + " " + f.group(2) + "=" + f.group(3).replaceAll("\\s+", " ").trim());
        }
        StringBuilder missing = new StringBuilder();
        for (Map.Entry<String, List<Path>> lib : libs.entrySet()) {
            TreeMap<String, TreeSet<String>> byType = new TreeMap<>();
            List<String> libMissing = new ArrayList<>();
            for (Path rtxt : lib.getValue())
                for (String line : Files.readAllLines(rtxt)) {
                    // An R.txt line such as "int string app_name 0x7f120001" gives type t[1] and
                    // name t[2]; lines with fewer than 3 tokens are skipped.
                    String[] t = line.trim().split("\\s+");
                    if (t.length < 3) continue;
                    String key = t[1] + "/" + t[2];
                    // The TreeSet sorts declarations and merges a symbol listed in several R.txt
                    // files of the same package.
                    if (values.containsKey(key)) byType.computeIfAbsent(t[1], k -> new TreeSet<>()).add(values.get(key));
                    else { libMissing.add(key); missing.append(lib.getKey()).append(' ').append(key).append('\n'); }
                }
            // Warnings only; the build continues and the R class below omits these symbols.
            for (String used : referencedByBytecode(lib.getKey(), libMissing, lib.getValue()))
                System.err.println("AndroidPrep: WARNING " + lib.getKey() + ".R." + used.replace('/', '.')
                        + " is read by the library's bytecode but missing from the merged resources (NoSuchFieldError at run time)");
            StringBuilder r = new StringBuilder("/* Generated by tools/AndroidPrep.java from R.txt. */\npackage ")
                    .append(lib.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : byType.entrySet()) {
                r.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (String decl : t.getValue()) r.append("        public static final ").append(decl).append(";\n");
                r.append("    }\n");
            }
            // One R.java per library package, replacing any earlier file at that path.
            Path file = gen.resolve(lib.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, r.append("}\n"));
        }
        // Symbols a library's R.txt lists but the merged resources lack (e.g. from other versions of its dependencies,
        // or defined only in dropped -v30+ folders). Harmless unless the library's bytecode reads them (NoSuchFieldError).
        Files.writeString(missingReport, missing);
    }

    /** Missing R symbols that the AAR's classes actually reference: constant-pool UTF8 of the field name + its R$type class. */
    static List<String> referencedByBytecode(String pkg, List<String> missing, List<Path> rtxts) throws IOException {
        List<String> found = new ArrayList<>();
        // With nothing missing, no jar is read.
        if (missing.isEmpty()) return found;
        List<byte[]> classes = new ArrayList<>();
        for (Path rtxt : rtxts) {
            // Only the classes.jar beside each R.txt is scanned, not the jars under libs.
            Path jar = rtxt.resolveSibling("classes.jar");
            if (!Files.exists(jar)) continue;
            try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; )
                    if (e.getName().endsWith(".class")) classes.add(in.readAllBytes());
            }
        }
        // The cache scans the classes once per resource type, however many names of that type are
        // missing.
        Map<String, List<byte[]>> byOwner = new HashMap<>(); // classes that mention <pkg>/R$<type>
        for (String key : missing) {
            String type = key.substring(0, key.indexOf('/')), name = key.substring(key.indexOf('/') + 1);
            // A class counts as a user when its bytes contain the constant-pool UTF8 entry of the
            // R$type class name.
            List<byte[]> users = byOwner.computeIfAbsent(type, t -> {
                byte[] owner = utf8Entry(pkg.replace('.', '/') + "/R$" + t);
                return classes.stream().filter(c -> indexOf(c, owner) >= 0).collect(Collectors.toList());
            });
            byte[] field = utf8Entry(name);
            // A key is reported once, at the first user class whose bytes also hold a UTF8 entry
            // equal to the field name.
            for (byte[] c : users) if (indexOf(c, field) >= 0) { found.add(key); break; }
        }
        return found;
    }

    /**
     * Builds a class-file CONSTANT_Utf8 entry: tag 1, a two-byte big-endian length, then the
     * bytes; "id" gives 01 00 02 'i' 'd'.
     */
    static byte[] utf8Entry(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8), r = new byte[b.length + 3];
        r[0] = 1; r[1] = (byte) (b.length >> 8); r[2] = (byte) b.length;
        System.arraycopy(b, 0, r, 3, b.length);
        return r;
    }

    /**
     * Plain byte search; returns the first match offset or -1.
     */
    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= hay.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- helpers ------------------------------------------------------------------------------------

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the package attribute of the first manifest tag; without one the process exits.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        if (!m.find()) fail("no package in " + manifest);
        return m.group(1);
    }

    /**
     * Example: "a.aar:b.aar" on Unix gives [a.aar, b.aar]; a missing file gives an empty list.
     */
    static List<String> list(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        return Arrays.stream(Files.readString(f).trim().split(File.pathSeparator)).filter(s -> !s.isBlank()).collect(Collectors.toList());
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!keep.test(e.getName())) continue;
                Path t = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dest, such as "../x", are skipped.
                if (!t.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Walk order visits a directory before its contents, so each file's target directory exists
     * before the copy.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse order deletes children before their parents; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    /**
     * Output is read fully before waitFor, so a child filling the pipe cannot block; stderr is
     * merged into that output.
     */
    static void run(List<String> cmd) throws Exception {
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            fail("cannot run " + cmd.get(0) + " (apt-get install -y aapt android-framework-res): " + e.getMessage());
            // fail never returns normally, but javac needs this return to treat p as definitely
            // assigned below.
            return;
        }
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // aapt warns about the framework-extras package having more attr entries than framework-res: harmless
        String shown = output.lines().filter(l -> !l.contains("ResourceType W") && !l.startsWith("warning: Package not found for resource #0101")).collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.err.println(shown);
        // A nonzero exit code ends the whole build step.
        if (rc != 0) fail(cmd.get(0) + " exited with " + rc);
    }

    static String env(String k, String d) { String v = System.getenv(k); return v == null || v.isEmpty() ? d : v; }

    static void fail(String msg) { System.err.println("AndroidPrep: " + msg); System.exit(1); }
}
